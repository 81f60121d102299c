// Stand-in for the AdMob ad size.
package com.google.ads;

public class AdSize {
	/**
	 * BANNER has no size here, unlike AdMob, where it is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
