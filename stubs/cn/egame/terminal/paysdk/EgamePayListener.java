/* Stand-in for the operator's billing service (not rebuilt): the listener that EgamePay.pay answers. */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener
{
	void paySuccess(Map params);

	void payFailed(Map params, int errorInt);

	void payCancel(Map params);
}
