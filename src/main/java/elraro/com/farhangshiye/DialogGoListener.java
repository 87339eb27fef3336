/*
 * Handles a dialog button: dismisses the dialog, then has the given context start BuyActivity
 * under request code 500 with a slide-in transition.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class DialogGoListener
	implements View.OnClickListener
{
	final BuyDialog buyDialog;
	/**
	 * Must be an Activity, because onClick casts it to start the next screen.
	 */
	private final Context context;
	private final Dialog dialog;

	DialogGoListener(BuyDialog buydialog, Dialog dialog1, Context context1)
	{
		super();
		buyDialog = buydialog;
		dialog = dialog1;
		context = context1;
	}

	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
		Intent intent = new Intent(context, BuyActivity.class);
		((Activity)context).startActivityForResult(intent, 500);
		((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
