/*
 * Opens SearchPage from the Nahj reading screen with search category 3, under request code 500
 * with a slide-in transition; the main menu's search entry uses category 0.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class ReadingSearchListener
	implements View.OnClickListener
{
	final NahjolBalaghe_Reading reading;

	ReadingSearchListener(NahjolBalaghe_Reading nahjolbalaghe_reading)
	{
		super();
		reading = nahjolbalaghe_reading;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(reading.context, SearchPage.class);
		intent.putExtra("searchCat", 3);
		reading.startActivityForResult(intent, 500);
		reading.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
