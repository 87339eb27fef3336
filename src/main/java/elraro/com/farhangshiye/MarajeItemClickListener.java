/*
 * On a list tap, stores the tapped row's adapter id, cast to int, as the current font through the
 * settings object. It then opens Resale_ReadingPage under request code 500 with a slide-in
 * transition.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MarajeItemClickListener
	implements AdapterView.OnItemClickListener
{
	final MarajeSelection selection;

	MarajeItemClickListener(MarajeSelection marajeselection)
	{
		super();
		selection = marajeselection;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		selection.settings.setCurrentFont((int)selection.adapter.getItemId(i));
		Intent intent = new Intent(selection.context, Resale_ReadingPage.class);
		selection.startActivityForResult(intent, 500);
		selection.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
