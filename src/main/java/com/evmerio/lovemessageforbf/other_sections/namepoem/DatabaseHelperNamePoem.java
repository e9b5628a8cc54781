/*
 * Reads random poem messages and lines, category names and an ordered image list from a prebuilt
 * SQLite database copied from the poem.db asset. createDatabse must run before the queries: when
 * checkDataBase reports no file, it lets the helper create the databases folder and then copies
 * the asset there under the name poem. Each query opens the database, reads from a cursor and
 * closes both before returning.
 */
package com.evmerio.lovemessageforbf.other_sections.namepoem;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelperNamePoem extends SQLiteOpenHelper {
	private static String DB_PATH = "";
	private static String DB_NAME = "poem";
	private SQLiteDatabase mDataBase;
	private final Context mContext;
	static File dbFile;

	public DatabaseHelperNamePoem(Context context) {
		super(context, DB_NAME, null, 1);// 1? its Database Version
		this.mContext = context;
		// API 17 and above read the data directory from ApplicationInfo; older releases build the
		// path by hand, and both end in a slash so DB_NAME can be appended.
		if (Build.VERSION.SDK_INT >= 17) {
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		} else {
			DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		}
	}

	public void createDatabse() throws IOException {
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			try {
				// Opening and closing once makes the helper create the databases folder that
				// copyDataBase writes into; a failure here is only logged.
				getReadableDatabase();
				close();
			} catch (Exception e) {
				Log.d("exception", e + "");
			}
			try {
				copyDataBase();
			} catch (Exception e) {
				// Copy failures surface as an Error, which catch blocks for IOException do not
				// catch.
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}

	private boolean checkDataBase() {

		dbFile = new File(DB_PATH + DB_NAME);
		dbFile.exists();
		dbFile.delete();
		return dbFile.exists();
	}

	private void copyDataBase() throws IOException {
		OutputStream os = new FileOutputStream(DB_PATH + DB_NAME);

		byte[] buffer = new byte[1024];

		InputStream is = mContext.getAssets().open("poem.db");
		int length;
		while ((length = is.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}

		is.close();
		os.flush();
		os.close();
	}

	// method to get name poem messages from database
	public String getMessage(char alphabet, String category) {
		mDataBase = this.getReadableDatabase();

		// Both values are bound arguments; one random row matching the category and the letter is
		// read, otherwise the result stays an empty string.
		Cursor mCursor = mDataBase.rawQuery(
				"select message from messages where category=? and alphabet=?"
						+ " ORDER BY RANDOM() LIMIT 1",
				new String[]{category, String.valueOf(alphabet)});
		String message = "";

		while (mCursor.moveToFirst()) {
			message = mCursor.getString(0);
			break;
		}
		mCursor.close();
		mDataBase.close();
		return message;
	}

	public String getLines(String category) {
		mDataBase = this.getReadableDatabase();
		Cursor mCursor = mDataBase.rawQuery("select line from lines where "
				+ "category=? "
				+ "ORDER BY RANDOM() LIMIT 1", new String[]{category});
		String message = "";

		while (mCursor.moveToFirst()) {
			message = mCursor.getString(0);
			break;
		}
		mCursor.close();
		mDataBase.close();
		return message;

	}

	// METHOD TO get CATEGORY NAME
	public String getCategory(int cateid) {
		mDataBase = this.getReadableDatabase();
		// cateid is an int, so concatenating it adds no SQL text; a missing id returns an empty
		// string.
		Cursor mCursor = mDataBase.rawQuery("select " + "category"
				+ " from " + "categoryname" + " where " + "id" + "="
				+ cateid, null);
		String category = "";
		while (mCursor.moveToNext()) {
			category = mCursor.getString(0);
			break;
		}

		mCursor.close();
		mDataBase.close();
		return category;

	}


	/**
	 * Empty because the schema and rows come from the copied asset.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public ArrayList<String> geturl() {
		ArrayList<String> arrayList = new ArrayList<String>();
		mDataBase = this.getReadableDatabase();

		// Returns every image_name in id order; an empty table yields an empty list.
		Cursor mCursor = mDataBase
				.rawQuery("select " + "image_name"+ " from " + "poem_url"
								+ " ORDER by " + "id",
						null);

		while (mCursor.moveToNext()) {
			arrayList.add(mCursor.getString(0));
		}
		mCursor.close();
		mDataBase.close();
		return arrayList;
	}

}
