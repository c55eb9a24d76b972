/*
 * Holds int identifiers for dimension resources, which the existing comments label as @dimen/
 * values, grouped by name prefixes such as abc_, compat_, notification_ and tooltip_. The class is
 * final, shows no methods, and every member is a public static final int that callers read
 * directly. Fields initialized with a literal are compile-time constants, and the Java compiler
 * copies their values into each class that reads them. The remaining blank finals get their values
 * in the static initializer, so callers fetch them from this class at run time, after its static
 * initialization has run. No field changes after initialization.
 */
package app.resource.ids;

/**
 * Dimen resource IDs.
 */
public final class DimenIds {
  /**
   * Because this field is initialized with a literal, it is a constant expression. javac writes
   * 2131165949 into every class that reads it, so changing the value here has no effect on those
   * classes until they are recompiled as well.
   */
  public static final int abc_action_bar_default_height_material = 2131165949;
  /**
   * Within the abc_action_bar_ prefix, values rise by one as names rise alphabetically.
   * content_inset_material is 2131165947 and content_inset_with_nav is 2131165948, both declared
   * further down. default_height is 2131165949, padding_end is 2131165950 and padding_start is
   * 2131165951, and elevation_material follows at 2131165952.
   */
  public static final int abc_action_bar_default_padding_end_material = 2131165950;
  public static final int abc_action_bar_default_padding_start_material = 2131165951;
  /**
   * This is a blank final that the static block sets to 2131165956. It is not a constant
   * expression, so unlike the literal fields around it, it cannot be used as a switch case label
   * or as an annotation element value.
   */
  public static final int abc_action_bar_stacked_max_height;
  /**
   * The static block sets this to 2131165957. That fills the slot between stacked_max_height
   * (2131165956) and subtitle_bottom_margin_material (2131165958) on the next line.
   */
  public static final int abc_action_bar_stacked_tab_max_width;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165958;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165959;
  public static final int abc_action_button_min_height_material = 2131165960;
  public static final int abc_action_button_min_width_material = 2131165961;
  public static final int abc_action_button_min_width_overflow_material = 2131165962;
  /**
   * This field is 2131165963 and abc_button_inset_horizontal_material below is 2131165965. The
   * value between them, 2131165964, belongs to abc_alert_dialog_button_dimen, which is declared
   * much later, so declaration order in this class does not follow value order.
   */
  public static final int abc_alert_dialog_button_bar_height = 2131165963;
  public static final int abc_button_inset_horizontal_material = 2131165965;
  public static final int abc_button_inset_vertical_material = 2131165966;
  public static final int abc_button_padding_horizontal_material = 2131165967;
  public static final int abc_button_padding_vertical_material = 2131165968;
  /**
   * This field and abc_config_prefDialogWidth are blank finals that the static block sets to
   * 2131165969 and 2131165970. They sit between abc_button_padding_vertical_material (2131165968)
   * and abc_control_corner_material (2131165971).
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth;
  /**
   * The next line jumps from 2131165971 to 2131165979. The values 2131165972 to 2131165978 belong
   * to control_inset, control_padding, dialog_corner_radius and the four dialog_fixed_ fields, all
   * declared below with their own comments.
   */
  public static final int abc_control_corner_material = 2131165971;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165979;
  public static final int abc_dialog_min_width_major = 2131165981;
  public static final int abc_dialog_min_width_minor = 2131165982;
  /**
   * Two of the three dropdown item fields are blank finals, set to 2131165988 and 2131165989 in
   * the static block. The right padding is the literal 2131165990, so only the right padding is
   * inlined into the classes that read it.
   */
  public static final int abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right = 2131165990;
  public static final int abc_panel_menu_list_width = 2131165999;
  public static final int abc_progress_bar_height_material = 2131166000;
  /**
   * The static block sets the two search view sizes to 2131166001 and 2131166002. They fill the
   * gap between abc_progress_bar_height_material (2131166000) and
   * abc_seekbar_track_background_height_material (2131166003).
   */
  public static final int abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material = 2131166003;
  public static final int abc_seekbar_track_progress_height_material = 2131166004;
  public static final int abc_switch_padding = 2131166006;
  /**
   * The eighteen abc_text_size_ fields take the consecutive values 2131166007 through 2131166024
   * (2131166024 − 2131166007 + 1 = 18). Their order here is alphabetical, so menu_header_material
   * (2131166018) comes before menu_material (2131166019).
   */
  public static final int abc_text_size_body_1_material = 2131166007;
  public static final int abc_text_size_body_2_material = 2131166008;
  public static final int abc_text_size_button_material = 2131166009;
  public static final int abc_text_size_caption_material = 2131166010;
  public static final int abc_text_size_display_1_material = 2131166011;
  public static final int abc_text_size_display_2_material = 2131166012;
  public static final int abc_text_size_display_3_material = 2131166013;
  public static final int abc_text_size_display_4_material = 2131166014;
  public static final int abc_text_size_headline_material = 2131166015;
  public static final int abc_text_size_large_material = 2131166016;
  public static final int abc_text_size_medium_material = 2131166017;
  public static final int abc_text_size_menu_header_material = 2131166018;
  public static final int abc_text_size_menu_material = 2131166019;
  public static final int abc_text_size_small_material = 2131166020;
  public static final int abc_text_size_subhead_material = 2131166021;
  public static final int abc_text_size_subtitle_material_toolbar = 2131166022;
  public static final int abc_text_size_title_material = 2131166023;
  public static final int abc_text_size_title_material_toolbar = 2131166024;
  /**
   * The notification_ fields cover all fifteen values from 2131166251 to 2131166265. Seven of them
   * are declared further down with per-field comments: 2131166251, 2131166253, 2131166254,
   * 2131166257, 2131166260 and 2131166261 have one-line comments, and
   * notification_small_icon_background_padding sits among the alpha and tooltip fields.
   */
  public static final int notification_action_text_size = 2131166252;
  public static final int notification_large_icon_height = 2131166255;
  public static final int notification_large_icon_width = 2131166256;
  public static final int notification_media_narrow_margin = 2131166258;
  public static final int notification_right_icon_size = 2131166259;
  public static final int notification_small_icon_size_as_large = 2131166262;
  public static final int notification_subtext_size = 2131166263;
  /**
   * notification_top_pad (2131166264) and notification_top_pad_large_text (2131166265) are
   * adjacent values, and 2131166265 is the highest notification_ value in this class.
   */
  public static final int notification_top_pad = 2131166264;
  public static final int notification_top_pad_large_text = 2131166265;

