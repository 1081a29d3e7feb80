package androidx.lifecycle.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fragment_fast_out_extra_slow_in = 0x7f010025;
    }

    public static final class attr {
        private attr() {
        }

        public static int alpha = 0x7f04002d;
        public static int font = 0x7f04018d;
        public static int fontProviderAuthority = 0x7f040190;
        public static int fontProviderCerts = 0x7f040191;
        public static int fontProviderFetchStrategy = 0x7f040192;
        public static int fontProviderFetchTimeout = 0x7f040193;
        public static int fontProviderPackage = 0x7f040194;
        public static int fontProviderQuery = 0x7f040195;
        public static int fontStyle = 0x7f040197;
        public static int fontVariationSettings = 0x7f040198;
        public static int fontWeight = 0x7f040199;
        public static int ttcIndex = 0x7f0403c5;
    }

    public static final class color {
        private color() {
        }

        public static int notification_action_color_filter = 0x7f0600df;
        public static int notification_icon_bg_color = 0x7f0600e0;
        public static int ripple_material_light = 0x7f0600ef;
        public static int secondary_text_default_material_light = 0x7f0600f1;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 0x7f070053;
        public static int compat_button_inset_vertical_material = 0x7f070054;
        public static int compat_button_padding_horizontal_material = 0x7f070055;
        public static int compat_button_padding_vertical_material = 0x7f070056;
        public static int compat_control_corner_material = 0x7f070057;
        public static int compat_notification_large_icon_max_height = 0x7f070058;
        public static int compat_notification_large_icon_max_width = 0x7f070059;
        public static int notification_action_icon_size = 0x7f07015f;
        public static int notification_action_text_size = 0x7f070160;
        public static int notification_big_circle_margin = 0x7f070161;
        public static int notification_content_margin_start = 0x7f070162;
        public static int notification_large_icon_height = 0x7f070163;
        public static int notification_large_icon_width = 0x7f070164;
        public static int notification_main_column_padding_top = 0x7f070165;
        public static int notification_media_narrow_margin = 0x7f070166;
        public static int notification_right_icon_size = 0x7f070167;
        public static int notification_right_side_padding_top = 0x7f070168;
        public static int notification_small_icon_background_padding = 0x7f070169;
        public static int notification_small_icon_size_as_large = 0x7f07016a;
        public static int notification_subtext_size = 0x7f07016b;
        public static int notification_top_pad = 0x7f07016c;
        public static int notification_top_pad_large_text = 0x7f07016d;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 0x7f080144;
        public static int notification_bg = 0x7f080145;
        public static int notification_bg_low = 0x7f080146;
        public static int notification_bg_low_normal = 0x7f080147;
        public static int notification_bg_low_pressed = 0x7f080148;
        public static int notification_bg_normal = 0x7f080149;
        public static int notification_bg_normal_pressed = 0x7f08014a;
        public static int notification_icon_background = 0x7f08014b;
        public static int notification_template_icon_bg = 0x7f08014c;
        public static int notification_template_icon_low_bg = 0x7f08014d;
        public static int notification_tile_bg = 0x7f08014e;
        public static int notify_panel_notification_icon_bg = 0x7f08014f;
    }

    public static final class id {
        private id() {
        }

        public static int accessibility_action_clickable_span = 0x7f09000d;
        public static int accessibility_custom_action_0 = 0x7f09000e;
        public static int accessibility_custom_action_1 = 0x7f09000f;
        public static int accessibility_custom_action_10 = 0x7f090010;
        public static int accessibility_custom_action_11 = 0x7f090011;
        public static int accessibility_custom_action_12 = 0x7f090012;
        public static int accessibility_custom_action_13 = 0x7f090013;
        public static int accessibility_custom_action_14 = 0x7f090014;
        public static int accessibility_custom_action_15 = 0x7f090015;
        public static int accessibility_custom_action_16 = 0x7f090016;
        public static int accessibility_custom_action_17 = 0x7f090017;
        public static int accessibility_custom_action_18 = 0x7f090018;
        public static int accessibility_custom_action_19 = 0x7f090019;
        public static int accessibility_custom_action_2 = 0x7f09001a;
        public static int accessibility_custom_action_20 = 0x7f09001b;
        public static int accessibility_custom_action_21 = 0x7f09001c;
        public static int accessibility_custom_action_22 = 0x7f09001d;
        public static int accessibility_custom_action_23 = 0x7f09001e;
        public static int accessibility_custom_action_24 = 0x7f09001f;
        public static int accessibility_custom_action_25 = 0x7f090020;
        public static int accessibility_custom_action_26 = 0x7f090021;
        public static int accessibility_custom_action_27 = 0x7f090022;
        public static int accessibility_custom_action_28 = 0x7f090023;
        public static int accessibility_custom_action_29 = 0x7f090024;
        public static int accessibility_custom_action_3 = 0x7f090025;
        public static int accessibility_custom_action_30 = 0x7f090026;
        public static int accessibility_custom_action_31 = 0x7f090027;
        public static int accessibility_custom_action_4 = 0x7f090028;
        public static int accessibility_custom_action_5 = 0x7f090029;
        public static int accessibility_custom_action_6 = 0x7f09002a;
        public static int accessibility_custom_action_7 = 0x7f09002b;
        public static int accessibility_custom_action_8 = 0x7f09002c;
        public static int accessibility_custom_action_9 = 0x7f09002d;
        public static int action_container = 0x7f090036;
        public static int action_divider = 0x7f090038;
        public static int action_image = 0x7f090039;
        public static int action_text = 0x7f09003f;
        public static int actions = 0x7f090040;
        public static int async = 0x7f090051;
        public static int blocking = 0x7f090060;
        public static int chronometer = 0x7f090097;
        public static int dialog_button = 0x7f0900db;
        public static int forever = 0x7f090110;
        public static int fragment_container_view_tag = 0x7f09011a;
        public static int icon = 0x7f09012d;
        public static int icon_group = 0x7f090140;
        public static int info = 0x7f090169;
        public static int italic = 0x7f09016e;
        public static int line1 = 0x7f090184;
        public static int line3 = 0x7f090185;
        public static int normal = 0x7f0901dc;
        public static int notification_background = 0x7f0901df;
        public static int notification_main_column = 0x7f0901e0;
        public static int notification_main_column_container = 0x7f0901e1;
        public static int right_icon = 0x7f09023f;
        public static int right_side = 0x7f090240;
        public static int tag_accessibility_actions = 0x7f0902c2;
        public static int tag_accessibility_clickable_spans = 0x7f0902c3;
        public static int tag_accessibility_heading = 0x7f0902c4;
        public static int tag_accessibility_pane_title = 0x7f0902c5;
        public static int tag_screen_reader_focusable = 0x7f0902c9;
        public static int tag_transition_group = 0x7f0902cb;
        public static int tag_unhandled_key_event_manager = 0x7f0902cc;
        public static int tag_unhandled_key_listeners = 0x7f0902cd;
        public static int text = 0x7f0902d3;
        public static int text2 = 0x7f0902d4;
        public static int time = 0x7f09030b;
        public static int title = 0x7f09030c;
        public static int visible_removing_fragment_view_tag = 0x7f090358;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 0x7f0a0015;
    }

    public static final class layout {
        private layout() {
        }

        public static int custom_dialog = 0x7f0c0039;
        public static int notification_action = 0x7f0c0080;
        public static int notification_action_tombstone = 0x7f0c0081;
        public static int notification_template_custom_big = 0x7f0c0088;
        public static int notification_template_icon_group = 0x7f0c0089;
        public static int notification_template_part_chronometer = 0x7f0c008d;
        public static int notification_template_part_time = 0x7f0c008e;
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 0x7f110103;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 0x7f120177;
        public static int TextAppearance_Compat_Notification_Info = 0x7f120178;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f12017a;
        public static int TextAppearance_Compat_Notification_Time = 0x7f12017d;
        public static int TextAppearance_Compat_Notification_Title = 0x7f12017f;
        public static int Widget_Compat_NotificationActionContainer = 0x7f120267;
        public static int Widget_Compat_NotificationActionText = 0x7f120268;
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
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        public static int FragmentContainerView_android_name = 0x00000000;
        public static int FragmentContainerView_android_tag = 0x00000001;
        public static int Fragment_android_id = 0x00000001;
        public static int Fragment_android_name = 0x00000000;
        public static int Fragment_android_tag = 0x00000002;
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
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968621, 2130969094};
        public static int[] FontFamily = new int[]{2130968976, 2130968977, 2130968978, 2130968979,
                2130968980, 2130968981, 2130968982            };
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
                2130968973, 2130968983, 2130968984, 2130968985, 2130969541            };
        public static int[] Fragment = new int[]{16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = new int[]{16842755, 16842961};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051            };
        public static int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
