/*
 * Checks the first start of Wudaogang_Android: it copies an icon and a SQLite database from assets
 * into the app's files folder, becomes the shared instance, and does not copy again. The second
 * test makes the asset stream break midway and checks that no partial file stays and that the next
 * call copies in full.
 */
package com.lanvovex.wudaogang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetInputStream;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startCopiesIconAndDatabaseOnceAndHandsTheGameTheActivity(){
		String folder = "/data/data/com.lanvovex.wudaogang/files/";
		File icon = new File(folder + "androidIcon.png");
		File database = new File(folder + "wudaogang.sqlite");
		// Deleting first makes setup do a real copy instead of finding files left by an earlier
		// test.
		icon.delete();
		database.delete();

		Wudaogang_Android activity = Robolectric.buildActivity(Wudaogang_Android.class).setup().get();

		assertSame(activity, Wudaogang_Android.getInstance());
		assertEquals(folder, activity.getString(R.string.sql_address));
		assertTrue(icon.length() > 0);
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// Version 1 shows the copy opens as a whole database, not merely a non-empty file.
		assertEquals(1, copy.getVersion());
		copy.close();
		// With the database already there, saveAndOpenDatabase gives null.
		assertNull(Wudaogang_Android.saveAndOpenDatabase(activity));
	}

	@Test
	@Config(shadows = FullStorage.class)
	public void aCopyThatFailsMidwayIsMadeAgainAtTheNextStart(){
		File database = new File("/data/data/com.lanvovex.wudaogang/files/wudaogang.sqlite");
		Wudaogang_Android activity = Robolectric.buildActivity(Wudaogang_Android.class).setup().get();
		database.delete();

		FullStorage.full = true;
		SQLiteDatabase failed = Wudaogang_Android.saveAndOpenDatabase(activity);
		FullStorage.full = false;
		assertNull(failed);
		// No half-written file may remain, since an existing file is taken as a finished copy and
		// is not copied again.
		assertFalse(database.exists());

		SQLiteDatabase copy = Wudaogang_Android.saveAndOpenDatabase(activity);
		assertEquals(1, copy.getVersion());
		copy.close();
	}

	/** While full is set, an asset stream gives half of what is asked, then fails as a full storage does. */
	@Implements(className = "android.content.res.AssetManager$AssetInputStream")
	public static class FullStorage extends ShadowArscAssetInputStream
	{
		static boolean full;
		/**
		 * This flag is kept per stream. With full set and a 1024-byte buffer, the first read asks
		 * for 512 bytes and sets it, so the second read throws.
		 */
		private boolean halfGiven;
		@RealObject private Object real;

		@Implementation
		protected int read(byte[] b) throws IOException {
			if (full && halfGiven) {
				throw new IOException("No space left on device");
			}
			halfGiven = full;
			// The @Direct reflector call reaches the real three-argument read instead of a
			// shadowed one, so the bytes still come from the asset.
			return reflector(AssetRead.class, real).read(b, 0, full ? b.length / 2 : b.length);
		}
	}

	@ForType(className = "android.content.res.AssetManager$AssetInputStream")
	interface AssetRead
	{
		@Direct
		int read(byte[] b, int off, int len);
	}
}
