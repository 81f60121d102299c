/*
 * Plain holder for one listed app's localized names, link and icon key.
 */
package com.pelnotro.loverssunset;

public final class AppInfo {
	public String nameEn;
	public String nameZh;
	public String nameZhCn;
	public String url;
	public String iconName;
}
