/*
 * Holds app-wide display and data settings in one lazily created singleton, so every caller of
 * getInstance reads and writes the same public fields. It names the SQLite tables and columns the
 * app queries, the font asset files, and the billing keys and flags. Font face and size come from
 * settings rows 1 and 2 of the main table, read through FarhangDatabaseHelper. Sizes are scaled
 * from baseSize and unitSize, which callers must set beforehand. It also decodes down-sampled
 * bitmaps and derives a device identifier from Build fields.
 */
package elraro.com.farhangshiye;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;

import java.util.UUID;

public class DisplayHelper {
	
	/**
	 * Created on the first getInstance call and never reset by this class; the private constructor
	 * makes it the only instance.
	 */
	private static DisplayHelper instance;
	private int currentFont = 0;
	public int pageIndex = 0;
	public int selectedIndex = 0;
	private String prefix = "02_";
	private boolean enabled = true;
	private int baseSize;
	private int lineLimit;
	public String text = "";
	/**
	 * Starting sample factor for decodeScaledBitmap; 1 means no extra down-sampling before the
	 * size loop.
	 */
	public float scale = 1;
	public Bitmap cachedBitmap = null;
	/**
	 * Step from which computeFontSize derives sizes for fields 4 and 5 (5 and 6 units).
	 */
	public int unitSize = 0;
	/**
	 * 14 entries, the same count as tableNames.
	 */
	String[] titles = {"امام خمینی ره","آیت الله بهجت فومنی","آیت الله تبریزی","آیت الله حسینی شاهرودی","آیت الله خامنه ای","آیت الله خوئی","آیت الله سیستانی","آیت الله شبیری زنجانی","آیت الله صافی گلپایگانی","آیت الله فاضل لنکرانی","آیت الله مکارم شیرازی","آیت الله موسوی اردبیلی","آیت الله نوری همدانی","آیت الله وحید خراسانی"};
	public String[] fontNames = new String[]{"Badr", "Courier", "Hejaz", "Homa", "Kamran", "Koodak", "Morvarid", "Nazanin", "Roya", "Shafigh", "Taha", "Thulth", "Yekan"};
	public String[] fontFamilies = new String[]{"Badr", "Homa", "Kamran", "Koodak", "Morvarid", "Nazanin", "Roya", "Shafigh", "Tabassom", "Yekan", "Zar"};
	/**
	 * Font assets under fonts/w_fonts/, picked by loadTypeface above SDK 11; 13 entries, the same
	 * count as fontNames.
	 */
	public String[] wFontFiles = new String[]{"W_BADR.TTF", "W_COURIER.TTF", "W_HEJAZ.TTF", "W_HOMA.TTF", "W_KAMRAN.TTF", "W_KOODAK.TTF", "W_MORVARID.TTF", "W_NAZANIN.TTF", "W_ROYA.TTF", "W_SHAFIGH1.TTF", "W_TAHA.TTF", "W_THULTH1.TTF", "W_YEKAN.TTF"};
	/**
	 * Font assets under fonts/b_fonts/ for SDK 11 and below; 11 entries, the same count as
	 * fontFamilies, so a stored index is valid here only up to 10.
	 */
	public String[] bFontFiles = new String[]{"B BADR.TTF", "B HOMA.TTF", "B KAMRAN.TTF", "B KOODAK.TTF", "B MORVARID.TTF", "B NAZANIN.TTF", "B ROYA.TTF", "B SHAFIGH.TTF", "B TABSSOM.TTF", "B YEKAN.TTF", "B Zar.TTF"}; 
	/**
	 * Row _id 1 holds per-field font indexes (loadTypeface) and row _id 2 holds per-field size
	 * steps (computeFontSize); a field number is the column position in these rows.
	 */
	public String mainTable = "farhang_shiye_table807016";
	public String mainColumn1 = "farhang_shiye_column807016_1";
	public String mainColumn2 = "farhang_shiye_column807016_2";
	public String mainColumn3 = "farhang_shiye_column807016_3";
	public String mainColumn4 = "farhang_shiye_column807016_4";
	public String mainColumn5 = "farhang_shiye_column807016_5";
	public String mainColumn6 = "farhang_shiye_column807016_6";
	public String mainColumn7 = "farhang_shiye_column807016_7";
	public String mainColumn8 = "farhang_shiye_column807016_8";
	public String positionTable = "farhang_shiye_table807022";
	public String positionPageColumn = "farhang_shiye_column807022_1";
	public String positionRowColumn = "farhang_shiye_column807022_2";
	public String positionOffsetColumn = "farhang_shiye_column807022_3";
	public String mafatihTable = "farhang_shiye_table807023";
	public String mafatihTitleColumn = "farhang_shiye_column807023_2";
	public String mafatihParentColumn = "farhang_shiye_column807023_1";
	public String mafatihTextColumn = "farhang_shiye_column807023_3";
	public String nahjTable = "farhang_shiye_table807024";
	public String nahjTitleColumn = "farhang_shiye_column807024_4";
	public String nahjTypeColumn = "farhang_shiye_column807024_1";
	public String nahjHeadingColumn = "farhang_shiye_column807024_2";
	public String nahjBodyColumn = "farhang_shiye_column807024_3";
	public String nahjTranslatedHeadingColumn = "farhang_shiye_column807024_5";
	public String nahjTranslatedBodyColumn = "farhang_shiye_column807024_6";
	public String surahNameTable = "farhang_shiye_table807025";
	public String surahNameColumn = "farhang_shiye_column807025_1";
	public String quranTable = "farhang_shiye_table807026";
	public String quranSurahColumn = "farhang_shiye_column807026_1";
	public String quranArabicColumn = "farhang_shiye_column807026_2";
	public String quranPlainTextColumn = "farhang_shiye_column807026_3";
	public String quranVerseNumberColumn = "farhang_shiye_column807026_4";
	public String quranTranslationColumn = "farhang_shiye_column807026_5";
	public String fazilatTable = "farhang_shiye_table807017";
	public String fazilatSurahNameColumn = "farhang_shiye_column807017_7";
	public String fazilatOrderColumn = "farhang_shiye_column807017_8";
	public String fazilatRevelationPlaceColumn = "farhang_shiye_column807017_4";
	public String fazilatVerseCountColumn = "farhang_shiye_column807017_3";
	public String fazilatVirtueColumn = "farhang_shiye_column807017_2";
	public String fazilatSourcesColumn = "farhang_shiye_column807017_1";
	public String fazilatRevelationOrderColumn = "farhang_shiye_column807017_6";
	
