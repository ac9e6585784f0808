package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968626;
        public static int font = 2130969165;
        public static int fontProviderAuthority = 2130969167;
        public static int fontProviderCerts = 2130969168;
        public static int fontProviderFetchStrategy = 2130969170;
        public static int fontProviderFetchTimeout = 2130969171;
        public static int fontProviderPackage = 2130969172;
        public static int fontProviderQuery = 2130969173;
        public static int fontStyle = 2130969175;
        public static int fontVariationSettings = 2130969176;
        public static int fontWeight = 2130969177;
        public static int ttcIndex = 2130969953;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100572;
        public static int notification_icon_bg_color = 2131100573;
        public static int ripple_material_light = 2131100627;
        public static int secondary_text_default_material_light = 2131100641;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165270;
        public static int compat_button_inset_vertical_material = 2131165271;
        public static int compat_button_padding_horizontal_material = 2131165272;
        public static int compat_button_padding_vertical_material = 2131165273;
        public static int compat_control_corner_material = 2131165274;
        public static int compat_notification_large_icon_max_height = 2131165275;
        public static int compat_notification_large_icon_max_width = 2131165276;
        public static int notification_action_icon_size = 2131166058;
        public static int notification_action_text_size = 2131166059;
        public static int notification_big_circle_margin = 2131166060;
        public static int notification_content_margin_start = 2131166061;
        public static int notification_large_icon_height = 2131166062;
        public static int notification_large_icon_width = 2131166063;
        public static int notification_main_column_padding_top = 2131166064;
        public static int notification_media_narrow_margin = 2131166065;
        public static int notification_right_icon_size = 2131166066;
        public static int notification_right_side_padding_top = 2131166067;
        public static int notification_small_icon_background_padding = 2131166068;
        public static int notification_small_icon_size_as_large = 2131166069;
        public static int notification_subtext_size = 2131166070;
        public static int notification_top_pad = 2131166071;
        public static int notification_top_pad_large_text = 2131166072;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231303;
        public static int notification_bg = 2131231304;
        public static int notification_bg_low = 2131231305;
        public static int notification_bg_low_normal = 2131231306;
        public static int notification_bg_low_pressed = 2131231307;
        public static int notification_bg_normal = 2131231308;
        public static int notification_bg_normal_pressed = 2131231309;
        public static int notification_icon_background = 2131231310;
        public static int notification_template_icon_bg = 2131231312;
        public static int notification_template_icon_low_bg = 2131231313;
        public static int notification_tile_bg = 2131231314;
        public static int notify_panel_notification_icon_bg = 2131231315;

        private drawable() {
        }
    }

    public static final class id_2 {
        public static int action_container = 2131361865;
        public static int action_divider = 2131361868;
        public static int action_image = 2131361873;
        public static int action_text = 2131361893;
        public static int actions = 2131361894;
        public static int async = 2131361917;
        public static int blocking = 2131361933;
        public static int chronometer = 2131361982;
        public static int forever = 2131362149;
        public static int icon = 2131362187;
        public static int icon_group = 2131362188;
        public static int info = 2131362267;
        public static int italic = 2131362275;
        public static int line1 = 2131362328;
        public static int line3 = 2131362329;
        public static int normal = 2131362459;
        public static int notification_background = 2131362460;
        public static int notification_main_column = 2131362461;
        public static int notification_main_column_container = 2131362462;
        public static int right_icon = 2131362577;
        public static int right_side = 2131362578;
        public static int tag_transition_group = 2131362685;
        public static int tag_unhandled_key_event_manager = 2131362686;
        public static int tag_unhandled_key_listeners = 2131362687;
        public static int text = 2131362691;
        public static int text2 = 2131362692;
        public static int time = 2131362729;
        public static int title = 2131362730;

        private id_2() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427401;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131558626;
        public static int notification_action_tombstone = 2131558627;
        public static int notification_template_custom_big = 2131558635;
        public static int notification_template_icon_group = 2131558636;
        public static int notification_template_part_chronometer = 2131558640;
        public static int notification_template_part_time = 2131558641;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132017631;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083207;
        public static int TextAppearance_Compat_Notification_Info = 2132083208;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083210;
        public static int TextAppearance_Compat_Notification_Time = 2132083213;
        public static int TextAppearance_Compat_Notification_Title = 2132083215;
        public static int Widget_Compat_NotificationActionContainer = 2132083584;
        public static int Widget_Compat_NotificationActionText = 2132083585;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968626, 2130969277};
        public static int[] FontFamily = {2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969165, 2130969175, 2130969176, 2130969177, 2130969953};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

}
