/*
 * Builds and shows a borderless purchase dialog whose width is the display helper's base size. A
 * full-size background image sits under three image buttons: a go-to-buy button at the bottom
 * left, an activate button at the bottom right and a close button at the top right. Each image is
 * decoded to its exact pixel size through setBitmapBackground, which retries at a coarser scale on
 * OutOfMemoryError. Clicks go to DialogGoListener, BillingSetupClickListener and
 * DismissClickListener; the dialog itself is passed to each of them.
 */
package elraro.com.farhangshiye;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import market.billing.util.BillingHelper;
import market.billing.util.DownloadListener;

public class BuyDialog
{
	ProgressDialog progressDialog;
	Context context;

	ImageView buyImage;
	ImageView go4BuyImage;
	ImageView activeImage;
	ImageView closeImage;
	RelativeLayout.LayoutParams buyParams;

	DisplayHelper settings = DisplayHelper.getInstance();

	DownloadListener downloadListener = new InventoryLoadedListener(this);
	SQLiteDatabase database;
	FarhangDatabaseHelper dataLoader;
	BillingHelper dictionaryStore;

	/**
	 * Decodes the drawable to width by height through the shared helper and sets it as the view's
	 * background, whichever of the decode attempts succeeds.
	 */
	private void setBitmapBackground(ImageView image, int drawable, int width, int height)
	{
		Bitmap imageBitmap;
		try
		{
			imageBitmap = settings.decodeScaledBitmap(context.getResources(), drawable, width, height);
		}
		catch(OutOfMemoryError m)
		{
			// retry the decode at a coarser scale when memory runs out
			try
			{
				// The scale is restored after the retry; if this decode throws too, the inner catch
				// adds another 0.5 and takes both steps back.
				settings.scale += 0.5;
				imageBitmap = settings.decodeScaledBitmap(context.getResources(), drawable, width, height);
				settings.scale -= 0.5;
			}
			catch (OutOfMemoryError n)
			{
				settings.scale += 0.5;
				imageBitmap = settings.decodeScaledBitmap(context.getResources(), drawable, width, height);
				settings.scale -= 1;
			}
		}
		
		image.setBackgroundDrawable(new BitmapDrawable(imageBitmap));
	}

	public void show(final Context context)
	{
		this.context = context;

		final Dialog buyDialog = new Dialog(context, R.style.dialog_style1);

		// requestFeature has to come before setContentView, since the window rejects feature
		// requests once content is set; the transparent background lets the images define the
		// dialog's visible shape.
		buyDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		buyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		buyDialog.setContentView(R.layout.empty_menu);

		int dialogWidth = settings.getBaseSize();

		// Width is fixed at the base size and height wraps, so the base-by-base background image
		// sets the dialog's height.
		buyDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

		RelativeLayout layout = (RelativeLayout) buyDialog.findViewById(R.id.empty_main_layout);

		buyImage = new ImageView(context);
		// buyParams is reused: each addView takes the current object before the field is pointed
		// at a new one for the next button.
		buyParams = new RelativeLayout.LayoutParams(settings.getBaseSize(), settings.getBaseSize());
		setBitmapBackground(buyImage, R.drawable.buy_dialog,  settings.getBaseSize(), settings.getBaseSize());

		layout.addView(buyImage, buyParams);

		go4BuyImage = new ImageView(context);
		// Button sizes are fractions of the base size; e.g. with base 600 the buy button is 273 by
		// 94 pixels, and its top margin of 506 puts it flush with the bottom edge.
		int buyBtnWidth = (int) (settings.getBaseSize() / 2.195);
		int buyBtnHeight = (int) (settings.getBaseSize() / 2.195 / 2.902);

		buyParams = new RelativeLayout.LayoutParams(buyBtnWidth, buyBtnHeight);
		buyParams.topMargin = settings.getBaseSize() - buyBtnHeight;
		setBitmapBackground(go4BuyImage, R.drawable.buy_dialog_go4_buy,  buyBtnWidth, buyBtnHeight);

		layout.addView(go4BuyImage, buyParams);

		go4BuyImage.setOnClickListener(new DialogGoListener(this, buyDialog, context));

		activeImage = new ImageView(context);
		int activeBtnWidth = (int) (settings.getBaseSize() / 2.25);
		int activeBtnHeight = (int) (settings.getBaseSize() / 2.25 / 2.69);

		buyParams = new RelativeLayout.LayoutParams(activeBtnWidth, activeBtnHeight);
		// Margins of base minus button size pin the button to the bottom right corner; e.g. base
		// 600 gives 266 by 99 pixels at a left margin of 334 and a top margin of 501.
		buyParams.topMargin = settings.getBaseSize() - activeBtnHeight;
		buyParams.leftMargin = settings.getBaseSize() - activeBtnWidth;
		setBitmapBackground(activeImage, R.drawable.buy_dialog_active_before,  activeBtnWidth, activeBtnHeight);

		layout.addView(activeImage, buyParams);

		activeImage.setOnClickListener(new BillingSetupClickListener(this, buyDialog, context));

		closeImage = new ImageView(context);
		int closeBtnWidth = (int) (settings.getBaseSize() / 6.545);
		int closeBtnHeight = (int) (settings.getBaseSize() / 6.545);

		buyParams = new RelativeLayout.LayoutParams(closeBtnWidth, closeBtnHeight);
		// The square close button is placed at the top right by the parent-right rule alone, with
		// no computed margins.
		buyParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		setBitmapBackground(closeImage, R.drawable.buy_dialog_close, closeBtnWidth, closeBtnHeight);

		layout.addView(closeImage, buyParams);
		closeImage.setOnClickListener(new DismissClickListener(buyDialog));

		buyDialog.show();
	}
}
