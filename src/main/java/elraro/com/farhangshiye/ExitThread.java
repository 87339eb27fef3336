/*
 * Kills the app's own process by its pid when run; MenuActionThread posts it to a Handler, so it
 * runs on that Handler's thread, not as a new thread.
 */
package elraro.com.farhangshiye;

class ExitThread extends Thread
{
    final MenuActionThread parent;
    
    ExitThread(MenuActionThread argParent) {
        super();
        this.parent = argParent;
    }
    
    @Override
    public void run() {
        super.run();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
