package com.sylatix.weightlosscalculator;

public final class R {

    public static final class array {
        public static final int dailyactivities = 2131099648;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int black = 2131165184;
        public static final int common_google_signin_btn_text_dark = 2131165202;
        public static final int common_google_signin_btn_text_dark_default = 2131165185;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165186;
        public static final int common_google_signin_btn_text_dark_focused = 2131165187;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165188;
        public static final int common_google_signin_btn_text_light = 2131165203;
        public static final int common_google_signin_btn_text_light_default = 2131165189;
        public static final int common_google_signin_btn_text_light_disabled = 2131165190;
        public static final int common_google_signin_btn_text_light_focused = 2131165191;
        public static final int common_google_signin_btn_text_light_pressed = 2131165192;
        public static final int gray_light = 2131165193;
        public static final int light_blue = 2131165194;
        public static final int main_color_gray = 2131165195;
        public static final int main_color_gray_dk = 2131165196;
        public static final int main_color_gray_lt = 2131165197;
        public static final int main_color_green = 2131165198;
        public static final int transparent = 2131165199;
        public static final int white = 2131165200;
        public static final int white_smoke = 2131165201;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public static final int pad_10dp = 2131034114;
        public static final int pad_15dp = 2131034115;
        public static final int pad_20dp = 2131034116;
        public static final int pad_30dp = 2131034117;
        public static final int pad_5dp = 2131034118;
        public static final int pad_chat_item = 2131034119;
        public static final int pad_chat_item1 = 2131034120;
        public static final int txt_12sp = 2131034121;
        public static final int txt_13sp = 2131034122;
        public static final int txt_14sp = 2131034123;
        public static final int txt_15sp = 2131034124;
        public static final int txt_16sp = 2131034125;
        public static final int txt_18sp = 2131034126;
        public static final int txt_20sp = 2131034127;
        public static final int txt_7sp = 2131034128;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837504;
        public static final int common_google_signin_btn_icon_dark = 2130837505;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837506;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837507;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837508;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837509;
        public static final int common_google_signin_btn_icon_light = 2130837510;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light_focused = 2130837512;
        public static final int common_google_signin_btn_icon_light_normal = 2130837513;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837514;
        public static final int common_google_signin_btn_text_dark = 2130837515;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837519;
        public static final int common_google_signin_btn_text_light = 2130837520;
        public static final int common_google_signin_btn_text_light_disabled = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_pressed = 2130837524;
        public static final int edittextborder = 2130837525;
        public static final int green_btn = 2130837526;
        public static final int ic_launcher = 2130837527;
        public static final int moregames = 2130837528;
        public static final int radiodeselected = 2130837529;
        public static final int radioselectcolor = 2130837530;
        public static final int radioselected = 2130837531;
    }

    public static final class id {
        public static final int activitylevel = 2131361813;
        public static final int activityspinner = 2131361814;
        public static final int adView = 2131361801;
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int age = 2131361806;
        public static final int agetxt = 2131361807;
        public static final int auto = 2131361798;
        public static final int backbtn = 2131361831;
        public static final int bmrlbl = 2131361833;
        public static final int bmrresult = 2131361832;
        public static final int btnapsstudios = 2131361821;
        public static final int btnbluecircleapps = 2131361822;
        public static final int btngreenpointapps = 2131361823;
        public static final int btnotherapps = 2131361818;
        public static final int calculatebtn = 2131361816;
        public static final int clearbtn = 2131361817;
        public static final int dailycaloriestitle = 2131361828;
        public static final int dark = 2131361799;
        public static final int feettxt = 2131361809;
        public static final int gamesbtn = 2131361824;
        public static final int gender = 2131361802;
        public static final int greenbtns = 2131361815;
        public static final int height = 2131361808;
        public static final int icon_only = 2131361795;
        public static final int inchestxt = 2131361810;
        public static final int light = 2131361800;
        public static final int loseone = 2131361829;
        public static final int losetwo = 2131361830;
        public static final int maintainresult = 2131361827;
        public static final int none = 2131361794;
        public static final int radio = 2131361803;
        public static final int radio0 = 2131361804;
        public static final int radio1 = 2131361805;
        public static final int ratebtn = 2131361825;
        public static final int seealso = 2131361820;
        public static final int sharebtn = 2131361819;
        public static final int standard = 2131361796;
        public static final int titleresult = 2131361826;
        public static final int weight = 2131361811;
        public static final int weighttxt = 2131361812;
        public static final int wide = 2131361797;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_otherapps = 2130903041;
        public static final int activity_result = 2130903042;
        public static final int spinner_dropdown_item = 2130903043;
        public static final int spinner_item = 2130903044;
    }

