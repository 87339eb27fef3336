package elraro.com.farhangshiye;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the host's part of starting the app (mvn test -Dtest=StartApp). It starts MainMenu in
 * Robolectric, plays the splash and the database step, prints what the main screen shows and saves
 * a screenshot as target/main-menu.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        MainMenu menu = startMainMenu();
        // names and buttons must stay in the same order and length, 10 each.
        String[] names = {"Quran", "Rulings", "Nahj al-Balagha", "Heliye", "Mafatih", "Sahife", "Khesal", "Favorites", "Zekr counter", "Exit"};
        ImageView[] buttons = {menu.quranButton, menu.resaleButton, menu.nahjButton, menu.heliyeButton, menu.mafatihButton, menu.sahifeButton,
                menu.khesalButton, menu.favoriteButton, menu.zekrshomarButton, menu.exitButton};
        System.out.println("MainMenu shows " + buttons.length + " buttons, top to bottom:");
        for (int i = 0; i < buttons.length; i++)
            System.out.println("  " + names[i] + (buttons[i].isEnabled() ? "" : " (disabled)") + " at y=" + buttons[i].getTop());
        System.out.println("and the slide-menu icon at the top left; the drawer is " + menu.drawerState + "d.");
        View screen = menu.getWindow().getDecorView();
        // The bitmap matches the decor view's size. Real pixels are drawn only under the NATIVE
        // graphics mode set on the class.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-menu.png");
    }
}
