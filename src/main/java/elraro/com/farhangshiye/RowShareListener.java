/*
 * Shares the text at this listener's position in the adapter's texts array by wrapping a
 * plain-text ACTION_SEND in a system chooser with no title, started from the adapter's activity.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

/**
 * Sends the text of one row out through the system chooser.
 */
class RowShareListener implements View.OnClickListener {
    final VerseAdapter adapter;
    /**
     * Fixed when the listener is built for one row, so it must match that row's index in texts.
     */
    private final int position;

    RowShareListener(VerseAdapter verseAdapter, int position) {
        this.adapter = verseAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, adapter.texts[position]);
        adapter.activity.startActivity(Intent.createChooser(send, null));
    }
}
