/*
 * Undoes CounterClickListener's lock: run enables the logo image again, along with each of the
 * three digit views that is not null. It is posted to a Handler as a Runnable, so run executes on
 * the posting thread's looper rather than on a new thread.
 */
package elraro.com.farhangshiye;

class ReenableButtonsThread extends Thread {
    final CounterClickListener counterListener;

    ReenableButtonsThread(CounterClickListener listener) {
        this.counterListener = listener;
    }

    @Override
    public void run() {
        // This Thread was built without a target Runnable, so super.run() does nothing here.
        super.run();
        this.counterListener.zekrShomar.logoImage.setEnabled(true);
        if (this.counterListener.zekrShomar.counterDigits[0] != null) {
            this.counterListener.zekrShomar.counterDigits[0].setEnabled(true);
        }
        if (this.counterListener.zekrShomar.counterDigits[1] != null) {
            this.counterListener.zekrShomar.counterDigits[1].setEnabled(true);
        }
        if (this.counterListener.zekrShomar.counterDigits[2] != null) {
            this.counterListener.zekrShomar.counterDigits[2].setEnabled(true);
        }
    }
}
