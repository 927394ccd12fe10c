/*
 * Copies the bundled moods.db asset into the app's database path, opens that copy read-only, and
 * returns one random name from its mood table. Call createDataBase, then openDataBase, before
 * getRandomMood.
 */
package com.ralnetix.arabic_mood_scan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DataBaseHelper {
	static final String DB_NAME = "moods.db";
	Context c;
	SQLiteDatabase db;

	public DataBaseHelper(Context c) {
		this.c = c;
	}

	public void createDataBase() throws IOException {
		File f = c.getDatabasePath(DB_NAME);
		// An existing copy is kept, so the asset is copied only when no file is there yet.
		if (f.exists()) return;
		// Files.copy does not create missing parent directories.
		f.getParentFile().mkdirs();
		try (InputStream in = c.getAssets().open(DB_NAME)) {
			Files.copy(in, f.toPath());
		}
	}

	public void openDataBase() {
		db = SQLiteDatabase.openDatabase(c.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public String getRandomMood() {
		Cursor cu = db.rawQuery("SELECT name FROM mood ORDER BY RANDOM() LIMIT 1", null);
		cu.moveToFirst();
		String m = cu.getString(0);
		cu.close();
		return m;
	}
}
