/*
 * Shows a non-cancelable, untitled dialog with a decoded background image and a rotating loading
 * icon over it, all sized from DisplayHelper's base size. show builds a new Dialog on each call.
 * dismiss closes it and stops the animation, and does nothing if show has not run.
 */
package elraro.com.farhangshiye;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LoadingDialog {
	Dialog dialog;
	DisplayHelper screenHelper=DisplayHelper.getInstance();
	RelativeLayout.LayoutParams layoutParams;
	ImageView backgroundImage,loadingIcon;
	Context context;

	public LoadingDialog(Context context){
		this.context=context;
	}
	
	/**
	 * On OutOfMemoryError this raises screenHelper.scale by 0.5 and retries, then raises it by
	 * another 0.5 and retries again. Each successful path takes the change back: 1.0 goes to 1.5,
	 * then 2.0, and the last branch subtracts 1 to return to 1.0.
	 */
	private void setBackground(ImageView view,int id,int width,int height){
		Bitmap bitmap=null;
		try{
			bitmap=screenHelper.decodeScaledBitmap(context.getResources(),
					id,width,height);
		}catch(OutOfMemoryError e){
		try{
			screenHelper.scale+=0.5;
			bitmap=screenHelper.decodeScaledBitmap(context.getResources(),
					id,width,height);
			screenHelper.scale-=0.5;
			}catch(OutOfMemoryError ex){
				screenHelper.scale+=0.5;
				bitmap=screenHelper.decodeScaledBitmap(context.getResources(),
						id,width,height);
				screenHelper.scale-=1;
			}
		}
		view.setBackgroundDrawable(
				new BitmapDrawable(
						bitmap));
	}
	
	public void show() {
		dialog = new Dialog(
				context,
				R.style.dialog_style1);
		// requestFeature must be called before setContentView, or the window rejects it.
		dialog.getWindow().requestFeature(
				Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(
						Color.TRANSPARENT));
		dialog.setContentView(R.layout.empty_menu);
		int width = (int) (screenHelper
				.getBaseSize());
		dialog.getWindow().setLayout(width,
				LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(false);

//		 handle background
		RelativeLayout mainLayout = (RelativeLayout) dialog
				.findViewById(R.id.empty_main_layout);
		backgroundImage = new ImageView(context);
		layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (screenHelper
						.getBaseSize() * 1.18));
		setBackground(backgroundImage,R.drawable.copy_db_dialog,
				(int) (screenHelper
						.getBaseSize()),(int) (screenHelper
								.getBaseSize() * 1.18));
		mainLayout.addView(backgroundImage,
				layoutParams);
		
		loadingIcon = new ImageView(context);
		layoutParams = new RelativeLayout.LayoutParams(
				(int)(screenHelper
						.getBaseSize()/4),(int)(screenHelper
								.getBaseSize()/4));
		loadingIcon.setImageResource(R.drawable.loading_icon);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This is half the background height, so the icon's top edge sits at the middle of the
		// image. With base 600 the image is 708 high and the margin is 354.
		layoutParams.topMargin=(int) (screenHelper
				.getBaseSize() * 1.18)/2;
		mainLayout.addView(loadingIcon,
				layoutParams);
		Animation animation =AnimationUtils.loadAnimation(context, R.anim.rotate_animation);
		loadingIcon.startAnimation(animation);
		dialog.show();
	}
	public void dismiss(){
		if(dialog!=null){
			dialog.dismiss();
			// loadingIcon is always set when dialog is, because show assigns both.
			loadingIcon.clearAnimation();
		}
	}
}
