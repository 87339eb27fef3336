/*
 * Opens the bundled "farhang shiye.db" at schema version 22 and calls prepareDatabase as soon as
 * the helper is built.
 */
package elraro.com.farhangshiye;

import android.content.Context;

import data.sqlite.helper.AssetDatabaseHelper;

public class FarhangDatabaseHelper extends AssetDatabaseHelper
{

	public FarhangDatabaseHelper(Context context)
	{
		super(context, "farhang shiye.db", null, 22);
		prepareDatabase();
	}
}