	public String[] tableNames = new String[]{
			"farhang_shiye_table80702",
			"farhang_shiye_table80704",
			"farhang_shiye_table807011",
			"farhang_shiye_table80706",
			"farhang_shiye_table807014",
			"farhang_shiye_table80705",
			"farhang_shiye_table80703",
			"farhang_shiye_table807013",
			"farhang_shiye_table807010",
			"farhang_shiye_table80707",
			"farhang_shiye_table80709",
			"farhang_shiye_table807015",
			"farhang_shiye_table80708",
			"farhang_shiye_table807012"};
	
	public String rulingChapterColumn = "farhang_shiye_column8070_000_1";
	public String rulingSectionColumn = "farhang_shiye_column8070_000_2";
	public String rulingSubsectionColumn = "farhang_shiye_column8070_000_3";
	public String rulingNumberColumn = "farhang_shiye_column8070_000_4";
	public String rulingTextColumn = "farhang_shiye_column8070_000_5";
	public String heliyeTable = "farhang_shiye_table807019";
	public String heliyeCategoryColumn = "farhang_shiye_column807019_1";
	public String heliyeSectionColumn = "farhang_shiye_column807019_2";
	public String heliyeTextColumn = "farhang_shiye_column807019_3";
	public String sahifeTable = "farhang_shiye_table807027";
	public String sahifeParentColumn = "farhang_shiye_column807027_1";
	public String sahifeTitleColumn = "farhang_shiye_column807027_2";
	public String sahifeBodyTable = "farhang_shiye_table807018";
	public String sahifeBodyColumn = "farhang_shiye_column807018_1";
	public String khesalIndexTable = "farhang_shiye_table807020";
	public String khesalIndexTitleColumn = "farhang_shiye_column807020_1";
	public String khesalTable = "farhang_shiye_table807021";
	public String khesalCategoryColumn = "farhang_shiye_column807021_1";
	public String khesalSectionColumn = "farhang_shiye_column807021_2";
	public String khesalTextColumn = "farhang_shiye_column807021_3";
	public String favoriteColumn = "farhang_shiye_column8070_000_313";
	public String publicKey = "YOUR_BILLING_PUBLIC_KEY";
	public boolean resaleChecked = false;
	public boolean heliyeChecked = false;
	public boolean khesalChecked = false;
	public boolean allChecked = false;
	public final String resaleKey = "resale_farhang_shiye";
	public final String heliyeKey = "heliye_farhang_shiye";
	public final String khesalKey = "khesal_farhang_shiye";
	public final String allKey = "all_farhang_shiye";
	public final int requestCode = 10001;
	
	/**
	 * Synchronized so that two threads calling it first at the same time cannot create two
	 * instances.
	 */
	public static synchronized DisplayHelper getInstance() {
		if (instance == null) {
			instance = new DisplayHelper();
		}
		return instance;
	}
	
	/**
	 * Builds a UUID string from the hash codes of a Build-derived prefix and the hardware serial,
	 * so the same device yields the same value on every call.
	 */
	public static String getDeviceId() {
		// "35" followed by seven digits, each the last digit of a Build string's length; e.g. a
		// BRAND of length 7 adds "7".
		String m_szDevIDShort = "35" +
			      Build.BOARD.length()%10 + Build.BRAND.length()%10 +
			      Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
			      Build.MANUFACTURER.length()%10 + Build.MODEL.length()%10 +
			      Build.PRODUCT.length()%10;
 
		String serial = "NEW ID";
		try {
			// Reads SERIAL by reflection; any failure here or while building the UUID jumps to the
			// catch.
			serial = Build.class.getField("SERIAL").get(null).toString();
		    return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
		}
		catch (Exception exception) {}
		// Reached only after an exception: returns "NEW ID" if the serial read failed, otherwise
		// the serial string that was read.
		return serial;
	}
	
