/*
 * Copies the whole text of a long-pressed TextView to the system clipboard through the adapter's
 * activity. It then shows a short reshaped confirmation toast and returns false, so Android does
 * not treat the long click as consumed.
 */
package elraro.com.farhangshiye;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.arabic.ArabicText;

class CopyTextListener implements View.OnLongClickListener {
    final VerseAdapter adapter;

    CopyTextListener(VerseAdapter verseAdapter) {
        this.adapter = verseAdapter;
    }

    @Override
    public boolean onLongClick(View v) {
        // Any exception is swallowed, including one thrown when the view is not a TextView; in
        // that case nothing is copied and no toast is shown.
        try {
            TextView txt = (TextView) v;
            ClipboardManager cm = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(txt.getText());
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("متن کپی شد"), 500);
            toast.show();
        } catch (Exception ex) {
        }
        return false;
    }
}
