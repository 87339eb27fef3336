/*
 * Toggles the favourite state of one row, flipping the adapter's favoriteFlags entry and the
 * favourite column for that row's _id together. The table is not fixed: it is looked up at click
 * time in settings.tableNames, indexed by settings.getCurrentFont(). After the write, the
 * in-memory flag, the bookmark icon and a reshaped toast all follow the new state. getView later
 * relies on that flag to draw the icon.
 */
package elraro.com.farhangshiye;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import app.arabic.ArabicText;

class MasaleFavoriteListener implements View.OnClickListener {
    final VerseAdapter adapter;
    private final int position;

    MasaleFavoriteListener(VerseAdapter verseAdapter, int position) {
        this.adapter = verseAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView img = (ImageView) v;
        SQLiteDatabase db = new FarhangDatabaseHelper(adapter.activity).getWritableDatabase();
        // The table index is read when the click happens, not when the row was drawn. If
        // getCurrentFont() changed in between, the update goes to the table for the new index, and
        // that index must lie inside tableNames.
        if (adapter.favoriteFlags[position].equals("0")) {
            db.execSQL("update " + adapter.settings.tableNames[adapter.settings.getCurrentFont()] + " set " + adapter.settings.favoriteColumn + " = 1 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "1";
            img.setImageResource(R.drawable.favorite_check);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("به علاقه مندی ها افزوده شد"), 200);
            toast.show();
        } else {
            db.execSQL("update " + adapter.settings.tableNames[adapter.settings.getCurrentFont()] + " set " + adapter.settings.favoriteColumn + " = 0 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "0";
            img.setImageResource(R.drawable.favorite_uncheck);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("از علاقه مندی ها حذف شد"), 200);
            toast.show();
        }
    }
}