	/**
	 * Default constructor
	 */
	private DisplayHelper() {
		//empty
	}

	/**
	 * Gets the currently selected font
	 * 
	 * @return the index of the current font
	 */
	public int getCurrentFont() {
		return currentFont;
	}

	/**
	 * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when it
	 * is not found, and the result then stays 0.
	 */
	public int getStatusBarHeight(Context context) { 
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		} 
		return result;
	}
	
	/**
	 * Decodes a drawable resource sampled down toward reqWidth by reqHeight, so large images need
	 * less memory.
	 */
	public Bitmap decodeScaledBitmap(Resources res, int resource, int reqWidth, int reqHeight) {
		// Raw height and width of image		
		int height;
		int width;
		
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels, so the size
		// can be measured before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resource, options);

		float sampleSize = this.scale;
		
		// Find the correct scale value. It should be the power of 2.
		height = options.outHeight;
		width = options.outWidth;
		// When the image already fits both limits, sampleSize stays at scale.
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;		

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / sampleSize) > reqHeight && (halfWidth / sampleSize) > reqWidth) {
		  		// Doubles until dividing the half-size by it would leave either side at or below
		  		// the request. Example: 2000x1000 to 500x250 with scale 1 gives halves of
		  		// 1000x500. 1000>500 and 500>250, so the factor becomes 2. Then 500 is not above
		  		// 500, so the loop stops at 2 and the result is about 1000x500.
		  		sampleSize *= 2;
			}
		}
		
		// Decode bitmap with inSampleSize set
		options.inSampleSize = (int)sampleSize;
		// Second pass decodes real pixels. The sample size was cast to int just before, so any
		// fraction is dropped; BitmapFactory treats values below 1 as 1.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resource, options);
	}
	
	/**
	 * Returns the typeface saved for a text field; the font index is read from column fieldNumber
	 * of settings row _id 1.
	 */
	public Typeface loadTypeface(Context context, int fieldNumber) {
		FarhangDatabaseHelper databaseHelper = new FarhangDatabaseHelper(context);
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + mainTable + " where _id = 1", null);
		// Row 1 must exist for getInt to succeed; the cursor and database are closed before the
		// index is used.
		cursor.moveToFirst();
		int index = cursor.getInt(fieldNumber);
		cursor.close();
		db.close();
		// A negative stored index falls back to the first font.
		if (index < 0) index = 0; 
		// Above SDK 11 the 13-entry w set is used, otherwise the 11-entry b set; the stored index
		// must fit the chosen array.
		if (Build.VERSION.SDK_INT > 11) {
			return Typeface.createFromAsset(context.getAssets(), "fonts/w_fonts/" + wFontFiles[index]);
		} else {
			return Typeface.createFromAsset(context.getAssets(), "fonts/b_fonts/" + bFontFiles[index]);
		}
	}

	/**
	 * Sets the selected font
	 * 
	 * @param currentFont the index of the font to set
	 */
	public void setCurrentFont(int currentFont) {
		this.currentFont = currentFont;
	}

	/**
	 * The Boolean is unboxed, so passing null throws NullPointerException.
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public int getBaseSize() {
		return baseSize;
	}

	/**
	 * Maps a text field to a pixel size. Fields below 4 take the stored size step from row _id 2
	 * and pass it through computeSpacing. Fields 4 and 5 are fixed multiples of unitSize. Any
	 * other field gives 0.
	 */
	public int computeFontSize(Context context, int field) {
		int size = 0;
		if (field < 4) {
			FarhangDatabaseHelper databaseHelper = new FarhangDatabaseHelper(context);
			SQLiteDatabase db = databaseHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("select * from " + mainTable + " where _id = 2", null);
			cursor.moveToFirst();
			int position = cursor.getInt(field);
			// A negative stored step defaults to 2; with baseSize 720 that gives 22.
			if (position < 0) position = 2;
			size = computeSpacing(position);
			cursor.close();
			db.close();
		} else if (field == 4) {
			// e.g. a unitSize of 4 gives 20 here and 24 for field 5.
			size = unitSize * 5;
		} else if (field == 5) {
			size = unitSize * 6;
		}
		return size;
	}

	public void setBaseSize(int baseSize) {
		this.baseSize = baseSize;
	}

	public int getLineLimit() {
		return lineLimit;
	}

	public void setLineLimit(int lineLimit) {
		this.lineLimit = lineLimit;
	}

	/**
	 * Size for step i: one thirtieth of baseSize, at least 18, plus 3*i - 8. With baseSize 720 and
	 * i=2 this gives 24+6-8=22. With baseSize 300 the base of 10 is raised to 18, so i=0 gives 10.
	 */
	public int computeSpacing(int i) {
		int size = baseSize/30; 
		if (size < 18) size = 18;
		return size + (i * 3 - 8);
	}

	public boolean isEnabled() {
		return enabled;
	}
}