  // The @dimen/abc_dialog_padding_material value.
  public static final int abc_dialog_padding_material = 2131165983;
  // The @dimen/abc_dialog_padding_top_material value.
  public static final int abc_dialog_padding_top_material = 2131165984;
  // The @dimen/compat_button_inset_horizontal_material value.
  public static final int compat_button_inset_horizontal_material = 2131166032;
  // The @dimen/compat_button_inset_vertical_material value.
  public static final int compat_button_inset_vertical_material = 2131166033;
  // The @dimen/compat_button_padding_horizontal_material value.
  public static final int compat_button_padding_horizontal_material = 2131166034;
  // The @dimen/compat_button_padding_vertical_material value.
  public static final int compat_button_padding_vertical_material = 2131166035;
  // The @dimen/notification_action_icon_size value.
  public static final int notification_action_icon_size = 2131166251;
  // The @dimen/notification_main_column_padding_top value.
  public static final int notification_main_column_padding_top = 2131166257;
  // The @dimen/notification_right_side_padding_top value.
  public static final int notification_right_side_padding_top = 2131166260;

  // The @dimen/abc_action_bar_elevation_material value.
  public static final int abc_action_bar_elevation_material = 2131165952;
  // The @dimen/abc_action_bar_icon_vertical_padding_material value.
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165953;
  // The @dimen/abc_action_bar_overflow_padding_end_material value.
  public static final int abc_action_bar_overflow_padding_end_material = 2131165954;
  // The @dimen/abc_action_bar_overflow_padding_start_material value.
  public static final int abc_action_bar_overflow_padding_start_material = 2131165955;
  // The @dimen/abc_control_inset_material value.
  public static final int abc_control_inset_material = 2131165972;
  // The @dimen/abc_control_padding_material value.
  public static final int abc_control_padding_material = 2131165973;
  // The @dimen/abc_dialog_corner_radius_material value.
  public static final int abc_dialog_corner_radius_material = 2131165974;
  // The @dimen/abc_dialog_title_divider_material value.
  public static final int abc_dialog_title_divider_material = 2131165985;
  // The @dimen/abc_edit_text_inset_bottom_material value.
  public static final int abc_edit_text_inset_bottom_material = 2131165991;
  // The @dimen/abc_edit_text_inset_horizontal_material value.
  public static final int abc_edit_text_inset_horizontal_material = 2131165992;
  // The @dimen/abc_edit_text_inset_top_material value.
  public static final int abc_edit_text_inset_top_material = 2131165993;
  // The @dimen/abc_floating_window_z value.
  public static final int abc_floating_window_z = 2131165994;
  // The @dimen/abc_list_item_padding_horizontal_material value.
  public static final int abc_list_item_padding_horizontal_material = 2131165998;
  // The @dimen/compat_control_corner_material value.
  public static final int compat_control_corner_material = 2131166036;
  // The @dimen/compat_notification_large_icon_max_height value.
  public static final int compat_notification_large_icon_max_height = 2131166037;
  // The @dimen/compat_notification_large_icon_max_width value.
  public static final int compat_notification_large_icon_max_width = 2131166038;
  // The @dimen/hint_pressed_alpha_material_dark value.
  public static final int hint_pressed_alpha_material_dark = 2131166096;
  // The @dimen/hint_pressed_alpha_material_light value.
  public static final int hint_pressed_alpha_material_light = 2131166097;
  // The @dimen/notification_small_icon_background_padding value.
  public static final int notification_small_icon_background_padding = 2131166261;
  // The @dimen/tooltip_margin value.
  public static final int tooltip_margin = 2131166273;
  // The @dimen/tooltip_vertical_padding value.
  public static final int tooltip_vertical_padding = 2131166276;

