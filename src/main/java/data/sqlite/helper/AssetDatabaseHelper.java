/*
 * Copies a database file bundled in the assets to the app's database path, then lets
 * SQLiteOpenHelper open that copy. prepareDatabase has to run before the first getReadableDatabase
 * or getWritableDatabase, because opening first creates an empty file at the path and the copy is
 * then skipped. onCreate and onUpgrade do nothing, so tables and rows come only from the copied
 * file.
 */
package data.sqlite.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in the app's assets under the same name, copying it to the
 * database path first when no copy is there.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {

	private final Context context;
	private final String name;

	public AssetDatabaseHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.context = context;
		this.name = name;
	}

	public void prepareDatabase() {
		File target = context.getDatabasePath(name);
		// An existing file is kept as it is, so rows the app has changed since the first copy are
		// not overwritten.
		if (target.exists())
			return;
		// On a fresh install the databases directory may not exist yet, and FileOutputStream
		// cannot create the file without it.
		target.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) > 0)
				out.write(buffer, 0, read);
		} catch (IOException e) {
			// Removing the partial file lets the next call copy again instead of finding a
			// truncated database.
			target.delete();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
