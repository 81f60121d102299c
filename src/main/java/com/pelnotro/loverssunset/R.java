package com.pelnotro.loverssunset;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int app_icon_1=0x7f020000;
		public static final int app_icon_2=0x7f020001;
		public static final int app_icon_3=0x7f020002;
		public static final int bg1=0x7f020003;
		public static final int bg2=0x7f020004;
		public static final int bg3=0x7f020005;
		public static final int bg4=0x7f020006;
		public static final int bg5=0x7f020007;
		public static final int bg6=0x7f020008;
		public static final int bird=0x7f020009;
		public static final int bubble=0x7f02000a;
		public static final int bubble_quantity=0x7f02000b;
		public static final int fly_type3=0x7f02000c;
		public static final int heart=0x7f02000d;
		public static final int ic_action_search=0x7f02000e;
		public static final int ic_launcher=0x7f02000f;
		public static final int settings_icon=0x7f020010;
		public static final int snow=0x7f020011;
		public static final int theme=0x7f020012;
		public static final int touch=0x7f020013;
		public static final int particle=0x7f020014;
		public static final int point=0x7f020015;
	}
	public static final class id {
		public static final int app_more=0x7f070009;
		public static final int app_wall=0x7f07000a;
		public static final int google_ad=0x7f070005;
		public static final int imageView1=0x7f070001;
		public static final int imageView2=0x7f070004;
		public static final int layout_main=0x7f07000b;
		public static final int linearLayout1=0x7f070006;
		public static final int main_setting_btn=0x7f070008;
		public static final int main_use_btn=0x7f070007;
		public static final int relativeLayout1=0x7f070000;
		public static final int textView1=0x7f070002;
		public static final int textView2=0x7f070003;
		public static final int widget=0x7f07000c;
	}
	public static final class layout {
		public static final int app_1=0x7f030000;
		public static final int app_2=0x7f030001;
		public static final int app_3=0x7f030002;
		public static final int checkbox_bubble=0x7f030003;
		public static final int checkbox_touch=0x7f030004;
		public static final int checkbox_zhihe=0x7f030005;
		public static final int google_adview=0x7f030006;
		public static final int main=0x7f030007;
		public static final int widget=0x7f030008;
	}
	public static final class string {
		public static final int Btn_get=0x7f060021;
		public static final int app_1_title=0x7f06001e;
		public static final int app_2_title=0x7f06001f;
		public static final int app_3_title=0x7f060020;
		public static final int app_more_title_label=0x7f06000c;
		public static final int app_name=0x7f060000;
		public static final int app_summry=0x7f06001d;
		public static final int app_wall_title_label=0x7f06000d;
		public static final int assess_this_app=0x7f06001b;
		public static final int author=0x7f060004;
		public static final int bubble_quantity=0x7f060019;
		public static final int bubble_size=0x7f06001a;
		public static final int bubble_speed=0x7f060018;
		public static final int choose_wallpaper=0x7f060008;
		public static final int choose_wallpaper_failed=0x7f060009;
		public static final int description=0x7f060005;
		public static final int feedback_this_app=0x7f06001c;
		public static final int get_point_descr=0x7f06000b;
		public static final int main_setting=0x7f060002;
		public static final int main_use=0x7f060003;
		public static final int more=0x7f06000e;
		public static final int open_waves_ani=0x7f060012;
		public static final int open_waves_ani_descr=0x7f060013;
		public static final int setting_extratext=0x7f060011;
		public static final int setting_subject=0x7f060010;
		public static final int settings_basic_auto_title=0x7f060014;
		public static final int settings_basic_cb1_off=0x7f060007;
		public static final int settings_basic_cb1_on=0x7f060006;
		public static final int settings_basic_choosfo_title=0x7f060016;
		public static final int settings_basic_touch_title=0x7f060015;
		public static final int settings_basic_zhihe_title=0x7f060017;
		public static final int settings_support=0x7f06000a;
		public static final int share_this_app=0x7f06000f;
		public static final int wallpaper_name=0x7f060001;
		public static final int tips_selecting_wallpaper=0x7f060022;
		public static final int tips_info_wallpaper_simulator=0x7f060023;
	}
	public static final class xml {
		public static final int appwidget_provider=0x7f040000;
		public static final int settings=0x7f040001;
		public static final int wallpaper=0x7f040002;
	}
	public static final class array {
		public static final int FoTitle_list_preference=0x7f050000;
		public static final int FoValue_list_preference=0x7f050001;
		public static final int quantityTitle_list_preference=0x7f050006;
		public static final int quantityValue_list_preference=0x7f050007;
		public static final int sizeTitle_list_preference=0x7f050002;
		public static final int sizeValue_list_preference=0x7f050003;
		public static final int speedTitle_list_preference=0x7f050004;
		public static final int speedValue_list_preference=0x7f050005;
	}
}