  // The @dimen/abc_list_item_height_material value.
  public static final int abc_list_item_height_material = 2131165996;

  // The @dimen/abc_list_item_height_large_material value.
  public static final int abc_list_item_height_large_material = 2131165995;

  // The @dimen/abc_list_item_height_small_material value.
  public static final int abc_list_item_height_small_material = 2131165997;

  // The @dimen/abc_action_bar_content_inset_material value.
  public static final int abc_action_bar_content_inset_material = 2131165947;

  // The @dimen/abc_action_bar_content_inset_with_nav value.
  public static final int abc_action_bar_content_inset_with_nav = 2131165948;

  // The @dimen/abc_dialog_fixed_height_major value.
  public static final int abc_dialog_fixed_height_major = 2131165975;

  // The @dimen/abc_dialog_fixed_height_minor value.
  public static final int abc_dialog_fixed_height_minor = 2131165976;

  // The @dimen/abc_dialog_fixed_width_major value.
  public static final int abc_dialog_fixed_width_major = 2131165977;

  // The @dimen/abc_dialog_fixed_width_minor value.
  public static final int abc_dialog_fixed_width_minor = 2131165978;

  // The @dimen/abc_dialog_list_padding_top_no_title value.
  public static final int abc_dialog_list_padding_top_no_title = 2131165980;

