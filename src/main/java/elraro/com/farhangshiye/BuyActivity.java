/*
 * Builds a purchase screen in code: a header, three item buttons, a larger all-items button, a
 * footer that closes the store and a guide button. Each is an ImageView placed with pixel margins
 * derived from screenWidth and screenHeight. Buttons are faded and disabled from flags on
 * imageLoader. onCreate also starts in-app billing, and onActivityResult passes results to the
 * BillingHelper. onStop drops most view backgrounds and onRestart decodes them again.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import market.billing.util.BillingHelper;
import market.billing.util.PurchaseListener;
import app.arabic.ArabicText;

public class BuyActivity extends Activity {
    Context context;
    DisplayHelper imageLoader;
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout mainLayout;
    ImageView headerView, footerView, resaleView, heliyeView, khesalView, allView, guideView;
    /**
     * Every createButton and loadBackground call overwrites this field, so it ends up holding only
     * the last decoded image, which is the one onDestroy recycles.
     */
    Bitmap bitmap;
    FarhangDatabaseHelper databaseHelper;
    SQLiteDatabase database;
    int screenWidth, screenHeight;
    PurchaseListener callback;
    BillingHelper billingHelper;

    public BuyActivity() {
        // Fields are set at construction, so callback and imageLoader already exist when onCreate
        // builds the views.
        callback = new PurchaseFinishedListener(BuyActivity.this);
        imageLoader = DisplayHelper.getInstance();
        context = BuyActivity.this;
    }

    /**
     * Adds a width by height ImageView to mainLayout at the given margins, with its background
     * decoded from resource at that size. mainLayout must already be set, so it can only run after
     * findViewById in onCreate.
     */
    private ImageView createButton(int width, int height, int leftMargin, int topMargin, int resource, int id, View.OnClickListener listener) {
        ImageView view = new ImageView(context);
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        view.setId(id);
        try {
            // On OutOfMemoryError, the first retry runs with imageLoader.scale raised by 0.5 and
            // the second with it raised by 1 in total. Each successful retry lowers scale back to
            // its earlier value. A third failure is not caught.
            bitmap = imageLoader.decodeScaledBitmap(getResources(), resource, width, height);
        } catch (OutOfMemoryError oom) {
            Log.d("OOM", "out of memory 1");
            try {
                imageLoader.scale += 0.5;
                bitmap = imageLoader.decodeScaledBitmap(getResources(), resource, width, height);
                imageLoader.scale -= 0.5;
            } catch (OutOfMemoryError oom2) {
                Log.d("OOM", "out of memory 2");
                imageLoader.scale += 0.5;
                bitmap = imageLoader.decodeScaledBitmap(getResources(), resource, width, height);
                imageLoader.scale -= 1;
            }
        }
        view.setBackgroundDrawable(new BitmapDrawable(bitmap));
        view.setOnClickListener(listener);
        mainLayout.addView(view, layoutParams);
        return view;
    }

    /**
     * Re-decodes at the view's laid-out size for onRestart, since getWidth and getHeight are 0
     * before layout. The out-of-memory retries match createButton.
     */
    private void loadBackground(ImageView view, int resource) {
        try {
            bitmap = imageLoader.decodeScaledBitmap(getResources(), resource, view.getWidth(), view.getHeight());
        } catch (OutOfMemoryError oom) {
            try {
                imageLoader.scale += 0.5;
                bitmap = imageLoader.decodeScaledBitmap(getResources(), resource, view.getWidth(), view.getHeight());
                imageLoader.scale -= 0.5;
            } catch (OutOfMemoryError oom2) {
                imageLoader.scale += 0.5;
                bitmap = imageLoader.decodeScaledBitmap(getResources(), resource, view.getWidth(), view.getHeight());
                imageLoader.scale -= 1;
            }
        }
        view.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    //this is required for processing in app billing
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d("", "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_menu);

        screenWidth = imageLoader.getBaseSize();
        screenHeight = imageLoader.getLineLimit();

        mainLayout = (RelativeLayout) findViewById(R.id.empty_main_layout);
        // A translucent white (alpha 0x75) is drawn over the cached bitmap.
        mainLayout.setBackgroundDrawable(new BitmapDrawable(imageLoader.cachedBitmap));
        mainLayout.getBackground().setColorFilter(0x75FFFFFF, PorterDuff.Mode.SRC_ATOP);

        int headerHeight = (int) (screenWidth / 4.645);
        headerView = createButton(screenWidth, headerHeight, 0, 0, R.drawable.buy_header, 0, null);

        int itemHeight = (int) (screenWidth / 5.538);
        int gap = (int) (screenWidth / 2.4);
        // This value is not the footer's size but the height left after the header, three items,
        // the gap-tall all-items button and the real footer. With 1080 by 1920: header 232, items
        // 195, gap 450, footer 241, so 1920 - (450 + 585 + 232 + 241) = 412.
        int footerHeight = screenHeight - (gap + itemHeight * 3 + headerHeight + (int) (screenWidth / 4.472));

        // A third of the leftover goes above each item. In the example that is 137, so the tops
        // are 369, 701 and 1033.
        int topMargin = headerHeight + footerHeight / 3;
        resaleView = createButton(screenWidth, itemHeight, 0, topMargin, R.drawable.buy_resale_item, 0, new BuyResaleClickListener(this));

        topMargin = topMargin + footerHeight / 3 + itemHeight;
        heliyeView = createButton(screenWidth, itemHeight, 0, topMargin, R.drawable.buy_heliye_item, 0, new BuyHeliyeClickListener(this));

        topMargin = topMargin + footerHeight / 3 + itemHeight;
        khesalView = createButton(screenWidth, itemHeight, 0, topMargin, R.drawable.buy_khesal_item, 0, new BuyKhesalClickListener(this));

        // The all-items button follows the third item with no spacer: it spans 1228 to 1678 in the
        // example, which is where the footer starts.
        topMargin = topMargin + itemHeight;
        allView = createButton(screenWidth, gap, 0, topMargin, R.drawable.buy_all_item, 0, new BuyAllClickListener(this));
        // Any single flag blocks the all-items button, while each item is blocked only by its own
        // flag.
        if (imageLoader.resaleChecked || imageLoader.heliyeChecked || imageLoader.khesalChecked || imageLoader.allChecked) {
            allView.getBackground().setColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_ATOP);
            allView.setEnabled(false);
        }
        if (imageLoader.resaleChecked) {
            resaleView.getBackground().setColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_ATOP);
            resaleView.setEnabled(false);
        }
        if (imageLoader.heliyeChecked) {
            heliyeView.getBackground().setColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_ATOP);
            heliyeView.setEnabled(false);
        }
        if (imageLoader.khesalChecked) {
            khesalView.getBackground().setColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_ATOP);
            khesalView.setEnabled(false);
        }

        footerHeight = (int) (screenWidth / 4.472);
        topMargin = (int) (screenHeight - screenWidth / 4.472);
        footerView = createButton(screenWidth, footerHeight, 0, topMargin, R.drawable.buy_footer, 0, new CloseStoreListener(this));

        // The guide button sits in the bottom-right corner over the footer: 277 by 169 pixels at
        // 803, 1751 in the example.
        int guideWidth = (int) (screenWidth / 3.891);
        int guideHeight = (int) (screenWidth / 3.891 / 1.637);
        int leftMargin = screenWidth - guideWidth;
        topMargin = screenHeight - guideHeight;
        guideView = createButton(guideWidth, guideHeight, leftMargin, topMargin, R.drawable.buy_guide, 0, new OpenTalkFromStoreListener(this));

        // If billing setup throws, a Persian error toast is shown and billingHelper stays null, a
        // case that onDestroy checks for.
        try {
            billingHelper = new BillingHelper(this, imageLoader.publicKey);

            // debug logging off
            billingHelper.enableDebugLogging(false);

            Log.d("mHelper", "Starting setup.");
            billingHelper.startSetup(new BuyBillingSetupListener(this));
        } catch (RuntimeException e) {
            Toast.makeText(context, ArabicText.reshape("خطا در ارتباط با سرور کافه بازار، لطفا بعدا تلاش کنید"), 1000).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null)
            bitmap.recycle();
        try {
            if (billingHelper != null) {
                billingHelper.dispose();
                billingHelper = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores what onStop removed. guideView is neither cleared nor reloaded.
        mainLayout.setBackgroundDrawable(new BitmapDrawable(imageLoader.cachedBitmap));
        mainLayout.getBackground().setColorFilter(0x75FFFFFF, PorterDuff.Mode.SRC_ATOP);
        loadBackground(headerView, R.drawable.buy_header);
        loadBackground(footerView, R.drawable.buy_footer);

        loadBackground(resaleView, R.drawable.buy_resale_item);
        loadBackground(heliyeView, R.drawable.buy_heliye_item);
        loadBackground(khesalView, R.drawable.buy_khesal_item);
        loadBackground(allView, R.drawable.buy_all_item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainLayout.setBackgroundDrawable(null);
        headerView.setBackgroundDrawable(null);
        footerView.setBackgroundDrawable(null);

        resaleView.setBackgroundDrawable(null);
        heliyeView.setBackgroundDrawable(null);
        khesalView.setBackgroundDrawable(null);
        allView.setBackgroundDrawable(null);
    }
}
