/*
 * Keeps one lazily created manager tied to the current Activity, which callers use to show the
 * exit dialog, open the more-games screen or look up a game address from string resources.
 * setCurActivity must run before any other instance method, because each one dereferences
 * curActivity; the game activity does this in onCreate. Exit and more-games work is posted to the
 * UI thread with runOnUiThread and handed to CheckTool.
 */
package com.lanvovex.wudaogang;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.baidu.mobads.InterstitialAd;

public class LanvovexAdviewManager
{
	private static LanvovexAdviewManager instance;
	private FrameLayout frameLayout;
	private Activity curActivity;	
	InterstitialAd interAd;
	private boolean judgeCloseAppOrNot;

	public void setCurActivity(Activity activity){
		curActivity=activity;
	}
	public static Object getInstance()
	{
		if(instance == null){
			instance=new LanvovexAdviewManager();
		}
		return instance;
	}
	
	public FrameLayout getFrameLayout() {
		return frameLayout;
	}
	public void setFrameLayout(FrameLayout mFrameLayout) {
		this.frameLayout = mFrameLayout;
	}	
	
	//展示广告
	public int showAdview(){
		return 1;
	}
	
	//关闭广告
	public void closeAdview(){
		curActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			}
		});
	}

	//关闭游戏外出方案 
	public void closeApp(){
		curActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.exit(curActivity, new ExitCallBack() {
					
					//退出游戏
					@Override
					public void exit() {
					    // Choosing exit in the CheckTool dialog kills this app's own process, so
					    // no later activity lifecycle callbacks run.
					    android.os.Process.killProcess(android.os.Process.myPid());
					}
					//返回游戏
					@Override
					public void cancel() {
					}
				});
				
			}
		});
	}
	
	public void openOtherGames(final int gameIndex){
		curActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.more(curActivity);
			}
		});
	}
	
	/**根据编号返回不同的游戏地址，1,2,3之外的编号都返回第4个
	 * @param gameIndex 游戏地址的编号
	 */
	public String getDifferentUrl(int gameIndex){
		String urlForGame;
		switch (gameIndex) {
		case 1:
			urlForGame = curActivity.getString(R.string.open_game1);
			break;
		case 2:
			urlForGame = curActivity.getString(R.string.open_game2);
			break;
		case 3:
			urlForGame = curActivity.getString(R.string.open_game3);
			break;
		default:
			urlForGame = curActivity.getString(R.string.open_game4);
			break;
		}
		return urlForGame;
	}
	
	public static native void havingnotInternet();
}