  // The @dimen/abc_alert_dialog_button_dimen value.
  public static final int abc_alert_dialog_button_dimen = 2131165964;

  // The @dimen/abc_select_dialog_padding_start_material value.
  public static final int abc_select_dialog_padding_start_material = 2131166005;

  // The @dimen/abc_disabled_alpha_material_dark value.
  public static final int abc_disabled_alpha_material_dark = 2131165986;

  // The @dimen/abc_disabled_alpha_material_light value.
  public static final int abc_disabled_alpha_material_light = 2131165987;

  // The @dimen/disabled_alpha_material_dark value.
  public static final int disabled_alpha_material_dark = 2131166086;

  // The @dimen/disabled_alpha_material_light value.
  public static final int disabled_alpha_material_light = 2131166087;

  // The @dimen/highlight_alpha_material_colored value.
  public static final int highlight_alpha_material_colored = 2131166091;

  // The @dimen/highlight_alpha_material_dark value.
  public static final int highlight_alpha_material_dark = 2131166092;

  // The @dimen/highlight_alpha_material_light value.
  public static final int highlight_alpha_material_light = 2131166093;

  // The @dimen/hint_alpha_material_dark value.
  public static final int hint_alpha_material_dark = 2131166094;

  // The @dimen/hint_alpha_material_light value.
  public static final int hint_alpha_material_light = 2131166095;

  // The @dimen/notification_big_circle_margin value.
  public static final int notification_big_circle_margin = 2131166253;

  // The @dimen/notification_content_margin_start value.
  public static final int notification_content_margin_start = 2131166254;

  // The @dimen/tooltip_corner_radius value.
  public static final int tooltip_corner_radius = 2131166271;

  // The @dimen/tooltip_horizontal_padding value.
  public static final int tooltip_horizontal_padding = 2131166272;

  // The @dimen/tooltip_precise_anchor_extra_offset value.
  public static final int tooltip_precise_anchor_extra_offset;

  // The @dimen/tooltip_precise_anchor_threshold value.
  public static final int tooltip_precise_anchor_threshold;

  // The @dimen/tooltip_y_offset_non_touch value.
  public static final int tooltip_y_offset_non_touch;

  // The @dimen/tooltip_y_offset_touch value.
  public static final int tooltip_y_offset_touch;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Java requires each blank final in this class to be assigned exactly once by the end of this
    // block. A missing or repeated assignment is a compile error, so any new blank-final field
    // needs its own line here.
    abc_action_bar_stacked_max_height = 2131165956;
    abc_action_bar_stacked_tab_max_width = 2131165957;
    // The assignments run in ascending value order, and for these names that is also alphabetical
    // order: 2131165956, 2131165957, 2131165969, 2131165970, then onward to 2131166278.
    abc_cascading_menus_min_smallest_width = 2131165969;
    abc_config_prefDialogWidth = 2131165970;
    abc_dropdownitem_icon_width = 2131165988;
    abc_dropdownitem_text_padding_left = 2131165989;
    // Readers fetch these values from the field at run time. If this line changes, a class that
    // reads abc_search_view_preferred_height sees the new value once this class alone is
    // recompiled.
    abc_search_view_preferred_height = 2131166001;
    abc_search_view_preferred_width = 2131166002;
    // The four tooltip blank finals take 2131166274, 2131166275, 2131166277 and 2131166278. The
    // skipped 2131166276 is the literal field tooltip_vertical_padding, and the tooltip_ range as
    // a whole runs from tooltip_corner_radius (2131166271) to 2131166278.
    tooltip_precise_anchor_extra_offset = 2131166274;
    tooltip_precise_anchor_threshold = 2131166275;
    tooltip_y_offset_non_touch = 2131166277;
    // This is the last of twelve assignments. A read of any of the twelve from another class first
    // runs this block, so that read gets the value assigned here rather than the default 0.
    tooltip_y_offset_touch = 2131166278;
  }

}
