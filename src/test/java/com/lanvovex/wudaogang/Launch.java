/*
 * Walks once through start, network check, game addresses, a purchase, more games and exit,
 * printing each outcome instead of asserting it. It relies on the same stubs as the tests: the
 * purchase meets EgamePay's default unpaid answer, more games shows a Toast, and exit shows a
 * plain dialog.
 */
package com.lanvovex.wudaogang;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The start: Android's part, played by Robolectric, then the native game's part once. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start(){
		Wudaogang_Android activity = Robolectric.buildActivity(Wudaogang_Android.class).setup().get();
		// This is the folder the start copies the icon and database into, so the two paths printed
		// below are those copies.
		String folder = activity.getString(R.string.sql_address);
		System.out.println("started " + activity.getClass().getSimpleName());
		System.out.println("icon: " + folder + "androidIcon.png");
		System.out.println("database: " + folder + "wudaogang.sqlite");
		System.out.println("network: " + NetUtil.checkNetworkInfo(activity));

		LanvovexAdviewManager manager = (LanvovexAdviewManager)LanvovexAdviewManager.getInstance();
		for (int z = 1; z <= 4; z++) {
			System.out.println("game address " + z + ": " + manager.getDifferentUrl(z));
		}

		((LanvovexIAP)LanvovexIAP.getInstance()).gotoAilpay("coinbox", "Coin box", "A box of coins", "2");
		System.out.println("the game was told: " + System.getProperty("game.payResult"));

		manager.openOtherGames(1);
		System.out.println("more games: " + ShadowToast.getTextOfLatestToast());

		manager.closeApp();
		AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestDialog();
		System.out.println("exit dialog: " + shadowOf(dialog).getMessage());
		// Exit is clicked, then the main looper is idled so the kill has happened before it is
		// read.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Exit chosen, process killed: " + ShadowProcess.wasKilled(Process.myPid()));
	}
}
