/*
 * Loads the bundled database for the main menu and reads settings from row 1 of the main table.
 * onPreExecute deletes a file under the size limit and shows a loading dialog if no file is left.
 * loadDatabase runs in the background to open the helper and read the Farsi switch and the
 * device-bound flags. applyResult then closes the dialog, exits the app if the file is missing,
 * and stores the screen's diagonal.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import app.arabic.ArabicText;

class DatabaseLoadTask extends AsyncTask
{
	LoadingDialog loadingDialog;
	/**
	 * Set in onPreExecute from the file check; applyResult reads that value before it overwrites
	 * it with a fresh check.
	 */
	boolean dbReady;
	File dbFile;
	String flags;
	final MainMenu menu;

	DatabaseLoadTask(MainMenu mainmenu)
	{
		super();
		menu = mainmenu;
		loadingDialog = new LoadingDialog(menu.context);
		dbFile = menu.context.getDatabasePath("farhang shiye.db");
	}

	protected Void loadDatabase(Void[] params)
	{
		try
		{
			menu.dbHelper = new FarhangDatabaseHelper(menu.context);
			menu.database = menu.dbHelper.getReadableDatabase();
			Cursor cursor = menu.database.rawQuery("select * from " + menu.helper.mainTable + " where _id = 1", null);
			cursor.moveToFirst();
			// Column 6 is the Farsi switch: 0 turns support off, 1 turns it on, and any other
			// value leaves it as it was.
			int i = cursor.getInt(6);
			String s = cursor.getString(7);
			cursor.close();
			menu.database.close();
			if(i == 0)
				ArabicText.farsiSupport = false;
			else
			if(i == 1)
				ArabicText.farsiSupport = true;
			// The stored value is the device id followed by three unlock flags
			if(s == null)
			{
				// With nothing stored, this device's id is saved with all three flags at 0.
				String s1 = (new StringBuilder(String.valueOf(DisplayHelper.getDeviceId()))).append("000").toString();
				menu.database = menu.dbHelper.getWritableDatabase();
				menu.database.execSQL((new StringBuilder("update ")).append(menu.helper.mainTable).append(" set ").append(menu.helper.mainColumn7).append(" = '").append(s1).append("'").toString());
				menu.database.close();
			} else
			if(s.substring(0, s.length() - 3).equals(DisplayHelper.getDeviceId()))
			{
				flags = s.substring(s.length() - 3);
				// allChecked is set only when all three flags are 1.
				if(flags.equals("111"))
				{
					menu.helper.allChecked = true;
					menu.helper.resaleChecked = true;
					menu.helper.heliyeChecked = true;
					menu.helper.khesalChecked = true;
				} else
				{
					if(flags.substring(0, 1).equals("1"))
						menu.helper.resaleChecked = true;
					if(flags.substring(1, 2).equals("1"))
						menu.helper.heliyeChecked = true;
					if(flags.substring(2, 3).equals("1"))
						menu.helper.khesalChecked = true;
				}
			}
		}
		catch(Exception exception)
		{
			// Deleting the file on any failure makes applyResult treat the database as missing and
			// exit.
			dbFile.delete();
		}
		return null;
	}

	protected void applyResult(Void result)
	{
		super.onPostExecute(result);
		if(!dbReady)
		{
			loadingDialog.dismiss();
			menu.slideMenuIcon.performClick();
		}
		dbReady = dbFile.exists();
		if(!dbReady)
		{
			menu.setButtonsEnabled(false);
			Toast.makeText(menu.context, "\u062E\u0637\u0627 \u062F\u0631 \u0627\u0646\u062A\u0642\u0627\u0644 \u067E\u0627\u06CC\u06AF\u0627\u0647 \u062F\u0627\u062F\u0647", Toast.LENGTH_LONG).show();
			(new Handler()).postDelayed(new DatabaseErrorExitThread(this), 3500L);
		}
		DisplayMetrics displaymetrics = new DisplayMetrics();
		menu.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;
		int dpi = displaymetrics.densityDpi;
		// The diagonal in inches is taken from pixels over density. For 1080 by 1920 at 480 dpi,
		// 2.25 and 4 squared sum to 21.06, whose root is about 4.59; the cast stores it as 4.
		double widthSquared = Math.pow((double)width / dpi, 2);
		double heightSquared = Math.pow((double)height / dpi, 2);
		double inches = Math.sqrt(widthSquared + heightSquared);
		Log.e("", "screen inch:" + inches);
		menu.helper.unitSize = (int)inches;
	}

	@Override
	protected Object doInBackground(Object[] params)
	{
		return loadDatabase((Void[])params);
	}

	@Override
	protected void onPostExecute(Object obj)
	{
		applyResult((Void)obj);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		try
		{
			Log.e("", "avai inter:" + MainMenu.getAvailableInternalStorage());
			Log.e("", "avai exter:" + MainMenu.getAvailableExternalStorage());
			Log.e("", "tota inter:" + MainMenu.getTotalInternalStorage());
			Log.e("", "tota exter:" + MainMenu.getTotalExternalStorage());
			long size = dbFile.length();
			Log.e("", "db size:" + size);
			dbReady = dbFile.exists();
			// A database file below this size is treated as incomplete and removed
			if(size < 40000000L)
				dbFile.delete();
			dbReady = dbFile.exists();
			if(!dbReady)
				loadingDialog.show();
		}
		catch(Exception exception) { }
	}
}
