/*
 * Opens one entry of the Quran_fazilat list. It saves the scroll spot, reads that surah's row and
 * shows it as one formatted text item, then sets position to 1 so FazilatBackListener returns to
 * the list.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class FazilatItemClickListener implements AdapterView.OnItemClickListener {
    final Quran_fazilat fazilat;

    FazilatItemClickListener(Quran_fazilat fazilat) {
        this.fazilat = fazilat;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int var = 0;
        // The first visible row and its top offset are pushed outside the try, before the query,
        // so back can restore the exact scroll.
        fazilat.scrollPositions.add(fazilat.listView.getFirstVisiblePosition());
        View firstVisibleView = fazilat.listView.getChildAt(0);
        fazilat.scrollOffsets.add(firstVisibleView.getTop());

        try {
            fazilat.database = fazilat.dbHelper.getReadableDatabase();
            // The tapped position plus one is matched against the order column: position 2 selects
            // order = 3.
            Cursor cursor = fazilat.database.rawQuery("select " + fazilat.settings.fazilatSurahNameColumn + "," + fazilat.settings.fazilatVirtueColumn + "," + fazilat.settings.fazilatSourcesColumn + "," + fazilat.settings.fazilatVerseCountColumn + "," + fazilat.settings.fazilatRevelationOrderColumn + "," + fazilat.settings.fazilatRevelationPlaceColumn + " from " + fazilat.settings.fazilatTable + " where " + fazilat.settings.fazilatOrderColumn + " = " + (position + 1), null);
            String text = "";
            fazilat.titles = new String[cursor.getCount()];
            if (cursor.moveToFirst()) {
                do {
                    String name = "";
                    // text carries the previous row's block, so with several matching rows each
                    // entry repeats the earlier ones.
                    name += text;
                    name += "نام سوره : " + cursor.getString(0) + "\n";
                    name += "تعداد آیه : " + cursor.getInt(3) + "\n";
                    name += "ترتیب نزول : " + cursor.getInt(4) + "\n";
                    name += "محل نزول : " + cursor.getString(5) + "\n";
                    name += "فضیلت : " + cursor.getString(1) + "\n";
                    name += "منابع : " + cursor.getString(2);
                    text = name;
                    fazilat.titles[var] = name;
                    var++;
                } while (cursor.moveToNext());
            }
            cursor.close();
            fazilat.database.close();
            fazilat.settings.text = "oneItem";
            fazilat.adapter = new VerseAdapter(fazilat, fazilat.titles, fazilat.subtitles, fazilat.ids, fazilat.numbers);
            // Settings stay disabled while one entry shows, and FazilatBackListener enables them
            // again.
            fazilat.settings.setEnabled(false);
            fazilat.listView.setAdapter(fazilat.adapter);
            // The text takes no taps; back sets the listener again.
            fazilat.listView.setOnItemClickListener(null);
            fazilat.position = 1;
        } catch (Exception e) {
        }
    }
}
