/*
 * Maps each string resource name to a fixed int identifier, so Java code can name a string
 * resource as a compile-time constant instead of a raw number. The class holds only static final
 * int fields and never creates an instance, so it has no state and no call order. Every value has
 * the same upper sixteen bits, 0x7f11, and the lower sixteen bits rise by one per field in
 * declaration order, from 0x0000 to 0x019f, giving 416 consecutive identifiers. The fields are
 * sorted by name in character-code order, so uppercase letters sort before the underscore, and the
 * numbering follows that same order.
 */
package com.ralretro.wy.weather;

public final class R$string {
    /**
     * The private constructor, together with the final modifier on the class, means the type can
     * be neither instantiated nor subclassed; every field is static, so callers always read the
     * constants through the class name.
     */
    private R$string() {}

    /**
     * Each field is a static final int set to a constant expression, so the Java compiler copies
     * the literal value into any class that reads it rather than loading it at run time. Editing a
     * value here therefore takes effect in another class only after that class is compiled again.
     * This first entry has index 0x0000 in the low half, and the block sharing its prefix
     * continues consecutively up to index 0x001a.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The index sequence continues unbroken after the previous prefix group: this entry gets
     * 0x001b because it is the next name in sort order, not because of anything tied to its own
     * meaning.
     */
    public static final int add_city = 0x7f11001b;
    public static final int add_widget = 0x7f11001c;
    /**
     * This block of 59 names, each made of a shared prefix and a long hexadecimal suffix, occupies
     * indexes 0x001d through 0x0057 (0x57 minus 0x1d is 58, plus one). Because the suffixes are
     * sorted as text, their digits and capital letters decide the order, and therefore the numbers
     * assigned inside the block.
     */
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f11001d;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f11001e;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11001f;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f110020;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110021;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110022;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110023;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110024;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110025;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f110026;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110027;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110028;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f110029;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f11002a;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11002b;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f11002c;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f11002d;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f11002e;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11002f;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f110030;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110031;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f110032;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110033;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110034;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110035;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110036;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110037;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110038;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110039;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f11003a;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f11003b;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f11003c;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f11003d;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f11003e;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11003f;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f110040;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f110041;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110042;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f110043;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110044;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110045;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f110046;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110047;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f110048;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110049;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f11004a;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f11004b;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f11004c;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f11004d;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f11004e;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f11004f;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110050;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110051;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f110052;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f110053;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f110054;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f110055;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f110056;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f110057;
    /**
     * With the previous block closed at 0x0057, this name receives index 0x0058, which is decimal
     * 88, meaning 88 fields come before it in the sorted list.
     */
    public static final int app_name = 0x7f110058;
    public static final int appbar_scrolling_view_behavior = 0x7f110059;
    public static final int auth_fail = 0x7f11005a;
    public static final int become = 0x7f11005b;
    public static final int bg_bottom = 0x7f11005c;
    public static final int bg_edit_tip = 0x7f11005d;
    public static final int bg_name = 0x7f11005e;
    public static final int bg_next = 0x7f11005f;
    public static final int bg_pre = 0x7f110060;
    public static final int bg_rollback = 0x7f110061;
    public static final int bg_save_fail = 0x7f110062;
    public static final int bg_save_success = 0x7f110063;
    public static final int bg_save_wall_suc = 0x7f110064;
    public static final int bg_top = 0x7f110065;
    public static final int bottom_sheet_behavior = 0x7f110066;
    public static final int bottomsheet_action_expand_halfway = 0x7f110067;
    /**
     * Short generic names such as this one sit in the same single sequence as the longer prefixed
     * names; the class has no nesting or grouping, so a name has to be unique across the whole
     * class to compile.
     */
    public static final int cancel = 0x7f110068;
    public static final int channel = 0x7f110069;
    public static final int character_counter_content_description = 0x7f11006a;
    public static final int character_counter_overflowed_content_description = 0x7f11006b;
    public static final int character_counter_pattern = 0x7f11006c;
    public static final int chip_text = 0x7f11006d;
    public static final int city_manage = 0x7f11006e;
    public static final int city_note_hint = 0x7f11006f;
    public static final int clear_text_end_icon_content_description = 0x7f110070;
    public static final int complete = 0x7f110071;
    public static final int confirm = 0x7f110072;
    public static final int copy = 0x7f110073;
    public static final int cus_mood_title = 0x7f110074;
    public static final int date = 0x7f110075;
    public static final int delete = 0x7f110076;
    public static final int delete_bg = 0x7f110077;
    public static final int delete_bg_content = 0x7f110078;
    public static final int delete_bg_title = 0x7f110079;
    public static final int delete_diary = 0x7f11007a;
    public static final int delete_fail = 0x7f11007b;
    public static final int denied_storage = 0x7f11007c;
    public static final int diary = 0x7f11007d;
    public static final int diary_c_l_count = 0x7f11007e;
    public static final int diary_comment_author = 0x7f11007f;
    public static final int diary_comment_fail = 0x7f110080;
    public static final int diary_comment_suc = 0x7f110081;
    public static final int diary_edit_fail = 0x7f110082;
    public static final int diary_edit_suc = 0x7f110083;
    public static final int diary_mood_title = 0x7f110084;
    public static final int diary_send_fail = 0x7f110085;
    public static final int diary_send_suc = 0x7f110086;
    public static final int diary_tag = 0x7f110087;
    public static final int diary_title = 0x7f110088;
    public static final int diary_wea_title = 0x7f110089;
    public static final int edit_city = 0x7f11008a;
    public static final int edit_diary = 0x7f11008b;
    public static final int error_icon_content_description = 0x7f11008c;
    public static final int everyday_title = 0x7f11008d;
    public static final int exposed_dropdown_menu_content_description = 0x7f11008e;
    public static final int fab_transformation_scrim_behavior = 0x7f11008f;
    public static final int fab_transformation_sheet_behavior = 0x7f110090;
    public static final int fl_temp = 0x7f110091;
    public static final int forecast_btn = 0x7f110092;
    public static final int forecast_title = 0x7f110093;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110094;
    /**
     * Names that share this prefix form one contiguous run of nine identifiers, 0x0095 through
     * 0x009d, only because they sort next to each other.
     */
    public static final int hms_apk_not_installed_hints = 0x7f110095;
    public static final int hms_bindfaildlg_message = 0x7f110096;
    public static final int hms_bindfaildlg_title = 0x7f110097;
    public static final int hms_confirm = 0x7f110098;
    public static final int hms_is_spoof = 0x7f110099;
    public static final int hms_push_channel = 0x7f11009a;
    public static final int hms_push_google = 0x7f11009b;
    public static final int hms_push_vmall = 0x7f11009c;
    public static final int hms_spoof_hints = 0x7f11009d;
    public static final int hot_city_title = 0x7f11009e;
    public static final int hour = 0x7f11009f;
    public static final int hourly_title = 0x7f1100a0;
    public static final int hum = 0x7f1100a1;
    public static final int i_known = 0x7f1100a2;
    public static final int icon_content_description = 0x7f1100a3;
    public static final int item_view_role_description = 0x7f1100a4;
    /**
     * Four names that differ only in their last segment get consecutive indexes 0x00a5 to 0x00a8,
     * in the alphabetical order of that segment (default, high, low, min), not in any order of
     * priority.
     */
    public static final int jg_channel_name_p_default = 0x7f1100a5;
    public static final int jg_channel_name_p_high = 0x7f1100a6;
    public static final int jg_channel_name_p_low = 0x7f1100a7;
    public static final int jg_channel_name_p_min = 0x7f1100a8;
    /**
     * This run of nine entries, 0x00a9 through 0x00b1, shares one long prefix. Within it, names
     * that mix upper and lower case sort by character code, so a capital letter inside a name can
     * place it ahead of a name that looks alphabetically earlier.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f1100a9;
    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1100aa;
    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1100ab;
    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1100ac;
    public static final int library_android_database_sqlcipher_libraryName = 0x7f1100ad;
    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1100ae;
    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1100af;
    public static final int library_android_database_sqlcipher_licenseLink = 0x7f1100b0;
    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1100b1;
    public static final int life_style_title = 0x7f1100b2;
    public static final int location_explain = 0x7f1100b3;
    public static final int location_forward_setting = 0x7f1100b4;
    public static final int location_grant_bar = 0x7f1100b5;
    public static final int location_grant_btn = 0x7f1100b6;
    public static final int location_title = 0x7f1100b7;
    public static final int login = 0x7f1100b8;
    public static final int login_desc = 0x7f1100b9;
    public static final int login_fail = 0x7f1100ba;
    public static final int login_hello = 0x7f1100bb;
    public static final int login_privacy = 0x7f1100bc;
    public static final int login_qq = 0x7f1100bd;
    public static final int login_tip = 0x7f1100be;
    public static final int login_tip_content = 0x7f1100bf;
    public static final int login_title = 0x7f1100c0;
    public static final int login_wechat = 0x7f1100c1;
    public static final int logoff = 0x7f1100c2;
    public static final int logoff_content = 0x7f1100c3;
    public static final int logoff_fail = 0x7f1100c4;
    public static final int logoff_suc = 0x7f1100c5;
    public static final int logout = 0x7f1100c6;
    public static final int logout_fail = 0x7f1100c7;
    public static final int logout_suc = 0x7f1100c8;
    /**
     * Names with this prefix take indexes 0x00c9 through 0x00d7; the run is broken off where a
     * name with a different prefix sorts in between, as happens just after it.
     */
    public static final int material_clock_display_divider = 0x7f1100c9;
    public static final int material_clock_toggle_content_description = 0x7f1100ca;
    public static final int material_hour_selection = 0x7f1100cb;
    public static final int material_hour_suffix = 0x7f1100cc;
    public static final int material_minute_selection = 0x7f1100cd;
    public static final int material_minute_suffix = 0x7f1100ce;
    public static final int material_slider_range_end = 0x7f1100cf;
    public static final int material_slider_range_start = 0x7f1100d0;
    public static final int material_timepicker_am = 0x7f1100d1;
    public static final int material_timepicker_clock_mode_description = 0x7f1100d2;
    public static final int material_timepicker_hour = 0x7f1100d3;
    public static final int material_timepicker_minute = 0x7f1100d4;
    public static final int material_timepicker_pm = 0x7f1100d5;
    public static final int material_timepicker_select_time = 0x7f1100d6;
    public static final int material_timepicker_text_input_mode_description = 0x7f1100d7;
    public static final int month_day = 0x7f1100d8;
    public static final int mood_bg_color_title = 0x7f1100d9;
    public static final int mood_bg_title = 0x7f1100da;
    public static final int mood_paint_color_title = 0x7f1100db;
    public static final int mood_paint_title = 0x7f1100dc;
    public static final int mood_shape_color_title = 0x7f1100dd;
    public static final int mood_shape_title = 0x7f1100de;
    public static final int msg = 0x7f1100df;
    public static final int msg_desc = 0x7f1100e0;
    public static final int msg_item_style = 0x7f1100e1;
    public static final int msg_time = 0x7f1100e2;
    /**
     * This prefix group spans 0x00e3 through 0x0105, 35 entries. The suffixes after the prefix
     * sort by their full text, so related names that share a middle segment end up next to each
     * other.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1100e3;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1100e4;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100e5;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100e6;
    public static final int mtrl_picker_a11y_next_month = 0x7f1100e7;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1100e8;
    public static final int mtrl_picker_announce_current_selection = 0x7f1100e9;
    public static final int mtrl_picker_cancel = 0x7f1100ea;
    public static final int mtrl_picker_confirm = 0x7f1100eb;
    public static final int mtrl_picker_date_header_selected = 0x7f1100ec;
    public static final int mtrl_picker_date_header_title = 0x7f1100ed;
    public static final int mtrl_picker_date_header_unselected = 0x7f1100ee;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1100ef;
    public static final int mtrl_picker_invalid_format = 0x7f1100f0;
    public static final int mtrl_picker_invalid_format_example = 0x7f1100f1;
    public static final int mtrl_picker_invalid_format_use = 0x7f1100f2;
    public static final int mtrl_picker_invalid_range = 0x7f1100f3;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1100f4;
    public static final int mtrl_picker_out_of_range = 0x7f1100f5;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100f6;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100f7;
    public static final int mtrl_picker_range_header_selected = 0x7f1100f8;
    public static final int mtrl_picker_range_header_title = 0x7f1100f9;
    public static final int mtrl_picker_range_header_unselected = 0x7f1100fa;
    public static final int mtrl_picker_save = 0x7f1100fb;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1100fc;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100fd;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100fe;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1100ff;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110100;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110101;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110102;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110103;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110104;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110105;
    /**
     * From here the numbering returns to short names. Each index is simply one more than the one
     * before, so the position of a name in the sorted list fully fixes its number.
     */
    public static final int my_bg = 0x7f110106;
    public static final int my_bg_desc = 0x7f110107;
    public static final int my_diary_title = 0x7f110108;
    public static final int my_mood = 0x7f110109;
    public static final int my_mood_desc = 0x7f11010a;
    public static final int my_widget = 0x7f11010b;
    public static final int my_widget_desc = 0x7f11010c;
    public static final int need_login = 0x7f11010d;
    public static final int network_not_good = 0x7f11010e;
    public static final int new_bg = 0x7f11010f;
    public static final int new_diary = 0x7f110110;
    public static final int nnetwork_unavailable = 0x7f110111;
    public static final int no_bg_name = 0x7f110112;
    public static final int no_city = 0x7f110113;
    public static final int no_comment = 0x7f110114;
    public static final int no_comment_content = 0x7f110115;
    public static final int no_wechat = 0x7f110116;
    public static final int now = 0x7f110117;
    public static final int one_hour_later = 0x7f110118;
    public static final int open_vip = 0x7f110119;
    public static final int password_toggle_content_description = 0x7f11011a;
    public static final int path_password_eye = 0x7f11011b;
    public static final int path_password_eye_mask_strike_through = 0x7f11011c;
    public static final int path_password_eye_mask_visible = 0x7f11011d;
    public static final int path_password_strike_through = 0x7f11011e;
    /**
     * Five entries with one shared prefix, 0x011f through 0x0123, sorted by the rest of the name.
     */
    public static final int permissionx_access_background_location = 0x7f11011f;
    public static final int permissionx_manage_external_storage = 0x7f110120;
    public static final int permissionx_request_install_packages = 0x7f110121;
    public static final int permissionx_system_alert_window = 0x7f110122;
    public static final int permissionx_write_settings = 0x7f110123;
    public static final int preview = 0x7f110124;
    public static final int privacy_content = 0x7f110125;
    public static final int privacy_policy = 0x7f110126;
    public static final int privacy_title = 0x7f110127;
    public static final int push_cat_body = 0x7f110128;
    public static final int push_cat_head = 0x7f110129;
    public static final int reply = 0x7f11012a;
    public static final int request_diary_error = 0x7f11012b;
    public static final int request_weather_error = 0x7f11012c;
    public static final int retry = 0x7f11012d;
    public static final int save = 0x7f11012e;
    /**
     * This mixed-case name sorts before the next one because an uppercase letter has a lower
     * character code than the underscore, which is why it gets 0x012f and the name with an
     * underscore at that position gets 0x0130.
     */
    public static final int saveAndUse = 0x7f11012f;
    public static final int save_album_suc = 0x7f110130;
    public static final int say_hello = 0x7f110131;
    public static final int search = 0x7f110132;
    public static final int search_city = 0x7f110133;
    public static final int search_menu_title = 0x7f110134;
    public static final int select_vip = 0x7f110135;
    public static final int send = 0x7f110136;
    public static final int setting = 0x7f110137;
    public static final int setting_bgm = 0x7f110138;
    public static final int setting_bgm_close = 0x7f110139;
    public static final int setting_bgm_open = 0x7f11013a;
    public static final int setting_notify = 0x7f11013b;
    public static final int setting_notify_close = 0x7f11013c;
    public static final int setting_notify_open = 0x7f11013d;
    public static final int setting_privacy = 0x7f11013e;
    public static final int setting_user_agreement = 0x7f11013f;
    public static final int share = 0x7f110140;
    public static final int share_album = 0x7f110141;
    public static final int share_fail = 0x7f110142;
    public static final int share_qq = 0x7f110143;
    public static final int share_wall = 0x7f110144;
    public static final int share_wechat = 0x7f110145;
    public static final int slogn = 0x7f110146;
    /**
     * Entries with this prefix run from 0x0147 to 0x0157: one sorts first, then the footer names,
     * then the header names. The footer names come first only because of alphabetical order.
     */
    public static final int srl_component_falsify = 0x7f110147;
    public static final int srl_content_empty = 0x7f110148;
    public static final int srl_footer_failed = 0x7f110149;
    public static final int srl_footer_finish = 0x7f11014a;
    public static final int srl_footer_loading = 0x7f11014b;
    public static final int srl_footer_nothing = 0x7f11014c;
    public static final int srl_footer_pulling = 0x7f11014d;
    public static final int srl_footer_refreshing = 0x7f11014e;
    public static final int srl_footer_release = 0x7f11014f;
    public static final int srl_header_failed = 0x7f110150;
    public static final int srl_header_finish = 0x7f110151;
    public static final int srl_header_loading = 0x7f110152;
    public static final int srl_header_pulling = 0x7f110153;
    public static final int srl_header_refreshing = 0x7f110154;
    public static final int srl_header_release = 0x7f110155;
    public static final int srl_header_secondary = 0x7f110156;
    public static final int srl_header_update = 0x7f110157;
    public static final int status_bar_notification_info_overflow = 0x7f110158;
    /**
     * Names starting with this lowercase prefix and continuing in mixed case span 0x0159 through
     * 0x0170. They are ordered by character code, so within each shared stem, capitalized segments
     * decide the order.
     */
    public static final int strNetworkTipsCancelBtn = 0x7f110159;
    public static final int strNetworkTipsConfirmBtn = 0x7f11015a;
    public static final int strNetworkTipsMessage = 0x7f11015b;
    public static final int strNetworkTipsTitle = 0x7f11015c;
    public static final int strNotificationClickToContinue = 0x7f11015d;
    public static final int strNotificationClickToInstall = 0x7f11015e;
    public static final int strNotificationClickToRetry = 0x7f11015f;
    public static final int strNotificationClickToView = 0x7f110160;
    public static final int strNotificationDownloadError = 0x7f110161;
    public static final int strNotificationDownloadSucc = 0x7f110162;
    public static final int strNotificationDownloading = 0x7f110163;
    public static final int strNotificationHaveNewVersion = 0x7f110164;
    /**
     * Inside this run, a capital letter after the shared stem sorts before a lowercase one. That
     * is why an entry whose next character is uppercase takes 0x0165 and one whose next character
     * is lowercase follows at 0x0166.
     */
    public static final int strToastCheckUpgradeError = 0x7f110165;
    public static final int strToastCheckingUpgrade = 0x7f110166;
    public static final int strToastYourAreTheLatestVersion = 0x7f110167;
    public static final int strUpgradeDialogCancelBtn = 0x7f110168;
    public static final int strUpgradeDialogContinueBtn = 0x7f110169;
    public static final int strUpgradeDialogFeatureLabel = 0x7f11016a;
    public static final int strUpgradeDialogFileSizeLabel = 0x7f11016b;
    public static final int strUpgradeDialogInstallBtn = 0x7f11016c;
    public static final int strUpgradeDialogRetryBtn = 0x7f11016d;
    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f11016e;
    public static final int strUpgradeDialogUpgradeBtn = 0x7f11016f;
    public static final int strUpgradeDialogVersionLabel = 0x7f110170;
    /**
     * Entries starting with this short prefix continue the consecutive numbering at 0x0171. They
     * are separated from similar names further down only by sort order.
     */
    public static final int sys_bg = 0x7f110171;
    public static final int system_default_channel = 0x7f110172;
    public static final int tab_bg = 0x7f110173;
    public static final int tab_forecast = 0x7f110174;
    public static final int tab_mine = 0x7f110175;
    public static final int tab_mood = 0x7f110176;
    public static final int tab_wea = 0x7f110177;
    public static final int temp_range = 0x7f110178;
    public static final int today = 0x7f110179;
    public static final int tomorrow = 0x7f11017a;
    public static final int turn = 0x7f11017b;
    public static final int two_hour_later = 0x7f11017c;
    public static final int use = 0x7f11017d;
    public static final int used = 0x7f11017e;
    public static final int user_agreement = 0x7f11017f;
    /**
     * The names sharing this prefix occupy 0x0180 through 0x018c. Shorter names that are a prefix
     * of longer ones come first, so the bare name has the lowest index of the group.
     */
    public static final int vip = 0x7f110180;
    public static final int vip_background = 0x7f110181;
    public static final int vip_background_iten = 0x7f110182;
    public static final int vip_desc = 0x7f110183;
    public static final int vip_end_date = 0x7f110184;
    public static final int vip_fail = 0x7f110185;
    public static final int vip_item = 0x7f110186;
    public static final int vip_member = 0x7f110187;
    public static final int vip_member_desc = 0x7f110188;
    public static final int vip_msg_item = 0x7f110189;
    public static final int vip_suc = 0x7f11018a;
    public static final int vip_use_desc = 0x7f11018b;
    public static final int vip_use_privacy = 0x7f11018c;
    /**
     * Five entries sharing one prefix, 0x018d through 0x0191, ordered by their last segment.
     */
    public static final int w_extra_air = 0x7f11018d;
    public static final int w_extra_hum = 0x7f11018e;
    public static final int w_extra_press = 0x7f11018f;
    public static final int w_extra_uv = 0x7f110190;
    public static final int w_extra_vis = 0x7f110191;
    public static final int weather_bg = 0x7f110192;
    public static final int weather_wind = 0x7f110193;
    public static final int weather_wind_and_hum = 0x7f110194;
    /**
     * Seven entries whose names differ only in a trailing digit get consecutive indexes 0x0195
     * through 0x019b. Because the digits sort in numeric order here, an index can be found by
     * adding (digit minus one) to 0x0195; for example, the entry ending in 4 is 0x0195 plus 3,
     * which is 0x0198.
     */
    public static final int week1 = 0x7f110195;
    public static final int week2 = 0x7f110196;
    public static final int week3 = 0x7f110197;
    public static final int week4 = 0x7f110198;
    public static final int week5 = 0x7f110199;
    public static final int week6 = 0x7f11019a;
    public static final int week7 = 0x7f11019b;
    public static final int widget_change = 0x7f11019c;
    public static final int widget_skin = 0x7f11019d;
    public static final int wind = 0x7f11019e;
    /**
     * This is the last name in sort order and carries the highest index, 0x019f, which is decimal
     * 415. Counting from index 0, that gives the 416 identifiers in the class.
     */
    public static final int yesterday = 0x7f11019f;
}
