package com.parse;

public final class R {

    public static final class attr {
        public static final int font = 2130903278;
        public static final int fontProviderAuthority = 2130903280;
        public static final int fontProviderCerts = 2130903281;
        public static final int fontProviderFetchStrategy = 2130903282;
        public static final int fontProviderFetchTimeout = 2130903283;
        public static final int fontProviderPackage = 2130903284;
        public static final int fontProviderQuery = 2130903285;
        public static final int fontStyle = 2130903286;
        public static final int fontWeight = 2130903288;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034548;
        public static final int notification_icon_bg_color = 2131034549;
        public static final int ripple_material_light = 2131034567;
        public static final int secondary_text_default_material_light = 2131034569;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099733;
        public static final int compat_button_inset_vertical_material = 2131099734;
        public static final int compat_button_padding_horizontal_material = 2131099735;
        public static final int compat_button_padding_vertical_material = 2131099736;
        public static final int compat_control_corner_material = 2131099737;
        public static final int notification_action_icon_size = 2131099926;
        public static final int notification_action_text_size = 2131099927;
        public static final int notification_big_circle_margin = 2131099928;
        public static final int notification_content_margin_start = 2131099929;
        public static final int notification_large_icon_height = 2131099930;
        public static final int notification_large_icon_width = 2131099931;
        public static final int notification_main_column_padding_top = 2131099932;
        public static final int notification_media_narrow_margin = 2131099933;
        public static final int notification_right_icon_size = 2131099934;
        public static final int notification_right_side_padding_top = 2131099935;
        public static final int notification_small_icon_background_padding = 2131099936;
        public static final int notification_small_icon_size_as_large = 2131099937;
        public static final int notification_subtext_size = 2131099938;
        public static final int notification_top_pad = 2131099939;
        public static final int notification_top_pad_large_text = 2131099940;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165344;
        public static final int notification_bg = 2131165345;
        public static final int notification_bg_low = 2131165346;
        public static final int notification_bg_low_normal = 2131165347;
        public static final int notification_bg_low_pressed = 2131165348;
        public static final int notification_bg_normal = 2131165349;
        public static final int notification_bg_normal_pressed = 2131165350;
        public static final int notification_icon_background = 2131165351;
        public static final int notification_template_icon_bg = 2131165352;
        public static final int notification_template_icon_low_bg = 2131165353;
        public static final int notification_tile_bg = 2131165354;
        public static final int notify_panel_notification_icon_bg = 2131165355;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296303;
        public static final int action_divider = 2131296305;
        public static final int action_image = 2131296306;
        public static final int action_text = 2131296313;
        public static final int actions = 2131296314;
        public static final int async = 2131296321;
        public static final int blocking = 2131296325;
        public static final int chronometer = 2131296357;
        public static final int forever = 2131296408;
        public static final int icon = 2131296422;
        public static final int icon_group = 2131296423;
        public static final int info = 2131296436;
        public static final int italic = 2131296440;
        public static final int line1 = 2131296445;
        public static final int line3 = 2131296446;
        public static final int normal = 2131296526;
        public static final int notification_background = 2131296527;
        public static final int notification_main_column = 2131296528;
        public static final int notification_main_column_container = 2131296529;
        public static final int right_icon = 2131296553;
        public static final int right_side = 2131296554;
        public static final int tag_transition_group = 2131296611;
        public static final int text = 2131296615;
        public static final int text2 = 2131296616;
        public static final int time = 2131296631;
        public static final int title = 2131296632;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361808;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492957;
        public static final int notification_action_tombstone = 2131492958;
        public static final int notification_template_custom_big = 2131492965;
        public static final int notification_template_icon_group = 2131492966;
        public static final int notification_template_part_chronometer = 2131492970;
        public static final int notification_template_part_time = 2131492971;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689674;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755340;
        public static final int TextAppearance_Compat_Notification_Info = 2131755341;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755343;
        public static final int TextAppearance_Compat_Notification_Time = 2131755346;
        public static final int TextAppearance_Compat_Notification_Title = 2131755348;
        public static final int Widget_Compat_NotificationActionContainer = 2131755519;
        public static final int Widget_Compat_NotificationActionText = 2131755520;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903278, 2130903286, 2130903287, 2130903288, 2130903629};

        private styleable() {
        }
    }

    private R() {
    }
}
