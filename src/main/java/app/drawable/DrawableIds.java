/*
 * Holds a fixed table of named int identifiers, one public static final field per drawable name,
 * with no methods and no instance state. Callers read the fields directly. Nearly all of them are
 * compile-time constants, so javac copies their values into each calling class, while the two
 * assigned in the static block are read from this class at run time. Values rise strictly in
 * declaration order, from 2131230727 to 2131231166, so no two fields share a value. Nothing here
 * maps a value back to its name, so any reverse lookup needs its own table.
 */
package app.drawable;

/**
 * Declared final so it cannot be subclassed; every member is static, and the class serves only as
 * a namespace for the constants.
 */
public final class DrawableIds {
    /**
     * The fields from here through abc_vector_test form one unbroken run in which each value is
     * its predecessor plus one, so 86 fields cover 2131230727 to 2131230812 (727 + 85 = 812).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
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
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The run breaks here: no field holds 2131230813, so code must not treat these values as a
     * dense range indexed by subtracting the first one.
     */
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    public static final int bg_login_button = 2131230817;
    public static final int bg_overlay = 2131230818;
    /**
     * Gaps recur among the button fields: 2131230818 jumps to 2131230821, and 2131230824 jumps to
     * 2131230826, so neighbouring names do not imply neighbouring values.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230821;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;
    public static final int btn_checkbox_unchecked_mtrl = 2131230823;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;
    public static final int btn_radio_off_mtrl = 2131230826;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230827;
    public static final int btn_radio_on_mtrl = 2131230828;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230829;
    public static final int color_cursor = 2131230830;
    /**
     * A gap of 22 sits here, from 2131230830 to 2131230852; ordering by value still matches
     * ordering by name.
     */
    public static final int default_star = 2131230852;
    /**
     * The six design_ fields run contiguously from 2131230853 to 2131230858, followed by a jump of
     * 52 to the first gradient field.
     */
    public static final int design_bottom_navigation_item_background = 2131230853;
    public static final int design_fab_background = 2131230854;
    public static final int design_ic_visibility = 2131230855;
    public static final int design_ic_visibility_off = 2131230856;
    public static final int design_password_eye = 2131230857;
    public static final int design_snackbar_background = 2131230858;
    /**
     * The gradient fields are ordered by name as text, not by their numeric suffix: gradient_1 is
     * 2131230910, gradient_10 follows at 2131230911, and gradient_2 only comes at 2131230921.
     * Adding an index to gradient_1 therefore does not give gradient_N; for N = 2 it yields
     * 2131230911, which is the value of gradient_10. Refer to each gradient by its field name
     * instead.
     */
    public static final int gradient_1 = 2131230910;
    public static final int gradient_10 = 2131230911;
    public static final int gradient_11 = 2131230912;
    public static final int gradient_12 = 2131230913;
    public static final int gradient_13 = 2131230914;
    public static final int gradient_14 = 2131230915;
    public static final int gradient_15 = 2131230916;
    public static final int gradient_16 = 2131230917;
    public static final int gradient_17 = 2131230918;
    public static final int gradient_18 = 2131230919;
    public static final int gradient_19 = 2131230920;
    public static final int gradient_2 = 2131230921;
    public static final int gradient_20 = 2131230922;
    public static final int gradient_21 = 2131230923;
    public static final int gradient_3 = 2131230924;
    public static final int gradient_4 = 2131230925;
    public static final int gradient_5 = 2131230926;
    public static final int gradient_6 = 2131230927;
    public static final int gradient_7 = 2131230928;
    public static final int gradient_8 = 2131230929;
    /**
     * gradient_9 closes the block at 2131230930, so the 21 gradient fields still occupy one
     * contiguous run of values (910 + 20 = 930) even though their suffixes are out of numeric
     * order.
     */
    public static final int gradient_9 = 2131230930;
    /**
     * The ic_ fields keep the same strict ascending order, with small gaps such as the one from
     * 2131230943 to 2131230945 between ic_ac_vertical and ic_add.
     */
    public static final int ic_ac_ad = 2131230939;
    public static final int ic_ac_ad_text = 2131230940;
    public static final int ic_ac_horizontal = 2131230941;
    public static final int ic_ac_lable = 2131230942;
    public static final int ic_ac_vertical = 2131230943;
    public static final int ic_add = 2131230945;
    public static final int ic_back = 2131230947;
    public static final int ic_calendar_black_24dp = 2131230948;
    public static final int ic_clear_black_24dp = 2131230949;
    public static final int ic_color = 2131230950;
    public static final int ic_crop = 2131230951;
    public static final int ic_done = 2131230952;
    public static final int ic_dowanload = 2131230953;
    public static final int ic_down = 2131230954;
    public static final int ic_edit = 2131230955;
    public static final int ic_edit_black_24dp = 2131230956;
    public static final int ic_error = 2131230957;
    public static final int ic_filter = 2131230958;
    public static final int ic_flip_black_24dp = 2131230959;
    public static final int ic_font_style = 2131230960;
    public static final int ic_gradient = 2131230962;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230965;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230966;
    public static final int ic_label_ad = 2131230967;
    /**
     * After ic_label_ad at 2131230967, the next value is 2131230972, a gap of five.
     */
    public static final int ic_menu_arrow_down_black_24dp = 2131230972;
    public static final int ic_menu_arrow_up_black_24dp = 2131230973;
    public static final int ic_mtrl_checked_circle = 2131230974;
    public static final int ic_mtrl_chip_checked_black = 2131230975;
    public static final int ic_mtrl_chip_checked_circle = 2131230976;
    public static final int ic_mtrl_chip_close_circle = 2131230977;
    public static final int ic_no_wifi = 2131230979;
    public static final int ic_paint_brush = 2131230982;
    public static final int ic_redo = 2131230983;
    public static final int ic_restore = 2131230984;
    public static final int ic_rotate_left = 2131230985;
    public static final int ic_rotate_right = 2131230986;
    public static final int ic_shadow = 2131230987;
    public static final int ic_share = 2131230988;
    public static final int ic_spray = 2131230990;
    public static final int ic_sticker = 2131230991;
    public static final int ic_text = 2131230993;
    public static final int ic_texture = 2131230994;
    public static final int ic_tune = 2131230995;
    public static final int ic_undo = 2131230996;
    public static final int ic_zoom_in = 2131230997;
    /**
     * Blank final: it has no initializer here and gets its value in the static block below. The
     * compiler requires exactly one assignment there, so removing that assignment or adding a
     * second one fails to compile.
     */
    public static final int img_thumb;
    public static final int mtrl_dialog_background = 2131231005;
    public static final int mtrl_dropdown_arrow = 2131231006;
    public static final int mtrl_ic_arrow_drop_down = 2131231007;
    public static final int mtrl_ic_arrow_drop_up = 2131231008;
    public static final int mtrl_ic_cancel = 2131231009;
    public static final int mtrl_ic_error = 2131231010;
    public static final int mtrl_popupmenu_background = 2131231011;
    public static final int mtrl_popupmenu_background_dark = 2131231012;
    public static final int mtrl_tabs_default_indicator = 2131231013;
    public static final int navigation_empty_icon = 2131231014;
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
    public static final int placeholder_image = 2131231028;
    /**
     * After progress at 2131231029, the next value is 2131231040 for sample, a gap of 11.
     */
    public static final int progress = 2131231029;
    public static final int sample = 2131231040;
    public static final int sb_progress_drawable = 2131231048;
    public static final int selector_shape_square = 2131231051;
    /**
     * A second blank final, set in the static block to 2131231056, which places it between
     * selector_shape_square (2131231051) and shape_square_ring (2131231057).
     */
    public static final int shape_category_selected;
    public static final int shape_square_ring = 2131231057;
    public static final int shape_square_ring_selected = 2131231058;
    /**
     * The largest gap in the table lies here: 2131231058 jumps to 2131231161, a difference of 103.
     */
    public static final int test_custom_background = 2131231161;
    public static final int tooltip_frame_dark = 2131231165;
    /**
     * tooltip_frame_light holds the highest value in the table, 2131231166.
     */
    public static final int tooltip_frame_light = 2131231166;

    // Assigned at class initialization, so these two are not compile-time constants.
    static {
        // Because this assignment runs during class initialization, the first read of img_thumb or
        // shape_category_selected from another class triggers initialization of this class, which
        // reads of the compile-time constants do not do. Neither field can serve as a switch case
        // label, because a case label needs a constant expression. The value 2131230998 sits
        // between ic_zoom_in (2131230997) and mtrl_dialog_background (2131231005), keeping the
        // ascending order.
        img_thumb = 2131230998;
        // The order of the two assignments does not matter, because each assigns a plain int
        // literal and neither reads the other.
        shape_category_selected = 2131231056;
    }
}
