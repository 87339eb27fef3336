/*
 * Builds and shows the settings dialog for font, text size and a Persian-support flag, with a live
 * preview of sample Arabic and Persian text. show reads the stored values from DisplayHelper's
 * main table into fontIndex, farsiEnabled and sizeIndex. The checkbox and the two spinner
 * listeners change those fields and the preview, and the save button writes them back and updates
 * ArabicText.farsiSupport. The spinner listeners share selectionCount, which show resets, to
 * decide when a selection counts as a change. Cancel closes the dialog without writing.
 */
package elraro.com.farhangshiye;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import app.arabic.ArabicText;

public class SettingsDialog {
	/**
	 * Sample texts whose typeface and size follow the spinners and whose shaping follows the
	 * checkbox.
	 */
	TextView arabicTest,farsiTest;
	FarhangDatabaseHelper dbHelper;
	RelativeLayout.LayoutParams layoutParams;
	DisplayHelper screenHelper=DisplayHelper.getInstance();
	SQLiteDatabase database;
	/**
	 * These hold the pending choices: positions in the font and size lists, and 1 or 0 for Persian
	 * support. They start as the stored values and change with the controls until save writes
	 * them. selectionCount counts onItemSelected calls across both spinners.
	 */
	int fontIndex,sizeIndex,farsiEnabled,selectionCount=0;

