/* Stand-in for the operator's exit service (not rebuilt): what CheckTool.exit calls back. */
package cn.play.dserv;

public interface ExitCallBack
{
	void exit();

	void cancel();
}
