package android.support.v7.mediarouter;

public final class R
{
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant and javac
   * copies the number into each class that reads it. A new value here reaches those classes only
   * after they are recompiled; keeping a stale class file keeps the old number.
   */
  public static final class dimen
  {
    /**
     * The abc_ names take one value each, rising by one in name order from 2131099648 to 2131099721,
     * which is 74 entries for the 74 fields in this run.
     */
    public static final int abc_action_bar_content_inset_material = 2131099648;
    public static final int abc_action_bar_content_inset_with_nav = 2131099649;
    public static final int abc_action_bar_default_height_material = 2131099650;
    public static final int abc_action_bar_default_padding_end_material = 2131099651;
    public static final int abc_action_bar_default_padding_start_material = 2131099652;
    public static final int abc_action_bar_elevation_material = 2131099653;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099654;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099655;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099656;
    public static final int abc_action_bar_progress_bar_size = 2131099657;
    public static final int abc_action_bar_stacked_max_height = 2131099658;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
    public static final int abc_action_button_min_height_material = 2131099662;
    public static final int abc_action_button_min_width_material = 2131099663;
    public static final int abc_action_button_min_width_overflow_material = 2131099664;
    public static final int abc_alert_dialog_button_bar_height = 2131099665;
    public static final int abc_button_inset_horizontal_material = 2131099666;
    public static final int abc_button_inset_vertical_material = 2131099667;
    public static final int abc_button_padding_horizontal_material = 2131099668;
    public static final int abc_button_padding_vertical_material = 2131099669;
    public static final int abc_cascading_menus_min_smallest_width = 2131099670;
    public static final int abc_config_prefDialogWidth = 2131099671;
    public static final int abc_control_corner_material = 2131099672;
    public static final int abc_control_inset_material = 2131099673;
    public static final int abc_control_padding_material = 2131099674;
    public static final int abc_dialog_fixed_height_major = 2131099675;
    public static final int abc_dialog_fixed_height_minor = 2131099676;
    public static final int abc_dialog_fixed_width_major = 2131099677;
    public static final int abc_dialog_fixed_width_minor = 2131099678;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099679;
    public static final int abc_dialog_list_padding_top_no_title = 2131099680;
    public static final int abc_dialog_min_width_major = 2131099681;
    public static final int abc_dialog_min_width_minor = 2131099682;
    public static final int abc_dialog_padding_material = 2131099683;
    public static final int abc_dialog_padding_top_material = 2131099684;
    public static final int abc_dialog_title_divider_material = 2131099685;
    /**
     * These alpha names are declared in this dimension class with the same int type as every other
     * field here. Nothing in the type records how a caller reads the entry.
     */
    public static final int abc_disabled_alpha_material_dark = 2131099686;
    public static final int abc_disabled_alpha_material_light = 2131099687;
    public static final int abc_dropdownitem_icon_width = 2131099688;
    public static final int abc_dropdownitem_text_padding_left = 2131099689;
    public static final int abc_dropdownitem_text_padding_right = 2131099690;
    public static final int abc_edit_text_inset_bottom_material = 2131099691;
    public static final int abc_edit_text_inset_horizontal_material = 2131099692;
    public static final int abc_edit_text_inset_top_material = 2131099693;
    public static final int abc_floating_window_z = 2131099694;
    public static final int abc_list_item_padding_horizontal_material = 2131099695;
    public static final int abc_panel_menu_list_width = 2131099696;
    public static final int abc_progress_bar_height_material = 2131099697;
    public static final int abc_search_view_preferred_height = 2131099698;
    public static final int abc_search_view_preferred_width = 2131099699;
    public static final int abc_seekbar_track_background_height_material = 2131099700;
    public static final int abc_seekbar_track_progress_height_material = 2131099701;
    public static final int abc_select_dialog_padding_start_material = 2131099702;
    public static final int abc_switch_padding = 2131099703;
    public static final int abc_text_size_body_1_material = 2131099704;
    public static final int abc_text_size_body_2_material = 2131099705;
    public static final int abc_text_size_button_material = 2131099706;
    public static final int abc_text_size_caption_material = 2131099707;
    public static final int abc_text_size_display_1_material = 2131099708;
    public static final int abc_text_size_display_2_material = 2131099709;
    public static final int abc_text_size_display_3_material = 2131099710;
    public static final int abc_text_size_display_4_material = 2131099711;
    public static final int abc_text_size_headline_material = 2131099712;
    public static final int abc_text_size_large_material = 2131099713;
    public static final int abc_text_size_medium_material = 2131099714;
    public static final int abc_text_size_menu_header_material = 2131099715;
    public static final int abc_text_size_menu_material = 2131099716;
    public static final int abc_text_size_small_material = 2131099717;
    public static final int abc_text_size_subhead_material = 2131099718;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099719;
    public static final int abc_text_size_title_material = 2131099720;
    public static final int abc_text_size_title_material_toolbar = 2131099721;
    /**
     * The values restart at 2131099759, which is 38 past the last abc_ value. No field can be found
     * by adding an offset to another, because the numbers in the gap have no name in this class.
     */
    public static final int disabled_alpha_material_dark = 2131099759;
    public static final int disabled_alpha_material_light = 2131099760;
    public static final int highlight_alpha_material_colored = 2131099761;
    public static final int highlight_alpha_material_dark = 2131099762;
    public static final int highlight_alpha_material_light = 2131099763;
    public static final int hint_alpha_material_dark = 2131099764;
    public static final int hint_alpha_material_light = 2131099765;
    public static final int hint_pressed_alpha_material_dark = 2131099766;
    public static final int hint_pressed_alpha_material_light = 2131099767;
    /**
     * 2131099768 is skipped between the hint_ run and this one. Pass an ID from this class only
     * where a dimension entry is expected, since the int alone does not show its resource type.
     */
    public static final int mr_controller_volume_group_list_item_height = 2131099769;
    public static final int mr_controller_volume_group_list_item_icon_size = 2131099770;
    public static final int mr_controller_volume_group_list_max_height = 2131099771;
    public static final int mr_controller_volume_group_list_padding_top = 2131099772;
    /**
     * The major and minor fixed-width names are separate fields. Callers pick one explicitly;
     * neither value is derived from the other.
     */
    public static final int mr_dialog_fixed_width_major = 2131099773;
    public static final int mr_dialog_fixed_width_minor = 2131099774;
    /**
     * The notification_ run starts at 2131099783, not at 2131099775. Name order is the only order
     * these values keep.
     */
    public static final int notification_action_icon_size = 2131099783;
    public static final int notification_action_text_size = 2131099784;
    public static final int notification_big_circle_margin = 2131099785;
    public static final int notification_content_margin_start = 2131099786;
    public static final int notification_large_icon_height = 2131099787;
    public static final int notification_large_icon_width = 2131099788;
    public static final int notification_main_column_padding_top = 2131099789;
    public static final int notification_media_narrow_margin = 2131099790;
    public static final int notification_right_icon_size = 2131099791;
    public static final int notification_right_side_padding_top = 2131099792;
    public static final int notification_small_icon_background_padding = 2131099793;
    public static final int notification_small_icon_size_as_large = 2131099794;
    public static final int notification_subtext_size = 2131099795;
    public static final int notification_top_pad = 2131099796;
    public static final int notification_top_pad_large_text = 2131099797;
  }

