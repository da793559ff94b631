/*
 * Robolectric tests of LanvovexAdviewManager's exit dialog, more-games call and choice of game
 * address by number, plus NetUtil's network check. Each test builds and sets up Wudaogang_Android,
 * then takes the shared manager. The dialog and Toast these tests look for are the ones the
 * CheckTool stub shows.
 */
package com.lanvovex.wudaogang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanvovexAdviewManagerTest
{
	private Wudaogang_Android activity;
	private LanvovexAdviewManager manager;

	@Before
	public void start(){
		activity = Robolectric.buildActivity(Wudaogang_Android.class).setup().get();
		manager = (LanvovexAdviewManager)LanvovexAdviewManager.getInstance();
	}

	/**
	 * Expects closeApp to leave a showing dialog as the latest one. It then clicks the given
	 * button and idles the main looper, so anything the click posted has run before the caller
	 * asserts.
	 */
	private void choose(int button){
		manager.closeApp();
		AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitEndsTheProcessAndCancelDoesNot(){
		// Cancel is tried first because, once Exit has killed the process, the Cancel check could
		// no longer tell anything.
		choose(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		choose(AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void moreGamesShowsTheOperatorsPage(){
		manager.openOtherGames(2);
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void numbersOtherThanOneToThreeGiveTheFourthAddress(){
		assertEquals(activity.getString(R.string.open_game1), manager.getDifferentUrl(1));
		assertEquals(activity.getString(R.string.open_game2), manager.getDifferentUrl(2));
		assertEquals(activity.getString(R.string.open_game3), manager.getDifferentUrl(3));
		// 4 is just past the range 1 to 3, while 0 and 1000 lie below it and far above it.
		for (int z : new int[] {4, 0, 1000}) {
			assertEquals(activity.getString(R.string.open_game4), manager.getDifferentUrl(z));
		}
	}

	@Test
	public void networkCheckFollowsTheActiveNetwork(){
		assertTrue(NetUtil.checkNetworkInfo(activity));
		// With no active network, getActiveNetworkInfo gives null, which must read as offline.
		shadowOf((ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(NetUtil.checkNetworkInfo(activity));
	}
}
