package com.lanvovex.wudaogang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startCopiesIconAndDatabaseOnceAndHandsTheGameTheActivity(){
		String folder = "/data/data/com.lanvovex.wudaogang/files/";
		File icon = new File(folder + "androidIcon.png");
		File database = new File(folder + "wudaogang.sqlite");
		icon.delete();
		database.delete();

		Wudaogang_Android activity = Robolectric.buildActivity(Wudaogang_Android.class).setup().get();

		assertSame(activity, Wudaogang_Android.getInstance());
		assertEquals(folder, activity.getString(R.string.sql_address));
		assertTrue(icon.length() > 0);
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, copy.getVersion());
		copy.close();
		assertNull(Wudaogang_Android.saveAndOpenDatabase(activity));
	}
}
