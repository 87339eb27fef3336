/*
 * Decodes a drawable resource off the UI thread at a reduced sample size and then sets it as an
 * ImageView's background. doInBackground unpacks the arguments in a fixed order (Resources,
 * resource id, target width, target height, ImageView) and decodes, retrying on OutOfMemoryError.
 * onPostExecute then hands the bitmap stored in the field to the view.
 */
package elraro.com.farhangshiye;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

class BitmapLoadTask extends AsyncTask {
	Bitmap bitmap;
	ImageView imageView;
	DisplayHelper screenHelper=DisplayHelper.getInstance();
	
	/**
	 * Reads only the bounds first, then doubles the divisor, starting from samples, while half of
	 * each side divided by it still exceeds the request. For example, 2000x1500 toward 400x300
	 * from 1 goes to 2, then 4, and stops because 750/4 is not above 300.
	 */
	private Bitmap decodeSampled(Resources res,int resId,int reqWidth,int reqHeigth,float samples){
		BitmapFactory.Options options=new BitmapFactory.Options();
		options.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(res,resId,options);
		float divisor=samples;
		final int height=options.outHeight;
		final int width=options.outWidth;
		if(height>reqHeigth||width>reqWidth){
			int halfHeight=height/2;
			int halfWidth=width/2;
			while((halfHeight/divisor)>reqHeigth&&(halfWidth/divisor)>reqWidth){
				divisor*=2;
			}
		}
		options.inSampleSize=(int) divisor;
		options.inJustDecodeBounds=false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	protected Void loadBitmap(Object... parms) {
		Resources resources = (Resources) parms[0];
		int id = (Integer) parms[1];
		int width = (Integer) parms[2];
		int height = (Integer) parms[3];
		imageView = (ImageView) parms[4];
		// Each retry decodes half a step coarser than the one before.
		float samples=screenHelper.scale;
		
		try{
			bitmap = decodeSampled(resources, id, width, height,samples);
		}catch(OutOfMemoryError e){
			samples+=0.5;
			try{
				bitmap=decodeSampled(resources, id, width, height, samples);
				samples-=0.5;
			}catch(OutOfMemoryError ex){
				samples+=0.5;
				bitmap=decodeSampled(resources, id, width, height, samples);
				samples-=0.5;
			}
		}
		// Always null; the decoded image is passed on through the bitmap field, which showResult
		// reads.
		return null;
	}
	
	protected void showResult(Void v){
		super.onPostExecute(v);
		imageView.setBackgroundDrawable(new BitmapDrawable(
				bitmap));
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadBitmap(params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showResult((Void)result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