	/**
	 * listView and adapter may be null; then saving skips the list refresh.
	 */
	public void show(final Context context,final ListView listView,final VerseAdapter adapter){
		// A new helper is created on each call; its database is closed after reading and again
		// after writing.
		dbHelper=new FarhangDatabaseHelper(context);
		final Dialog dialog = new Dialog(
				context,
				R.style.dialog_style1);
		// requestFeature has to come before setContentView on the window.
		dialog.getWindow().requestFeature(
				Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(
						Color.TRANSPARENT));
		dialog.setContentView(R.layout.setting_layout);

		// set width for dialog
		int width = (int) (screenHelper
				.getBaseSize());
		dialog.getWindow().setLayout(width,
				LayoutParams.WRAP_CONTENT);

		// set margins for layout
		ScrollView scrollView=(ScrollView)dialog.findViewById(R.id.scrollView1);
		layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// With base 600: 600/3 is 200, divided by 3.092 is about 64.7, and halved it truncates to
		// 32. The bottom margin is doubled to 64.
		int margin=(int)(screenHelper
				.getBaseSize() / 3 / 3.092 * 0.5);
		layoutParams
				.setMargins(margin, margin,margin, margin*2);
		scrollView.setLayoutParams(layoutParams);

		// get views from layout
		TextView lockDes = (TextView) dialog
				.findViewById(R.id.setting_farsiSupportAsk);
		arabicTest = (TextView) dialog
				.findViewById(R.id.setting_Arabic_test);
		arabicTest.setPadding(5, 0, 5, margin);
		farsiTest = (TextView) dialog
				.findViewById(R.id.setting_farsi_test);
		final TextView fontChoiceTxt = (TextView) dialog
				.findViewById(R.id.setting_selectFont_txt);
		final TextView sizeChoiceTxt = (TextView) dialog
				.findViewById(R.id.setting_select_size_txt);
		// Reset here so the first two spinner callbacks are skipped again on each showing.
		selectionCount=0;
//		enable farsi support while shaping the farsi texts
		Boolean farsiSupport=true;
		// The local records whether farsiSupport was off. The flag is forced on while the Persian
		// labels below are reshaped, and switched back off after the spinners are set up.
		if(!ArabicText.farsiSupport){
			ArabicText.farsiSupport=true;
			farsiSupport=false;
		}
		lockDes.setText(ArabicText
				.reshape("\u062f\u0631 \u0635\u0648\u0631\u062a \u0648\u062c\u0648\u062f \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u0631\u0633\u06cc \u06af\u0632\u06cc\u0646\u0647 \u0632\u06cc\u0631 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."));
		fontChoiceTxt.setText(ArabicText
				.reshape("\u0642\u0644\u0645 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f:"));
		sizeChoiceTxt.setText(ArabicText
				.reshape("\u0627\u0646\u062f\u0627\u0632\u0647 \u0646\u0648\u0634\u062a\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f:"));
		farsiTest.setText(ArabicText.reshape("\u0645\u062a\u0646 \u0646\u0645\u0648\u0646\u0647"));
		lockDes.setTextSize(screenHelper.computeFontSize(
				context, 5));
		fontChoiceTxt.setTextSize(screenHelper.computeFontSize(
				context, 5));
		sizeChoiceTxt.setTextSize(screenHelper.computeFontSize(
				context, 5));
		farsiTest.setTextSize(screenHelper.computeFontSize(context,
				5));
		arabicTest.setTextSize(screenHelper.computeFontSize(
				context, 5));

//		get settings from database
		database = dbHelper.getReadableDatabase();
		// Reads columns 5 and 6 from the first row and column 5 from the second: font index,
		// Persian flag and size index. The table needs at least two rows, or the second getInt
		// throws.
		Cursor cursor = database.rawQuery("select "
				+ screenHelper.mainColumn5 + ","
				+ screenHelper.mainColumn6 + " from "
				+ screenHelper.mainTable, null);
		cursor.moveToFirst();
		fontIndex = cursor.getInt(0);
		farsiEnabled = cursor.getInt(1);
		cursor.moveToNext();
		sizeIndex = cursor.getInt(0);
		cursor.close();
		database.close();
		// A negative stored size falls back to position 2, the "14" entry of sizeItems.
		if (sizeIndex < 0) {
			sizeIndex = 2;
		}

		// handle the farsi support labels and controls
		final CheckBox farsiCheckBox = (CheckBox) dialog
				.findViewById(R.id.setting_enableFarsiSupport);
		farsiCheckBox.setTextSize(screenHelper
				.computeFontSize(context, 5));
		// Only a stored 1 checks the box; any other value leaves it unchecked.
		if (farsiEnabled == 1) {
			farsiCheckBox.setChecked(true);
		}
		// Updates farsiEnabled and ArabicText.farsiSupport at once so both samples are reshaped
		// under the new setting. Nothing reaches the database until save.
		farsiCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(
					CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					farsiEnabled = 1;
				} else {
					farsiEnabled = 0;
				}
				if (farsiEnabled == 1) {
					ArabicText.farsiSupport = true;
				} else {
					ArabicText.farsiSupport = false;
				}
				arabicTest
						.setText(
								ArabicText
										.reshape("\u0627\u064e\u0644\u062d\u064e\u0645\u062f\u064f \u0644\u0650\u0644\u0651\u0647 \u0627\u0644\u0651\u064e\u0630\u06cc \u062c\u064e\u0639\u064e\u0644\u064e\u0646\u0627 \u0645\u0650\u0646\u064e \u0627\u0644\u0645\u064f\u062a\u0650\u0645\u064e\u0633\u0650\u06a9\u06cc\u0646 \u0628\u0650\u0648\u0650\u0644\u0627\u06cc\u064e\u0629\u0650 \u0639\u064e\u0644\u06cc \u0628\u0646 \u0627\u064e\u0628\u06cc\u0637\u0627\u0644\u0650\u0628"));
				farsiTest.setText(ArabicText
						.reshape("\u0645\u062a\u0646 \u0646\u0645\u0648\u0646\u0647"));
			}
		});

		// handle the fonts spinner list and size spinner list
		final Spinner fontSpinner = (Spinner) dialog
				.findViewById(R.id.spinner_font);
		String[] items;
		// Above API 11 the displayed names come from fontNames, otherwise from fontFamilies.
		// FontSpinnerListener uses the same test to pick wFontFiles or bFontFiles, so each name
		// array and its file array must line up by position.
		if(Build.VERSION.SDK_INT>11){
			items = screenHelper.fontNames;
		}else{
			items = screenHelper.fontFamilies;
		}
		ArrayAdapter<String> fontAdapter = new ArrayAdapter<String>(
				context,
				android.R.layout.simple_spinner_item,
				items);
		fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fontSpinner.setAdapter(fontAdapter);
		// The stored indexes are used directly as positions in these lists.
		fontSpinner.setSelection(fontIndex);
		final Spinner sizeSpinner = (Spinner) dialog
				.findViewById(R.id.spinner_size);
		// The position, not the text, is what gets stored and passed to computeSpacing.
		String[] sizeItems = { "10", "12", "14", "16","18", "20","22", "24","26", "28","30", "32","34", "36","38", "40" };
		ArrayAdapter<String> sizeAdapter = new ArrayAdapter<String>(
				context,
				android.R.layout.simple_spinner_item,
				sizeItems);
		sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sizeSpinner.setAdapter(sizeAdapter);
		sizeSpinner.setSelection(sizeIndex);
		// Listeners are attached after setSelection. The first two callbacks they receive in total
		// still only update the preview, because of selectionCount.
		fontSpinner.setOnItemSelectedListener(new FontSpinnerListener(
					context));
		sizeSpinner.setOnItemSelectedListener(new SizeSpinnerListener());
		
		// Restores the off state recorded above, so the Arabic sample below is reshaped with
		// farsiSupport as it was before show.
		if(!farsiSupport){
			ArabicText.farsiSupport=false;
		}

		// set the arabic text
		arabicTest
				.setText(
						ArabicText
								.reshape("\u0627\u064e\u0644\u062d\u064e\u0645\u062f\u064f \u0644\u0650\u0644\u0651\u0647 \u0627\u0644\u0651\u064e\u0630\u06cc \u062c\u064e\u0639\u064e\u0644\u064e\u0646\u0627 \u0645\u0650\u0646\u064e \u0627\u0644\u0645\u064f\u062a\u0650\u0645\u064e\u0633\u0650\u06a9\u06cc\u0646 \u0628\u0650\u0648\u0650\u0644\u0627\u06cc\u064e\u0629\u0650 \u0639\u064e\u0644\u06cc \u0628\u0646 \u0627\u064e\u0628\u06cc\u0637\u0627\u0644\u0650\u0628"));

	
		// handle the cancel and save buttons
		final ImageView cancel = (ImageView) dialog
				.findViewById(R.id.setting_cancel);
		// Cancel and save are base/3 wide and base/3/3.092 high; with base 600 that is 200 by 64.
		layoutParams = new RelativeLayout.LayoutParams(
				screenHelper.getBaseSize()
						/ 3,
				(int) (screenHelper
						.getBaseSize() / 3 / 3.092));
		// Cancel spans from base/2 - base/3 to base/2, and save starts at base/2, so the pair
		// meets at the center: 100 to 300 and 300 to 500 for base 600.
		layoutParams
				.leftMargin = (screenHelper
				.getBaseSize() / 2)
				- (screenHelper.getBaseSize() / 3);
		// Both buttons sit 1.4 button heights above getLineLimit(); for base 600 that offset
		// truncates to 90.
		layoutParams
				.topMargin = (screenHelper.getLineLimit())
				- (int) (screenHelper
						.getBaseSize() / 3 / 3.092 * 1.4);
		cancel.setImageResource(R.drawable.cancel_btn);
		cancel.setLayoutParams(layoutParams);

		final ImageView save = (ImageView) dialog
				.findViewById(R.id.setting_save);
		layoutParams = new RelativeLayout.LayoutParams(
				screenHelper.getBaseSize()
						/ 3,
				(int) (screenHelper
						.getBaseSize() / 3 / 3.092));
		layoutParams.leftMargin = (screenHelper
				.getBaseSize() / 2);
		layoutParams
				.topMargin = (screenHelper.getLineLimit())
				- (int) (screenHelper
						.getBaseSize() / 3 / 3.092 * 1.4);
		save.setImageResource(R.drawable.sabt_btn);
		save.setLayoutParams(layoutParams);

		// Writes fontIndex into mainColumn1 through mainColumn5 of row _id 1, and sizeIndex into
		// the same five columns of row _id 2. show reads back only mainColumn5.
		save.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						database = dbHelper
								.getWritableDatabase();
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn1
								+ " = " + fontIndex
								+ " where _id = "
								+ "1");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn2
								+ " = " + fontIndex
								+ " where _id = "
								+ "1");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn3
								+ " = " + fontIndex
								+ " where _id = "
								+ "1");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn4
								+ " = " + fontIndex
								+ " where _id = "
								+ "1");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn5
								+ " = " + fontIndex
								+ " where _id = "
								+ "1");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn1
								+ " = " + sizeIndex
								+ " where _id = "
								+ "2");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn2
								+ " = " + sizeIndex
								+ " where _id = "
								+ "2");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn3
								+ " = " + sizeIndex
								+ " where _id = "
								+ "2");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn4
								+ " = " + sizeIndex
								+ " where _id = "
								+ "2");
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn5
								+ " = " + sizeIndex
								+ " where _id = "
								+ "2");
						// There is no where clause, so farsiEnabled is written to mainColumn6 of
						// every row, including the first row that show reads it from.
						database.execSQL("update "
								+ screenHelper.mainTable
								+ " set "
								+ screenHelper.mainColumn6
								+ " = " + farsiEnabled);
						database.close();

						// determine whether language is supported or not
						if (farsiEnabled == 1) {
							// This repeats the assignment the checkbox listener makes, here from
							// the value just saved.
							ArabicText.farsiSupport = true;
						} else {
							ArabicText.farsiSupport = false;
						}
						Toast.makeText(
								context,
								ArabicText
										.reshape("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"),
								Toast.LENGTH_SHORT)
								.show();
						dialog.dismiss();

						// refresh the list view
						if (listView != null && adapter != null) {
							// invalidateViews forces the visible rows to be redrawn.
							adapter.setNotifyOnChange(true);
							listView.invalidateViews();
							listView.refreshDrawableState();
						}
					}
				});

		// Closes without writing; the next show reloads the fields from the database.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	// listener for font size spinner list
	class SizeSpinnerListener implements
			OnItemSelectedListener {

		@Override
		public void onItemSelected(
				AdapterView<?> parent, View view,
				int position, long id) {
			// The first two onItemSelected calls across both spinners change only the preview.
			// From the third on, position becomes the pending size.
			if(selectionCount>1){
				sizeIndex = position;
			}
			selectionCount++;
			// The preview resizes on every callback, counted or not, using computeSpacing of the
			// position.
			farsiTest.setTextSize(screenHelper
					.computeSpacing(position));
			arabicTest.setTextSize(screenHelper
					.computeSpacing(position));
		}

		@Override
		public void onNothingSelected(
				AdapterView<?> arg0) {
		}

	}

	// listener for font family spinner list
		class FontSpinnerListener implements OnItemSelectedListener {
			private final Context context;

			public FontSpinnerListener(Context context) {
				this.context = context;
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Follows the same counting rule as SizeSpinnerListener through the shared
				// selectionCount, so a size callback and a font callback each use up one of the
				// two skipped calls.
				if(selectionCount>1){
					fontIndex = position;
				}
				selectionCount++;
				Typeface typeFace;
				if(Build.VERSION.SDK_INT>11){
					typeFace = Typeface
							.createFromAsset(
									context.getAssets(),
									"fonts/w_fonts/"
											+ screenHelper.wFontFiles[position]);
				}else{
					typeFace = Typeface
							.createFromAsset(
									context.getAssets(),
									"fonts/b_fonts/"
											+ screenHelper.bFontFiles[position]);
				}

				// A new Typeface is created from assets on every selection and applied only to the
				// two samples.
				farsiTest.setTypeface(typeFace);
				arabicTest.setTypeface(typeFace);
			}

			@Override
			public void onNothingSelected(
					AdapterView<?> arg0) {

			}
		}

}
