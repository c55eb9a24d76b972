/*
 * Holds int identifiers for drawable resources, which the existing comments label as @drawable/
 * values. The first block is mostly literal-initialized fields, which the compiler inlines into
 * each class that reads them. The fields declared blank, four in that block and the rest with
 * per-field comments, get their values in the static initializer and are read from this class at
 * run time. There are 46 such assignments, one per blank final. The class is final, shows no
 * methods, and holds only public static final int fields that do not change after initialization.
 */
package app.resource.ids;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
  /**
   * The static block sets this blank final to 2131230727. That is the lowest value in this class,
   * one below abc_action_bar_item_background_material (2131230728).
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  /**
   * These two take 2131230732 and 2131230733. They follow abc_btn_colored_material's slot
   * directly? No: they directly follow abc_btn_check_material_anim (2131230731), which the static
   * block sets, and precede abc_btn_colored_material (2131230734).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  /**
   * The radio pair (2131230738, 2131230739) and the switch pair on the next two lines (2131230740,
   * 2131230741) follow abc_btn_radio_material_anim, which the static block sets to 2131230737.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  /**
   * The value just below this one, 2131230748, belongs to abc_ic_ab_back_material two lines down.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_go_search_api_material = 2131230752;
  /**
   * This field is declared blank among literal fields and gets 2131230748 in the static block. It
   * is one of two fields in this run, along with abc_ic_menu_share_mtrl_alpha, that readers fetch
   * at run time instead of inlining.
   */
  public static final int abc_ic_ab_back_material;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  /**
   * The static block sets this to 2131230758. The copy, cut, paste and selectall menu icons fill
   * 2131230753, 2131230754, 2131230756 and 2131230757 around abc_ic_menu_overflow_material
   * (2131230755).
   */
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 2131230759;
  /**
   * The six star fields use the consecutive values 2131230760 to 2131230765, full stars first,
   * then half stars, each at 16dp, 36dp and 48dp in that order.
   */
  public static final int abc_ic_star_black_16dp = 2131230760;
  public static final int abc_ic_star_black_36dp = 2131230761;
  public static final int abc_ic_star_black_48dp = 2131230762;
  public static final int abc_ic_star_half_black_16dp = 2131230763;
  public static final int abc_ic_star_half_black_36dp = 2131230764;
  public static final int abc_ic_star_half_black_48dp = 2131230765;
  public static final int abc_ic_voice_search_api_material = 2131230766;
  public static final int abc_item_background_holo_dark = 2131230767;
  public static final int abc_item_background_holo_light = 2131230768;
  /**
   * abc_list_divider_material is 2131230769, and the next line's abc_list_focused_holo is
   * 2131230771. The 2131230770 between them is abc_list_divider_mtrl_alpha, set in the static
   * block.
   */
  public static final int abc_list_divider_material = 2131230769;
  public static final int abc_list_focused_holo = 2131230771;
  public static final int abc_list_longpressed_holo = 2131230772;
  public static final int abc_list_pressed_holo_dark = 2131230773;
  public static final int abc_list_pressed_holo_light = 2131230774;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;
  public static final int abc_list_selector_disabled_holo_light = 2131230778;
  public static final int abc_list_selector_holo_dark = 2131230779;
  public static final int abc_list_selector_holo_light = 2131230780;
  /**
   * The scrubber fields take 2131230786 to 2131230790. The five values just below them, 2131230781
   * to 2131230785, are the hardkey panel, popup background and three rating bar fields set in the
   * static block.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
  /**
   * This literal field is 2131230799, while abc_tab_indicator_material at 2131230798 is a blank
   * final. As a result, one field of this pair is inlined into readers and the other is read at
   * run time.
   */
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  /**
   * At 2131230812, this is the highest abc_ value in the class. It comes right after
   * abc_textfield_search_material (2131230811), the last static-block assignment.
   */
  public static final int abc_vector_test = 2131230812;
  public static final int btn_checkbox_checked_mtrl = 2131230821;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;
  public static final int btn_checkbox_unchecked_mtrl = 2131230823;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;
  public static final int btn_radio_off_mtrl = 2131230826;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230827;
  public static final int btn_radio_on_mtrl = 2131230828;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230829;
  /**
   * The twelve notification_ and notify_ fields on these lines use the consecutive values
   * 2131231016 to 2131231027 (2131231027 − 2131231016 + 1 = 12).
   */
  public static final int notification_action_background = 2131231016;
  public static final int notification_bg = 2131231017;
  public static final int notification_bg_low = 2131231018;
  public static final int notification_bg_low_normal = 2131231019;
  public static final int notification_bg_low_pressed = 2131231020;
  public static final int notification_bg_normal = 2131231021;
  public static final int notification_bg_normal_pressed = 2131231022;
  public static final int notification_icon_background = 2131231023;
  public static final int notification_template_icon_bg = 2131231024;
  public static final int notification_template_icon_low_bg = 2131231025;
  public static final int notification_tile_bg = 2131231026;
  public static final int notify_panel_notification_icon_bg = 2131231027;
  /**
   * This field is declared after the notification fields, yet its static-block value of 2131230746
   * is lower than theirs. It fills the gap between abc_control_background_material (2131230745)
   * and abc_edit_text_material (2131230747).
   */
  public static final int abc_dialog_material_background;

  // The @drawable/abc_menu_hardkey_panel_mtrl_mult value.
  public static final int abc_menu_hardkey_panel_mtrl_mult;

  // The @drawable/abc_cab_background_internal_bg value.
  public static final int abc_cab_background_internal_bg;

  // The @drawable/abc_action_bar_item_background_material value.
  public static final int abc_action_bar_item_background_material = 2131230728;

  // The @drawable/abc_tab_indicator_material value.
  public static final int abc_tab_indicator_material;

  // The @drawable/abc_btn_default_mtrl_shape value.
  public static final int abc_btn_default_mtrl_shape;

  // The @drawable/abc_textfield_search_material value.
  public static final int abc_textfield_search_material;

  // The @drawable/abc_spinner_mtrl_am_alpha value.
  public static final int abc_spinner_mtrl_am_alpha;

  // The @drawable/abc_seekbar_tick_mark_material value.
  public static final int abc_seekbar_tick_mark_material;

  // The @drawable/abc_textfield_activated_mtrl_alpha value.
  public static final int abc_textfield_activated_mtrl_alpha;

  // The @drawable/abc_ratingbar_indicator_material value.
  public static final int abc_ratingbar_indicator_material;

  // The @drawable/abc_cab_background_top_mtrl_alpha value.
  public static final int abc_cab_background_top_mtrl_alpha;

  // The @drawable/abc_btn_borderless_material value.
  public static final int abc_btn_borderless_material;

  // The @drawable/abc_cab_background_top_material value.
  public static final int abc_cab_background_top_material;

  // The @drawable/abc_textfield_search_activated_mtrl_alpha value.
  public static final int abc_textfield_search_activated_mtrl_alpha;

  // The @drawable/abc_btn_check_material_anim value.
  public static final int abc_btn_check_material_anim;

  // The @drawable/abc_text_select_handle_right_mtrl_dark value.
  public static final int abc_text_select_handle_right_mtrl_dark;

  // The @drawable/abc_text_select_handle_middle_mtrl_light value.
  public static final int abc_text_select_handle_middle_mtrl_light;

  // The @drawable/abc_list_divider_mtrl_alpha value.
  public static final int abc_list_divider_mtrl_alpha;

  // The @drawable/abc_ic_menu_cut_mtrl_alpha value.
  public static final int abc_ic_menu_cut_mtrl_alpha;

  // The @drawable/abc_seekbar_thumb_material value.
  public static final int abc_seekbar_thumb_material;

  // The @drawable/abc_ic_menu_copy_mtrl_am_alpha value.
  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  // The @drawable/abc_seekbar_track_material value.
  public static final int abc_seekbar_track_material;

  // The @drawable/abc_text_select_handle_middle_mtrl_dark value.
  public static final int abc_text_select_handle_middle_mtrl_dark;

  // The @drawable/abc_switch_track_mtrl_alpha value.
  public static final int abc_switch_track_mtrl_alpha;

  // The @drawable/abc_text_select_handle_left_mtrl_dark value.
  public static final int abc_text_select_handle_left_mtrl_dark;

  // The @drawable/abc_text_cursor_material value.
  public static final int abc_text_cursor_material;

  // The @drawable/abc_ic_menu_paste_mtrl_am_alpha value.
  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  // The @drawable/abc_btn_colored_material value.
  public static final int abc_btn_colored_material;

  // The @drawable/abc_text_select_handle_right_mtrl_light value.
  public static final int abc_text_select_handle_right_mtrl_light;

  // The @drawable/abc_btn_check_material value.
  public static final int abc_btn_check_material;

  // The @drawable/abc_text_select_handle_left_mtrl_light value.
  public static final int abc_text_select_handle_left_mtrl_light;

  // The @drawable/abc_btn_radio_material value.
  public static final int abc_btn_radio_material;

  // The @drawable/abc_btn_radio_material_anim value.
  public static final int abc_btn_radio_material_anim;

  // The @drawable/abc_ratingbar_small_material value.
  public static final int abc_ratingbar_small_material;

  // The @drawable/abc_switch_thumb_material value.
  public static final int abc_switch_thumb_material;

  // The @drawable/abc_ic_menu_selectall_mtrl_alpha value.
  public static final int abc_ic_menu_selectall_mtrl_alpha;

  // The @drawable/abc_popup_background_mtrl_mult value.
  public static final int abc_popup_background_mtrl_mult;

  // The @drawable/abc_spinner_textfield_background_material value.
  public static final int abc_spinner_textfield_background_material;

  // The @drawable/abc_textfield_default_mtrl_alpha value.
  public static final int abc_textfield_default_mtrl_alpha;

  // The @drawable/abc_textfield_search_default_mtrl_alpha value.
  public static final int abc_textfield_search_default_mtrl_alpha;

  // The @drawable/abc_ic_commit_search_api_mtrl_alpha value.
  public static final int abc_ic_commit_search_api_mtrl_alpha;

  // The @drawable/abc_edit_text_material value.
  public static final int abc_edit_text_material;

  // The @drawable/abc_ratingbar_material value.
  public static final int abc_ratingbar_material;

  // The @drawable/abc_control_background_material value.
  public static final int abc_control_background_material = 2131230745;

  // The @drawable/tooltip_frame_dark value.
  public static final int tooltip_frame_dark = 2131231165;

  // The @drawable/tooltip_frame_light value.
  public static final int tooltip_frame_light = 2131231166;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // This block holds 46 assignments, one for each blank final declared above. Java rejects a
    // blank final that is left unassigned or assigned twice by the end of the block, so removing a
    // line or copying one breaks compilation.
    abc_ab_share_pack_mtrl_alpha = 2131230727;
    // The lines run in ascending value order, which for these names matches alphabetical order.
    // Gaps such as 2131230728 and 2131230732 are literal fields declared above.
    abc_btn_borderless_material = 2131230729;
    abc_btn_check_material = 2131230730;
    abc_btn_check_material_anim = 2131230731;
    abc_btn_colored_material = 2131230734;
    abc_btn_default_mtrl_shape = 2131230735;
    abc_btn_radio_material = 2131230736;
    abc_btn_radio_material_anim = 2131230737;
    abc_cab_background_internal_bg = 2131230742;
    abc_cab_background_top_material = 2131230743;
    abc_cab_background_top_mtrl_alpha = 2131230744;
    // This value, 2131230746, sits just above the literal abc_control_background_material
    // (2131230745).
    abc_dialog_material_background = 2131230746;
    abc_edit_text_material = 2131230747;
    abc_ic_ab_back_material = 2131230748;
    abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    abc_ic_menu_cut_mtrl_alpha = 2131230754;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    abc_ic_menu_share_mtrl_alpha = 2131230758;
    // This value, 2131230770, sits between two literal fields: abc_list_divider_material
    // (2131230769) and abc_list_focused_holo (2131230771).
    abc_list_divider_mtrl_alpha = 2131230770;
    // These five assignments fill 2131230781 to 2131230785. That range lies between
    // abc_list_selector_holo_light (2131230780) and abc_scrubber_control_off_mtrl_alpha
    // (2131230786).
    abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    abc_popup_background_mtrl_mult = 2131230782;
    abc_ratingbar_indicator_material = 2131230783;
    abc_ratingbar_material = 2131230784;
    abc_ratingbar_small_material = 2131230785;
    // The seekbar thumb, tick mark and track values (2131230791 to 2131230793) follow
    // abc_scrubber_track_mtrl_alpha (2131230790) directly.
    abc_seekbar_thumb_material = 2131230791;
    abc_seekbar_tick_mark_material = 2131230792;
    abc_seekbar_track_material = 2131230793;
    abc_spinner_mtrl_am_alpha = 2131230794;
    abc_spinner_textfield_background_material = 2131230795;
    abc_switch_thumb_material = 2131230796;
    abc_switch_track_mtrl_alpha = 2131230797;
    abc_tab_indicator_material = 2131230798;
    // From here to the end, the block assigns twelve consecutive values, 2131230800 to 2131230811,
    // covering the text cursor, text select handle and text field fields.
    abc_text_cursor_material = 2131230800;
    abc_text_select_handle_left_mtrl_dark = 2131230801;
    abc_text_select_handle_left_mtrl_light = 2131230802;
    abc_text_select_handle_middle_mtrl_dark = 2131230803;
    abc_text_select_handle_middle_mtrl_light = 2131230804;
    abc_text_select_handle_right_mtrl_dark = 2131230805;
    abc_text_select_handle_right_mtrl_light = 2131230806;
    abc_textfield_activated_mtrl_alpha = 2131230807;
    abc_textfield_default_mtrl_alpha = 2131230808;
    abc_textfield_search_activated_mtrl_alpha = 2131230809;
    abc_textfield_search_default_mtrl_alpha = 2131230810;
    // This is the last assignment. A read of any of these 46 fields from another class first runs
    // this block, so that read gets the value assigned here rather than the default 0.
    abc_textfield_search_material = 2131230811;
  }

}
