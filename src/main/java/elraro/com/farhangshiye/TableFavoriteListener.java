/*
 * Toggles the favourite state of one row in a table chosen by whoever creates the listener.
 * VerseAdapter passes khesalTable or heliyeTable, depending on the mode. Each click writes 1 or 0
 * to the favourite column for the row's _id, based on whether the in-memory flag is "0". It then
 * mirrors the new value in favoriteFlags, swaps the bookmark icon and shows a reshaped toast.
 */
package elraro.com.farhangshiye;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import app.arabic.ArabicText;

class TableFavoriteListener implements View.OnClickListener {
    final VerseAdapter adapter;
    private final int position;
    /**
     * The name is concatenated directly into the SQL text, so it must be a real table that has the
     * favourite column; only the _id value is bound as a parameter.
     */
    private final String tableName;

    TableFavoriteListener(VerseAdapter verseAdapter, int position, String t) {
        this.adapter = verseAdapter;
        this.position = position;
        tableName = t;
    }

    @Override
    public void onClick(View v) {
        ImageView img = (ImageView) v;
        SQLiteDatabase db = new FarhangDatabaseHelper(adapter.activity).getWritableDatabase();
        // favoriteFlags is shared with the adapter. Writing it back after the update lets a later
        // getView draw the icon that matches the database.
        if (adapter.favoriteFlags[position].equals("0")) {
            db.execSQL("update " + tableName + " set " + adapter.settings.favoriteColumn + " = 1 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "1";
            img.setImageResource(R.drawable.favorite_check);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("به علاقه مندی ها افزوده شد"), 200);
            toast.show();
        } else {
            db.execSQL("update " + tableName + " set " + adapter.settings.favoriteColumn + " = 0 where _id = ?", new Object[]{adapter.rowIds[position]});
            db.close();
            adapter.favoriteFlags[position] = "0";
            img.setImageResource(R.drawable.favorite_uncheck);
            Toast toast = Toast.makeText(adapter.activity, ArabicText.reshape("از علاقه مندی ها حذف شد"), 200);
            toast.show();
        }
    }
}
