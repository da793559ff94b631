/*
 * Checks what LanvovexIAP passes on after each answer of the EgamePay stub. It also checks which
 * billing code and description are sent for each product.
 */
package com.lanvovex.wudaogang;

import static org.junit.Assert.assertEquals;

import cn.egame.terminal.paysdk.EgamePay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanvovexIAPTest
{
	private LanvovexIAP iap;

	@Before
	public void start(){
		Robolectric.buildActivity(Wudaogang_Android.class).setup();
		iap = (LanvovexIAP)LanvovexIAP.getInstance();
	}

	@After
	public void unpaidAgain(){
		EgamePay.setAnswer(EgamePay.UNPAID);
	}

	private String buy(String productID){
		iap.gotoAilpay(productID, "name of " + productID, "desc", "2");
		// As the assertions show, the result reads as the product, then 1 or 0, then suc, fai or
		// can.
		return System.getProperty("game.payResult");
	}

	@Test
	public void onlyAPaidPurchaseReachesTheGameAsPaid(){
		assertEquals("coinbox 0 fai", buy("coinbox"));
		// getMyProductID keeps the last product asked for, even when the purchase failed.
		assertEquals("coinbox", iap.getMyProductID());
		EgamePay.setAnswer(EgamePay.PAID);
		assertEquals("coinbox 1 suc", buy("coinbox"));
		EgamePay.setAnswer(EgamePay.CANCELLED);
		assertEquals("coinbox 0 can", buy("coinbox"));
	}

	@Test
	public void eachProductHasItsBillingCode(){
		String[][] codes = {{"magicmirror", "5128084"}, {"coinbox", "5128085"}, {"other", "5128086"}};
		for (String[] code : codes) {
			buy(code[0]);
			assertEquals(code[1], EgamePay.getLastParams().get("toolsAlias"));
			assertEquals("name of " + code[0], EgamePay.getLastParams().get("toolsDesc"));
		}
	}
}
