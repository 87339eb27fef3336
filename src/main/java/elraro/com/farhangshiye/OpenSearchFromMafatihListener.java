/*
 * Like the Khesal search opener, it starts the search page for a result under request code 500,
 * here with search category 4, using the same right-to-left slide transition.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class OpenSearchFromMafatihListener implements View.OnClickListener
{
	final MafatihReading activity;

	OpenSearchFromMafatihListener(MafatihReading act)
	{
		activity = act;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity.context, SearchPage.class);
		intent.putExtra("searchCat", 4);
		activity.startActivityForResult(intent, 500);
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
