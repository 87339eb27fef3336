/*
 * Toggles the favourite state of one row in the table named by settings.mafatihTable. It reads the
 * adapter's in-memory flag for its fixed position and writes the opposite value to the favourite
 * column for that row's _id. It then updates the flag, swaps the bookmark icon and shows a toast.
 * The adapter's favoriteFlags array must keep matching the table, because getView chooses the icon
 * from it when the row is rebuilt.
 */
package elraro.com.farhangshiye;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import app.arabic.ArabicText;

class MafatihFavoriteListener implements View.OnClickListener {
    final VerseAdapter adapter;
    private final int position;

    MafatihFavoriteListener(VerseAdapter verseAdapter, int position) {
        this.adapter = verseAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView img = (ImageView) v;
        SQLiteDatabase db = new FarhangDatabaseHelper(adapter.activity).getWritableDatabase();
        // Only the exact string "0" counts as not-favourite; "1" or any other value takes the
        // removal branch and writes 0.
        if (adapter.favoriteFlags[position].equals("0")) {
            db.execSQL("update " + adapter.settings.mafatihTable + " set " + adapter.settings.favoriteColumn + " = 1 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            // The flag and icon change only after execSQL returns, so an update that throws leaves
            // memory and screen as they were.
            adapter.favoriteFlags[position] = "1";
            img.setImageResource(R.drawable.favorite_check);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("به علاقه مندی ها افزوده شد"), 200);
            toast.show();
        } else {
            db.execSQL("update " + adapter.settings.mafatihTable + " set " + adapter.settings.favoriteColumn + " = 0 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "0";
            img.setImageResource(R.drawable.favorite_uncheck);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("از علاقه مندی ها حذف شد"), 200);
            toast.show();
        }
    }
}
