package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void start() throws Exception {
        ActivityController<MainMenu> c = Robolectric.buildActivity(MainMenu.class).setup();
        MainMenu m = c.get();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        System.out.println("quran=" + m.quranButton + " enabled=" + (m.quranButton != null && m.quranButton.isEnabled()) + " icon=" + m.slideMenuIcon + " drawer=" + m.drawerState);
        System.out.println("children=" + m.mainLayout.getChildCount());
    }
}
