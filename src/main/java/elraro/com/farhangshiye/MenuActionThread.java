/*
 * Carries out a main-menu press after its click animation: MenuItemClickListener disables the
 * buttons and posts this object to a Handler, and run dispatches on the pressed view's id. Ids 0,
 * 1 and 4 open submenus in place; ids 2, 3, 5, 6, 7 and 8 start a screen with request code 500 and
 * re-enable the buttons; id 9 handles exit. Exit either shows a rating dialog, whose listeners
 * reach the menu through clickListener, or shows a toast and ends the process.
 */
package elraro.com.farhangshiye;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import app.arabic.ArabicText;

class MenuActionThread extends Thread
{
    /**
     * Read by ExitConfirmListener, ExitDialogCheckListener and RateAppListener to reach the
     * MainMenu and its database.
     */
    final MenuItemClickListener clickListener;
    private final View view;
    
    MenuActionThread(MenuItemClickListener listener, View view) {
        super();
        this.clickListener = listener;
        this.view = view;
    }
    
    @Override
    public void run() {
        super.run();
        // An id outside 0 to 9 matches no case, so nothing runs and the buttons stay disabled as
        // MenuItemClickListener left them.
        switch (this.view.getId()) {
            // The submenu cases 0, 1 and 4 don't re-enable the buttons in this method.
            case 0: {
                this.clickListener.menu.showQuranMenu();
                break;
            }
            case 1:
            {
            	this.clickListener.menu.showNahjMenu();
            	break;
            }
            // Each screen-launching case sets the slide transition right after
            // startActivityForResult so it applies to this launch, and only then re-enables the
            // buttons.
            case 2: {
                final Intent intent = new Intent(this.clickListener.menu.context, MarajeSelection.class);
                this.clickListener.menu.startActivityForResult(intent, 500);
                this.clickListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.clickListener.menu.setButtonsEnabled(true);
                break;
            }
            case 3: {
                final Intent intent = new Intent(this.clickListener.menu.context, Heliye.class);
                this.clickListener.menu.startActivityForResult(intent, 500);
                this.clickListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.clickListener.menu.setButtonsEnabled(true);
                break;
            }
            case 4: {
                this.clickListener.menu.showMafatihMenu();
                break;
            }
            case 5: {
                final Intent intent = new Intent(this.clickListener.menu.context, Sahife.class);
                this.clickListener.menu.startActivityForResult(intent, 500);
                this.clickListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.clickListener.menu.setButtonsEnabled(true);
                break;
            }
            case 6: {
                final Intent intent = new Intent(this.clickListener.menu.context, FavoritePage.class);
                this.clickListener.menu.startActivityForResult(intent, 500);
                this.clickListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.clickListener.menu.setButtonsEnabled(true);
                break;
            }
            case 7: {
                final Intent intent = new Intent(this.clickListener.menu.context, Khesal.class);
                this.clickListener.menu.startActivityForResult(intent, 500);
                this.clickListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.clickListener.menu.setButtonsEnabled(true);
                break;
            }
            case 8: {
                final Intent intent = new Intent(this.clickListener.menu.context, Zekr_Shomar.class);
                this.clickListener.menu.startActivityForResult(intent, 500);
                this.clickListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                this.clickListener.menu.setButtonsEnabled(true);
                break;
            }
            case 9: {
                // exit: ask for a rating first unless the user turned the dialog off
                this.clickListener.menu.database = this.clickListener.menu.dbHelper.getReadableDatabase();
                final Cursor cursor = this.clickListener.menu.database.rawQuery("select " + this.clickListener.menu.helper.mainColumn8 + " from " + this.clickListener.menu.helper.mainTable, null);
                // Only the first row is read, and the table needs at least one row for getInt to
                // succeed; the handle is closed before any dialog or exit starts.
                cursor.moveToFirst();
                final int ratingDialogWanted = cursor.getInt(0);
                cursor.close();
                this.clickListener.menu.database.close();
                // Only 1 shows the dialog; ExitDialogCheckListener writes 0 when its checkbox is
                // ticked, which sends later exits to the direct branch below.
                if (ratingDialogWanted == 1) {
                    final View dialogLayout = this.clickListener.menu.getLayoutInflater().inflate(R.layout.exit_dialog, null);
                    final TextView textView = (TextView)dialogLayout.findViewById(R.id.exitDialog_msg);
                    textView.setText(ArabicText.reshape("آیا تمایل دارید با نظر خود ما را حمایت کنید؟"));
                    // The message, the checkbox and both buttons all use typeface and font size
                    // index 5.
                    textView.setTypeface(this.clickListener.menu.helper.loadTypeface(this.clickListener.menu.context, 5));
                    textView.setGravity(Gravity.RIGHT);
                    textView.setTextSize(this.clickListener.menu.helper.computeFontSize(this.clickListener.menu.context, 5));
                    final CheckBox checkBox = (CheckBox)dialogLayout.findViewById(R.id.exitDialog_check);
                    checkBox.setText(ArabicText.reshape("دیگر این پنجره را نمایش نده"));
                    checkBox.setTypeface(this.clickListener.menu.helper.loadTypeface(this.clickListener.menu.context, 5));
                    checkBox.setTextSize(this.clickListener.menu.helper.computeFontSize(this.clickListener.menu.context, 5));
                    // Ticking the checkbox stores the setting at once, whichever button is pressed
                    // afterwards or if the dialog is cancelled.
                    checkBox.setOnCheckedChangeListener(new ExitDialogCheckListener(this));
                    // The dialog is cancelable, so back closes it without exiting; the negative
                    // button exits through ExitConfirmListener and the positive button goes to
                    // rating through RateAppListener.
                    final AlertDialog ratingDialog = new AlertDialog.Builder(this.clickListener.menu.context).setView(dialogLayout).setCancelable(true).setNegativeButton(ArabicText.reshape("خروج"), new ExitConfirmListener(this)).setPositiveButton(ArabicText.reshape("نظر می دهم"), new RateAppListener(this)).show();
                    // The dialog's buttons exist only after show(), so the styling must come after
                    // it.
                    ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(this.clickListener.menu.helper.loadTypeface(this.clickListener.menu.context, 5));
                    ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(this.clickListener.menu.helper.computeFontSize(this.clickListener.menu.context, 5));
                    ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(this.clickListener.menu.helper.loadTypeface(this.clickListener.menu.context, 5));
                    ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(this.clickListener.menu.helper.computeFontSize(this.clickListener.menu.context, 5));
                    // Re-enabling here keeps the menu usable if the dialog closes without exiting;
                    // the break skips the direct-exit branch.
                    this.clickListener.menu.setButtonsEnabled(true);
                    break;
                }
                // Direct exit: the long toast shows, and ExitThread kills the process one second
                // later on this Handler's thread.
                Toast.makeText(this.clickListener.menu.context, ArabicText.reshape("در پناه حق باشید"), Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new ExitThread(this), 1000L);
                break;
            }
        }
    }
}
