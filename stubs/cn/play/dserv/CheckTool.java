/* Stand-in for the operator's exit and more-games service, which is not rebuilt here:
 * exit asks in a plain dialog, more shows a Toast in place of the operator's page. */
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class CheckTool
{
	public static void exit(Activity activity, final ExitCallBack callBack){
		new AlertDialog.Builder(activity)
			.setMessage("Leave the game?")
			.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					callBack.exit();
				}
			})
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					callBack.cancel();
				}
			})
			.show();
	}

	public static void more(Activity activity){
		Toast.makeText(activity, "More games", Toast.LENGTH_SHORT).show();
	}
}
