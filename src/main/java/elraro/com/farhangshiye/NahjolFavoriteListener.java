/*
 * Toggles the favourite state of one row in the table named by settings.nahjTable, keyed by the
 * adapter's rowIds entry for the stored position. The write to the database comes first; only then
 * are favoriteFlags, the bookmark icon and the toast updated. A flag other than "0" is treated as
 * favourite and cleared to 0. getView reads favoriteFlags again when it rebuilds the row.
 */
package elraro.com.farhangshiye;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import app.arabic.ArabicText;

class NahjolFavoriteListener implements View.OnClickListener {
    /**
     * Fixed at construction. getView creates a new listener for each row it builds, so the
     * position always matches the row that owns the icon.
     */
    private final int position;
    final VerseAdapter adapter;

    NahjolFavoriteListener(VerseAdapter verseAdapter, int position) {
        this.adapter = verseAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView img = (ImageView) v;
        SQLiteDatabase db = new FarhangDatabaseHelper(adapter.activity).getWritableDatabase();
        if (adapter.favoriteFlags[position].equals("0")) {
            db.execSQL("update " + adapter.settings.nahjTable + " set " + adapter.settings.favoriteColumn + " = 1 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "1";
            img.setImageResource(R.drawable.favorite_check);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("به علاقه مندی ها افزوده شد"), 200);
            toast.show();
        } else {
            db.execSQL("update " + adapter.settings.nahjTable + " set " + adapter.settings.favoriteColumn + " = 0 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "0";
            img.setImageResource(R.drawable.favorite_uncheck);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("از علاقه مندی ها حذف شد"), 200);
            toast.show();
        }
    }
}
