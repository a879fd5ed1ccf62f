/*
 * Maps each drawable resource name to the integer ID that the Android build tools assigned to it,
 * so that code can pick an image, shape or selector by constant instead of by string. The class
 * only holds constants and is never instantiated. Callers pass a value to platform APIs such as
 * setImageResource, setBackgroundResource or ContextCompat.getDrawable, which turn it back into
 * the packaged drawable. The values form one unbroken run from 0x7f080007 to 0x7f0801d0, one per
 * name, in ascending name order. Several families share a name stem with suffixes for colour,
 * selection or night, and code that builds names from those parts must handle the combinations
 * that are absent.
 */
package com.ralretro.wy.weather;

/**
 * Holds only public static final int fields, and its constructor is private, so it works as a
 * namespace for lookups. Each field is a compile-time constant, so javac copies the number into
 * every caller's bytecode; a caller compiled against an older copy keeps the old number until it
 * is recompiled. Because each value is fixed by its position in the sorted run, adding or removing
 * one drawable shifts every later value. Such a value should never be stored in preferences, files
 * or a database across builds; store the name and resolve it at run time with
 * Resources.getIdentifier instead.
 */
public final class R$drawable {
  /**
   * The abc_ entries come with the AppCompat library and are referenced by its widgets and themes,
   * not only by app code. This first constant, 0x7f080007, is the lowest in the class. Every value
   * keeps the same upper half, 0x7f08, and only the lower 16 bits grow by one per entry. An
   * entry's position is therefore its lower half minus 0x0007; for example ic_weather_100 has
   * 0x0168 - 0x0007 = 0x0161 = 353 earlier entries.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * A state-animated selector such as this _anim entry sits next to the numbered frame drawables
   * it moves between (the _000 and _015 entries that follow). Swapping one member of such a group
   * can break the transition if the others are not swapped with it.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  /**
   * The _dark and _light pairs are theme variants of the same selector. Code that chooses one by
   * theme should pick the two together so that pressed, focused and disabled states stay matched.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  public static final int abc_star_black_48dp = 0x7f080046;
  public static final int abc_star_half_black_48dp = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  /**
   * abc_vector_test is listed like every other drawable and has its own number in the run, so it
   * counts toward the positions of all later entries.
   */
  public static final int abc_vector_test = 0x7f080055;
  /**
   * The alarm_ family pairs a bare stem with colour-suffixed variants, but the set of colours
   * differs per stem. For example, alarm_dawu has _orange, _red and _yellow but no _blue.
   * alarm_diwen has only _blue and _yellow, and alarm_ganhan only _orange and _red. Code that
   * builds a name as stem + "_" + colour and resolves it with getIdentifier gets 0 for a missing
   * pair, for example "alarm_dawu_blue". Such code should fall back, for instance to the bare stem
   * or to the alarm_default set, which has all four usual colours.
   */
  public static final int alarm_baoxue = 0x7f080056;
  public static final int alarm_baoxue_blue = 0x7f080057;
  public static final int alarm_baoxue_orange = 0x7f080058;
  public static final int alarm_baoxue_red = 0x7f080059;
  public static final int alarm_baoxue_yellow = 0x7f08005a;
  public static final int alarm_baoyu = 0x7f08005b;
  public static final int alarm_baoyu_blue = 0x7f08005c;
  public static final int alarm_baoyu_orange = 0x7f08005d;
  public static final int alarm_baoyu_red = 0x7f08005e;
  public static final int alarm_baoyu_yellow = 0x7f08005f;
  public static final int alarm_bingbao = 0x7f080060;
  public static final int alarm_bingbao_blue = 0x7f080061;
  public static final int alarm_bingbao_orange = 0x7f080062;
  public static final int alarm_bingbao_red = 0x7f080063;
  public static final int alarm_bingbao_yellow = 0x7f080064;
  public static final int alarm_dafeng = 0x7f080065;
  public static final int alarm_dafeng_blue = 0x7f080066;
  public static final int alarm_dafeng_orange = 0x7f080067;
  public static final int alarm_dafeng_red = 0x7f080068;
  public static final int alarm_dafeng_yellow = 0x7f080069;
  public static final int alarm_dawu = 0x7f08006a;
  public static final int alarm_dawu_orange = 0x7f08006b;
  public static final int alarm_dawu_red = 0x7f08006c;
  public static final int alarm_dawu_yellow = 0x7f08006d;
  /**
   * alarm_default has the bare form plus _blue, _orange, _red and _yellow. That makes it the one
   * stem here that can answer any of those four colour names, so it suits a fallback when a
   * specific stem lacks the colour asked for.
   */
  public static final int alarm_default = 0x7f08006e;
  public static final int alarm_default_blue = 0x7f08006f;
  public static final int alarm_default_orange = 0x7f080070;
  public static final int alarm_default_red = 0x7f080071;
  public static final int alarm_default_yellow = 0x7f080072;
  public static final int alarm_diwen = 0x7f080073;
  public static final int alarm_diwen_blue = 0x7f080074;
  public static final int alarm_diwen_yellow = 0x7f080075;
  public static final int alarm_ganhan = 0x7f080076;
  public static final int alarm_ganhan_orange = 0x7f080077;
  public static final int alarm_ganhan_red = 0x7f080078;
  public static final int alarm_gaowen = 0x7f080079;
  public static final int alarm_gaowen_blue = 0x7f08007a;
  public static final int alarm_gaowen_orange = 0x7f08007b;
  public static final int alarm_gaowen_red = 0x7f08007c;
  public static final int alarm_gaowen_yellow = 0x7f08007d;
  public static final int alarm_hanchao = 0x7f08007e;
  public static final int alarm_hanchao_blue = 0x7f08007f;
  public static final int alarm_hanchao_orange = 0x7f080080;
  public static final int alarm_hanchao_red = 0x7f080081;
  public static final int alarm_hanchao_yellow = 0x7f080082;
  public static final int alarm_huozai = 0x7f080083;
  public static final int alarm_huozai_blue = 0x7f080084;
  public static final int alarm_huozai_orange = 0x7f080085;
  public static final int alarm_huozai_red = 0x7f080086;
  public static final int alarm_huozai_yellow = 0x7f080087;
  public static final int alarm_jiebing = 0x7f080088;
  public static final int alarm_jiebing_orange = 0x7f080089;
  public static final int alarm_jiebing_red = 0x7f08008a;
  public static final int alarm_jiebing_yellow = 0x7f08008b;
  public static final int alarm_leidian = 0x7f08008c;
  public static final int alarm_leidian_blue = 0x7f08008d;
  public static final int alarm_leidian_orange = 0x7f08008e;
  public static final int alarm_leidian_red = 0x7f08008f;
  public static final int alarm_leidian_yellow = 0x7f080090;
  public static final int alarm_leiyudafeng = 0x7f080091;
  public static final int alarm_leiyudafeng_blue = 0x7f080092;
  public static final int alarm_leiyudafeng_orange = 0x7f080093;
  public static final int alarm_leiyudafeng_red = 0x7f080094;
  public static final int alarm_leiyudafeng_yellow = 0x7f080095;
  /**
   * Stems that share a prefix sort apart by their next character. alarm_shachen_blue comes before
   * alarm_shachenbao because '_' sorts below 'b' in character order. These are separate families,
   * and a prefix match on "alarm_shachen" would catch both.
   */
  public static final int alarm_mai = 0x7f080096;
  public static final int alarm_mai_orange = 0x7f080097;
  public static final int alarm_mai_red = 0x7f080098;
  public static final int alarm_mai_yellow = 0x7f080099;
  public static final int alarm_shachen = 0x7f08009a;
  public static final int alarm_shachen_blue = 0x7f08009b;
  public static final int alarm_shachenbao = 0x7f08009c;
  public static final int alarm_shachenbao_orange = 0x7f08009d;
  public static final int alarm_shachenbao_red = 0x7f08009e;
  public static final int alarm_shachenbao_yellow = 0x7f08009f;
  /**
   * alarm_shangdong appears only with _orange and _yellow, and has no bare entry. A lookup of the
   * bare stem "alarm_shangdong" resolves to 0.
   */
  public static final int alarm_shangdong_orange = 0x7f0800a0;
  public static final int alarm_shangdong_yellow = 0x7f0800a1;
  /**
   * alarm_taifeng also has no bare entry, and it is the only alarm_ stem with a _white variant. It
   * therefore covers five colours: blue, orange, red, white and yellow. Code that treats white as
   * a valid colour for every stem would get 0 for every other stem.
   */
  public static final int alarm_taifeng_blue = 0x7f0800a2;
  public static final int alarm_taifeng_orange = 0x7f0800a3;
  public static final int alarm_taifeng_red = 0x7f0800a4;
  public static final int alarm_taifeng_white = 0x7f0800a5;
  public static final int alarm_taifeng_yellow = 0x7f0800a6;
  /**
   * The avd_ pair are animated vector drawables that morph between a hidden and a shown password
   * glyph. They are used as a matched pair, one for each direction of the toggle.
   */
  public static final int avd_hide_password = 0x7f0800a7;
  public static final int avd_show_password = 0x7f0800a8;
  /**
   * One background per alarm colour: blue, orange, red, white and yellow. These are the same five
   * suffixes that occur across the alarm_ family, so a colour word taken from an alarm name can be
   * reused to build "bg_alarm_" + colour and always resolve here.
   */
  public static final int bg_alarm_blue = 0x7f0800a9;
  public static final int bg_alarm_orange = 0x7f0800aa;
  public static final int bg_alarm_red = 0x7f0800ab;
  public static final int bg_alarm_white = 0x7f0800ac;
  public static final int bg_alarm_yellow = 0x7f0800ad;
  public static final int bg_black50_triangle = 0x7f0800ae;
  public static final int bg_city_note = 0x7f0800af;
  /**
   * From here on, many bg_ names spell out colour, corner radius and stroke width in dp, such as
   * bg_pink_radius_19dp. They are only names, though. The real geometry lives in the drawable
   * files, so changing a shape file without renaming it can leave the name describing something it
   * no longer draws.
   */
  public static final int bg_deep_pink_radius_20dp = 0x7f0800b0;
  public static final int bg_detail_default = 0x7f0800b1;
  public static final int bg_dress_home_btn = 0x7f0800b2;
  public static final int bg_dress_home_dialog = 0x7f0800b3;
  public static final int bg_edit_tip_line = 0x7f0800b4;
  public static final int bg_forecast_extra = 0x7f0800b5;
  public static final int bg_forecast_temp = 0x7f0800b6;
  public static final int bg_forecast_temp_bar = 0x7f0800b7;
  public static final int bg_hourly_item = 0x7f0800b8;
  public static final int bg_light_pink_oval = 0x7f0800b9;
  public static final int bg_light_pink_radius_10dp_solid_2dp = 0x7f0800ba;
  public static final int bg_light_pink_radius_21dp_solid_2dp = 0x7f0800bb;
  public static final int bg_light_pink_solid_2dp_circle = 0x7f0800bc;
  public static final int bg_light_pink_top_radius_17dp = 0x7f0800bd;
  public static final int bg_light_shit_radius_20dp_solid_2dp = 0x7f0800be;
  public static final int bg_location_btn = 0x7f0800bf;
  public static final int bg_login_agree_tip = 0x7f0800c0;
  public static final int bg_main_start_radius_10dp = 0x7f0800c1;
  public static final int bg_mine_info = 0x7f0800c2;
  public static final int bg_mood_color = 0x7f0800c3;
  /**
   * The mood editor entries come in plain and _selected pairs for paint and shape, while
   * bg_mood_color_item has no _selected partner. A selection toggle built by appending "_selected"
   * only works for the paint and shape items.
   */
  public static final int bg_mood_color_item = 0x7f0800c4;
  public static final int bg_mood_paint_item = 0x7f0800c5;
  public static final int bg_mood_paint_item_selected = 0x7f0800c6;
  public static final int bg_mood_shape_item = 0x7f0800c7;
  public static final int bg_mood_shape_item_selected = 0x7f0800c8;
  public static final int bg_msg_bg_dialog = 0x7f0800c9;
  public static final int bg_msg_bg_item = 0x7f0800ca;
  public static final int bg_my_diary = 0x7f0800cb;
  public static final int bg_my_info = 0x7f0800cc;
  public static final int bg_orange_radius_21dp_solid_deep_orange_2dp = 0x7f0800cd;
  public static final int bg_oval_solid_gray_1dp = 0x7f0800ce;
  public static final int bg_pink_oval = 0x7f0800cf;
  public static final int bg_pink_radius_19dp = 0x7f0800d0;
  public static final int bg_pink_radius_20dp_solid_2dp = 0x7f0800d1;
  public static final int bg_red_radius_20dp_solid_1dp = 0x7f0800d2;
  public static final int bg_red_radius_20dp_solid_2dp = 0x7f0800d3;
  public static final int bg_shit_radius_20dp_solid_1dp = 0x7f0800d4;
  public static final int bg_shit_radius_2dp_solid_2dp = 0x7f0800d5;
  public static final int bg_tab_badge = 0x7f0800d6;
  public static final int bg_unread_msg = 0x7f0800d7;
  /**
   * bg_vip has a bare form plus numbered variants _1 to _5, and no _0. Code that picks a variant
   * from a zero-based index must add one first. For example, index 0 should map to "bg_vip_1";
   * asking for "bg_vip_0" resolves to 0.
   */
  public static final int bg_vip = 0x7f0800d8;
  public static final int bg_vip_1 = 0x7f0800d9;
  public static final int bg_vip_2 = 0x7f0800da;
  public static final int bg_vip_3 = 0x7f0800db;
  public static final int bg_vip_4 = 0x7f0800dc;
  public static final int bg_vip_5 = 0x7f0800dd;
  public static final int bg_vip_cell = 0x7f0800de;
  public static final int bg_vip_dialog = 0x7f0800df;
  public static final int bg_vip_fitting = 0x7f0800e0;
  public static final int bg_vip_member_entry = 0x7f0800e1;
  /**
   * bg_vip_sku_item and bg_vip_sku_item_sel are the unselected and selected backgrounds for one
   * purchasable item. Code that toggles between them should set one or the other on each state
   * change rather than layering them.
   */
  public static final int bg_vip_sku_item = 0x7f0800e2;
  public static final int bg_vip_sku_item_sel = 0x7f0800e3;
  public static final int bg_white_radius_12dp = 0x7f0800e4;
  public static final int bg_white_radius_14dp_solid_yellow_2dp = 0x7f0800e5;
  public static final int bg_white_solid_2dp_circle = 0x7f0800e6;
  public static final int bg_white_solid__light_pink_radius_20dp = 0x7f0800e7;
  public static final int bg_white_solid_pink_radius_13dp = 0x7f0800e8;
  /**
   * The widget backgrounds run from bg_widget_1 to bg_widget_9, plus bg_widget_item_default. The
   * matching ic_widget_ icons further down start at 2. A shared index therefore works for both
   * families only from 2 to 9; index 1 finds a background but no icon.
   */
  public static final int bg_widget_1 = 0x7f0800e9;
  public static final int bg_widget_2 = 0x7f0800ea;
  public static final int bg_widget_3 = 0x7f0800eb;
  public static final int bg_widget_4 = 0x7f0800ec;
  public static final int bg_widget_5 = 0x7f0800ed;
  public static final int bg_widget_6 = 0x7f0800ee;
  public static final int bg_widget_7 = 0x7f0800ef;
  public static final int bg_widget_8 = 0x7f0800f0;
  public static final int bg_widget_9 = 0x7f0800f1;
  public static final int bg_widget_item_default = 0x7f0800f2;
  /**
   * These checkbox and radio entries pair static on and off states with the animations between
   * them. A selector that swaps one of the static states needs the matching animation updated as
   * well, or the transition will jump.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f3;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f4;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f5;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f6;
  public static final int btn_radio_off_mtrl = 0x7f0800f7;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f8;
  public static final int btn_radio_on_mtrl = 0x7f0800f9;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fa;
  public static final int checkbox_diary_style = 0x7f0800fb;
  public static final int checkbox_style = 0x7f0800fc;
  /**
   * The design_ entries belong to the Material components library, which uses them for bottom
   * navigation, floating buttons, snackbars and the password-visibility toggle. Overriding one
   * changes every widget of that library that uses it.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800fd;
  public static final int design_fab_background = 0x7f0800fe;
  public static final int design_ic_visibility = 0x7f0800ff;
  public static final int design_ic_visibility_off = 0x7f080100;
  public static final int design_password_eye = 0x7f080101;
  public static final int design_snackbar_background = 0x7f080102;
  public static final int et_cursor = 0x7f080103;
  /**
   * example_appwidget_preview and widget_preview are separate constants with different values. A
   * widget provider picks its preview image through whichever one its metadata names.
   */
  public static final int example_appwidget_preview = 0x7f080104;
  public static final int fast_start = 0x7f080105;
  public static final int ic_add = 0x7f080106;
  public static final int ic_air = 0x7f080107;
  /**
   * The ic_alarm_ icons cover only default, high_temp, high_wind, storm, thunder and typhoon. They
   * do not line up one-for-one with the alarm_ stems above, so mapping an alarm type to an icon
   * needs an explicit table with ic_alarm_default as the catch-all.
   */
  public static final int ic_alarm_default = 0x7f080108;
  public static final int ic_alarm_high_temp = 0x7f080109;
  public static final int ic_alarm_high_wind = 0x7f08010a;
  public static final int ic_alarm_storm = 0x7f08010b;
  public static final int ic_alarm_thunder = 0x7f08010c;
  public static final int ic_alarm_typhoon = 0x7f08010d;
  public static final int ic_arrow = 0x7f08010e;
  public static final int ic_arrow_up = 0x7f08010f;
  public static final int ic_back = 0x7f080110;
  public static final int ic_bg_add = 0x7f080111;
  public static final int ic_bg_delete = 0x7f080112;
  public static final int ic_bg_more = 0x7f080113;
  public static final int ic_bg_rollback = 0x7f080114;
  public static final int ic_bg_top = 0x7f080115;
  public static final int ic_bg_up = 0x7f080116;
  public static final int ic_bgm = 0x7f080117;
  /**
   * ic_cat_1 to ic_cat_4 are numbered from 1. A zero-based index must be shifted before it is used
   * to build the name.
   */
  public static final int ic_cat_1 = 0x7f080118;
  public static final int ic_cat_2 = 0x7f080119;
  public static final int ic_cat_3 = 0x7f08011a;
  public static final int ic_cat_4 = 0x7f08011b;
  public static final int ic_checkbox = 0x7f08011c;
  public static final int ic_checkbox_sel = 0x7f08011d;
  public static final int ic_city_location_add = 0x7f08011e;
  public static final int ic_city_note_header = 0x7f08011f;
  public static final int ic_clock_black_24dp = 0x7f080120;
  public static final int ic_close = 0x7f080121;
  public static final int ic_delete = 0x7f080122;
  public static final int ic_delete_pre = 0x7f080123;
  public static final int ic_diary_comment = 0x7f080124;
  public static final int ic_diary_edit = 0x7f080125;
  public static final int ic_diary_like = 0x7f080126;
  public static final int ic_diary_like_sel = 0x7f080127;
  public static final int ic_diary_mood_title = 0x7f080128;
  public static final int ic_diary_more = 0x7f080129;
  public static final int ic_diary_title = 0x7f08012a;
  public static final int ic_diary_wea_title = 0x7f08012b;
  public static final int ic_dress_home = 0x7f08012c;
  public static final int ic_dress_home_logo = 0x7f08012d;
  public static final int ic_edit = 0x7f08012e;
  public static final int ic_hum = 0x7f08012f;
  public static final int ic_keyboard_black_24dp = 0x7f080130;
  public static final int ic_launcher_background = 0x7f080131;
  public static final int ic_launcher_foreground = 0x7f080132;
  public static final int ic_line = 0x7f080133;
  public static final int ic_location = 0x7f080134;
  public static final int ic_login_dog = 0x7f080135;
  /**
   * The ic_ls_ icons share one prefix and differ only in the short suffix after it (comf, cw,
   * drsg, flu, sport, trav, uv). Code that looks them up by appending a key from data gets 0 for
   * any key not in this list.
   */
  public static final int ic_ls_comf = 0x7f080136;
  public static final int ic_ls_cw = 0x7f080137;
  public static final int ic_ls_drsg = 0x7f080138;
  public static final int ic_ls_flu = 0x7f080139;
  public static final int ic_ls_sport = 0x7f08013a;
  public static final int ic_ls_trav = 0x7f08013b;
  public static final int ic_ls_uv = 0x7f08013c;
  /**
   * The mood editor tab icons come in plain and _sel pairs for bg, paint and shape, while
   * ic_mood_tab_back has no _sel partner. A tab bar that appends "_sel" for its selected state
   * must not do so for the back icon.
   */
  public static final int ic_mood_tab_back = 0x7f08013d;
  public static final int ic_mood_tab_bg = 0x7f08013e;
  public static final int ic_mood_tab_bg_sel = 0x7f08013f;
  public static final int ic_mood_tab_paint = 0x7f080140;
  public static final int ic_mood_tab_paint_sel = 0x7f080141;
  public static final int ic_mood_tab_shape = 0x7f080142;
  public static final int ic_mood_tab_shape_sel = 0x7f080143;
  public static final int ic_moon = 0x7f080144;
  public static final int ic_msg = 0x7f080145;
  public static final int ic_msg_cat = 0x7f080146;
  public static final int ic_msg_setting = 0x7f080147;
  public static final int ic_mtrl_checked_circle = 0x7f080148;
  public static final int ic_mtrl_chip_checked_black = 0x7f080149;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08014a;
  public static final int ic_mtrl_chip_close_circle = 0x7f08014b;
  public static final int ic_my_bg = 0x7f08014c;
  public static final int ic_my_mood = 0x7f08014d;
  public static final int ic_my_widget = 0x7f08014e;
  public static final int ic_press = 0x7f08014f;
  public static final int ic_search = 0x7f080150;
  public static final int ic_setting = 0x7f080151;
  public static final int ic_setting_arrow = 0x7f080152;
  public static final int ic_share_album = 0x7f080153;
  public static final int ic_share_qq = 0x7f080154;
  public static final int ic_share_wall = 0x7f080155;
  public static final int ic_share_wechat = 0x7f080156;
  public static final int ic_slogn = 0x7f080157;
  public static final int ic_sun = 0x7f080158;
  /**
   * Each bottom-tab icon here has a _sel partner for its selected state (bg, forecast, mine, mood,
   * wea). ic_tab_line is the exception, with no selected form. Adding a tab means adding both
   * names, or the selected lookup resolves to 0.
   */
  public static final int ic_tab_bg = 0x7f080159;
  public static final int ic_tab_bg_sel = 0x7f08015a;
  public static final int ic_tab_forecast = 0x7f08015b;
  public static final int ic_tab_forecast_sel = 0x7f08015c;
  public static final int ic_tab_line = 0x7f08015d;
  public static final int ic_tab_mine = 0x7f08015e;
  public static final int ic_tab_mine_sel = 0x7f08015f;
  public static final int ic_tab_mood = 0x7f080160;
  public static final int ic_tab_mood_sel = 0x7f080161;
  public static final int ic_tab_wea = 0x7f080162;
  public static final int ic_tab_wea_sel = 0x7f080163;
  public static final int ic_uv = 0x7f080164;
  public static final int ic_vip = 0x7f080165;
  public static final int ic_vip_close = 0x7f080166;
  public static final int ic_vis = 0x7f080167;
  /**
   * The ic_weather_ icons are keyed by a numeric code that stays in the name as a string, and only
   * some codes have a night variant with the _n suffix: 100, 101, 104, 300, 301, 313, 407, 500 and
   * 503. For example, code 302 has only ic_weather_302, so "ic_weather_302_n" resolves to 0 and
   * the day icon must be used instead. Codes with no entry at all should fall back, for instance
   * to ic_weather_999.
   */
  public static final int ic_weather_100 = 0x7f080168;
  public static final int ic_weather_100_n = 0x7f080169;
  public static final int ic_weather_101 = 0x7f08016a;
  public static final int ic_weather_101_n = 0x7f08016b;
  public static final int ic_weather_104 = 0x7f08016c;
  public static final int ic_weather_104_n = 0x7f08016d;
  public static final int ic_weather_200 = 0x7f08016e;
  public static final int ic_weather_208 = 0x7f08016f;
  public static final int ic_weather_300 = 0x7f080170;
  public static final int ic_weather_300_n = 0x7f080171;
  public static final int ic_weather_301 = 0x7f080172;
  public static final int ic_weather_301_n = 0x7f080173;
  public static final int ic_weather_302 = 0x7f080174;
  public static final int ic_weather_305 = 0x7f080175;
  public static final int ic_weather_306 = 0x7f080176;
  public static final int ic_weather_307 = 0x7f080177;
  public static final int ic_weather_308 = 0x7f080178;
  public static final int ic_weather_309 = 0x7f080179;
  public static final int ic_weather_310 = 0x7f08017a;
  public static final int ic_weather_312 = 0x7f08017b;
  public static final int ic_weather_313 = 0x7f08017c;
  public static final int ic_weather_313_n = 0x7f08017d;
  public static final int ic_weather_399 = 0x7f08017e;
  public static final int ic_weather_400 = 0x7f08017f;
  public static final int ic_weather_401 = 0x7f080180;
  public static final int ic_weather_402 = 0x7f080181;
  public static final int ic_weather_403 = 0x7f080182;
  public static final int ic_weather_404 = 0x7f080183;
  public static final int ic_weather_407 = 0x7f080184;
  public static final int ic_weather_407_n = 0x7f080185;
  public static final int ic_weather_500 = 0x7f080186;
  public static final int ic_weather_500_n = 0x7f080187;
  public static final int ic_weather_502 = 0x7f080188;
  public static final int ic_weather_503 = 0x7f080189;
  public static final int ic_weather_503_n = 0x7f08018a;
  public static final int ic_weather_504 = 0x7f08018b;
  public static final int ic_weather_507 = 0x7f08018c;
  public static final int ic_weather_901 = 0x7f08018d;
  public static final int ic_weather_999 = 0x7f08018e;
  /**
   * ic_widget_ starts at 2 and runs to 9, with no ic_widget_1, while bg_widget_ starts at 1. Code
   * that derives both names from one index has to treat index 1 separately.
   */
  public static final int ic_widget_2 = 0x7f08018f;
  public static final int ic_widget_3 = 0x7f080190;
  public static final int ic_widget_4 = 0x7f080191;
  public static final int ic_widget_5 = 0x7f080192;
  public static final int ic_widget_6 = 0x7f080193;
  public static final int ic_widget_7 = 0x7f080194;
  public static final int ic_widget_8 = 0x7f080195;
  public static final int ic_widget_9 = 0x7f080196;
  public static final int ic_wind = 0x7f080197;
  public static final int ic_wind_detail = 0x7f080198;
  /**
   * The jpush_ entries are referenced by the push-notification library's own layouts and rich-push
   * screens. Removing or renaming them can break that library's UI even if no app code refers to
   * them.
   */
  public static final int jpush_btn_bg_green_playable = 0x7f080199;
  public static final int jpush_ic_action_cancle = 0x7f08019a;
  public static final int jpush_ic_action_close = 0x7f08019b;
  public static final int jpush_ic_action_close2 = 0x7f08019c;
  public static final int jpush_ic_richpush_actionbar_back = 0x7f08019d;
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f08019e;
  public static final int jpush_richpush_btn_selector = 0x7f08019f;
  public static final int jpush_richpush_progressbar = 0x7f0801a0;
  /**
   * The material_ and following mtrl_ entries supply the Material components' cursors, date-picker
   * arrows, dropdown arrows, popup menus and tab indicators. They are shared by every widget from
   * that library that draws those parts.
   */
  public static final int material_cursor_drawable = 0x7f0801a1;
  public static final int material_ic_calendar_black_24dp = 0x7f0801a2;
  public static final int material_ic_clear_black_24dp = 0x7f0801a3;
  public static final int material_ic_edit_black_24dp = 0x7f0801a4;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801a5;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801a6;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801a7;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801a8;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801a9;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801aa;
  public static final int mtrl_dialog_background = 0x7f0801ab;
  public static final int mtrl_dropdown_arrow = 0x7f0801ac;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801ad;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801ae;
  public static final int mtrl_ic_cancel = 0x7f0801af;
  public static final int mtrl_ic_error = 0x7f0801b0;
  public static final int mtrl_popupmenu_background = 0x7f0801b1;
  public static final int mtrl_popupmenu_background_dark = 0x7f0801b2;
  public static final int mtrl_tabs_default_indicator = 0x7f0801b3;
  public static final int navigation_empty_icon = 0x7f0801b4;
  /**
   * The notification_ entries are backgrounds for notification templates, in normal and
   * low-priority forms with pressed states. The normal and _pressed pairs belong to one selector,
   * so they should be changed together.
   */
  public static final int notification_action_background = 0x7f0801b5;
  public static final int notification_bg = 0x7f0801b6;
  public static final int notification_bg_low = 0x7f0801b7;
  public static final int notification_bg_low_normal = 0x7f0801b8;
  public static final int notification_bg_low_pressed = 0x7f0801b9;
  public static final int notification_bg_normal = 0x7f0801ba;
  public static final int notification_bg_normal_pressed = 0x7f0801bb;
  public static final int notification_icon_background = 0x7f0801bc;
  public static final int notification_template_icon_bg = 0x7f0801bd;
  public static final int notification_template_icon_low_bg = 0x7f0801be;
  public static final int notification_tile_bg = 0x7f0801bf;
  public static final int notify_panel_notification_icon_bg = 0x7f0801c0;
  /**
   * The permissionx_ entries hold the icons and dialog background that the permission-request
   * library shows. Its explanation dialogs pick the icon for each permission group from this set.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0801c1;
  public static final int permissionx_ic_alert = 0x7f0801c2;
  public static final int permissionx_ic_install = 0x7f0801c3;
  public static final int permissionx_ic_location = 0x7f0801c4;
  public static final int permissionx_ic_setting = 0x7f0801c5;
  public static final int permissionx_ic_storage = 0x7f0801c6;
  public static final int progress_bar = 0x7f0801c7;
  /**
   * The sticker_ icons are the close, flip and scale handles drawn on a movable sticker, together
   * with its transparent background. Each handle needs its constant to exist, or its slot draws
   * nothing.
   */
  public static final int sticker_ic_close_white_18dp = 0x7f0801c8;
  public static final int sticker_ic_flip_white_18dp = 0x7f0801c9;
  public static final int sticker_ic_scale_white_18dp = 0x7f0801ca;
  public static final int sticker_transparent_background = 0x7f0801cb;
  public static final int test_custom_background = 0x7f0801cc;
  /**
   * The tooltip frames come as a _dark and _light pair, and the tooltip picks one according to the
   * current theme's darkness.
   */
  public static final int tooltip_frame_dark = 0x7f0801cd;
  public static final int tooltip_frame_light = 0x7f0801ce;
  public static final int utils_toast_bg = 0x7f0801cf;
  /**
   * widget_preview is the last and highest value, 0x7f0801d0. Its lower half minus 0x0007 gives
   * 0x01c9 = 457 earlier entries, so the class holds 458 drawable constants. Every value is below
   * 0x80000000 and so positive and never 0, which is why callers can use 0 to mean "no drawable",
   * the same value getIdentifier returns for an unknown name.
   */
  public static final int widget_preview = 0x7f0801d0;

  /**
   * The private constructor makes the class impossible to instantiate from outside, so it is used
   * only through its static fields.
   */
  private R$drawable() {}
}
