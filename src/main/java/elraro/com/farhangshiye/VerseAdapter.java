/*
 * Backs a list whose rows come from parallel string arrays indexed by list position. texts holds
 * the main text, secondaryTexts a number or second text, rowIds the database _id and favoriteFlags
 * the favourite state. On every call, getView reads the display mode from settings.text and
 * inflates and styles a brand-new row for that mode. Each row gets the shared copy-on-long-press
 * listener, and in some modes a per-position favourite listener and share listener as well. The
 * favourite listeners write back into favoriteFlags in place, so the next time a row is built it
 * shows the toggled state.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.arabic.ArabicText;

public class VerseAdapter extends ArrayAdapter {

    /**
     * Supplies the layout inflater and the context for typefaces and font sizes. The listeners
     * also use it for database access, the clipboard and toasts.
     */
    final Activity activity;
    /**
     * Fetched once when the adapter is constructed. Its text field is re-read on every getView, so
     * changing the mode there changes how rows look at the next redraw.
     */
    DisplayHelper settings = DisplayHelper.getInstance();
    /**
     * Package-private so that the favourite listeners can read rowIds and flip favoriteFlags for
     * their position without going through the adapter's methods.
     */
    String[] texts, secondaryTexts, favoriteFlags, rowIds;
    /**
     * One instance serves every row. It is created in a field initializer, before the constructor
     * assigns activity. That works because CopyTextListener only stores the adapter here and reads
     * activity later, when a long press happens.
     */
    private View.OnLongClickListener longClickListener = new CopyTextListener(this);

    /**
     * texts is handed to ArrayAdapter as its item list, so getCount equals texts.length. Every
     * other array that a mode indexes by position must therefore have at least that many entries.
     */
    public VerseAdapter(Activity _activity, String[] _texts, String[] _secondaryTexts, String[] _rowIds, String[] _favoriteFlags) {
        super(_activity, R.layout.list_item, _texts);
        activity = _activity;
        texts = _texts;
        secondaryTexts = _secondaryTexts;
        favoriteFlags = _favoriteFlags;
        rowIds = _rowIds;
    }

    /**
     * Picks a layout and styling by comparing settings.text against fixed mode strings in order;
     * the first match builds the row. Font index 1 is used for body text in every mode except
     * "fehrest", which uses index 5. Icon sizes are derived from settings.getBaseSize().
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Rows are always inflated fresh; the recycled view is not reused.
        view = null;
        LayoutInflater inflater = activity.getLayoutInflater();
        // In "masale" mode the number label comes from secondaryTexts and is shown in red, and the
        // body comes from texts. Only the body is copied on long press.
        if (settings.text.equals("masale")) {
            view = inflater.inflate(R.layout.masale_list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textMasale_num);
            TextView textViewMasaleMatn = (TextView) view.findViewById(R.id.textMasale_matn);
            // Only the prefix is reshaped; the number is appended as is. For example,
            // secondaryTexts[position] "12" gives the reshaped prefix followed by "12 :".
            textViewMasaleNum.setText(ArabicText.reshape("مسئله ") + secondaryTexts[position] + " :");
            textViewMasaleMatn.setText(ArabicText.reshape(texts[position]));
            textViewMasaleNum.setTextColor(Color.RED);
            textViewMasaleNum.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleMatn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setOnLongClickListener(longClickListener);
            ImageView imageViewMasaleFavorite = (ImageView) view.findViewById(R.id.masale_item_bookmark);
            // The bookmark is a square whose side is one tenth of the base size, truncated to int.
            // A base size of 725 gives (int)72.5 = 72 pixels.
            imageViewMasaleFavorite.setLayoutParams(new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0)));
            if (favoriteFlags[position].equals("0"))
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_uncheck);
            else
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_check);
            // A new listener is created for this position each time the row is built, so it always
            // matches this row's flag and _id.
            imageViewMasaleFavorite.setOnClickListener(new MasaleFavoriteListener(this, position));
            ImageView imageViewMasaleShare = (ImageView) view.findViewById(R.id.masale_item_share);
            RelativeLayout.LayoutParams paramsMasaleShare = new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0));
            // The integer division here plus 10 puts the share icon just past the bookmark with a
            // 10-pixel gap. With a base size of 725, the icon is 72 wide and the margin is 72 + 10
            // = 82.
            paramsMasaleShare.leftMargin = settings.getBaseSize() / 10 + 10;
            imageViewMasaleShare.setLayoutParams(paramsMasaleShare);
            imageViewMasaleShare.setOnClickListener(new RowShareListener(this, position));
        } else if (settings.text.equals("fehrest")) {
            // The "fehrest" rows are centred single lines in font 5. They have no long-press or
            // icon listeners, so only the list's own item click applies.
            view = inflater.inflate(R.layout.list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textListItem);
            // Copying the inflated params keeps the view's width and height while adding the
            // centring rule; setting fresh params would lose them.
            RelativeLayout.LayoutParams paramsText = new RelativeLayout.LayoutParams(textViewMasaleNum.getLayoutParams());
            paramsText.addRule(RelativeLayout.CENTER_IN_PARENT);
            textViewMasaleNum.setLayoutParams(paramsText);
            textViewMasaleNum.setText(ArabicText.reshape(texts[position]));
            textViewMasaleNum.setTypeface(settings.loadTypeface(activity, 5));
            textViewMasaleNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 5));
        } else if (settings.text.equals("oneItem")) {
            // "oneItem" rows are right-aligned single lines in font 1 that can be copied by long
            // press, with no favourite or share controls.
            view = inflater.inflate(R.layout.list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textListItem);
            RelativeLayout.LayoutParams paramsText = new RelativeLayout.LayoutParams(textViewMasaleNum.getLayoutParams());
            paramsText.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textViewMasaleNum.setLayoutParams(paramsText);
            textViewMasaleNum.setText(ArabicText.reshape(texts[position]));
            textViewMasaleNum.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleNum.setOnLongClickListener(longClickListener);
        } else if (settings.text.equals("mafatih")) {
            // The "mafatih" rows hide the number label and show texts with per-line colour
            // markers. They also get the favourite toggle backed by mafatihTable and the share
            // button.
            view = inflater.inflate(R.layout.masale_list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textMasale_num);
            LinearLayout.LayoutParams paramsNum = new LinearLayout.LayoutParams(0, 0);
            textViewMasaleNum.setText("");
            // A 0-by-0 size together with INVISIBLE keeps the unused number label from taking any
            // room in the row.
            textViewMasaleNum.setLayoutParams(paramsNum);
            textViewMasaleNum.setVisibility(View.INVISIBLE);
            TextView textViewMasaleMatn = (TextView) view.findViewById(R.id.textMasale_matn);
            // Reshaping happens before the markers are parsed, so buildColoredText sees the
            // reshaped string.
            Spanned coloredText = buildColoredText(ArabicText.reshape(texts[position]));
            textViewMasaleMatn.setText(coloredText);
            textViewMasaleMatn.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleMatn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setOnLongClickListener(longClickListener);
            ImageView imageViewMasaleFavorite = (ImageView) view.findViewById(R.id.masale_item_bookmark);
            imageViewMasaleFavorite.setLayoutParams(new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0)));
            if (favoriteFlags[position].equals("0"))
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_uncheck);
            else
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_check);
            imageViewMasaleFavorite.setOnClickListener(new MafatihFavoriteListener(this, position));
            ImageView imageViewMasaleShare = (ImageView) view.findViewById(R.id.masale_item_share);
            RelativeLayout.LayoutParams paramsMasaleShare = new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0));
            paramsMasaleShare.leftMargin = settings.getBaseSize() / 10 + 10;
            imageViewMasaleShare.setLayoutParams(paramsMasaleShare);
            imageViewMasaleShare.setOnClickListener(new RowShareListener(this, position));
        } else if (settings.text.equals("oneItemAndLike_khesal") || settings.text.equals("oneItemAndLike_heliye")) {
            view = inflater.inflate(R.layout.masale_list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textMasale_num);
            LinearLayout.LayoutParams paramsNum = new LinearLayout.LayoutParams(0, 0);
            textViewMasaleNum.setText("");
            textViewMasaleNum.setLayoutParams(paramsNum);
            textViewMasaleNum.setVisibility(View.INVISIBLE);
            TextView textViewMasaleMatn = (TextView) view.findViewById(R.id.textMasale_matn);
            textViewMasaleMatn.setText(ArabicText.reshape(texts[position]));
            textViewMasaleMatn.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleMatn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setOnLongClickListener(longClickListener);
            ImageView imageViewMasaleFavorite = (ImageView) view.findViewById(R.id.masale_item_bookmark);
            imageViewMasaleFavorite.setLayoutParams(new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0)));
            if (favoriteFlags[position].equals("0"))
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_uncheck);
            else
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_check);
            // Inside this branch t is always assigned, because the outer condition admits only
            // these two mode strings.
            String t = null;
            if (settings.text.equals("oneItemAndLike_khesal")) t = settings.khesalTable;
            else if (settings.text.equals("oneItemAndLike_heliye")) t = settings.heliyeTable;
            imageViewMasaleFavorite.setOnClickListener(new TableFavoriteListener(this, position, t));
            ImageView imageViewMasaleShare = (ImageView) view.findViewById(R.id.masale_item_share);
            RelativeLayout.LayoutParams paramsMasaleShare = new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0));
            paramsMasaleShare.leftMargin = settings.getBaseSize() / 10 + 10;
            imageViewMasaleShare.setLayoutParams(paramsMasaleShare);
            imageViewMasaleShare.setOnClickListener(new RowShareListener(this, position));
        } else if (settings.text.equals("nahjolBalaghe")) {
            // In "nahjolBalaghe" mode texts goes to the upper label and secondaryTexts to the body
            // in dark blue, and both can be copied by long press.
            view = inflater.inflate(R.layout.masale_list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textMasale_num);
            TextView textViewMasaleMatn = (TextView) view.findViewById(R.id.textMasale_matn);
            // Each part is filled only when its array is non-empty. An empty secondaryTexts leaves
            // the body blank; a non-empty one must cover every position, or the index throws.
            if (texts.length > 0) {
                textViewMasaleNum.setText(ArabicText.reshape(texts[position]));
                textViewMasaleNum.setTypeface(settings.loadTypeface(activity, 1));
                textViewMasaleNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
                textViewMasaleNum.setOnLongClickListener(longClickListener);
            } else
                textViewMasaleNum.setText("");
            if (secondaryTexts.length > 0) {
                textViewMasaleMatn.setText(ArabicText.reshape(secondaryTexts[position]));
                textViewMasaleMatn.setTypeface(settings.loadTypeface(activity, 1));
                textViewMasaleMatn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
                textViewMasaleMatn.setTextColor(Color.rgb(0, 0, 120));
                textViewMasaleMatn.setOnLongClickListener(longClickListener);
            } else
                textViewMasaleMatn.setText("");
            // The favourite flag is read without a length check, so favoriteFlags must cover every
            // position in this mode.
            ImageView imageViewMasaleFavorite = (ImageView) view.findViewById(R.id.masale_item_bookmark);
            imageViewMasaleFavorite.setLayoutParams(new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0)));
            if (favoriteFlags[position].equals("0"))
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_uncheck);
            else
                imageViewMasaleFavorite.setImageResource(R.drawable.favorite_check);
            imageViewMasaleFavorite.setOnClickListener(new NahjolFavoriteListener(this, position));
            ImageView imageViewMasaleShare = (ImageView) view.findViewById(R.id.masale_item_share);
            RelativeLayout.LayoutParams paramsMasaleShare = new RelativeLayout.LayoutParams((int) (settings.getBaseSize() / 10.0), (int) (settings.getBaseSize() / 10.0));
            paramsMasaleShare.leftMargin = settings.getBaseSize() / 10 + 10;
            imageViewMasaleShare.setLayoutParams(paramsMasaleShare);
            imageViewMasaleShare.setOnClickListener(new RowShareListener(this, position));
        } else if (settings.text.equals("quran")) {
            // "quran" rows show texts above secondaryTexts and both can be copied. Both icons are
            // shrunk to 0 by 0, hidden and given no listeners, so favourite and share are not
            // offered.
            view = inflater.inflate(R.layout.masale_list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textMasale_num);
            TextView textViewMasaleMatn = (TextView) view.findViewById(R.id.textMasale_matn);
            textViewMasaleNum.setText(ArabicText.reshape(texts[position]));
            textViewMasaleMatn.setText(ArabicText.reshape(secondaryTexts[position]));
            textViewMasaleNum.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleMatn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setTextColor(Color.rgb(0, 0, 120));
            textViewMasaleNum.setOnLongClickListener(longClickListener);
            textViewMasaleMatn.setOnLongClickListener(longClickListener);
            ImageView imageViewMasaleFavorite = (ImageView) view.findViewById(R.id.masale_item_bookmark);
            imageViewMasaleFavorite.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            imageViewMasaleFavorite.setVisibility(View.INVISIBLE);
            ImageView imageViewMasaleShare = (ImageView) view.findViewById(R.id.masale_item_share);
            RelativeLayout.LayoutParams paramsMasaleShare = new RelativeLayout.LayoutParams(0, 0);
            paramsMasaleShare.leftMargin = settings.getBaseSize() / 10 + 10;
            imageViewMasaleShare.setLayoutParams(paramsMasaleShare);
            imageViewMasaleShare.setVisibility(View.INVISIBLE);
        } else if (settings.text.equals("mafatihSearch")) {
            // Built like "mafatih", with colour markers and a hidden number label. The favourite
            // and share icons are collapsed and hidden, so search results can only be copied.
            view = inflater.inflate(R.layout.masale_list_item, null, true);
            TextView textViewMasaleNum = (TextView) view.findViewById(R.id.textMasale_num);
            LinearLayout.LayoutParams paramsNum = new LinearLayout.LayoutParams(0, 0);
            textViewMasaleNum.setText("");
            textViewMasaleNum.setLayoutParams(paramsNum);
            textViewMasaleNum.setVisibility(View.INVISIBLE);
            TextView textViewMasaleMatn = (TextView) view.findViewById(R.id.textMasale_matn);
            Spanned coloredText = buildColoredText(ArabicText.reshape(texts[position]));
            textViewMasaleMatn.setText(coloredText);
            textViewMasaleMatn.setTypeface(settings.loadTypeface(activity, 1));
            textViewMasaleMatn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, settings.computeFontSize(activity, 1));
            textViewMasaleMatn.setOnLongClickListener(longClickListener);
            ImageView imageViewMasaleFavorite = (ImageView) view.findViewById(R.id.masale_item_bookmark);
            imageViewMasaleFavorite.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            imageViewMasaleFavorite.setVisibility(View.INVISIBLE);
            ImageView imageViewMasaleShare = (ImageView) view.findViewById(R.id.masale_item_share);
            RelativeLayout.LayoutParams paramsMasaleShare = new RelativeLayout.LayoutParams(0, 0);
            paramsMasaleShare.leftMargin = settings.getBaseSize() / 10 + 10;
            imageViewMasaleShare.setLayoutParams(paramsMasaleShare);
            imageViewMasaleShare.setVisibility(View.INVISIBLE);
        }
        // Rows are never reused, so every row that getView produces plays the slide-in animation,
        // including rows scrolled back into view.
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
        return view;
    }

    // Lines prefixed with "$1." to "$4." get their marker stripped and a colour applied.
    private Spanned buildColoredText(String t) {
        // Colour markers are recognised per line. Unmarked lines are kept uncoloured, and all
        // lines are joined back together with spans preserved.
        String[] lines;
        Spannable line;
        Spanned coloredText = new SpannableString("");
        // Splitting uses the platform line separator, so the text must use that separator for
        // markers on later lines to be found.
        lines = t.split(System.getProperty("line.separator"));
        for (int i = 0; i < lines.length; i++) {
            // Markers are tested in order $1, $2, $3, $4, and the first match wins. The test
            // matches a marker anywhere in the line, but substring(3) always drops the first three
            // characters, so the marker is expected at the start.
            if (lines[i].contains("$1.")) {
                lines[i] = lines[i].substring(3);
                line = new SpannableString(lines[i]);
                // For example, "$1.abc" becomes "abc" coloured rgb(60, 20, 0), "$3.abc" becomes
                // "abc" in rgb(0, 0, 65), and "abc" stays uncoloured.
                line.setSpan(new ForegroundColorSpan(Color.rgb(60, 20, 0)), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (lines[i].contains("$2.")) {
                lines[i] = lines[i].substring(3);
                line = new SpannableString(lines[i]);
                line.setSpan(new ForegroundColorSpan(Color.BLACK), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (lines[i].contains("$3.")) {
                lines[i] = lines[i].substring(3);
                line = new SpannableString(lines[i]);
                line.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 65)), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (lines[i].contains("$4.")) {
                lines[i] = lines[i].substring(3);
                line = new SpannableString(lines[i]);
                line.setSpan(new ForegroundColorSpan(Color.rgb(0, 60, 0)), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else
                line = new SpannableString(lines[i]);
            // TextUtils.concat keeps the spans of each piece, and the result is cast back to
            // Spanned. Every line, including the last, is followed by "\n", so "a" and "$2.b" join
            // as "a\nb\n", with a trailing newline.
            coloredText = (Spanned) TextUtils.concat(coloredText, line, "\n");
        }
        return coloredText;
    }

    /**
     * Every row reports the same value from settings.isEnabled(), whatever its position. When it
     * returns false, no row accepts list item clicks, while the icon and long-press listeners set
     * in getView still work.
     */
    @Override
    public boolean isEnabled(int position) {
        return settings.isEnabled();
    }
}
