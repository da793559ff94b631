/* Stand-in for the ad service's type, only so that LanvovexAdviewManager's field compiles. */
package com.baidu.mobads;

public class InterstitialAd
{
}
