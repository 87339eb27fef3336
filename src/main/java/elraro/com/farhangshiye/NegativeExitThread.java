/*
 * Ends the process by its own pid; ExitConfirmListener posts it one second after the exit button's
 * toast.
 */
package elraro.com.farhangshiye;

class NegativeExitThread extends Thread
{
    final ExitConfirmListener parent;
    
    NegativeExitThread(ExitConfirmListener argParent) {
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
