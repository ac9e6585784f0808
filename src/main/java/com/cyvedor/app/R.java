package com.cyvedor.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int blink = 0x7f01000c;

    public static int jump = 0x7f01001f;

    public static int jump_fast = 0x7f010020;

    public static int left_to_right = 0x7f010021;
  }

  public static final class attr {
    private attr() {}

    public static int dampingRatio = 0x7f0401a8;

    public static int dotsClickable = 0x7f0401c6;

    public static int dotsColor = 0x7f0401c7;

    public static int dotsCornerRadius = 0x7f0401c8;

    public static int dotsElevation = 0x7f0401c9;

    public static int dotsSize = 0x7f0401ca;

    public static int dotsSpacing = 0x7f0401cb;

    public static int dotsStrokeColor = 0x7f0401cc;

    public static int dotsStrokeWidth = 0x7f0401cd;

    public static int dotsWidthFactor = 0x7f0401ce;

    public static int indicatorColor = 0x7f04028e;

    public static int indicatorName = 0x7f040292;

    public static int matrixType = 0x7f040374;

    public static int maxHeight = 0x7f04037a;

    public static int maxWidth = 0x7f04037f;

    public static int minHeight = 0x7f040385;

    public static int minWidth = 0x7f040389;

    public static int progressMode = 0x7f040405;

    public static int selectedDotColor = 0x7f04043a;

    public static int spbStyle = 0x7f04046f;

    public static int spb_background = 0x7f040470;

    public static int spb_color = 0x7f040471;

    public static int spb_colors = 0x7f040472;

    public static int spb_generate_background_with_colors = 0x7f040473;

    public static int spb_gradients = 0x7f040474;

    public static int spb_interpolator = 0x7f040475;

    public static int spb_mirror_mode = 0x7f040476;

    public static int spb_progressiveStart_activated = 0x7f040477;

    public static int spb_progressiveStart_speed = 0x7f040478;

    public static int spb_progressiveStop_speed = 0x7f040479;

    public static int spb_reversed = 0x7f04047a;

    public static int spb_sections_count = 0x7f04047b;

    public static int spb_speed = 0x7f04047c;

    public static int spb_stroke_separator_length = 0x7f04047d;

    public static int spb_stroke_width = 0x7f04047e;

    public static int stiffness = 0x7f0404a1;

    public static int trimLength = 0x7f040560;
  }

  public static final class bool {
    private bool() {}

    public static int is_right_to_left = 0x7f050005;

    public static int spb_default_mirror_mode = 0x7f050007;

    public static int spb_default_progressiveStart_activated = 0x7f050008;

    public static int spb_default_reversed = 0x7f050009;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060029;

    public static int blue_light = 0x7f06002c;

    public static int border_color = 0x7f06002e;

    public static int border_color_online = 0x7f06002f;

    public static int bottom_nav_icon_color = 0x7f060030;

    public static int bottom_nav_text_color = 0x7f060031;

    public static int colorAccent = 0x7f060059;

    public static int colorPrimary = 0x7f06005a;

    public static int colorPrimaryDark = 0x7f06005b;

    public static int dark_blue = 0x7f06006c;

    public static int disable_color = 0x7f0600b1;

    public static int disabled_color = 0x7f0600b2;

    public static int errorColor = 0x7f0600b5;

    public static int gray = 0x7f0600c7;

    public static int gray_chat = 0x7f0600cb;

    public static int gray_light = 0x7f0600cd;

    public static int green_dark = 0x7f0600d1;

    public static int ic_launcher_background = 0x7f0600dc;

    public static int light_blue = 0x7f0600ea;

    public static int selected_background = 0x7f0603e4;

    public static int spb_default_color = 0x7f0603ed;

    public static int successColor = 0x7f0603ef;

    public static int transparent = 0x7f060407;

    public static int transparent_blue = 0x7f060410;

    public static int white = 0x7f060456;
  }

  public static final class dimen {
    private dimen() {}

    public static int dime_16 = 0x7f07008f;

    public static int dime_2 = 0x7f070090;

    public static int dime_4 = 0x7f070091;

    public static int dime_64 = 0x7f070092;

    public static int dime_8 = 0x7f070093;

    public static int dime_standard_x2 = 0x7f070094;

    public static int dime_text_normal = 0x7f070095;

    public static int horizontal_wheel_progress_line_height = 0x7f0700ec;

    public static int horizontal_wheel_progress_line_width = 0x7f0700ed;

    public static int margin_small = 0x7f070277;

    public static int margin_standard = 0x7f070278;

    public static int margin_standard_x2 = 0x7f070279;

    public static int margin_standard_x4 = 0x7f07027a;

    public static int margin_standardx2 = 0x7f07027b;

    public static int margin_standardx4 = 0x7f07027c;

    public static int margin_standardx6 = 0x7f07027d;

    public static int margin_standardx8 = 0x7f07027e;

    public static int padding_standard = 0x7f07069a;

    public static int padding_standard_x16 = 0x7f07069b;

    public static int padding_standard_x2 = 0x7f07069c;

    public static int padding_standard_x3 = 0x7f07069d;

    public static int padding_standard_x4 = 0x7f07069e;

    public static int padding_standard_x8 = 0x7f07069f;

    public static int padding_standardx2 = 0x7f0706a0;

    public static int spb_default_stroke_separator_length = 0x7f0706a5;

    public static int spb_default_stroke_width = 0x7f0706a6;

    public static int text_size_header = 0x7f0706ae;

    public static int text_size_mini = 0x7f0706af;

    public static int text_size_normal = 0x7f0706b0;

    public static int toolbar_icon_size = 0x7f0706b1;
  }

  public static final class drawable {
    private drawable() {}

    public static int activity_camera = 0x7f08007a;

    public static int amu_bubble_mask = 0x7f08007b;

    public static int amu_bubble_shadow = 0x7f08007c;

    public static int app_logo = 0x7f08007d;

    public static int arrow = 0x7f08007e;

    public static int attachment_ic = 0x7f08007f;

    public static int back_date_shape = 0x7f080083;

    public static int backgound_transaction = 0x7f080085;

    public static int background_dialog = 0x7f080086;

    public static int bg_circular = 0x7f080087;

    public static int bg_shine = 0x7f080088;

    public static int camera_ic = 0x7f080092;

    public static int caption_background = 0x7f080094;

    public static int category_place_holder = 0x7f080095;

    public static int checked = 0x7f080097;

    public static int circle_bg_white_with_transparent_gray_selector = 0x7f0800a0;

    public static int circle_shape = 0x7f0800a1;

    public static int circle_shape_blue = 0x7f0800a2;

    public static int circle_shape_progress = 0x7f0800a3;

    public static int contact_name_background = 0x7f0800bb;

    public static int custom_checkbox = 0x7f0800bd;

    public static int default_wallpaper = 0x7f0800be;

    public static int dot_background = 0x7f0800c5;

    public static int dustbin_cover_ic = 0x7f0800c7;

    public static int dustbin_wheel_ic = 0x7f0800c8;

    public static int emoji_ic = 0x7f0800c9;

    public static int home = 0x7f080124;

    public static int ic__avatar = 0x7f080125;

    public static int ic__instagram = 0x7f080126;

    public static int ic__phone = 0x7f080127;

    public static int ic__whatsapp = 0x7f080128;

    public static int ic_about_us = 0x7f080129;

    public static int ic_admin = 0x7f08012a;

    public static int ic_apk = 0x7f08012b;

    public static int ic_arrow = 0x7f08012c;

    public static int ic_arrow_down = 0x7f080130;

    public static int ic_arrow_forward = 0x7f080131;

    public static int ic_arrow_left = 0x7f080132;

    public static int ic_arrow_pointing_downwards = 0x7f080133;

    public static int ic_arrow_up = 0x7f080134;

    public static int ic_attachment_audio = 0x7f080135;

    public static int ic_attachment_camera = 0x7f080136;

    public static int ic_attachment_contact = 0x7f080137;

    public static int ic_attachment_document = 0x7f080138;

    public static int ic_attachment_file = 0x7f080139;

    public static int ic_attachment_gallery = 0x7f08013a;

    public static int ic_attachment_location = 0x7f08013b;

    public static int ic_attachment_music = 0x7f08013c;

    public static int ic_audio = 0x7f08013d;

    public static int ic_backspace = 0x7f08013f;

    public static int ic_bascket = 0x7f080140;

    public static int ic_billboard = 0x7f080141;

    public static int ic_bottom_menu_map = 0x7f080142;

    public static int ic_bottom_menu_offer = 0x7f080143;

    public static int ic_call = 0x7f080144;

    public static int ic_call_end = 0x7f08014b;

    public static int ic_camera = 0x7f08014c;

    public static int ic_camera_blue = 0x7f08014d;

    public static int ic_camera_flip = 0x7f08014e;

    public static int ic_capture = 0x7f080150;

    public static int ic_change_camera = 0x7f080151;

    public static int ic_channel = 0x7f080152;

    public static int ic_chat_list = 0x7f080153;

    public static int ic_clock = 0x7f080156;

    public static int ic_close = 0x7f080158;

    public static int ic_contact_list = 0x7f08015a;

    public static int ic_decline = 0x7f08015b;

    public static int ic_delete = 0x7f08015c;

    public static int ic_direction = 0x7f08015d;

    public static int ic_docs = 0x7f08015e;

    public static int ic_document = 0x7f08015f;

    public static int ic_done = 0x7f080160;

    public static int ic_double_tick = 0x7f080161;

    public static int ic_download = 0x7f080162;

    public static int ic_edit = 0x7f080163;

    public static int ic_error = 0x7f080164;

    public static int ic_excel = 0x7f080165;

    public static int ic_exit = 0x7f080166;

    public static int ic_file_download = 0x7f080167;

    public static int ic_flash_auto = 0x7f080168;

    public static int ic_flash_off = 0x7f080169;

    public static int ic_flash_on = 0x7f08016a;

    public static int ic_flip_horizontal = 0x7f08016c;

    public static int ic_foraward = 0x7f08016d;

    public static int ic_forward = 0x7f08016e;

    public static int ic_groups = 0x7f08016f;

    public static int ic_hamberger_menu = 0x7f080170;

    public static int ic_info = 0x7f080172;

    public static int ic_inventory = 0x7f080173;

    public static int ic_launcher_background = 0x7f080175;

    public static int ic_link = 0x7f080177;

    public static int ic_loc = 0x7f080178;

    public static int ic_lock = 0x7f080179;

    public static int ic_map = 0x7f08017d;

    public static int ic_marker_shop = 0x7f08017e;

    public static int ic_message = 0x7f08017f;

    public static int ic_messenger = 0x7f080180;

    public static int ic_mic = 0x7f080181;

    public static int ic_mic_off = 0x7f080182;

    public static int ic_mic_on = 0x7f080183;

    public static int ic_minus = 0x7f080184;

    public static int ic_my_location = 0x7f080189;

    public static int ic_nav_customer_panel = 0x7f08018a;

    public static int ic_nav_gift = 0x7f08018b;

    public static int ic_nav_profile = 0x7f08018c;

    public static int ic_notification = 0x7f08018d;

    public static int ic_pdf = 0x7f08018e;

    public static int ic_photoshop = 0x7f080191;

    public static int ic_picture = 0x7f080192;

    public static int ic_play = 0x7f080193;

    public static int ic_plus = 0x7f080194;

    public static int ic_privacy = 0x7f080195;

    public static int ic_profile = 0x7f080196;

    public static int ic_reply_black_24dp = 0x7f080197;

    public static int ic_rotate_left = 0x7f080198;

    public static int ic_rotate_right = 0x7f08019a;

    public static int ic_round_shape = 0x7f08019c;

    public static int ic_search_black_24dp = 0x7f08019e;

    public static int ic_set_location = 0x7f08019f;

    public static int ic_share = 0x7f0801a0;

    public static int ic_shop = 0x7f0801a1;

    public static int ic_small_tick = 0x7f0801a2;

    public static int ic_telegram = 0x7f0801a4;

    public static int ic_tell = 0x7f0801a5;

    public static int ic_tick = 0x7f0801a6;

    public static int ic_transactions = 0x7f0801a7;

    public static int ic_undo = 0x7f0801a8;

    public static int ic_update = 0x7f0801a9;

    public static int ic_upload = 0x7f0801aa;

    public static int ic_user = 0x7f0801ab;

    public static int ic_video = 0x7f0801ac;

    public static int ic_videocam_off = 0x7f0801ad;

    public static int ic_videocam_on = 0x7f0801ae;

    public static int ic_volume_off_grey_24dp = 0x7f0801b0;

    public static int ic_volume_up_grey_24dp = 0x7f0801b1;

    public static int ic_wallet = 0x7f0801b2;

    public static int ic_whatsapp_drawer = 0x7f0801b3;

    public static int ic_word = 0x7f0801b4;

    public static int img_empty = 0x7f0801b6;

    public static int img_placeholder = 0x7f0801b7;

    public static int left_to_right_shadow = 0x7f0801bc;

    public static int loading = 0x7f0801bd;

    public static int location_preview = 0x7f0801be;

    public static int mic_ic = 0x7f080220;

    public static int pic_sample = 0x7f080259;

    public static int pic_sample_2 = 0x7f08025a;

    public static int place_holder = 0x7f08025b;

    public static int product_list = 0x7f08025e;

    public static int profile_user_svgrepo_com = 0x7f08025f;

    public static int progress_style_shape = 0x7f080260;

    public static int record_audio_ic = 0x7f080261;

    public static int search = 0x7f08026b;

    public static int send_msg_ic = 0x7f08026d;

    public static int shadow = 0x7f08026e;

    public static int shape_circle_blue = 0x7f08026f;

    public static int shape_circle_gray = 0x7f080270;

    public static int shape_circle_green = 0x7f080271;

    public static int shape_colorprimary_oval_background = 0x7f080272;

    public static int shape_exo_play_button_background = 0x7f080273;

    public static int shape_round_white = 0x7f080274;

    public static int spring_dot_background = 0x7f080275;

    public static int spring_dot_stroke_background = 0x7f080276;

    public static int stop_record_ic = 0x7f080277;

    public static int stroke_blue_bg_white = 0x7f080278;

    public static int time_background = 0x7f08027a;

    public static int unchecked = 0x7f080291;

    public static int user = 0x7f080292;

    public static int white_background = 0x7f080294;

    public static int worm_dot_background = 0x7f080295;

    public static int worm_dot_stroke_background = 0x7f080296;
  }

  public static final class font {
    private font() {}

    public static int dana_meduim = 0x7f090000;

    public static int iransanse = 0x7f090001;
  }

  public static final class id_2 {
    private id_2() {}

    public static int about_us_section = 0x7f0a0011;

    public static int action_billboard_section_to_videoPlayerFragment = 0x7f0a003d;

    public static int action_bottomFragment_to_about_us_section = 0x7f0a003e;

    public static int action_bottomFragment_to_privacy_policy_section = 0x7f0a003f;

    public static int action_bottomFragment_to_profile_section = 0x7f0a0040;

    public static int action_chatFragment_to_contact_list_section = 0x7f0a0041;

    public static int action_chatFragment_to_fragmentImageMessageFullScreen = 0x7f0a0042;

    public static int action_chatFragment_to_groupInfoFragment = 0x7f0a0043;

    public static int action_chatFragment_to_profile_section = 0x7f0a0044;

    public static int action_chatFragment_to_selectLocationFragment = 0x7f0a0045;

    public static int action_chatFragment_to_videoCallFragment = 0x7f0a0046;

    public static int action_chatFragment_to_videoPlayerFragment = 0x7f0a0047;

    public static int action_contact_list_section_to_chatFragment = 0x7f0a0048;

    public static int action_dialog_list_section_to_chatFragment = 0x7f0a004b;

    public static int action_groupInfoFragment_to_contact_list_section = 0x7f0a004d;

    public static int action_groupInfoFragment_to_fragmentImageMessageFullScreen = 0x7f0a004e;

    public static int action_group_section_to_chatFragment = 0x7f0a004f;

    public static int action_group_section_to_createGroupFragment = 0x7f0a0050;

    public static int action_loginFragment_to_bottomFragment = 0x7f0a0052;

    public static int action_loginFragment_to_otpFragment = 0x7f0a0053;

    public static int action_loginFragment_to_privacy_policy_section = 0x7f0a0054;

    public static int action_mapSearchFragment_to_selectLocationFragment = 0x7f0a0055;

    public static int action_otpFragment_to_bottomFragment = 0x7f0a005b;

    public static int action_otpFragment_to_bottomFragment2 = 0x7f0a005c;

    public static int action_otpFragment_to_bottomFragment3 = 0x7f0a005d;

    public static int action_otpFragment_to_loginFragment = 0x7f0a005e;

    public static int action_productCollectionFragment_to_productDetailFragment = 0x7f0a005f;

    public static int action_search = 0x7f0a0060;

    public static int action_searchFragment_to_chatFragment = 0x7f0a0061;

    public static int action_searchFragment_to_mapSearchFragment2 = 0x7f0a0062;

    public static int action_splashFragment_to_bottom_fragment = 0x7f0a0063;

    public static int action_splashFragment_to_loginFragment = 0x7f0a0064;

    public static int allMarketFragment = 0x7f0a0070;

    public static int allProductListFragment = 0x7f0a0071;

    public static int amu_text = 0x7f0a0073;

    public static int appbar = 0x7f0a0078;

    public static int applicationContainer = 0x7f0a0079;

    public static int applicationContainerMessenger = 0x7f0a007a;

    public static int billboard_section = 0x7f0a008b;

    public static int bio = 0x7f0a008c;

    public static int bottomAppBar = 0x7f0a008f;

    public static int bottomFragment = 0x7f0a0090;

    public static int bottom_center = 0x7f0a0092;

    public static int bottom_container = 0x7f0a0093;

    public static int bottom_nav_menu = 0x7f0a0094;

    public static int btnConfirm = 0x7f0a0099;

    public static int btnRetry = 0x7f0a009b;

    public static int btnSelectLocation = 0x7f0a009c;

    public static int btn_edit = 0x7f0a009d;

    public static int btn_login = 0x7f0a009e;

    public static int btn_update = 0x7f0a00a0;

    public static int btn_verify = 0x7f0a00a1;

    public static int button_accept_call = 0x7f0a00a3;

    public static int button_decline_call = 0x7f0a00a5;

    public static int button_locationSelected = 0x7f0a00a6;

    public static int cardShopFragment = 0x7f0a00ab;

    public static int cardView = 0x7f0a00ac;

    public static int cardViewEmoji = 0x7f0a00ad;

    public static int cardview = 0x7f0a00b1;

    public static int channel_section = 0x7f0a00b9;

    public static int chatFragment = 0x7f0a00ba;

    public static int checkbox = 0x7f0a00bb;

    public static int checkbox_select = 0x7f0a00bc;

    public static int circleImageView = 0x7f0a00bf;

    public static int circularImageView3 = 0x7f0a00c1;

    public static int contact_list_section = 0x7f0a00cd;

    public static int controller_layout = 0x7f0a00d3;

    public static int createGroupFragment = 0x7f0a00da;

    public static int del_price = 0x7f0a00e8;

    public static int description_label = 0x7f0a00ea;

    public static int dialog_list_section = 0x7f0a00f1;

    public static int dot = 0x7f0a00f9;

    public static int drawer_layout = 0x7f0a0100;

    public static int dustin = 0x7f0a0102;

    public static int dustin_cover = 0x7f0a0103;

    public static int editStoreName = 0x7f0a0108;

    public static int editStoreNumber = 0x7f0a0109;

    public static int editTextMessage = 0x7f0a010a;

    public static int edt_code = 0x7f0a010d;

    public static int edt_description = 0x7f0a010e;

    public static int edt_mobile = 0x7f0a010f;

    public static int edt_phone = 0x7f0a0110;

    public static int edt_title = 0x7f0a0111;

    public static int edt_user_name = 0x7f0a0112;

    public static int edt_username = 0x7f0a0113;

    public static int exit = 0x7f0a011c;

    public static int exo_duration_separator = 0x7f0a012b;

    public static int exo_ffwd = 0x7f0a012f;

    public static int exo_play_pause = 0x7f0a013d;

    public static int exo_progress = 0x7f0a0141;

    public static int exo_rew = 0x7f0a0144;

    public static int flt_scroll = 0x7f0a0163;

    public static int fragmentImageMessageFullScreen = 0x7f0a0166;

    public static int frg_root = 0x7f0a0169;

    public static int frm_basket = 0x7f0a016a;

    public static int fullscreen_content = 0x7f0a016b;

    public static int gallery_item_container = 0x7f0a016d;

    public static int gift_section = 0x7f0a0170;

    public static int groupInfoFragment = 0x7f0a0175;

    public static int group_section = 0x7f0a0177;

    public static int guideline = 0x7f0a0179;

    public static int home_section = 0x7f0a0182;

    public static int icon = 0x7f0a018b;

    public static int imageAudio = 0x7f0a0192;

    public static int imageButton_arrow_back = 0x7f0a0193;

    public static int imageButton_save = 0x7f0a0194;

    public static int imageButton_share = 0x7f0a0195;

    public static int imageSend = 0x7f0a0196;

    public static int imageStop = 0x7f0a0197;

    public static int imageView = 0x7f0a0198;

    public static int imageViewAttachment = 0x7f0a0199;

    public static int imageViewAudio = 0x7f0a019a;

    public static int imageViewCamera = 0x7f0a019b;

    public static int imageViewEmoji = 0x7f0a019c;

    public static int imageViewLock = 0x7f0a019d;

    public static int imageViewLockArrow = 0x7f0a019e;

    public static int imageViewMic = 0x7f0a019f;

    public static int imageViewSend = 0x7f0a01a0;

    public static int imageViewStop = 0x7f0a01a1;

    public static int imageView_capture = 0x7f0a01a2;

    public static int imageView_changeCamera = 0x7f0a01a3;

    public static int imageView_flash = 0x7f0a01a4;

    public static int imageView_myLocation = 0x7f0a01a5;

    public static int imageView_register = 0x7f0a01a6;

    public static int image_crop_image_flip_horizontal = 0x7f0a01a7;

    public static int image_crop_image_flip_vertical = 0x7f0a01a8;

    public static int image_crop_image_rotate_left = 0x7f0a01a9;

    public static int image_crop_image_rotate_right = 0x7f0a01aa;

    public static int image_crop_options_cancel = 0x7f0a01ab;

    public static int image_crop_options_done = 0x7f0a01ac;

    public static int image_crop_options_undo_changes = 0x7f0a01ad;

    public static int image_url = 0x7f0a01ae;

    public static int img = 0x7f0a01b5;

    public static int imgImageDisplay = 0x7f0a01b6;

    public static int imgQueueMultiSelected = 0x7f0a01b8;

    public static int imgQueueMultiSelected_thumbnail = 0x7f0a01b9;

    public static int img_avatar = 0x7f0a01bc;

    public static int img_backSpace = 0x7f0a01bd;

    public static int img_bascket = 0x7f0a01be;

    public static int img_close = 0x7f0a01bf;

    public static int img_delete = 0x7f0a01c0;

    public static int img_download = 0x7f0a01c1;

    public static int img_drawer_menu = 0x7f0a01c2;

    public static int img_edit = 0x7f0a01c3;

    public static int img_empty = 0x7f0a01c4;

    public static int img_icon = 0x7f0a01c5;

    public static int img_location_center = 0x7f0a01c6;

    public static int img_logo = 0x7f0a01c7;

    public static int img_next_search = 0x7f0a01c8;

    public static int img_online = 0x7f0a01c9;

    public static int img_previous_search = 0x7f0a01ca;

    public static int img_profile = 0x7f0a01cb;

    public static int img_role = 0x7f0a01cc;

    public static int img_search = 0x7f0a01cd;

    public static int img_share = 0x7f0a01ce;

    public static int img_status = 0x7f0a01cf;

    public static int img_title = 0x7f0a01d0;

    public static int img_upload = 0x7f0a01d1;

    public static int imgviewRemove = 0x7f0a01d5;

    public static int indicator = 0x7f0a01da;

    public static int instagram = 0x7f0a01df;

    public static int label_order = 0x7f0a01f8;

    public static int label_profile = 0x7f0a01f9;

    public static int layoutAttachment = 0x7f0a01fd;

    public static int layoutAttachmentOptions = 0x7f0a01fe;

    public static int layoutContainer = 0x7f0a0200;

    public static int layoutDustin = 0x7f0a0204;

    public static int layoutEffect1 = 0x7f0a0205;

    public static int layoutEffect2 = 0x7f0a0206;

    public static int layoutLock = 0x7f0a020a;

    public static int layoutMain = 0x7f0a020b;

    public static int layoutMessage = 0x7f0a020c;

    public static int layoutSlideCancel = 0x7f0a020e;

    public static int linearLayout2 = 0x7f0a021c;

    public static int linearLayout_flip_image = 0x7f0a021d;

    public static int linearLayout_root = 0x7f0a021e;

    public static int linearlayout_image_crop_rotate_options = 0x7f0a021f;

    public static int llImageModificationBottomOptions = 0x7f0a0222;

    public static int loginFragment = 0x7f0a0225;

    public static int ly = 0x7f0a0228;

    public static int ly_address = 0x7f0a0229;

    public static int ly_border = 0x7f0a022a;

    public static int ly_compose = 0x7f0a022b;

    public static int ly_control_click = 0x7f0a022c;

    public static int ly_discount = 0x7f0a022d;

    public static int ly_frm = 0x7f0a022e;

    public static int ly_light_message_status = 0x7f0a022f;

    public static int ly_main = 0x7f0a0230;

    public static int ly_message_status = 0x7f0a0231;

    public static int ly_name = 0x7f0a0232;

    public static int ly_option_menu = 0x7f0a0233;

    public static int ly_option_select_image = 0x7f0a0234;

    public static int ly_permission = 0x7f0a0235;

    public static int ly_phone = 0x7f0a0236;

    public static int ly_postal_code = 0x7f0a0237;

    public static int ly_profile = 0x7f0a0238;

    public static int ly_root = 0x7f0a0239;

    public static int ly_scroll = 0x7f0a023a;

    public static int ly_search_result = 0x7f0a023b;

    public static int ly_shop_card = 0x7f0a023c;

    public static int ly_summary = 0x7f0a023d;

    public static int mapFragment = 0x7f0a0241;

    public static int mapSearchFragment = 0x7f0a0242;

    public static int map_section = 0x7f0a0243;

    public static int materialButton = 0x7f0a0247;

    public static int media_container = 0x7f0a025e;

    public static int messenger_section = 0x7f0a0264;

    public static int middleLayout = 0x7f0a0266;

    public static int nav_graph_application = 0x7f0a0288;

    public static int nav_graph_bottom = 0x7f0a0289;

    public static int nav_graph_bottom_messenger = 0x7f0a028a;

    public static int nav_graph_messenger = 0x7f0a028b;

    public static int navigation_view = 0x7f0a0294;

    public static int offer_section = 0x7f0a02a0;

    public static int order_section = 0x7f0a02b4;

    public static int otpFragment = 0x7f0a02b5;

    public static int panel_section = 0x7f0a02ba;

    public static int parent = 0x7f0a02bc;

    public static int phone = 0x7f0a02c8;

    public static int play_container = 0x7f0a02ca;

    public static int play_pause_container = 0x7f0a02cb;

    public static int player_view = 0x7f0a02cc;

    public static int prg_banner = 0x7f0a02d3;

    public static int prg_download = 0x7f0a02d4;

    public static int prg_ly = 0x7f0a02d5;

    public static int prg_market_ly = 0x7f0a02d6;

    public static int prg_product_ly = 0x7f0a02d7;

    public static int prg_upload = 0x7f0a02d8;

    public static int privacy_policy_section = 0x7f0a02d9;

    public static int productCollectionFragment = 0x7f0a02da;

    public static int productDetailFragment = 0x7f0a02db;

    public static int profile_section = 0x7f0a02dc;

    public static int progressBar = 0x7f0a02de;

    public static int progressWheel_rotate_image = 0x7f0a02df;

    public static int progress_layout = 0x7f0a02e2;

    public static int rec = 0x7f0a02f1;

    public static int rec_billboard = 0x7f0a02f2;

    public static int rec_bottom = 0x7f0a02f3;

    public static int rec_card_shop = 0x7f0a02f4;

    public static int rec_chat = 0x7f0a02f5;

    public static int rec_contact_list = 0x7f0a02f6;

    public static int rec_dialog_list = 0x7f0a02f7;

    public static int rec_emoji = 0x7f0a02f8;

    public static int rec_group_list = 0x7f0a02f9;

    public static int rec_members = 0x7f0a02fa;

    public static int rec_message = 0x7f0a02fb;

    public static int rec_meta_order = 0x7f0a02fc;

    public static int rec_movie_widget = 0x7f0a02fd;

    public static int rec_order = 0x7f0a02fe;

    public static int rec_product_list = 0x7f0a02ff;

    public static int rec_profile = 0x7f0a0300;

    public static int rec_tags = 0x7f0a0301;

    public static int rec_top = 0x7f0a0302;

    public static int rec_transaction = 0x7f0a0303;

    public static int relativeLayout_caption = 0x7f0a0308;

    public static int relativeLayout_toolbar = 0x7f0a0309;

    public static int relativelayout_image_crop_options = 0x7f0a030a;

    public static int rlCaptureOption = 0x7f0a0314;

    public static int root = 0x7f0a0315;

    public static int scrollView2 = 0x7f0a0327;

    public static int searchFragment = 0x7f0a032b;

    public static int searchView = 0x7f0a032c;

    public static int section_img = 0x7f0a0337;

    public static int section_support = 0x7f0a0338;

    public static int selectLocationFragment = 0x7f0a0339;

    public static int selectLocationFragment2 = 0x7f0a033a;

    public static int select_contact_list_section = 0x7f0a033b;

    public static int settlementFragment = 0x7f0a033f;

    public static int slider_layout_fullscreen = 0x7f0a0347;

    public static int spb_interpolator_accelerate = 0x7f0a0350;

    public static int spb_interpolator_acceleratedecelerate = 0x7f0a0351;

    public static int spb_interpolator_decelerate = 0x7f0a0352;

    public static int spb_interpolator_linear = 0x7f0a0353;

    public static int splashFragment = 0x7f0a0356;

    public static int spring_dot = 0x7f0a035c;

    public static int surfaceView = 0x7f0a0370;

    public static int tabs = 0x7f0a0373;

    public static int telegram = 0x7f0a0381;

    public static int textView = 0x7f0a038a;

    public static int textView2 = 0x7f0a038b;

    public static int textView3 = 0x7f0a038c;

    public static int textView4 = 0x7f0a038d;

    public static int textView7 = 0x7f0a038e;

    public static int textViewSlide = 0x7f0a038f;

    public static int textViewTime = 0x7f0a0390;

    public static int textView_caption = 0x7f0a0391;

    public static int textView_contactName = 0x7f0a0392;

    public static int textView_date = 0x7f0a0393;

    public static int textView_duration = 0x7f0a0394;

    public static int textView_hint = 0x7f0a0395;

    public static int textView_isTyping = 0x7f0a0396;

    public static int textView_name = 0x7f0a0397;

    public static int textView_search_count = 0x7f0a0398;

    public static int textView_time = 0x7f0a0399;

    public static int thumbnail = 0x7f0a03a8;

    public static int title = 0x7f0a03aa;

    public static int toolbar = 0x7f0a03ae;

    public static int toolbar_container = 0x7f0a03af;

    public static int top_center = 0x7f0a03b3;

    public static int track_selection_dialog_cancel_button = 0x7f0a03b6;

    public static int track_selection_dialog_ok_button = 0x7f0a03b7;

    public static int track_selection_dialog_tab_layout = 0x7f0a03b8;

    public static int track_selection_dialog_view_pager = 0x7f0a03b9;

    public static int transaction_section = 0x7f0a03ba;

    public static int tvError = 0x7f0a03c9;

    public static int txt = 0x7f0a03d7;

    public static int txt_caption = 0x7f0a03d8;

    public static int txt_content = 0x7f0a03d9;

    public static int txt_count = 0x7f0a03da;

    public static int txt_count_down = 0x7f0a03db;

    public static int txt_date = 0x7f0a03dc;

    public static int txt_date_time = 0x7f0a03dd;

    public static int txt_description = 0x7f0a03de;

    public static int txt_distance = 0x7f0a03df;

    public static int txt_header = 0x7f0a03e0;

    public static int txt_message_count = 0x7f0a03e1;

    public static int txt_more = 0x7f0a03e2;

    public static int txt_name = 0x7f0a03e3;

    public static int txt_price = 0x7f0a03e4;

    public static int txt_progress = 0x7f0a03e5;

    public static int txt_reply = 0x7f0a03e6;

    public static int txt_reply_message = 0x7f0a03e7;

    public static int txt_role = 0x7f0a03e8;

    public static int txt_selected_dialog_count = 0x7f0a03e9;

    public static int txt_summary = 0x7f0a03ea;

    public static int txt_tag = 0x7f0a03eb;

    public static int txt_title = 0x7f0a03ec;

    public static int txt_unread = 0x7f0a03ed;

    public static int videoCallFragment = 0x7f0a03f8;

    public static int videoPlayerFragment = 0x7f0a03f9;

    public static int video_view = 0x7f0a03fc;

    public static int viewpager = 0x7f0a0404;

    public static int viewpager_banner = 0x7f0a0405;

    public static int volume_control = 0x7f0a0409;

    public static int webview = 0x7f0a040a;

    public static int whatsapp = 0x7f0a040b;

    public static int window = 0x7f0a040e;

    public static int worm_dot = 0x7f0a0412;
  }

  public static final class integer {
    private integer() {}

    public static int spb_default_sections_count = 0x7f0b0048;
  }

  public static final class layout {
    private layout() {}

    public static int activity_application = 0x7f0d001c;

    public static int activity_camera = 0x7f0d001e;

    public static int activity_image_crop = 0x7f0d0022;

    public static int activity_messenger = 0x7f0d0023;

    public static int amu_info_window = 0x7f0d0025;

    public static int amu_text_bubble = 0x7f0d0026;

    public static int audio_controller_view = 0x7f0d0028;

    public static int audio_controller_view_videp_player = 0x7f0d0029;

    public static int dialog_register_market = 0x7f0d003f;

    public static int dialog_zoomable = 0x7f0d0040;

    public static int dialog_zoomable_messenger = 0x7f0d0041;

    public static int dot_layout = 0x7f0d0042;

    public static int fragment_all_market = 0x7f0d004e;

    public static int fragment_all_product_list = 0x7f0d004f;

    public static int fragment_billborad = 0x7f0d0050;

    public static int fragment_bottom = 0x7f0d0051;

    public static int fragment_bottom_messenger = 0x7f0d0052;

    public static int fragment_camera = 0x7f0d0053;

    public static int fragment_card_shop = 0x7f0d0054;

    public static int fragment_chat_list = 0x7f0d0055;

    public static int fragment_contact_list = 0x7f0d0056;

    public static int fragment_create_group = 0x7f0d0057;

    public static int fragment_dialog_list = 0x7f0d0058;

    public static int fragment_group_info = 0x7f0d0059;

    public static int fragment_group_list = 0x7f0d005a;

    public static int fragment_home = 0x7f0d005b;

    public static int fragment_home_messenger = 0x7f0d005c;

    public static int fragment_image_message_fullscreen = 0x7f0d005d;

    public static int fragment_login = 0x7f0d005e;

    public static int fragment_login_messenger = 0x7f0d005f;

    public static int fragment_map_search = 0x7f0d0060;

    public static int fragment_market = 0x7f0d0061;

    public static int fragment_offer = 0x7f0d0062;

    public static int fragment_order = 0x7f0d0063;

    public static int fragment_otp = 0x7f0d0064;

    public static int fragment_otp_messenger = 0x7f0d0065;

    public static int fragment_panel = 0x7f0d0066;

    public static int fragment_product_collection = 0x7f0d0067;

    public static int fragment_product_detail = 0x7f0d0068;

    public static int fragment_product_list = 0x7f0d0069;

    public static int fragment_profile = 0x7f0d006a;

    public static int fragment_profile_messenger = 0x7f0d006b;

    public static int fragment_search = 0x7f0d006c;

    public static int fragment_search_messenger = 0x7f0d006d;

    public static int fragment_select_contact_list = 0x7f0d006e;

    public static int fragment_select_location = 0x7f0d006f;

    public static int fragment_select_location2 = 0x7f0d0070;

    public static int fragment_settlement = 0x7f0d0071;

    public static int fragment_splash = 0x7f0d0072;

    public static int fragment_splash_messenger = 0x7f0d0073;

    public static int fragment_static_page = 0x7f0d0074;

    public static int fragment_static_page_messenger = 0x7f0d0075;

    public static int fragment_transaction = 0x7f0d0076;

    public static int fragment_video_call = 0x7f0d0077;

    public static int fragment_webview = 0x7f0d0078;

    public static int fragment_webview_messenger = 0x7f0d0079;

    public static int item_billboard_auto_play = 0x7f0d007d;

    public static int item_billboard_tag = 0x7f0d007e;

    public static int item_billboard_video = 0x7f0d007f;

    public static int item_cardshop = 0x7f0d0080;

    public static int item_category = 0x7f0d0081;

    public static int item_chat_audio = 0x7f0d0082;

    public static int item_chat_contact = 0x7f0d0083;

    public static int item_chat_file = 0x7f0d0084;

    public static int item_chat_image = 0x7f0d0085;

    public static int item_chat_loading = 0x7f0d0086;

    public static int item_chat_location = 0x7f0d0087;

    public static int item_chat_text = 0x7f0d0088;

    public static int item_chat_unsupport = 0x7f0d0089;

    public static int item_chat_video = 0x7f0d008a;

    public static int item_contact_list = 0x7f0d008b;

    public static int item_dialog_list = 0x7f0d008c;

    public static int item_emoji = 0x7f0d008d;

    public static int item_group_list = 0x7f0d008e;

    public static int item_group_member = 0x7f0d008f;

    public static int item_lablel = 0x7f0d0090;

    public static int item_map_search = 0x7f0d0092;

    public static int item_market = 0x7f0d0093;

    public static int item_market_widget_builder = 0x7f0d0094;

    public static int item_message_search = 0x7f0d0095;

    public static int item_meta_order = 0x7f0d0096;

    public static int item_order = 0x7f0d0097;

    public static int item_paging_footer = 0x7f0d009a;

    public static int item_product = 0x7f0d009b;

    public static int item_product_widget_builder = 0x7f0d009c;

    public static int item_recycler_gallery_items = 0x7f0d009e;

    public static int item_transaction = 0x7f0d009f;

    public static int layout_video_list_item = 0x7f0d00a0;

    public static int ly_billboard_message_status = 0x7f0d00a1;

    public static int ly_light_message_status = 0x7f0d00a2;

    public static int ly_message_status = 0x7f0d00a3;

    public static int music_video_player_controllers = 0x7f0d00df;

    public static int nav_main_header = 0x7f0d00e0;

    public static int nav_main_header_messenger = 0x7f0d00e1;

    public static int notification_custom = 0x7f0d00e4;

    public static int progress_layout = 0x7f0d00f4;

    public static int progress_layout_messenger = 0x7f0d00f5;

    public static int record_view = 0x7f0d00f7;

    public static int slider_fragment = 0x7f0d00fe;

    public static int slider_fragment_messenger = 0x7f0d00ff;

    public static int slider_layout_fullscreen = 0x7f0d0100;

    public static int slider_layout_product = 0x7f0d0101;

    public static int spring_dot_layout = 0x7f0d0103;

    public static int spring_dot_layout_messenger = 0x7f0d0104;

    public static int track_selection_dialog = 0x7f0d0106;

    public static int video_player_fragment = 0x7f0d010e;

    public static int worm_dot_layout = 0x7f0d0110;

    public static int worm_dot_layout_messenger = 0x7f0d0111;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_menu = 0x7f0f0000;

    public static int bottom_menu_messenger = 0x7f0f0001;

    public static int drawer_menu = 0x7f0f0003;

    public static int drawer_menu_messenger = 0x7f0f0004;

    public static int main_menu = 0x7f0f0005;

    public static int main_menu_messenger = 0x7f0f0006;

    public static int market_menu = 0x7f0f0007;

    public static int menu_messenger = 0x7f0f0008;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph_application = 0x7f110000;

    public static int nav_graph_bottom = 0x7f110001;

    public static int nav_graph_bottom_messenger = 0x7f110002;

    public static int nav_graph_messenger = 0x7f110003;
  }

  public static final class raw {
    private raw() {}

    public static int emojis = 0x7f130000;
  }

  public static final class string {
    private string() {}

    public static int _00_00 = 0x7f140000;

    public static int aban = 0x7f14000a;

    public static int activity_camera_default_time = 0x7f14002a;

    public static int activity_camera_record_video = 0x7f14002b;

    public static int activity_choose_location_confirm = 0x7f14002c;

    public static int activity_choose_location_share = 0x7f14002d;

    public static int adapter_chat_edited = 0x7f14002e;

    public static int app_name = 0x7f140031;

    public static int app_name_messenger = 0x7f140032;

    public static int attachment_contact = 0x7f140034;

    public static int attachment_location = 0x7f140035;

    public static int attachment_voice = 0x7f140036;

    public static int attachmentoption_file = 0x7f140037;

    public static int audio_controller_back_slash = 0x7f140038;

    public static int audio_record_view_disable_record = 0x7f140039;

    public static int auth_viewmode_wellcome = 0x7f14003a;

    public static int auth_viewmode_wellcome_messenger = 0x7f14003b;

    public static int auth_viewmodel_wrong_phone_number = 0x7f14003c;

    public static int auth_viewmodel_wrong_phone_number_messenger = 0x7f14003d;

    public static int auth_viewmodel_wrong_verify_code = 0x7f14003e;

    public static int auth_viewmodel_wrong_verify_code_messenger = 0x7f14003f;

    public static int azar = 0x7f140040;

    public static int bahman = 0x7f140041;

    public static int bottom_menu_billboard = 0x7f140042;

    public static int bottom_menu_channel = 0x7f140043;

    public static int bottom_menu_chat = 0x7f140044;

    public static int bottom_menu_contact_list = 0x7f140045;

    public static int bottom_menu_customer_panel = 0x7f140046;

    public static int bottom_menu_customer_panel_messenger = 0x7f140047;

    public static int bottom_menu_gift = 0x7f140048;

    public static int bottom_menu_group = 0x7f140049;

    public static int bottom_menu_home = 0x7f14004a;

    public static int bottom_menu_home_messenger = 0x7f14004b;

    public static int bottom_menu_map = 0x7f14004c;

    public static int bottom_menu_message = 0x7f14004d;

    public static int bottom_menu_products = 0x7f14004e;

    public static int bottom_menu_profile = 0x7f14004f;

    public static int bottom_menu_profile_messenger = 0x7f140050;

    public static int camera = 0x7f14005e;

    public static int camera_activity_is_saving = 0x7f14005f;

    public static int camera_activity_not_enough_space = 0x7f140060;

    public static int channel_info_fragment_label = 0x7f140062;

    public static int channel_not_found = 0x7f140063;

    public static int chat_fragment_select_file = 0x7f140067;

    public static int chat_list_item = 0x7f140068;

    public static int chatfragment_error_save_file = 0x7f140069;

    public static int choose_location_sent_point = 0x7f14006b;

    public static int choose_location_show_point = 0x7f14006c;

    public static int contact_list_username = 0x7f140082;

    public static int content_about_us = 0x7f140083;

    public static int content_about_us_messenger = 0x7f140084;

    public static int content_privacy_policy = 0x7f140085;

    public static int content_privacy_policy_messenger = 0x7f140086;

    public static int create_channel_fragment_title = 0x7f140087;

    public static int create_channel_fragment_username = 0x7f140088;

    public static int create_group_fragment_label = 0x7f140089;

    public static int create_group_fragment_title = 0x7f14008a;

    public static int create_group_fragment_username = 0x7f14008b;

    public static int create_group_title = 0x7f14008c;

    public static int create_group_username = 0x7f14008d;

    public static int default_web_client_id = 0x7f140092;

    public static int description_create_channel = 0x7f140093;

    public static int description_create_group = 0x7f140094;

    public static int description_hint_description = 0x7f140095;

    public static int dey = 0x7f140097;

    public static int dialog_collection_cancel = 0x7f140098;

    public static int dialog_collection_cancel_messenger = 0x7f140099;

    public static int dialog_collection_download = 0x7f14009a;

    public static int dialog_collection_download_messenger = 0x7f14009b;

    public static int dialog_collection_update = 0x7f14009c;

    public static int dialog_collection_update_messenger = 0x7f14009d;

    public static int download_start_error = 0x7f14009f;

    public static int edit_after_select = 0x7f1400a1;

    public static int error_in_connection = 0x7f1400a9;

    public static int error_in_connection_messenger = 0x7f1400aa;

    public static int error_in_internet_connection = 0x7f1400ab;

    public static int error_in_internet_connection_messenger = 0x7f1400ac;

    public static int esfand = 0x7f1400c0;

    public static int exo_download_description = 0x7f1400dc;

    public static int exo_download_notification_channel_name = 0x7f1400df;

    public static int exo_track_selection_title_audio = 0x7f1400ee;

    public static int exo_track_selection_title_text = 0x7f1400ef;

    public static int exo_track_selection_title_video = 0x7f1400f0;

    public static int farvardin = 0x7f1400fa;

    public static int file_utils_file_provider_not_found = 0x7f1400fd;

    public static int formater = 0x7f1400fe;

    public static int fragment_card_shop_no_order = 0x7f1400ff;

    public static int fragment_login_description = 0x7f140100;

    public static int fragment_login_description_messenger = 0x7f140101;

    public static int fragment_login_privacy_policy = 0x7f140102;

    public static int fragment_login_privacy_policy_messenger = 0x7f140103;

    public static int fragmnet_opt_phone_number = 0x7f140104;

    public static int gallery = 0x7f140106;

    public static int gcm_defaultSenderId = 0x7f140107;

    public static int google_api_key = 0x7f140108;

    public static int google_app_id = 0x7f140109;

    public static int google_crash_reporting_api_key = 0x7f14010a;

    public static int google_storage_bucket = 0x7f14010b;

    public static int grid_columns = 0x7f14010c;

    public static int group_info_fragment_label = 0x7f14010d;

    public static int hint_otp = 0x7f14010f;

    public static int history_date_format = 0x7f140110;

    public static int image_full_screen_save = 0x7f140117;

    public static int image_full_screen_select_image = 0x7f140118;

    public static int img_content = 0x7f14011a;

    public static int is_dialog = 0x7f14011d;

    public static int is_show_images = 0x7f14011e;

    public static int is_show_videos = 0x7f14011f;

    public static int khordad = 0x7f140123;

    public static int last_seen_long_time_ago = 0x7f140124;

    public static int loading = 0x7f140125;

    public static int loading_messenger = 0x7f140126;

    public static int login_confirm = 0x7f140127;

    public static int login_phone_number = 0x7f140128;

    public static int ltr_direction = 0x7f140129;

    public static int main_Activity_file_access_deny = 0x7f14013a;

    public static int mehr = 0x7f140157;

    public static int mordad = 0x7f140158;

    public static int open_gallery = 0x7f14019b;

    public static int ordibehesht = 0x7f14019c;

    public static int otp_confirm = 0x7f14019d;

    public static int otp_resend = 0x7f14019e;

    public static int pdescription_description = 0x7f1401a4;

    public static int product_Detail_price = 0x7f1401b1;

    public static int product_deatil_discount = 0x7f1401b2;

    public static int product_detail_create_order = 0x7f1401b3;

    public static int product_detail_description = 0x7f1401b4;

    public static int product_detail_step = 0x7f1401b5;

    public static int product_detail_title = 0x7f1401b6;

    public static int profile_select_Avatar = 0x7f1401b7;

    public static int progress_layout_waiting = 0x7f1401b8;

    public static int progress_layout_waiting_messenger = 0x7f1401b9;

    public static int project_id = 0x7f1401ba;

    public static int retry = 0x7f1401bd;

    public static int rtl_direction = 0x7f1401be;

    public static int sample_phone_number = 0x7f1401bf;

    public static int search_hint = 0x7f1401c0;

    public static int search_hint_messenger = 0x7f1401c1;

    public static int searchview_title = 0x7f1401c6;

    public static int searchview_title_messenger = 0x7f1401c7;

    public static int select_picture = 0x7f1401c8;

    public static int selection_count = 0x7f1401ca;

    public static int shahrivar = 0x7f1401cc;

    public static int shanbe = 0x7f1401cd;

    public static int shanbe1 = 0x7f1401ce;

    public static int shanbe2 = 0x7f1401cf;

    public static int shanbe3 = 0x7f1401d0;

    public static int shanbe4 = 0x7f1401d1;

    public static int shanbe5 = 0x7f1401d2;

    public static int shanbe6 = 0x7f1401d3;

    public static int share_using = 0x7f1401d4;

    public static int share_using_messenger = 0x7f1401d5;

    public static int slide_to_cancel = 0x7f1401d8;

    public static int something_went_wrong = 0x7f1401d9;

    public static int spb_default_speed = 0x7f1401da;

    public static int splash_description_text = 0x7f1401db;

    public static int tir = 0x7f1401e3;

    public static int today = 0x7f1401e7;

    public static int track_selection_title = 0x7f1401ea;

    public static int type_a_message = 0x7f1401eb;

    public static int utc = 0x7f1401f5;

    public static int yesterday = 0x7f1401f6;
  }

  public static final class style {
    private style() {}

    public static int AVLoadingIndicatorView = 0x7f150000;

    public static int AppTheme_AppBarOverlay = 0x7f15000f;

    public static int AppTheme_PopupOverlay = 0x7f150016;

    public static int BodyMaterialAlertDialog_MaterialComponents_Body_Text = 0x7f150132;

    public static int Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f150133;

    public static int CustomMaterialAlertDialogBodyTextStyle = 0x7f150139;

    public static int DialogTheme = 0x7f15013c;

    public static int EditTextHint = 0x7f15013e;

    public static int Theme_App_Main = 0x7f150254;

    public static int Theme_App_SplashScreen = 0x7f150255;

    public static int TrackSelectionDialogThemeOverlay = 0x7f150335;

    public static int amu_Bubble_TextAppearance_Dark = 0x7f1504b7;

    public static int amu_Bubble_TextAppearance_Light = 0x7f1504b8;

    public static int amu_ClusterIcon_TextAppearance = 0x7f1504b9;

    public static int circularImageView = 0x7f1504ba;

    public static int dialog_button = 0x7f1504bb;

    public static int dialog_button_negative = 0x7f1504bc;

    public static int dialog_button_positive = 0x7f1504bd;

    public static int tab_text = 0x7f1504bf;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AVLoadingIndicatorView = {
      0x7f04028e, 0x7f040292, 0x7f04037a, 0x7f04037f, 0x7f040385, 0x7f040389
    };

    public static int AVLoadingIndicatorView_indicatorColor = 0;

    public static int AVLoadingIndicatorView_indicatorName = 1;

    public static int AVLoadingIndicatorView_maxHeight = 2;

    public static int AVLoadingIndicatorView_maxWidth = 3;

    public static int AVLoadingIndicatorView_minHeight = 4;

    public static int AVLoadingIndicatorView_minWidth = 5;

    public static int[] DotsIndicator = {
      0x7f0401c6, 0x7f0401c7, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401ce, 0x7f040405, 0x7f04043a
    };

    public static int DotsIndicator_dotsClickable = 0;

    public static int DotsIndicator_dotsColor = 1;

    public static int DotsIndicator_dotsCornerRadius = 2;

    public static int DotsIndicator_dotsElevation = 3;

    public static int DotsIndicator_dotsSize = 4;

    public static int DotsIndicator_dotsSpacing = 5;

    public static int DotsIndicator_dotsWidthFactor = 6;

    public static int DotsIndicator_progressMode = 7;

    public static int DotsIndicator_selectedDotColor = 8;

    public static int[] ExpandableTextView = {
      0x7f040560
    };

    public static int ExpandableTextView_trimLength = 0;

    public static int[] ImageScaleView = {
      0x7f040374
    };

    public static int ImageScaleView_matrixType = 0;

    public static int[] SmoothProgressBar = {
      0x7f04046f, 0x7f040470, 0x7f040471, 0x7f040472, 0x7f040473, 0x7f040474, 0x7f040475, 0x7f040476, 0x7f040477, 0x7f040478, 0x7f040479, 0x7f04047a, 0x7f04047b, 0x7f04047c, 0x7f04047d, 0x7f04047e
    };

    public static int SmoothProgressBar_spbStyle = 0;

    public static int SmoothProgressBar_spb_background = 1;

    public static int SmoothProgressBar_spb_color = 2;

    public static int SmoothProgressBar_spb_colors = 3;

    public static int SmoothProgressBar_spb_generate_background_with_colors = 4;

    public static int SmoothProgressBar_spb_gradients = 5;

    public static int SmoothProgressBar_spb_interpolator = 6;

    public static int SmoothProgressBar_spb_mirror_mode = 7;

    public static int SmoothProgressBar_spb_progressiveStart_activated = 8;

    public static int SmoothProgressBar_spb_progressiveStart_speed = 9;

    public static int SmoothProgressBar_spb_progressiveStop_speed = 10;

    public static int SmoothProgressBar_spb_reversed = 11;

    public static int SmoothProgressBar_spb_sections_count = 12;

    public static int SmoothProgressBar_spb_speed = 13;

    public static int SmoothProgressBar_spb_stroke_separator_length = 14;

    public static int SmoothProgressBar_spb_stroke_width = 15;

    public static int[] SpringDotsIndicator = {
      0x7f0401a8, 0x7f0401c6, 0x7f0401c7, 0x7f0401c8, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd, 0x7f0404a1
    };

    public static int SpringDotsIndicator_dampingRatio = 0;

    public static int SpringDotsIndicator_dotsClickable = 1;

    public static int SpringDotsIndicator_dotsColor = 2;

    public static int SpringDotsIndicator_dotsCornerRadius = 3;

    public static int SpringDotsIndicator_dotsSize = 4;

    public static int SpringDotsIndicator_dotsSpacing = 5;

    public static int SpringDotsIndicator_dotsStrokeColor = 6;

    public static int SpringDotsIndicator_dotsStrokeWidth = 7;

    public static int SpringDotsIndicator_stiffness = 8;

    public static int[] WormDotsIndicator = {
      0x7f0401c6, 0x7f0401c7, 0x7f0401c8, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401cd
    };

    public static int WormDotsIndicator_dotsClickable = 0;

    public static int WormDotsIndicator_dotsColor = 1;

    public static int WormDotsIndicator_dotsCornerRadius = 2;

    public static int WormDotsIndicator_dotsSize = 3;

    public static int WormDotsIndicator_dotsSpacing = 4;

    public static int WormDotsIndicator_dotsStrokeColor = 5;

    public static int WormDotsIndicator_dotsStrokeWidth = 6;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f170000;

    public static int data_extraction_rules = 0x7f170001;

    public static int file_path = 0x7f170002;

    public static int provider_paths = 0x7f170006;
  }
}
