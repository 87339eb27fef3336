package elraro.com.farhangshiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.arabic.ArabicText;
import market.billing.util.BillingHelper;

/** Starts the app at MainMenu and follows it to the screens it opens, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * These values are static and would carry over between tests in one JVM. Reset them so each
     * test starts with no DisplayHelper instance, shaping off and no recorded payments.
     */
    @Before
    public void freshState() throws Exception {
        Field instance = DisplayHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ArabicText.farsiSupport = false;
        BillingHelper.clearPayments();
        // AsyncTask work runs at once on the calling thread, so its results are already in place
        // when idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock, running every message that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    static void idle() {
        idle(500);
    }

    /**
     * MainMenu after its splash and database step, with the main buttons in place. A fresh copy of
     * the database opens the drawer; the back key shuts it, as a user would.
     */
    static MainMenu startMainMenu() {
        MainMenu menu = launchMainMenu();
        // A fresh database opens the drawer, so the back key shuts it before tests use the main
        // buttons.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settleDrawer(menu);
        return menu;
    }

    /** MainMenu after its splash and database step, with the drawer as that step left it. */
    static MainMenu launchMainMenu() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        // 55 × 100 ms = 5.5 s of looper time covers the splash and the database step.
        for (int i = 0; i < 55; i++)
            idle(100);
        settleDrawer(menu);
        return menu;
    }

    /** The screen the activity started last, created and shown as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(MainMenu menu, View button, Class<T> expected) {
        button.performClick();
        idle();
        return follow(menu, expected);
    }

    /** Plays the drawer's slide: Robolectric draws no frames, so the test asks for its scroll steps. */
    static void settleDrawer(MainMenu menu) {
        // 60 steps × 16 ms ≈ 0.96 s, one scroll step per frame.
        for (int i = 0; i < 60; i++) {
            menu.drawerLayout.computeScroll();
            idle(16);
        }
    }

    static void openDrawer(MainMenu menu) {
        menu.slideMenuIcon.performClick();
        settleDrawer(menu);
    }

    /** Pauses the screen and brings it back without hiding it, as a dialog over it would. */
    static void pauseAndResume(Activity activity) {
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    static void press(View view) {
        view.performClick();
        idle();
    }

    static void tapRow(ListView list, int position) {
        // The row's position also serves as its id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The texts that each row of the list shows, its TextViews joined by " | ". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            rows.add(texts(adapter.getView(i, null, list)));
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // Empty children are skipped, so no stray " | " separators appear.
                if (text.length() > 0)
                    all.append(all.length() > 0 ? " | " : "").append(text);
            }
        return all.toString();
    }

    /** One value of the bundled database as the app left it. */
    static String query(Activity activity, String sql, String... args) {
        // A new helper is opened on each call, so it reads what the app committed, and it is
        // closed again afterwards.
        SQLiteDatabase db = new FarhangDatabaseHelper(activity).getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        // Returns null when the query finds no row.
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return value;
    }
}