    public static final class string {
        public static final int accept = 2130968576;
        public static final int action_settings = 2130968603;
        public static final int activitylevel = 2130968604;
        public static final int admob_publisher_id = 2130968605;
        public static final int age = 2130968606;
        public static final int app_name = 2130968607;
        public static final int appsandgames = 2130968608;
        public static final int bmr = 2130968609;
        public static final int calculatebtn = 2130968610;
        public static final int clearbtn = 2130968611;
        public static final int common_google_play_services_enable_button = 2130968577;
        public static final int common_google_play_services_enable_text = 2130968578;
        public static final int common_google_play_services_enable_title = 2130968579;
        public static final int common_google_play_services_install_button = 2130968580;
        public static final int common_google_play_services_install_text = 2130968581;
        public static final int common_google_play_services_install_title = 2130968582;
        public static final int common_google_play_services_notification_ticker = 2130968583;
        public static final int common_google_play_services_unknown_issue = 2130968584;
        public static final int common_google_play_services_unsupported_text = 2130968585;
        public static final int common_google_play_services_update_button = 2130968586;
        public static final int common_google_play_services_update_text = 2130968587;
        public static final int common_google_play_services_update_title = 2130968588;
        public static final int common_google_play_services_updating_text = 2130968589;
        public static final int common_google_play_services_wear_update_text = 2130968590;
        public static final int common_open_on_phone = 2130968591;
        public static final int common_signin_button_text = 2130968592;
        public static final int common_signin_button_text_long = 2130968593;
        public static final int create_calendar_message = 2130968594;
        public static final int create_calendar_title = 2130968595;
        public static final int currweight = 2130968612;
        public static final int dailycalories = 2130968613;
        public static final int debug_menu_ad_information = 2130968596;
        public static final int debug_menu_creative_preview = 2130968597;
        public static final int debug_menu_title = 2130968598;
        public static final int debug_menu_troubleshooting = 2130968599;
        public static final int decline = 2130968600;
        public static final int feet = 2130968614;
        public static final int female = 2130968615;
        public static final int gender = 2130968616;
        public static final int goback = 2130968617;
        public static final int height = 2130968618;
        public static final int inches = 2130968619;
        public static final int link1 = 2130968620;
        public static final int link2 = 2130968621;
        public static final int link3 = 2130968622;
        public static final int lose1 = 2130968623;
        public static final int lose2 = 2130968624;
        public static final int maintain = 2130968625;
        public static final int male = 2130968626;
        public static final int moreapps = 2130968627;
        public static final int otherapps = 2130968628;
        public static final int prompt = 2130968629;
        public static final int ratedescription = 2130968630;
        public static final int sharedescription = 2130968631;
        public static final int store_picture_message = 2130968601;
        public static final int store_picture_title = 2130968602;
        public static final int titleresult = 2130968632;
        public static final int zero = 2130968633;
    }

    public static final class style {
        public static final int AppTheme = 2131296256;
        public static final int Theme_IAPTheme = 2131296257;
        public static final int btn = 2131296258;
        public static final int btn_green_white_bg = 2131296259;
        public static final int btn_white_large = 2131296260;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771974, 2130771975, 2130771976};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
