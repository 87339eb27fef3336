/*
 * Handles back on the Quran_fazilat screen. At the list (position 0) it closes the activity. From
 * a single entry, it reloads the surah names and returns to the scroll spot saved when that entry
 * was opened.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class FazilatBackListener implements View.OnClickListener {
    final Quran_fazilat fazilat;

    FazilatBackListener(Quran_fazilat fazilat) {
        this.fazilat = fazilat;
    }

    @Override
    public void onClick(View v) {
        if (fazilat.position == 0) {
            fazilat.finish();
        } else {
            try {
                int var = 0;

                fazilat.database = fazilat.dbHelper.getReadableDatabase();
                // Names are read in the order column's order, and the adapter is rebuilt from them
                // in the steps below.
                Cursor cursor = fazilat.database.rawQuery("select " + fazilat.settings.fazilatSurahNameColumn + " from " + fazilat.settings.fazilatTable + " order by " + fazilat.settings.fazilatOrderColumn, null);
                fazilat.titles = new String[cursor.getCount()];
                if (cursor.moveToFirst()) {
                    do {
                        String name = cursor.getString(0);
                        fazilat.titles[var] = name;
                        var++;
                    } while (cursor.moveToNext());
                    cursor.close();
                    fazilat.database.close();
                }
                fazilat.settings.text = "fehrest";
                fazilat.adapter = new VerseAdapter(fazilat, fazilat.titles, fazilat.subtitles, fazilat.ids, fazilat.numbers);
                fazilat.settings.setEnabled(true);
                fazilat.listView.setAdapter(fazilat.adapter);
                fazilat.listView.setOnItemClickListener(fazilat.itemClickListener);
                // Restores and then pops the last scroll entry that FazilatItemClickListener
                // pushed, keeping both lists the same length. Any exception, even from empty
                // lists, is swallowed and leaves position unchanged.
                fazilat.listView.setSelectionFromTop(fazilat.scrollPositions.get(fazilat.scrollPositions.size() - 1), fazilat.scrollOffsets.get(fazilat.scrollOffsets.size() - 1));
                fazilat.scrollPositions.remove(fazilat.scrollPositions.size() - 1);
                fazilat.scrollOffsets.remove(fazilat.scrollOffsets.size() - 1);
                fazilat.position = 0;
            } catch (Exception e) {
            }
        }
    }
}
