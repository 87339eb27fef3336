/*
 * Robolectric tests of the purchase flow, starting from a locked Heliye entry. That entry opens a
 * buy dialog whose buttons lead to the store, run activation or close the dialog. openStore chains
 * MainMenu, Heliye and openBuyDialog and then obtains BuyActivity with follow. Paid SKUs are
 * registered with BillingHelper.recordPayment before the UI is driven. Outcomes are read from
 * DisplayHelper flags, toast text and the value column7 reads from mainTable.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import market.billing.util.BillingHelper;

public class PurchasesTest extends AppTestSupport {

    /** The buy dialog that a locked Heliye entry opens, and its layout. */
    static ViewGroup openBuyDialog(Heliye heliye) {
        // Row 4 is the fifth Heliye entry. SoldSectionsTest shows the first four open freely, so
        // this tap is the one that brings up the buy dialog.
        tapRow(heliye.listView, 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Callers index the returned layout's children as 0 picture, 1 store, 2 activate and 3
        // close.
        return dialog.findViewById(R.id.empty_main_layout);
    }

    static BuyActivity openStore(MainMenu menu) {
        Heliye heliye = open(menu, menu.heliyeButton, Heliye.class);
        openBuyDialog(heliye).getChildAt(1).performClick();
        return follow(heliye, BuyActivity.class);
    }

    static String column7(android.app.Activity activity) {
        DisplayHelper h = DisplayHelper.getInstance();
        // The select is built from DisplayHelper's own table and column names. The tests compare
        // its result with the device id followed by three digits, one per unlockable section.
        return query(activity, "select " + h.mainColumn7 + " from " + h.mainTable);
    }

    @Test
    public void buyDialogGoesToTheStoreActivatesAndCloses() {
        MainMenu menu = startMainMenu();
        Heliye heliye = open(menu, menu.heliyeButton, Heliye.class);
        ViewGroup layout = openBuyDialog(heliye);
        assertEquals("picture, store, activate and close", 4, layout.getChildCount());
        layout.getChildAt(3).performClick();
        // The last shown dialog is the buy dialog, and it must no longer be showing once the close
        // child is clicked.
        assertFalse(ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1).isShowing());

        // Kept to prove that activation shows a new ProgressDialog instead of reusing the buy
        // dialog.
        Dialog buy = ShadowDialog.getLatestDialog();
        press(openBuyDialog(heliye).getChildAt(2));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertNotSame(buy, progress);
        // With no payment recorded, activation still ends with the progress dialog hidden, but the
        // stored digits stay 000 and heliyeChecked stays false.
        assertFalse(progress.isShowing());
        assertEquals(DisplayHelper.getDeviceId() + "000", column7(heliye));
        assertFalse(heliye.settings.heliyeChecked);

        openBuyDialog(heliye).getChildAt(1).performClick();
        // Only the started intent's target class is checked; BuyActivity itself is not driven
        // here.
        assertEquals(BuyActivity.class.getName(), shadowOf(heliye).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeShowsItsItemsAndAnUnpaidPurchaseUnlocksNothing() {
        MainMenu menu = startMainMenu();
        // Setting khesalChecked before the store opens is what makes the store grey out its khesal
        // item below.
        menu.helper.khesalChecked = true;
        BuyActivity store = openStore(menu);
        assertEquals(7, ((ViewGroup) store.findViewById(R.id.empty_main_layout)).getChildCount());
        assertFalse("an unlocked item is greyed", store.khesalView.isEnabled());
        assertNotNull(store.khesalView.getBackground().getColorFilter());
        // allView is also expected disabled in this state, while resaleView stays enabled.
        assertFalse(store.allView.isEnabled());
        assertTrue(store.resaleView.isEnabled());
        // Resale has no recorded payment, so the click must end in the failure toast, leave
        // resaleChecked false and keep the item enabled.
        store.resaleView.performClick();
        assertEquals("پرداخت موفقیت آمیز نبود", ShadowToast.getTextOfLatestToast());
        assertFalse(store.imageLoader.resaleChecked);
        assertTrue(store.resaleView.isEnabled());
        store.guideView.performClick();
        Intent guide = shadowOf(store).getNextStartedActivity();
        assertEquals(TalkPage.class.getName(), guide.getComponent().getClassName());
        // Using -1 as the default makes a missing "text" extra fail the check instead of passing
        // silently.
        assertEquals(2, guide.getIntExtra("text", -1));
        store.footerView.performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void aPaidSkuUnlocksThatSectionAlone() {
        MainMenu menu = startMainMenu();
        // Only the heliye SKU is recorded, and the assertions below check that no other flag comes
        // on with it.
        BillingHelper.recordPayment("heliye_farhang_shiye");
        BuyActivity store = openStore(menu);
        store.heliyeView.performClick();
        assertEquals("پرداخت با موفقیت انجام شد، سپاسگذاریم", ShadowToast.getTextOfLatestToast());
        DisplayHelper h = store.imageLoader;
        assertTrue(h.heliyeChecked);
        assertFalse(h.resaleChecked || h.khesalChecked || h.allChecked);
        assertFalse(store.heliyeView.isEnabled());
        assertTrue(store.resaleView.isEnabled());
        // Worked digits: heliye alone gives the device id followed by 010, so the middle digit
        // belongs to heliye.
        assertEquals(DisplayHelper.getDeviceId() + "010", column7(store));
    }

    @Test
    public void activatingFindsAPaidSku() {
        MainMenu menu = startMainMenu();
        BillingHelper.recordPayment("khesal_farhang_shiye");
        Heliye heliye = open(menu, menu.heliyeButton, Heliye.class);
        // Activation from the buy dialog finds the paid khesal SKU even though the dialog was
        // opened from Heliye. It sets khesalChecked rather than heliyeChecked and writes the
        // device id followed by 001.
        press(openBuyDialog(heliye).getChildAt(2));
        assertTrue(heliye.settings.khesalChecked);
        assertFalse(heliye.settings.heliyeChecked);
        assertEquals("بخش الخصال برنامه فعال شد", ShadowToast.getTextOfLatestToast());
        assertEquals(DisplayHelper.getDeviceId() + "001", column7(heliye));
    }
}
