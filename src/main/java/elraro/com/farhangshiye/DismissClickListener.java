/*
 * Click listener that dismisses the Dialog given at construction, whichever view was clicked.
 */
package elraro.com.farhangshiye;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
