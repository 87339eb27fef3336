/*
 * Closes the MarajeSelection activity when the attached view is tapped.
 */
package elraro.com.farhangshiye;

import android.view.View;

class FinishClickListener
	implements View.OnClickListener
{
	final MarajeSelection selection;

	FinishClickListener(MarajeSelection marajeselection)
	{
		super();
		selection = marajeselection;
	}

	@Override
	public void onClick(View view)
	{
		selection.finish();
	}
}
