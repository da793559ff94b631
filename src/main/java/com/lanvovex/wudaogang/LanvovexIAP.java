/*
 * Starts an EgamePay purchase and reports the outcome to native code through payResult. gotoAilpay
 * stores the product ID in a field, maps it to a pay code and passes that code and the product
 * name to EgamePay. The listener reads the same field when it reports. setCurActivity must run
 * first.
 */
package com.lanvovex.wudaogang;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class LanvovexIAP
{
	private Activity curActivity;
	private static LanvovexIAP iap;
	private String curProductID;
	
	public static Object getInstance(){
		if(iap == null){
			iap = new LanvovexIAP();
		}
		return iap;
	}

	public void setCurActivity(Activity activity){
		curActivity=activity;
	}
	
	//根据商品ID设置商品支付的支付code
	public void gotoAilpay(String productID,String productName,String productDesc,String productPrice){
		curProductID=productID;
		HashMap payParams = new HashMap();
		payParams.put("toolsAlias",getDifferentPayNum(productID));
		payParams.put("toolsDesc",productName);
		Pay(payParams);
	}
	/**
	 * Any ID other than the two named ones gets the default code; a null productID throws from
	 * equals.
	 */
	private String getDifferentPayNum(String productID){
		String payCode = "5128086";		
		if (productID.equals("magicmirror"))
		{
		    payCode = "5128084";
		}
		else if (productID.equals("coinbox"))
		{
		    payCode = "5128085";
		}
		return payCode;
	}
	
	
	private void Pay(HashMap myParams){

		EgamePay.pay(curActivity, myParams, new EgamePayListener() {
					
				// 用户支付成功
				@Override
				public void paySuccess(Map params) {
					 payResult(curProductID,1,"suc");
				}

				// 用户支付失败
				@Override
				public void payFailed(Map params, int errorInt) {
					// Only success reports 1; failure and cancel both report 0 and differ only in
					// the result string.
					payResult(curProductID,0,"fai");		
				}

				// 用户取消支付
				@Override
				public void payCancel(Map params) {
				    payResult(curProductID,0,"can");
				}
		});
	}
		/**
		 * @return 当前商品ID
		 */
	public String getMyProductID(){
		return curProductID;
	}
	
	//IAP结果回调
	public static native void payResult(String productID,int resultCode,String resultString);
}
