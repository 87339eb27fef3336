/*
 * Opens the navigation drawer and fills its container with a white backdrop, a header image, a
 * footer image and seven menu rows stacked below the header. Every size and offset comes from the
 * screen size and the menu's buttonHeight, so the layout scales with the device. All rows share
 * menu.touchListener. Each row gets its own click listener, except the settings row, which uses
 * the menu's menuListener.
 */
package elraro.com.farhangshiye;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class SlideMenuOpenListener implements View.OnClickListener
{
    final MainMenu menu;
    
    SlideMenuOpenListener(MainMenu parent) {
        this.menu = parent;
    }
    
    @Override
    public void onClick(final View arg0) {
        // DrawerListener clears these views when the drawer closes, so each open builds one set.
        this.menu.drawerLayout.openDrawer(this.menu.drawerContainer);
        // The drawer is 70% of the screen wide: a 720 px screen gives 504 px, the width used by
        // the header, the footer and every row.
        final int containerWidth = (int)(this.menu.screenWidth * 0.7);
        final ViewGroup.LayoutParams containerParams = this.menu.drawerContainer.getLayoutParams();
        containerParams.width = containerWidth;
        this.menu.drawerContainer.setLayoutParams(containerParams);
        // Padding is cleared so that the margins below count from the container's edge.
        this.menu.drawerContainer.setPadding(0, 0, 0, 0);
        final ImageView topBackground = new ImageView(this.menu.context);
        // The white backdrop is narrower than the drawer (0.616 of the screen, 443 px at 720) and
        // full screen height; it is added first, so it is drawn beneath everything added after it.
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams((int)(this.menu.screenWidth * 0.616), this.menu.screenHeight);
        topBackground.setBackgroundColor(Color.WHITE);
        this.menu.drawerContainer.addView(topBackground, this.menu.buttonLayoutParams);
        final ImageView topImage = new ImageView(this.menu.context);
        // The header keeps a fixed aspect: its height is 0.297 of the drawer width, so 504 px
        // gives 149 px, and the bitmap is requested at that size.
        final int topImageHeight = (int)(containerWidth * 0.297);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, topImageHeight);
        topImage.setBackgroundDrawable(new BitmapDrawable(this.menu.loadBitmap(R.drawable.slide_header, containerWidth, topImageHeight)));
        this.menu.drawerContainer.addView(topImage, this.menu.buttonLayoutParams);
        // The footer starts at two thirds of the header height plus seven button heights: with a
        // 149 px header and 100 px buttons that is 99 + 700 = 799, and it fills the rest of the
        // screen height.
        final int marginBottom = (int)(topImageHeight * 0.666) + this.menu.buttonHeight * 7;
        final ImageView bottomImage = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.screenHeight - marginBottom);
        this.menu.buttonLayoutParams.topMargin = marginBottom;
        bottomImage.setBackgroundDrawable(new BitmapDrawable(this.menu.loadBitmap(R.drawable.slide_footer, containerWidth, this.menu.screenHeight - marginBottom)));
        this.menu.drawerContainer.addView(bottomImage, this.menu.buttonLayoutParams);
        // menu rows are stacked one button height apart below the header
        int rowTop = (int)(topImageHeight * 0.713) + (int)(topImageHeight * 0.666 / 4.0);
        // The first row's top is 0.713 of the header height plus a quarter of two thirds of it:
        // for 149 px that is 106 + 24 = 130, and later rows follow at 230, 330 and so on.
        final ImageView menuSetting = new ImageView(this.menu.context);
        // Each row gets a new LayoutParams object, so reassigning the shared
        // menu.buttonLayoutParams field doesn't move views that were already added.
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        this.menu.buttonLayoutParams.topMargin = rowTop;
        rowTop += this.menu.buttonHeight;
        menuSetting.setImageResource(R.drawable.setting_slide_menu);
        this.menu.drawerContainer.addView(menuSetting, this.menu.buttonLayoutParams);
        // Only the settings row uses the menu's own menuListener; the other rows get listeners
        // constructed with this object, through which they reach the menu.
        menuSetting.setOnClickListener(this.menu.menuListener);
        menuSetting.setOnTouchListener(this.menu.touchListener);
        final ImageView menuFav = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        this.menu.buttonLayoutParams.topMargin = rowTop;
        rowTop += this.menu.buttonHeight;
        menuFav.setImageResource(R.drawable.favorites_slide_menu);
        this.menu.drawerContainer.addView(menuFav, this.menu.buttonLayoutParams);
        menuFav.setOnTouchListener(this.menu.touchListener);
        menuFav.setOnClickListener(new FavoritesMenuListener(this));
        final ImageView menuSearch = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        this.menu.buttonLayoutParams.topMargin = rowTop;
        rowTop += this.menu.buttonHeight;
        menuSearch.setImageResource(R.drawable.search_menu_slide);
        this.menu.drawerContainer.addView(menuSearch, this.menu.buttonLayoutParams);
        menuSearch.setOnTouchListener(this.menu.touchListener);
        menuSearch.setOnClickListener(new SearchOpenListener(this));
        final ImageView menuSupport = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        this.menu.buttonLayoutParams.topMargin = rowTop;
        rowTop += this.menu.buttonHeight;
        menuSupport.setImageResource(R.drawable.put_comment);
        this.menu.drawerContainer.addView(menuSupport, this.menu.buttonLayoutParams);
        menuSupport.setOnTouchListener(this.menu.touchListener);
        menuSupport.setOnClickListener(new SupportClickListener(this));
        final ImageView menuGuide = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        this.menu.buttonLayoutParams.topMargin = rowTop;
        rowTop += this.menu.buttonHeight;
        menuGuide.setImageResource(R.drawable.activate_guide);
        this.menu.drawerContainer.addView(menuGuide, this.menu.buttonLayoutParams);
        menuGuide.setOnTouchListener(this.menu.touchListener);
        menuGuide.setOnClickListener(new ActivationGuideListener(this));
        final ImageView menuTalk = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        this.menu.buttonLayoutParams.topMargin = rowTop;
        rowTop += this.menu.buttonHeight;
        menuTalk.setImageResource(R.drawable.talk_with_you);
        this.menu.drawerContainer.addView(menuTalk, this.menu.buttonLayoutParams);
        menuTalk.setOnTouchListener(this.menu.touchListener);
        menuTalk.setOnClickListener(new TalkWithYouListener(this));
        final ImageView menuContact = new ImageView(this.menu.context);
        this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(containerWidth, this.menu.buttonHeight);
        // The seventh and last row doesn't advance rowTop; with the numbers above it sits at 730
        // and ends at 830.
        this.menu.buttonLayoutParams.topMargin = rowTop;
        menuContact.setImageResource(R.drawable.contact_us);
        this.menu.drawerContainer.addView(menuContact, this.menu.buttonLayoutParams);
        menuContact.setOnTouchListener(this.menu.touchListener);
        menuContact.setOnClickListener(new ContactUsListener(this));
    }
}
