/* Stand-in for the operator's billing service, which is not rebuilt here: pay answers unpaid
 * (payFailed) unless a test's own call to setAnswer has chosen PAID or CANCELLED. */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay
{
	public static final int UNPAID = 0;
	public static final int PAID = 1;
	public static final int CANCELLED = 2;

	private static int answer = UNPAID;
	private static Map lastParams;

	/** For tests only. */
	public static void setAnswer(int newAnswer){
		answer = newAnswer;
	}

	/** The params of the last pay call, for tests. */
	public static Map getLastParams(){
		return lastParams;
	}

	public static void init(Activity activity){
	}

	/**
	 * Answers at once, unlike the operator's SDK, which first asks the user on its own payment
	 * screen.
	 */
	public static void pay(Activity activity, Map params, EgamePayListener listener){
		lastParams = params;
		if (answer == PAID) {
			listener.paySuccess(params);
		} else if (answer == CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