  /**
   * Every field is a compile-time constant, like the fields in R.dimen. The values shown here run
   * from 2131165185 upward and do not overlap the dimension values, but code should still use the
   * field of the matching class and not test an int's range.
   */
  public static final class drawable
  {
    /**
     * The abc_ names run one apart from 2131165185 to 2131165267, which gives 83 fields for the 83
     * names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165185;
    public static final int abc_action_bar_item_background_material = 2131165186;
    public static final int abc_btn_borderless_material = 2131165187;
    public static final int abc_btn_check_material = 2131165188;
    /**
     * Only the frame numbers shown have fields: 000 and 015 here, and 00001 and 00012 for the
     * switch. A name built from any other number for these prefixes has no field and will not
     * compile.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165189;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165190;
    public static final int abc_btn_colored_material = 2131165191;
    public static final int abc_btn_default_mtrl_shape = 2131165192;
    public static final int abc_btn_radio_material = 2131165193;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165196;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165197;
    public static final int abc_cab_background_internal_bg = 2131165198;
    public static final int abc_cab_background_top_material = 2131165199;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165200;
    public static final int abc_control_background_material = 2131165201;
    public static final int abc_dialog_material_background = 2131165202;
    public static final int abc_edit_text_material = 2131165203;
    public static final int abc_ic_ab_back_material = 2131165204;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165205;
    public static final int abc_ic_clear_material = 2131165206;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165207;
    public static final int abc_ic_go_search_api_material = 2131165208;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165209;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165210;
    public static final int abc_ic_menu_overflow_material = 2131165211;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165212;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165213;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165214;
    public static final int abc_ic_search_api_material = 2131165215;
    public static final int abc_ic_star_black_16dp = 2131165216;
    public static final int abc_ic_star_black_36dp = 2131165217;
    public static final int abc_ic_star_black_48dp = 2131165218;
    public static final int abc_ic_star_half_black_16dp = 2131165219;
    public static final int abc_ic_star_half_black_36dp = 2131165220;
    public static final int abc_ic_star_half_black_48dp = 2131165221;
    public static final int abc_ic_voice_search_api_material = 2131165222;
    public static final int abc_item_background_holo_dark = 2131165223;
    public static final int abc_item_background_holo_light = 2131165224;
    public static final int abc_list_divider_mtrl_alpha = 2131165225;
    public static final int abc_list_focused_holo = 2131165226;
    public static final int abc_list_longpressed_holo = 2131165227;
    public static final int abc_list_pressed_holo_dark = 2131165228;
    public static final int abc_list_pressed_holo_light = 2131165229;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165230;
    public static final int abc_list_selector_background_transition_holo_light = 2131165231;
    public static final int abc_list_selector_disabled_holo_dark = 2131165232;
    public static final int abc_list_selector_disabled_holo_light = 2131165233;
    public static final int abc_list_selector_holo_dark = 2131165234;
    public static final int abc_list_selector_holo_light = 2131165235;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165236;
    public static final int abc_popup_background_mtrl_mult = 2131165237;
    public static final int abc_ratingbar_indicator_material = 2131165238;
    public static final int abc_ratingbar_material = 2131165239;
    public static final int abc_ratingbar_small_material = 2131165240;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165241;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165242;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165243;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165244;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165245;
    public static final int abc_seekbar_thumb_material = 2131165246;
    public static final int abc_seekbar_tick_mark_material = 2131165247;
    public static final int abc_seekbar_track_material = 2131165248;
    public static final int abc_spinner_mtrl_am_alpha = 2131165249;
    public static final int abc_spinner_textfield_background_material = 2131165250;
    public static final int abc_switch_thumb_material = 2131165251;
    public static final int abc_switch_track_mtrl_alpha = 2131165252;
    public static final int abc_tab_indicator_material = 2131165253;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165254;
    public static final int abc_text_cursor_material = 2131165255;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165256;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165257;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165258;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165259;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165260;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165261;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165262;
    public static final int abc_textfield_default_mtrl_alpha = 2131165263;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_material = 2131165266;
    /**
     * This entry is an ordinary field like its neighbours. Its name gives it no different handling
     * in this class.
     */
    public static final int abc_vector_test = 2131165267;
    /**
     * The next value is 2131165404, not 2131165268. Names in the gap have no field here, so no ID
     * outside the shown values may be assumed to exist.
     */
    public static final int ic_audiotrack_dark = 2131165404;
    public static final int ic_audiotrack_light = 2131165405;
    public static final int ic_dialog_close_dark = 2131165406;
    public static final int ic_dialog_close_light = 2131165407;
    /**
     * The sixteen collapse frames 00 to 15 take 2131165408 to 2131165423 in frame order. Adding 16
     * to collapse_00 lands on 2131165424, which is expand_00, not a collapse frame. Look up each
     * frame by its field, never as base plus index.
     */
    public static final int ic_group_collapse_00 = 2131165408;
    public static final int ic_group_collapse_01 = 2131165409;
    public static final int ic_group_collapse_02 = 2131165410;
    public static final int ic_group_collapse_03 = 2131165411;
    public static final int ic_group_collapse_04 = 2131165412;
    public static final int ic_group_collapse_05 = 2131165413;
    public static final int ic_group_collapse_06 = 2131165414;
    public static final int ic_group_collapse_07 = 2131165415;
    public static final int ic_group_collapse_08 = 2131165416;
    public static final int ic_group_collapse_09 = 2131165417;
    public static final int ic_group_collapse_10 = 2131165418;
    public static final int ic_group_collapse_11 = 2131165419;
    public static final int ic_group_collapse_12 = 2131165420;
    public static final int ic_group_collapse_13 = 2131165421;
    public static final int ic_group_collapse_14 = 2131165422;
    public static final int ic_group_collapse_15 = 2131165423;
    /**
     * The sixteen expand frames follow straight on, from 2131165424 to 2131165439.
     */
    public static final int ic_group_expand_00 = 2131165424;
    public static final int ic_group_expand_01 = 2131165425;
    public static final int ic_group_expand_02 = 2131165426;
    public static final int ic_group_expand_03 = 2131165427;
    public static final int ic_group_expand_04 = 2131165428;
    public static final int ic_group_expand_05 = 2131165429;
    public static final int ic_group_expand_06 = 2131165430;
    public static final int ic_group_expand_07 = 2131165431;
    public static final int ic_group_expand_08 = 2131165432;
    public static final int ic_group_expand_09 = 2131165433;
    public static final int ic_group_expand_10 = 2131165434;
    public static final int ic_group_expand_11 = 2131165435;
    public static final int ic_group_expand_12 = 2131165436;
    public static final int ic_group_expand_13 = 2131165437;
    public static final int ic_group_expand_14 = 2131165438;
    public static final int ic_group_expand_15 = 2131165439;
    /**
     * Two values, 2131165440 and 2131165441, are skipped before the media icons. The pause and play
     * names each come in a dark and a light field.
     */
    public static final int ic_media_pause_dark = 2131165442;
    public static final int ic_media_pause_light = 2131165443;
    public static final int ic_media_play_dark = 2131165444;
    public static final int ic_media_play_light = 2131165445;
    /**
     * The connected frames 00 to 22 interleave dark and light. Each _light is its _dark plus one,
     * and the next frame's _dark is two further on. For example, 00_dark is 2131165446, 00_light is
     * 2131165447 and 01_dark is 2131165448. The 23 frames use 46 values, ending at 2131165491.
     */
    public static final int ic_mr_button_connected_00_dark = 2131165446;
    public static final int ic_mr_button_connected_00_light = 2131165447;
    public static final int ic_mr_button_connected_01_dark = 2131165448;
    public static final int ic_mr_button_connected_01_light = 2131165449;
    public static final int ic_mr_button_connected_02_dark = 2131165450;
    public static final int ic_mr_button_connected_02_light = 2131165451;
    public static final int ic_mr_button_connected_03_dark = 2131165452;
    public static final int ic_mr_button_connected_03_light = 2131165453;
    public static final int ic_mr_button_connected_04_dark = 2131165454;
    public static final int ic_mr_button_connected_04_light = 2131165455;
    public static final int ic_mr_button_connected_05_dark = 2131165456;
    public static final int ic_mr_button_connected_05_light = 2131165457;
    public static final int ic_mr_button_connected_06_dark = 2131165458;
    public static final int ic_mr_button_connected_06_light = 2131165459;
    public static final int ic_mr_button_connected_07_dark = 2131165460;
    public static final int ic_mr_button_connected_07_light = 2131165461;
    public static final int ic_mr_button_connected_08_dark = 2131165462;
    public static final int ic_mr_button_connected_08_light = 2131165463;
    public static final int ic_mr_button_connected_09_dark = 2131165464;
    public static final int ic_mr_button_connected_09_light = 2131165465;
    public static final int ic_mr_button_connected_10_dark = 2131165466;
    public static final int ic_mr_button_connected_10_light = 2131165467;
    public static final int ic_mr_button_connected_11_dark = 2131165468;
    public static final int ic_mr_button_connected_11_light = 2131165469;
    public static final int ic_mr_button_connected_12_dark = 2131165470;
    public static final int ic_mr_button_connected_12_light = 2131165471;
    public static final int ic_mr_button_connected_13_dark = 2131165472;
    public static final int ic_mr_button_connected_13_light = 2131165473;
    public static final int ic_mr_button_connected_14_dark = 2131165474;
    public static final int ic_mr_button_connected_14_light = 2131165475;
    public static final int ic_mr_button_connected_15_dark = 2131165476;
    public static final int ic_mr_button_connected_15_light = 2131165477;
    public static final int ic_mr_button_connected_16_dark = 2131165478;
    public static final int ic_mr_button_connected_16_light = 2131165479;
    public static final int ic_mr_button_connected_17_dark = 2131165480;
    public static final int ic_mr_button_connected_17_light = 2131165481;
    public static final int ic_mr_button_connected_18_dark = 2131165482;
    public static final int ic_mr_button_connected_18_light = 2131165483;
    public static final int ic_mr_button_connected_19_dark = 2131165484;
    public static final int ic_mr_button_connected_19_light = 2131165485;
    public static final int ic_mr_button_connected_20_dark = 2131165486;
    public static final int ic_mr_button_connected_20_light = 2131165487;
    public static final int ic_mr_button_connected_21_dark = 2131165488;
    public static final int ic_mr_button_connected_21_light = 2131165489;
    public static final int ic_mr_button_connected_22_dark = 2131165490;
    public static final int ic_mr_button_connected_22_light = 2131165491;
    /**
     * The connecting frames use the same layout and start at 2131165492, directly after
     * connected_22_light. Because the two sets touch, stepping past frame 22 of one set lands in the
     * other.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131165492;
    public static final int ic_mr_button_connecting_00_light = 2131165493;
    public static final int ic_mr_button_connecting_01_dark = 2131165494;
    public static final int ic_mr_button_connecting_01_light = 2131165495;
    public static final int ic_mr_button_connecting_02_dark = 2131165496;
    public static final int ic_mr_button_connecting_02_light = 2131165497;
    public static final int ic_mr_button_connecting_03_dark = 2131165498;
    public static final int ic_mr_button_connecting_03_light = 2131165499;
    public static final int ic_mr_button_connecting_04_dark = 2131165500;
    public static final int ic_mr_button_connecting_04_light = 2131165501;
    public static final int ic_mr_button_connecting_05_dark = 2131165502;
    public static final int ic_mr_button_connecting_05_light = 2131165503;
    public static final int ic_mr_button_connecting_06_dark = 2131165504;
    public static final int ic_mr_button_connecting_06_light = 2131165505;
    public static final int ic_mr_button_connecting_07_dark = 2131165506;
    public static final int ic_mr_button_connecting_07_light = 2131165507;
    public static final int ic_mr_button_connecting_08_dark = 2131165508;
    public static final int ic_mr_button_connecting_08_light = 2131165509;
    public static final int ic_mr_button_connecting_09_dark = 2131165510;
    public static final int ic_mr_button_connecting_09_light = 2131165511;
    public static final int ic_mr_button_connecting_10_dark = 2131165512;
    public static final int ic_mr_button_connecting_10_light = 2131165513;
    public static final int ic_mr_button_connecting_11_dark = 2131165514;
    public static final int ic_mr_button_connecting_11_light = 2131165515;
    public static final int ic_mr_button_connecting_12_dark = 2131165516;
    public static final int ic_mr_button_connecting_12_light = 2131165517;
    public static final int ic_mr_button_connecting_13_dark = 2131165518;
    public static final int ic_mr_button_connecting_13_light = 2131165519;
    public static final int ic_mr_button_connecting_14_dark = 2131165520;
    public static final int ic_mr_button_connecting_14_light = 2131165521;
    public static final int ic_mr_button_connecting_15_dark = 2131165522;
    public static final int ic_mr_button_connecting_15_light = 2131165523;
    public static final int ic_mr_button_connecting_16_dark = 2131165524;
    public static final int ic_mr_button_connecting_16_light = 2131165525;
    public static final int ic_mr_button_connecting_17_dark = 2131165526;
    public static final int ic_mr_button_connecting_17_light = 2131165527;
    public static final int ic_mr_button_connecting_18_dark = 2131165528;
    public static final int ic_mr_button_connecting_18_light = 2131165529;
    public static final int ic_mr_button_connecting_19_dark = 2131165530;
    public static final int ic_mr_button_connecting_19_light = 2131165531;
    public static final int ic_mr_button_connecting_20_dark = 2131165532;
    public static final int ic_mr_button_connecting_20_light = 2131165533;
    public static final int ic_mr_button_connecting_21_dark = 2131165534;
    public static final int ic_mr_button_connecting_21_light = 2131165535;
    public static final int ic_mr_button_connecting_22_dark = 2131165536;
    public static final int ic_mr_button_connecting_22_light = 2131165537;
    /**
     * These states have no frame number. Each has a dark and a light field, one apart.
     */
    public static final int ic_mr_button_disabled_dark = 2131165538;
    public static final int ic_mr_button_disabled_light = 2131165539;
    public static final int ic_mr_button_disconnected_dark = 2131165540;
    public static final int ic_mr_button_disconnected_light = 2131165541;
    /**
     * ic_mr_button_grey is the only name in this group without a dark or light form, so there is no
     * pair to choose between.
     */
    public static final int ic_mr_button_grey = 2131165542;
    /**
     * Names sort alphabetically, so a dark and light pair is not always adjacent. speaker_dark is
     * 2131165547, but speaker_light is 2131165550, because speaker_group_dark and
     * speaker_group_light fall between them. Never derive a light ID as dark plus one.
     */
    public static final int ic_vol_type_speaker_dark = 2131165547;
    public static final int ic_vol_type_speaker_group_dark = 2131165548;
    public static final int ic_vol_type_speaker_group_light = 2131165549;
    public static final int ic_vol_type_speaker_light = 2131165550;
    public static final int ic_vol_type_tv_dark = 2131165551;
    public static final int ic_vol_type_tv_light = 2131165552;
    /**
     * Every mr_ name here comes as a dark and light pair. No field switches between the two by
     * itself, so the caller must pick the variant.
     */
    public static final int mr_button_connected_dark = 2131165555;
    public static final int mr_button_connected_light = 2131165556;
    public static final int mr_button_connecting_dark = 2131165557;
    public static final int mr_button_connecting_light = 2131165558;
    public static final int mr_button_dark = 2131165559;
    public static final int mr_button_light = 2131165560;
    public static final int mr_dialog_close_dark = 2131165561;
    public static final int mr_dialog_close_light = 2131165562;
    public static final int mr_dialog_material_background_dark = 2131165563;
    public static final int mr_dialog_material_background_light = 2131165564;
    /**
     * mr_group_collapse and mr_group_expand are single fields with no dark or light suffix. They are
     * distinct from the numbered ic_group_ frames above.
     */
    public static final int mr_group_collapse = 2131165565;
    public static final int mr_group_expand = 2131165566;
    public static final int mr_media_pause_dark = 2131165567;
    public static final int mr_media_pause_light = 2131165568;
    public static final int mr_media_play_dark = 2131165569;
    public static final int mr_media_play_light = 2131165570;
    public static final int mr_vol_type_audiotrack_dark = 2131165571;
    public static final int mr_vol_type_audiotrack_light = 2131165572;
    /**
     * The notification_ values restart at 2131165587 after a gap that follows 2131165572. They keep
     * name order only, so their positions say nothing about one another.
     */
    public static final int notification_action_background = 2131165587;
    public static final int notification_bg = 2131165588;
    public static final int notification_bg_low = 2131165589;
    public static final int notification_bg_low_normal = 2131165590;
    public static final int notification_bg_low_pressed = 2131165591;
    public static final int notification_bg_normal = 2131165592;
    public static final int notification_bg_normal_pressed = 2131165593;
    public static final int notification_icon_background = 2131165594;
    public static final int notification_template_icon_bg = 2131165595;
    public static final int notification_template_icon_low_bg = 2131165596;
    public static final int notification_tile_bg = 2131165597;
    public static final int notify_panel_notification_icon_bg = 2131165598;
  }
}
