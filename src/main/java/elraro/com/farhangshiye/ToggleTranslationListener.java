/*
 * Switches the text list between the full text and a copy without the lines that start with "$4.",
 * using the clicked view's tag as the state. The stored titles are left unchanged; each click
 * builds a new adapter from either the filtered copy or the originals and swaps the button image.
 */
package elraro.com.farhangshiye;

import android.view.View;

class ToggleTranslationListener implements View.OnClickListener
{
	final MafatihReading activity;

	ToggleTranslationListener(MafatihReading act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{
		if(arg0.getTag() == "remove")
		{
			String[] tempArray = new String[activity.titles.length];
			for(int i = 0; i < activity.titles.length; i++)
			{
				// Lines are split on the platform separator and rejoined with a newline; e.g. a
				// text with lines a, $4.b and c becomes a and c, each followed by a newline.
				String[] temp = activity.titles[i].split(System.getProperty("line.separator"));

				tempArray[i] = "";
				for(int j = 0; j < temp.length; j++)
				{
					if(!temp[j].startsWith("$4."))
					{
						tempArray[i] += temp[j] + "\n";
					}
				}
			}

			activity.adapter = new VerseAdapter(activity, tempArray, activity.extras, activity.notes, activity.subtitles);
			activity.listView.setAdapter(activity.adapter);

			activity.removeButton.setImageResource(R.drawable.show_translate);
			arg0.setTag("show");
		}
		else if(arg0.getTag() == "show")
		{
			activity.adapter = new VerseAdapter(activity, activity.titles, activity.extras, activity.notes, activity.subtitles);
			activity.listView.setAdapter(activity.adapter);

			activity.removeButton.setImageResource(R.drawable.remove_translate);
			arg0.setTag("remove");
		}
	}
}
