/*
 * Writes the state of the exit dialog's checkbox into mainColumn8 of the main table, the value
 * MenuActionThread reads on exit to decide whether the rating dialog appears.
 */
package elraro.com.farhangshiye;

import android.widget.CompoundButton;

class ExitDialogCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final MenuActionThread parent;
    
    ExitDialogCheckListener(MenuActionThread argParent) {
        this.parent = argParent;
    }
    
    // stores whether the rating dialog is shown on exit
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Each change opens a fresh writable handle, replaces menu.database with it and closes it
        // at the end; the update has no WHERE clause, so every row gets the value.
        this.parent.clickListener.menu.database = this.parent.clickListener.menu.dbHelper.getWritableDatabase();
        if (isChecked) {
            // Checked stores 0, which sends the next exit straight past the dialog; unchecked
            // restores 1.
            this.parent.clickListener.menu.database.execSQL("update " + this.parent.clickListener.menu.helper.mainTable + " set " + this.parent.clickListener.menu.helper.mainColumn8 + " = 0");
        }
        else {
            this.parent.clickListener.menu.database.execSQL("update " + this.parent.clickListener.menu.helper.mainTable + " set " + this.parent.clickListener.menu.helper.mainColumn8 + " = 1");
        }
        this.parent.clickListener.menu.database.close();
    }
}
