/*
 * Adds the slide-menu icon just off the left edge, starts its slide-in animation and then shows
 * the main menu buttons.
 */
package elraro.com.farhangshiye;

class MenuSlideInThread extends Thread
{
    final MainMenu menu;
    
    MenuSlideInThread(MainMenu parent) {
        super();
        this.menu = parent;
    }
    
    @Override
    public void run() {
        super.run();
        // Example: on a 720 x 1280 screen the icon is 105 x 104 px and starts at x = -105, then a
        // 1000 ms translation by baseSize / 6.857 moves it right.
        this.menu.slideMenuIcon = this.menu.createButton((int)(this.menu.screenWidth / 6.857), (int)(this.menu.screenHeight / 12.206), -(int)(this.menu.screenWidth / 6.857), 0, R.drawable.slide_menu_icon, 0, this.menu.clickListener);
        this.menu.slideMenuIcon.startAnimation(this.menu.createTranslateAnimation(0.0f, (int)(this.menu.helper.getBaseSize() / 6.857), 0.0f, 0.0f, 1000, true, this.menu.slideMenuIcon, 0, 0, false, true));
        this.menu.showMainButtons();
    }
}
