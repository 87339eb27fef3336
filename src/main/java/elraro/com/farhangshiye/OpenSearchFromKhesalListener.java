/*
 * Opens the search page with search category 6 under request code 500, expecting a result back,
 * and slides the new screen in from the right.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class OpenSearchFromKhesalListener implements View.OnClickListener
{
	final Khesal activity;

	OpenSearchFromKhesalListener(Khesal act)
	{
		activity = act;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity.context, SearchPage.class);
		intent.putExtra("searchCat", 6);
		activity.startActivityForResult(intent, 500);
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
