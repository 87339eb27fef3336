/*
 * Ends the whole app process when run; DatabaseLoadTask posts it with a delay after finding no
 * database file.
 */
package elraro.com.farhangshiye;

class DatabaseErrorExitThread extends Thread
{
	final DatabaseLoadTask task;

	DatabaseErrorExitThread(DatabaseLoadTask databaseloadtask)
	{
		super();
		task = databaseloadtask;
	}

	@Override
	public void run()
	{
		super.run();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}
