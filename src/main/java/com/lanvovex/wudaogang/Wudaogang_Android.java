/*
 * Main Cocos2d-x activity that loads the native game library when the class is initialised and
 * sets up the shared helpers in onCreate. onCreate registers this instance and starts the market
 * service. It gives the activity to the ad manager, IAP and share helpers and initialises
 * EgamePay. It then writes the icon PNG and the bundled SQLite database into the directory named
 * by sql_address, closing the database straight away. Each file is copied only when it is absent,
 * so a copy left by an earlier run is kept.
 */
package com.lanvovex.wudaogang;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePay;

import com.mumayi.market.installer.api.MMYAPI;
import com.lanvovex.share.BShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Wudaogang_Android extends Cocos2dxActivity {
	private static Wudaogang_Android instance;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		instance=this;
        MMYAPI.getApi().startService(this);

		((LanvovexAdviewManager)LanvovexAdviewManager.getInstance()).setCurActivity(this);
		EgamePay.init(this);
		savePic(this);
		SQLiteDatabase database=saveAndOpenDatabase(this);
		if(database!=null) database.close();
		((BShareUtil)BShareUtil.getInstance()).setContext(this);
		((LanvovexIAP)LanvovexIAP.getInstance()).setCurActivity(this);	
	}
	static {
		// The static block loads the library once during class initialisation, before any native
		// method such as payResult or havingnotInternet can be called.
		System.loadLibrary("game");
	}
	public void youmengSpread(){
		
	}
	
	//数据库不存在时从assets复制并打开，已存在或出错时返回null
	public static SQLiteDatabase saveAndOpenDatabase(Context context) {

		String DATABASE_PATH=getContext().getString(R.string.sql_address);
		File folder = new File(DATABASE_PATH);
		if (!folder.exists()) {
			folder.mkdir();
		}
		
		// The path is joined by plain concatenation, so sql_address must end with a path
		// separator.
		File file=new File(DATABASE_PATH+"wudaogang.sqlite");

		if(!file.exists())
		{
			try (InputStream is = context.getResources().getAssets()
							.open("wudaogang.sqlite");
					FileOutputStream fos = new FileOutputStream(DATABASE_PATH+"wudaogang.sqlite")) {

					int count = 0;
					byte[] buffer = new byte[8192];
					while ((count = is.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
					fos.close();
					is.close();
					return SQLiteDatabase.openOrCreateDatabase(DATABASE_PATH+"wudaogang.sqlite", null);
			} catch (IOException e) {
				file.delete();
				e.printStackTrace();
			}
		}
		return null;
	}
	
	public void savePic(Context context)
	{
		final String IMG_PATH=getContext().getString(R.string.sql_address);
		File folder=new File(IMG_PATH);
		if(!folder.exists())
		{
			folder.mkdirs();
		}
		
		File file=new File(IMG_PATH+"androidIcon.png");
		if(!file.exists())
		{
	        try {
	        	file.createNewFile();
				Resources res=context.getResources();
				Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.iconshow);
				FileOutputStream out=new FileOutputStream(file);
				if(!bitmap.compress(Bitmap.CompressFormat.PNG, 50, out))
					file.delete();
				out.close();
			} catch (IOException e) {
				file.delete();
				e.printStackTrace();
			}
		}
	}
	
	public static Object getInstance() {
		if (instance == null) {
			instance=new Wudaogang_Android();
		}
		return instance;
	}
}
