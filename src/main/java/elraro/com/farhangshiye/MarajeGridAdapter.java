/*
 * Grid adapter that shows, for each position, an image from images and a reshaped name from names,
 * both sized from DisplayHelper's base size. The names array is passed to ArrayAdapter, so it sets
 * the item count, and images must be at least as long.
 */
package elraro.com.farhangshiye;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.arabic.ArabicText;

public class MarajeGridAdapter extends
		ArrayAdapter {
	Context context;
	String[] names;
	int[] images;
	DisplayHelper screenHelper=DisplayHelper.getInstance();
	/**
	 * Overwritten by each getView call, so it holds only the most recently decoded image.
	 */
	public Bitmap bitmap;

	public MarajeGridAdapter(Context context,
			String[] names, int[] images) {
		super(
				context,
				R.layout.grid_item,
				names);
		this.context = context;
		this.names = names;
		this.images = images;
	}

	@Override
	public View getView(int position,
			View convertView,
			ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is not reused.
		View rowView = inflater.inflate(
				R.layout.grid_item,
				null, true);
		ImageView imageView = (ImageView) rowView
				.findViewById(R.id.imageView1);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
		// getBaseSize is integer-divided by 3 before scaling, so base 600 gives 200 and then 170
		// pixels. The bitmap below is requested at the unscaled 200.
		params.height = (int) (screenHelper
				.getBaseSize()
				/ 3 * 0.85);
		params.width = (int) (screenHelper
				.getBaseSize()
				/ 3 * 0.85);
		imageView.setLayoutParams(params);
		
		// On OutOfMemoryError the shared scale is raised by 0.5 and decoding retried, up to twice;
		// a third failure propagates. The second retry takes both half steps back.
		try{
			bitmap=screenHelper.decodeScaledBitmap(this.context.getResources(),
					images[position],screenHelper
					.getBaseSize()/3,screenHelper.getBaseSize()/3);
		}catch(OutOfMemoryError e){
			try{
			screenHelper.scale+=0.5;
			bitmap=screenHelper.decodeScaledBitmap(this.context.getResources(),
					images[position],screenHelper
					.getBaseSize()/3,screenHelper.getBaseSize()/3);
			screenHelper.scale-=0.5;
			}catch(OutOfMemoryError ex){
				screenHelper.scale+=0.5;
				bitmap=screenHelper.decodeScaledBitmap(this.context.getResources(),
						images[position],screenHelper
						.getBaseSize()/3,screenHelper.getBaseSize()/3);
				screenHelper.scale-=1;
			}
		}
		imageView.setImageDrawable(new BitmapDrawable(bitmap));
		TextView textView = (TextView) rowView
				.findViewById(R.id.marajeName);
		textView.setText(ArabicText
				.reshape(names[position]));
		textView.setHeight((int) (screenHelper
				.getBaseSize() / 5.3));
		textView.setTypeface(screenHelper.loadTypeface(context, 5));
		textView.setTextSize(screenHelper.computeFontSize(
				context, 4));
		// Adds -6 pixels and scales the spacing by 0.8, pulling wrapped lines of the name closer
		// together.
		textView.setLineSpacing(-6.0f, 0.8f);
		return rowView;
	}
}
