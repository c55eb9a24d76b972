/*
 * Defines 741 named int constants, all public static final, with no methods and no mutable state,
 * so other code only reads the numbers. Values start at 2131361792 on ALT and rise by exactly one
 * per field to 2131362532 on zoomOut, so no two fields share a value. Fields are listed in
 * case-sensitive character order of their names, with every uppercase-initial name ahead of every
 * lowercase one, and the values follow that order. Each field is a compile-time constant, so
 * classes that use one compile the number into their own code instead of reading the field at run
 * time.
 */
package app.resource.ids2;

/**
 * View IDs.
 */
public final class ViewIds {

  /**
   * As the first field, ALT fixes the base value. Each later field equals this base plus its
   * zero-based position, so Wave at position 31 is 2131361792 + 31 = 2131361823, and zoomOut at
   * position 740 is 2131362532.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END ranks ahead of BOTTOM_START because the two names first differ at 'E' against 'S'.
   * That gives BOTTOM_END base plus 1 and BOTTOM_START base plus 2.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CTRL comes before ChasingDots although both begin with C, because the order compares raw
   * character codes and uppercase 'T' ranks below lowercase 'h'. To keep values in name order, a
   * renamed field must move to its new place, and the fields between its old and new places must
   * be renumbered.
   */
  public static final int CTRL = 2131361795;

  public static final int ChasingDots = 2131361796;

  /**
   * Circle sits at position 5 in the uppercase block. circular_bubble, whose first letter differs
   * in case, sits at position 183, 178 values later.
   */
  public static final int Circle = 2131361797;

  public static final int CubeGrid = 2131361798;

  public static final int DoubleBounce = 2131361799;

  /**
   * FIVE holds base plus 8, its position after the eight names ALT through DoubleBounce; the
   * number in the name plays no part in the value.
   */
  public static final int FIVE = 2131361800;

  public static final int FUNCTION = 2131361801;

  public static final int FadingCircle = 2131361802;

  public static final int FoldingCube = 2131361803;

  public static final int META = 2131361804;

  /**
   * Main and mainLayout are separate fields because Java names are case-sensitive. Main is at
   * position 13 and mainLayout at position 427, so their values are 414 apart.
   */
  public static final int Main = 2131361805;

  public static final int MultiplePulse = 2131361806;

  public static final int MultiplePulseRing = 2131361807;

  public static final int NO_DEBUG = 2131361808;

  public static final int Pulse = 2131361809;

  public static final int PulseRing = 2131361810;

  public static final int RotatingCircle = 2131361811;

  public static final int RotatingPlane = 2131361812;

  public static final int SHIFT = 2131361813;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take positions 22, 23 and 24, decided at the first
   * character where the names differ: 'A' before 'P', then 'A' before 'R'. The lowercase field
   * all, at position 111, is unrelated in value.
   */
  public static final int SHOW_ALL = 2131361814;

  public static final int SHOW_PATH = 2131361815;

  public static final int SHOW_PROGRESS = 2131361816;

  public static final int SYM = 2131361817;

  /**
   * TEN holds base plus 26 from its place between SYM and TOP_END, so, like FIVE, its value
   * carries no trace of the number in its name.
   */
  public static final int TEN = 2131361818;

  public static final int TOP_END = 2131361819;

  public static final int TOP_START = 2131361820;

  public static final int ThreeBounce = 2131361821;

  public static final int WanderingCubes = 2131361822;

  /**
   * Wave is the last uppercase-initial name, at position 31. accelerate on the next line opens the
   * lowercase block at position 32, since every uppercase letter ranks below every lowercase one.
   */
  public static final int Wave = 2131361823;

  public static final int accelerate = 2131361824;

  public static final int accessibility_action_clickable_span = 2131361825;

  /**
   * The 32 accessibility_custom_action fields are ordered by their suffix as text, not as numbers:
   * _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So adding a suffix number to
   * the value of _0 does not give the value of that suffix.
   */
  public static final int accessibility_custom_action_0 = 2131361826;

  public static final int accessibility_custom_action_1 = 2131361827;

  /**
   * _10 sits at base plus 36, one above _1, while _2 sits at base plus 46. For example, _0 at base
   * plus 34, plus 2, lands on _10, not on _2.
   */
  public static final int accessibility_custom_action_10 = 2131361828;

  public static final int accessibility_custom_action_11 = 2131361829;

  public static final int accessibility_custom_action_12 = 2131361830;

  public static final int accessibility_custom_action_13 = 2131361831;

  public static final int accessibility_custom_action_14 = 2131361832;

  public static final int accessibility_custom_action_15 = 2131361833;

  public static final int accessibility_custom_action_16 = 2131361834;

  public static final int accessibility_custom_action_17 = 2131361835;

  public static final int accessibility_custom_action_18 = 2131361836;

  public static final int accessibility_custom_action_19 = 2131361837;

  public static final int accessibility_custom_action_2 = 2131361838;

  public static final int accessibility_custom_action_20 = 2131361839;

  public static final int accessibility_custom_action_21 = 2131361840;

  public static final int accessibility_custom_action_22 = 2131361841;

  public static final int accessibility_custom_action_23 = 2131361842;

  public static final int accessibility_custom_action_24 = 2131361843;

  public static final int accessibility_custom_action_25 = 2131361844;

  public static final int accessibility_custom_action_26 = 2131361845;

  public static final int accessibility_custom_action_27 = 2131361846;

  public static final int accessibility_custom_action_28 = 2131361847;

  public static final int accessibility_custom_action_29 = 2131361848;

  public static final int accessibility_custom_action_3 = 2131361849;

  public static final int accessibility_custom_action_30 = 2131361850;

  public static final int accessibility_custom_action_31 = 2131361851;

  public static final int accessibility_custom_action_4 = 2131361852;

  public static final int accessibility_custom_action_5 = 2131361853;

  public static final int accessibility_custom_action_6 = 2131361854;

  public static final int accessibility_custom_action_7 = 2131361855;

  public static final int accessibility_custom_action_8 = 2131361856;

  /**
   * accessibility_custom_action_9 closes the run at base plus 65. The run covers positions 34 to
   * 65, exactly 32 values, with no other field between them.
   */
  public static final int accessibility_custom_action_9 = 2131361857;

  public static final int accessibility_layout = 2131361858;

  /**
   * action0, at position 67, precedes action_bar because the digit '0' ranks below the underscore.
   * The seventeen action_ names that follow fill positions 68 to 84.
   */
  public static final int action0 = 2131361859;

  public static final int action_bar = 2131361860;

  public static final int action_bar_activity_content = 2131361861;

  public static final int action_bar_container = 2131361862;

  public static final int action_bar_root = 2131361863;

  public static final int action_bar_spinner = 2131361864;

  public static final int action_bar_subtitle = 2131361865;

  public static final int action_bar_title = 2131361866;

  public static final int action_container = 2131361867;

  public static final int action_context_bar = 2131361868;

  public static final int action_divider = 2131361869;

  public static final int action_image = 2131361870;

  public static final int action_menu_divider = 2131361871;

  public static final int action_menu_presenter = 2131361872;

  public static final int action_mode_bar = 2131361873;

  public static final int action_mode_bar_stub = 2131361874;

  public static final int action_mode_close_button = 2131361875;

  public static final int action_text = 2131361876;

  /**
   * actions follows action_text rather than action0 because, after the shared stem action, its
   * next character 's' ranks above both '0' and '_'.
   */
  public static final int actions = 2131361877;

  public static final int activity_chooser_view_content = 2131361878;

  public static final int activity_setting_dialog_tv_default_setting = 2131361879;

  public static final int activity_setting_dialog_tv_delay = 2131361880;

  public static final int activity_setting_dialog_tv_delay_value = 2131361881;

  public static final int activity_setting_dialog_tv_duration_value = 2131361882;

  public static final int activity_setting_dialog_tv_name = 2131361883;

  public static final int activity_setting_dialog_tv_name_value = 2131361884;

  public static final int activity_setting_dialog_tv_stop_after = 2131361885;

  public static final int activity_setting_tv_auto_delay_alert = 2131361886;

  /**
   * The ten ad_ fields fill positions 95 to 104 and come before add at 105, since '_' ranks below
   * 'd'.
   */
  public static final int ad_advertiser = 2131361887;

  public static final int ad_app_icon = 2131361888;

  public static final int ad_body = 2131361889;

  public static final int ad_call_to_action = 2131361890;

  public static final int ad_headline = 2131361891;

  public static final int ad_media = 2131361892;

  public static final int ad_price = 2131361893;

  public static final int ad_stars = 2131361894;

  public static final int ad_store = 2131361895;

  public static final int ad_view_container = 2131361896;

  public static final int add = 2131361897;

  public static final int addPoint = 2131361898;

  public static final int adjust_height = 2131361899;

  public static final int adjust_width = 2131361900;

  public static final int alertTitle = 2131361901;

  public static final int aligned = 2131361902;

  public static final int all = 2131361903;

  public static final int always = 2131361904;

  public static final int animateToEnd = 2131361905;

  public static final int animateToStart = 2131361906;

  public static final int asConfigured = 2131361907;

  public static final int async = 2131361908;

  public static final int auto = 2131361909;

  public static final int autoComplete = 2131361910;

  public static final int autoCompleteToEnd = 2131361911;

  public static final int autoCompleteToStart = 2131361912;

  public static final int automatic = 2131361913;

  public static final int back_and_forth = 2131361914;

  public static final int back_rv_more_apps = 2131361915;

  public static final int barrier = 2131361916;

  public static final int baseline = 2131361917;

  public static final int beginOnFirstDraw = 2131361918;

  public static final int beginning = 2131361919;

  public static final int blocking = 2131361920;

  /**
   * bottom, at position 129, and BOTTOM_END, at position 1, are different fields whose values are
   * 128 apart; names that match apart from case do not share values.
   */
  public static final int bottom = 2131361921;

  public static final int bounce = 2131361922;

  public static final int browser_actions_header_text = 2131361923;

  public static final int browser_actions_menu_item_icon = 2131361924;

  public static final int browser_actions_menu_item_text = 2131361925;

  public static final int browser_actions_menu_items = 2131361926;

  public static final int browser_actions_menu_view = 2131361927;

  public static final int button2 = 2131361928;

  public static final int buttonPanel = 2131361929;

  public static final int cache_measures = 2131361930;

  public static final int calligraphy_tag_id = 2131361931;

  public static final int cancel_action = 2131361932;

  public static final int cancel_button = 2131361933;

  public static final int cardView = 2131361934;

  /**
   * card_app1, card_app2 and card_app3 sit at positions 143, 144 and 145, one apart. They stay one
   * apart only while no name is added that sorts between them; card_app10, for example, would fall
   * between card_app1 and card_app2.
   */
  public static final int card_app1 = 2131361935;

  public static final int card_app2 = 2131361936;

  public static final int card_app3 = 2131361937;

  public static final int cb_close = 2131361938;

  public static final int cb_move = 2131361939;

  public static final int cb_remove = 2131361940;

  public static final int cb_setting = 2131361941;

  public static final int cb_show = 2131361942;

  public static final int center = 2131361943;

  public static final int center_horizontal = 2131361944;

  public static final int center_vertical = 2131361945;

  public static final int chain = 2131361946;

  public static final int chains = 2131361947;

  public static final int checkbox = 2131361948;

  public static final int checked = 2131361949;

  public static final int chip = 2131361950;

  public static final int chip_group = 2131361951;

  public static final int choose_activity_btn_auto_click = 2131361952;

  public static final int choose_activity_btn_auto_swipe = 2131361953;

  public static final int choose_activity_btn_auto_zoom = 2131361954;

  public static final int choose_activity_btn_reset = 2131361955;

  public static final int choose_activity_constrain_click = 2131361956;

  public static final int choose_activity_constrain_instruction_click = 2131361957;

  public static final int choose_activity_constrain_instruction_swipe = 2131361958;

  public static final int choose_activity_constrain_instruction_zoom = 2131361959;

  public static final int choose_activity_constrain_save_click = 2131361960;

  public static final int choose_activity_constrain_save_swipe = 2131361961;

  public static final int choose_activity_constrain_save_zoom = 2131361962;

  public static final int choose_activity_constrain_swipe = 2131361963;

  public static final int choose_activity_constrain_top_layout = 2131361964;

  public static final int choose_activity_constrain_use_click = 2131361965;

  public static final int choose_activity_constrain_use_swipe = 2131361966;

  public static final int choose_activity_constrain_use_zoom = 2131361967;

  public static final int choose_activity_constrain_zoom = 2131361968;

  public static final int choose_activity_relative_back = 2131361969;

  public static final int choose_activity_relative_setting = 2131361970;

  public static final int choose_activity_tv_click = 2131361971;

  public static final int choose_activity_tv_swipe = 2131361972;

  public static final int choose_activity_tv_zoom = 2131361973;

  public static final int chronometer = 2131361974;

  public static final int circular_bubble = 2131361975;

  public static final int cl_gift = 2131361976;

  public static final int clear_text = 2131361977;

  public static final int clip_horizontal = 2131361978;

  public static final int clip_vertical = 2131361979;

  public static final int close = 2131361980;

  /**
   * collapse, collapseActionView and collapse_view sit at positions 189, 190 and 191. The bare
   * stem comes first, then uppercase 'A', then '_', because 'A' (65) ranks below '_' (95).
   */
  public static final int collapse = 2131361981;

  public static final int collapseActionView = 2131361982;

  public static final int collapse_view = 2131361983;

  public static final int color = 2131361984;

  public static final int config_cancel = 2131361985;

  public static final int config_ok = 2131361986;

  public static final int confirm_button = 2131361987;

  /**
   * constrain, constrain1, constraintLayout and constraintLayout22 fill positions 196 to 199. The
   * digit in constrain1 ranks below the 't' of constraintLayout, and constraintLayout22 follows
   * its own prefix.
   */
  public static final int constrain = 2131361988;

  public static final int constrain1 = 2131361989;

  public static final int constraintLayout = 2131361990;

  public static final int constraintLayout22 = 2131361991;

  public static final int container = 2131361992;

  public static final int content = 2131361993;

  public static final int contentPanel = 2131361994;

  public static final int coordinator = 2131361995;

  public static final int cos = 2131361996;

  /**
   * custom, customPanel and custom_swapPoint take positions 205, 206 and 207, with uppercase 'P'
   * ranking below '_'. The separate swapPoint lies far away, at position 654.
   */
  public static final int custom = 2131361997;

  public static final int customPanel = 2131361998;

  public static final int custom_swapPoint = 2131361999;

  public static final int cut = 2131362000;

  public static final int dark = 2131362001;

  public static final int date_picker_actions = 2131362002;

  public static final int decelerate = 2131362003;

  public static final int decelerateAndComplete = 2131362004;

  public static final int decor_content_parent = 2131362005;

  public static final int default_activity_button = 2131362006;

  public static final int delay_layout = 2131362007;

  public static final int delete_config_cancel = 2131362008;

  public static final int delete_config_ok = 2131362009;

  public static final int deltaRelative = 2131362010;

  public static final int dependency_ordering = 2131362011;

  public static final int design_bottom_sheet = 2131362012;

  public static final int design_menu_item_action_area = 2131362013;

  public static final int design_menu_item_action_area_stub = 2131362014;

  public static final int design_menu_item_text = 2131362015;

  public static final int design_navigation_view = 2131362016;

  public static final int dialog_button = 2131362017;

  public static final int dimensions = 2131362018;

  public static final int direct = 2131362019;

  public static final int disableHome = 2131362020;

  public static final int disablePostScroll = 2131362021;

  public static final int disableScroll = 2131362022;

  public static final int divider = 2131362023;

  public static final int dragDown = 2131362024;

  public static final int dragEnd = 2131362025;

  public static final int dragLeft = 2131362026;

  public static final int dragRight = 2131362027;

  public static final int dragStart = 2131362028;

  public static final int dragUp = 2131362029;

  public static final int drop = 2131362030;

  public static final int dropdown_menu = 2131362031;

  public static final int dummy_activity_linear = 2131362032;

  public static final int duration_layout = 2131362033;

  public static final int easeIn = 2131362034;

  public static final int easeInOut = 2131362035;

  public static final int easeOut = 2131362036;

  public static final int edit_query = 2131362037;

  public static final int edt_name = 2131362038;

  /**
   * end, end_padder and enterAlways sit at positions 247, 248 and 249. end is a prefix of
   * end_padder and so comes first, and at the third character 'd' ranks below 't'.
   */
  public static final int end = 2131362039;

  public static final int end_padder = 2131362040;

  public static final int enterAlways = 2131362041;

  public static final int enterAlwaysCollapsed = 2131362042;

  public static final int exitUntilCollapsed = 2131362043;

  public static final int exit_btn_no = 2131362044;

  public static final int exit_btn_yes = 2131362045;

  public static final int exit_card_no = 2131362046;

  public static final int exit_card_yes = 2131362047;

  public static final int exit_tv_desc = 2131362048;

  public static final int exit_tv_title = 2131362049;

  public static final int expand = 2131362050;

  public static final int expand_activities_button = 2131362051;

  public static final int expanded_container = 2131362052;

  public static final int expanded_menu = 2131362053;

  public static final int fade = 2131362054;

  /**
   * fill, fill_horizontal, fill_vertical and filled sit at positions 263 to 266; filled comes last
   * because '_' ranks below 'e'.
   */
  public static final int fill = 2131362055;

  public static final int fill_horizontal = 2131362056;

  public static final int fill_vertical = 2131362057;

  public static final int filled = 2131362058;

  public static final int filter_chip = 2131362059;

  public static final int fitToContents = 2131362060;

  public static final int fixed = 2131362061;

  public static final int flip = 2131362062;

  public static final int forever = 2131362063;

  public static final int frame_gift = 2131362064;

  public static final int ghost_view = 2131362065;

  public static final int ghost_view_holder = 2131362066;

  public static final int give_us_a_review_landmine_button = 2131362067;

  public static final int give_us_a_review_landmine_main_layout = 2131362068;

  public static final int give_us_a_review_landmine_text_1 = 2131362069;

  public static final int give_us_a_review_landmine_text_2 = 2131362070;

  public static final int glide_custom_view_target_tag = 2131362071;

  public static final int gone = 2131362072;

  public static final int graph = 2131362073;

  public static final int graph_wrap = 2131362074;

  public static final int group_divider = 2131362075;

  public static final int grouping = 2131362076;

  public static final int groups = 2131362077;

  public static final int guideline = 2131362078;

  public static final int hardware = 2131362079;

  public static final int hideable = 2131362080;

  /**
   * home, homeAsUp and home_download sit at positions 289, 290 and 291, with uppercase 'A' ranking
   * below '_'.
   */
  public static final int home = 2131362081;

  public static final int homeAsUp = 2131362082;

  public static final int home_download = 2131362083;

  public static final int home_img_slider = 2131362084;

  public static final int home_iv_ad = 2131362085;

  public static final int home_rv_apps = 2131362086;

  public static final int honorRequest = 2131362087;

  public static final int horizontal = 2131362088;

  public static final int icon = 2131362089;

  public static final int icon_group = 2131362090;

  public static final int icon_only = 2131362091;

  public static final int ifRoom = 2131362092;

  public static final int ignore = 2131362093;

  public static final int ignoreRequest = 2131362094;

  /**
   * image, imagedownload and img sit at positions 303, 304 and 305. image is a prefix of
   * imagedownload, and at the third character 'a' ranks below 'g'.
   */
  public static final int image = 2131362095;

  public static final int imagedownload = 2131362096;

  public static final int img = 2131362097;

  public static final int img_close_iv = 2131362098;

  public static final int img_collapsed_iv = 2131362099;

  public static final int img_menu = 2131362100;

  public static final int img_open_iv = 2131362101;

  public static final int img_target = 2131362102;

  public static final int indicator_arrow = 2131362103;

  public static final int indicator_container = 2131362104;

  public static final int info = 2131362105;

  public static final int inst = 2131362106;

  /**
   * The fourteen instruction_activity_linear_ fields, the five instruction_activity_tv_ fields and
   * then the three instructions_activity_ fields follow one another in that order, since 'l' ranks
   * below 't' and '_' ranks below 's'.
   */
  public static final int instruction_activity_linear_addPoint = 2131362107;

  public static final int instruction_activity_linear_close = 2131362108;

  public static final int instruction_activity_linear_collapse = 2131362109;

  public static final int instruction_activity_linear_custom_swapPoint = 2131362110;

  public static final int instruction_activity_linear_expand = 2131362111;

  public static final int instruction_activity_linear_movePoint = 2131362112;

  public static final int instruction_activity_linear_play = 2131362113;

  public static final int instruction_activity_linear_removePoint = 2131362114;

  public static final int instruction_activity_linear_saveConfig = 2131362115;

  public static final int instruction_activity_linear_settings = 2131362116;

  public static final int instruction_activity_linear_swapPoint = 2131362117;

  public static final int instruction_activity_linear_viewPoint = 2131362118;

  public static final int instruction_activity_linear_zoomIn = 2131362119;

  public static final int instruction_activity_linear_zoomOut = 2131362120;

  public static final int instruction_activity_tv_add_point = 2131362121;

  public static final int instruction_activity_tv_auto_zoom_in = 2131362122;

  public static final int instruction_activity_tv_custom_swipe = 2131362123;

  public static final int instruction_activity_tv_swipe_point = 2131362124;

  public static final int instruction_activity_tv_zoom_out = 2131362125;

  public static final int instructions_activity_constrain_bottom_layout = 2131362126;

  public static final int instructions_activity_constrain_top_layout = 2131362127;

  public static final int instructions_activity_relative_back = 2131362128;

  public static final int intro_activity_btn_access = 2131362129;

  public static final int intro_activity_btn_overlay = 2131362130;

  public static final int invisible = 2131362131;

  public static final int isb_progress = 2131362132;

  public static final int italic = 2131362133;

  public static final int item_touch_helper_previous_elevation = 2131362134;

  /**
   * iv__setting, with its doubled underscore, sits at position 343, ahead of every other iv_
   * field. After the shared iv_, its next character is '_', which ranks below the letters that
   * follow iv_ in all the others.
   */
  public static final int iv__setting = 2131362135;

  public static final int iv_ad_1 = 2131362136;

  public static final int iv_ad_2 = 2131362137;

  public static final int iv_ad_3 = 2131362138;

  public static final int iv_app_bg_1 = 2131362139;

  public static final int iv_app_bg_2 = 2131362140;

  public static final int iv_app_bg_3 = 2131362141;

  public static final int iv_app_thumb1 = 2131362142;

  public static final int iv_app_thumb2 = 2131362143;

  public static final int iv_app_thumb3 = 2131362144;

  public static final int iv_auto_image_slider = 2131362145;

  public static final int iv_blast = 2131362146;

  /**
   * iv_gif_container comes before iv_gift because '_' ranks below 't'. iv_gift then precedes
   * iv_gift_blast as its prefix, giving positions 355, 356 and 357.
   */
  public static final int iv_gif_container = 2131362147;

  public static final int iv_gift = 2131362148;

  public static final int iv_gift_blast = 2131362149;

  public static final int iv_no_internet = 2131362150;

  public static final int iv_share = 2131362151;

  public static final int iv_title_bg = 2131362152;

  public static final int iv_went_wrong = 2131362153;

  public static final int jumpToEnd = 2131362154;

  public static final int jumpToStart = 2131362155;

  public static final int labeled = 2131362156;

  public static final int largeLabel = 2131362157;

  public static final int layout = 2131362158;

  public static final int layout_cl_no_internet = 2131362159;

  /**
   * The fourteen layout_floating_img_ fields fill positions 368 to 381, and the thirteen
   * layout_floating_relative_ fields fill positions 382 to 394, since 'i' ranks below 'r'.
   */
  public static final int layout_floating_img_add = 2131362160;

  public static final int layout_floating_img_close = 2131362161;

  public static final int layout_floating_img_custom = 2131362162;

  public static final int layout_floating_img_move = 2131362163;

  public static final int layout_floating_img_play_click = 2131362164;

  public static final int layout_floating_img_play_swipe = 2131362165;

  public static final int layout_floating_img_play_zoom = 2131362166;

  public static final int layout_floating_img_remove = 2131362167;

  /**
   * layout_floating_img_setting and layout_floating_img_settings, on the next line, differ by one
   * trailing letter and by one in value (positions 376 and 377). Both are ints, so passing one
   * where the other is meant still compiles.
   */
  public static final int layout_floating_img_setting = 2131362168;

  public static final int layout_floating_img_settings = 2131362169;

  public static final int layout_floating_img_show = 2131362170;

  public static final int layout_floating_img_swipe = 2131362171;

  public static final int layout_floating_img_zoom_in = 2131362172;

  public static final int layout_floating_img_zoom_out = 2131362173;

  public static final int layout_floating_relative_add = 2131362174;

  public static final int layout_floating_relative_close = 2131362175;

  public static final int layout_floating_relative_custom = 2131362176;

  public static final int layout_floating_relative_move = 2131362177;

  public static final int layout_floating_relative_play_click = 2131362178;

  public static final int layout_floating_relative_play_swipe = 2131362179;

  public static final int layout_floating_relative_play_zoom = 2131362180;

  public static final int layout_floating_relative_remove = 2131362181;

  public static final int layout_floating_relative_setting = 2131362182;

  public static final int layout_floating_relative_show = 2131362183;

  public static final int layout_floating_relative_swipe = 2131362184;

  public static final int layout_floating_relative_zoom_in = 2131362185;

  public static final int layout_floating_relative_zoom_out = 2131362186;

  public static final int layout_progrssbar = 2131362187;

  public static final int layout_went_wrong = 2131362188;

  public static final int left = 2131362189;

  public static final int light = 2131362190;

  /**
   * line1 and line3 sit at positions 399 and 400. Values follow only the names listed, so a gap in
   * the numbers inside names leaves no gap in the values.
   */
  public static final int line1 = 2131362191;

  public static final int line3 = 2131362192;

  public static final int linear = 2131362193;

  public static final int liner_menu = 2131362194;

  public static final int liner_target = 2131362195;

  public static final int listMode = 2131362196;

  public static final int list_apps_cl_container = 2131362197;

  public static final int list_apps_iv_ad = 2131362198;

  public static final int list_apps_iv_app_bg = 2131362199;

  public static final int list_apps_iv_thumb = 2131362200;

  public static final int list_apps_mr_app_ratings = 2131362201;

  public static final int list_apps_tv_app_download = 2131362202;

  public static final int list_apps_tv_app_installs = 2131362203;

  public static final int list_apps_tv_app_name = 2131362204;

  public static final int list_item = 2131362205;

  public static final int logo = 2131362206;

  public static final int logo1 = 2131362207;

  public static final int lottie_access = 2131362208;

  public static final int lottie_layer_name = 2131362209;

  public static final int lottie_overlay = 2131362210;

  public static final int ma_abl_header = 2131362211;

  public static final int ma_cl_header = 2131362212;

  public static final int ma_iv_back = 2131362213;

  public static final int ma_iv_share = 2131362214;

  public static final int ma_rv_more_apps = 2131362215;

  public static final int ma_tabs = 2131362216;

  public static final int ma_tv_title = 2131362217;

  public static final int ma_viewpager = 2131362218;

  /**
   * mainLayout, at position 427, sorts ahead of main_activity_btn_MoreApps because uppercase 'L'
   * ranks below '_'.
   */
  public static final int mainLayout = 2131362219;

  public static final int main_activity_btn_MoreApps = 2131362220;

  public static final int main_activity_btn_RemoveAds = 2131362221;

  public static final int main_activity_btn_Start = 2131362222;

  /**
   * main_activity_btn_share, at position 431, follows main_activity_btn_Start at 430, because
   * lowercase 's' ranks above every uppercase letter, including the 'M', 'R' and 'S' of MoreApps,
   * RemoveAds and Start.
   */
  public static final int main_activity_btn_share = 2131362223;

  public static final int main_activity_img_MainLogo = 2131362224;

  public static final int main_apps_container = 2131362225;

  public static final int main_iv_gift = 2131362226;

  public static final int masked = 2131362227;

  public static final int media_actions = 2131362228;

  public static final int menu_seekBar = 2131362229;

  public static final int message = 2131362230;

  public static final int middle = 2131362231;

  public static final int mini = 2131362232;

  public static final int monospace = 2131362233;

  public static final int month_grid = 2131362234;

  public static final int month_navigation_bar = 2131362235;

  public static final int month_navigation_fragment_toggle = 2131362236;

  public static final int month_navigation_next = 2131362237;

  public static final int month_navigation_previous = 2131362238;

  public static final int month_title = 2131362239;

  public static final int more_download = 2131362240;

  public static final int more_img_slider = 2131362241;

  public static final int more_iv_ad = 2131362242;

  public static final int more_rv_apps = 2131362243;

  public static final int more_rv_top_apps = 2131362244;

  public static final int motion_base = 2131362245;

  public static final int movePoint = 2131362246;

  /**
   * ms, ms1 and mtrl_calendar_day_selector_frame take positions 455, 456 and 457. The
   * digit-suffixed name follows its prefix, and 's' as the second character ranks below 't'.
   */
  public static final int ms = 2131362247;

  public static final int ms1 = 2131362248;

  public static final int mtrl_calendar_day_selector_frame = 2131362249;

  public static final int mtrl_calendar_days_of_week = 2131362250;

  public static final int mtrl_calendar_frame = 2131362251;

  public static final int mtrl_calendar_main_pane = 2131362252;

  public static final int mtrl_calendar_months = 2131362253;

  public static final int mtrl_calendar_selection_frame = 2131362254;

  public static final int mtrl_calendar_text_input_frame = 2131362255;

  public static final int mtrl_calendar_year_selector_frame = 2131362256;

  public static final int mtrl_card_checked_layer_id = 2131362257;

  public static final int mtrl_child_content_container = 2131362258;

  public static final int mtrl_internal_children_alpha_tag = 2131362259;

  public static final int mtrl_picker_fullscreen = 2131362260;

  public static final int mtrl_picker_header = 2131362261;

  public static final int mtrl_picker_header_selection_text = 2131362262;

  public static final int mtrl_picker_header_title_and_selection = 2131362263;

  public static final int mtrl_picker_header_toggle = 2131362264;

  public static final int mtrl_picker_text_input_date = 2131362265;

  public static final int mtrl_picker_text_input_range_end = 2131362266;

  public static final int mtrl_picker_text_input_range_start = 2131362267;

  public static final int mtrl_picker_title_text = 2131362268;

  public static final int multiply = 2131362269;

  public static final int navigation_header_container = 2131362270;

  public static final int never = 2131362271;

  /**
   * new_config, new_config_cancel and new_config_ok follow one another because the bare name
   * prefixes the other two, and after the shared underscore 'c' ranks below 'o'.
   */
  public static final int new_config = 2131362272;

  public static final int new_config_cancel = 2131362273;

  public static final int new_config_ok = 2131362274;

  public static final int noScroll = 2131362275;

  public static final int none = 2131362276;

  public static final int normal = 2131362277;

  public static final int note = 2131362278;

  public static final int notification_background = 2131362279;

  public static final int notification_main_column = 2131362280;

  public static final int notification_main_column_container = 2131362281;

  public static final int off = 2131362282;

  public static final int on = 2131362283;

  public static final int os_bgimage_notif_bgimage = 2131362284;

  public static final int os_bgimage_notif_bgimage_align_layout = 2131362285;

  public static final int os_bgimage_notif_bgimage_right_aligned = 2131362286;

  public static final int os_bgimage_notif_body = 2131362287;

  public static final int os_bgimage_notif_title = 2131362288;

  public static final int outline = 2131362289;

  public static final int oval = 2131362290;

  public static final int overlay_layout = 2131362291;

  public static final int packed = 2131362292;

  public static final int pager_indicator = 2131362293;

  public static final int parallax = 2131362294;

  public static final int parent = 2131362295;

  public static final int parentPanel = 2131362296;

  public static final int parentRelative = 2131362297;

  public static final int parent_matrix = 2131362298;

  public static final int password_toggle = 2131362299;

  public static final int path = 2131362300;

  public static final int pathRelative = 2131362301;

  public static final int peekHeight = 2131362302;

  public static final int percent = 2131362303;

  public static final int pin = 2131362304;

  /**
   * play is at position 513. Like every field here, it is inlined into callers at compile time, so
   * classes already compiled against its old number keep using that number until they are
   * recompiled.
   */
  public static final int play = 2131362305;

  public static final int position = 2131362306;

  public static final int postLayout = 2131362307;

  public static final int progress_circular = 2131362308;

  public static final int progress_horizontal = 2131362309;

  public static final int radio = 2131362310;

  public static final int rate_btn_dismiss = 2131362311;

  public static final int rate_card_dismiss = 2131362312;

  public static final int rate_smile_rating = 2131362313;

  public static final int rate_tv_title = 2131362314;

  public static final int ratio = 2131362315;

  public static final int rb_horizontal = 2131362316;

  public static final int rb_vertical = 2131362317;

  /**
   * rec_title, at position 526, precedes rectangle, rectangles and recycle_item at 527 to 529,
   * because its fourth character '_' ranks below both 't' and 'y'.
   */
  public static final int rec_title = 2131362318;

  public static final int rectangle = 2131362319;

  public static final int rectangles = 2131362320;

  public static final int recycle_item = 2131362321;

  public static final int recycle_item_dialog_tv_point_names = 2131362322;

  public static final int recycle_item_img_next = 2131362323;

  public static final int recycle_item_linear_delete = 2131362324;

  public static final int recycle_item_linear_items = 2131362325;

  public static final int recycle_item_linear_load = 2131362326;

  public static final int recycle_item_linear_rename = 2131362327;

  public static final int recycle_item_tv_point_date = 2131362328;

  public static final int recycle_item_tv_point_names = 2131362329;

  /**
   * relativeLayout3, at position 538, precedes relative_close_iv at 539 because uppercase 'L'
   * ranks below '_'.
   */
  public static final int relativeLayout3 = 2131362330;

  public static final int relative_close_iv = 2131362331;

  public static final int relative_collapsed_iv = 2131362332;

  public static final int relative_open_iv = 2131362333;

  public static final int removePoint = 2131362334;

  public static final int restart = 2131362335;

  public static final int restore_config_cancel = 2131362336;

  public static final int restore_config_ok = 2131362337;

  public static final int reverse = 2131362338;

  public static final int reverseSawtooth = 2131362339;

  public static final int right = 2131362340;

  public static final int right_icon = 2131362341;

  public static final int right_side = 2131362342;

  public static final int root_container = 2131362343;

  public static final int rounded = 2131362344;

  public static final int rounded_rectangle = 2131362345;

  public static final int sans = 2131362346;

  public static final int saveConfig = 2131362347;

  public static final int save_activity_constrain_top_layout = 2131362348;

  public static final int save_activity_linear_no_config = 2131362349;

  public static final int save_activity_recycle_save = 2131362350;

  public static final int save_activity_relative_back = 2131362351;

  public static final int save_activity_tv_my_config = 2131362352;

  public static final int save_dialog_activity_linear_no_config = 2131362353;

  public static final int save_dialog_activity_recycler_save_item = 2131362354;

  public static final int save_non_transition_alpha = 2131362355;

  public static final int save_overlay_view = 2131362356;

  public static final int sawtooth = 2131362357;

  public static final int scale = 2131362358;

  public static final int scale_down = 2131362359;

  public static final int screen = 2131362360;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable fill positions 569
   * to 573. The bare name comes first, then the others by character code: 'I' (73), 'V' (86) and
   * 'a' (97).
   */
  public static final int scroll = 2131362361;

  public static final int scrollIndicatorDown = 2131362362;

  public static final int scrollIndicatorUp = 2131362363;

  public static final int scrollView = 2131362364;

  public static final int scrollable = 2131362365;

  public static final int search_badge = 2131362366;

  public static final int search_bar = 2131362367;

  public static final int search_button = 2131362368;

  public static final int search_close_btn = 2131362369;

  public static final int search_edit_frame = 2131362370;

  public static final int search_go_btn = 2131362371;

  public static final int search_mag_icon = 2131362372;

  public static final int search_plate = 2131362373;

  public static final int search_src_text = 2131362374;

  public static final int search_voice_btn = 2131362375;

  public static final int select_dialog_listview = 2131362376;

  public static final int selected = 2131362377;

  public static final int serif = 2131362378;

  /**
   * setting10, setting11 and setting12, at positions 587, 588 and 589, come before setting2 at
   * 590. The suffix is compared one character at a time, and '1' ranks below '2'.
   */
  public static final int setting10 = 2131362379;

  public static final int setting11 = 2131362380;

  public static final int setting12 = 2131362381;

  public static final int setting2 = 2131362382;

  public static final int setting3 = 2131362383;

  public static final int setting4 = 2131362384;

  public static final int setting6 = 2131362385;

  public static final int setting7 = 2131362386;

  public static final int setting8 = 2131362387;

  public static final int setting_activity_constrain_menu_option = 2131362388;

  public static final int setting_activity_constrain_menu_orientation = 2131362389;

  public static final int setting_activity_constrain_menu_size = 2131362390;

  public static final int setting_activity_constrain_target_size = 2131362391;

  public static final int setting_activity_constrain_top_layout = 2131362392;

  public static final int setting_activity_relative_back = 2131362393;

  public static final int setting_activity_tv_menu_item = 2131362394;

  public static final int setting_activity_tv_menu_orientation = 2131362395;

  public static final int setting_activity_tv_menu_size = 2131362396;

  public static final int setting_activity_tv_target_size = 2131362397;

  public static final int setting_cancel = 2131362398;

  public static final int setting_load_config = 2131362399;

  public static final int setting_save = 2131362400;

  /**
   * settings, at position 609, follows setting_save rather than setting12, because '_' ranks below
   * 's'; nineteen fields lie between setting12 and settings.
   */
  public static final int settings = 2131362401;

  public static final int shortcut = 2131362402;

  public static final int showCustom = 2131362403;

  public static final int showHome = 2131362404;

  public static final int showTitle = 2131362405;

  public static final int sin = 2131362406;

  public static final int skipCollapsed = 2131362407;

  public static final int slide = 2131362408;

  public static final int smallLabel = 2131362409;

  public static final int snackbar_action = 2131362410;

  public static final int snackbar_text = 2131362411;

  public static final int snap = 2131362412;

  public static final int snapMargins = 2131362413;

  public static final int software = 2131362414;

  public static final int spacer = 2131362415;

  public static final int spline = 2131362416;

  public static final int split_action_bar = 2131362417;

  public static final int spread = 2131362418;

  public static final int spread_inside = 2131362419;

  public static final int square = 2131362420;

  public static final int src_atop = 2131362421;

  public static final int src_in = 2131362422;

  public static final int src_over = 2131362423;

  public static final int standard = 2131362424;

  /**
   * start, startHorizontal, startVertical and start_activity_img_share take positions 633 to 636.
   * After the shared stem they are ordered by 'H' (72), 'V' (86) and '_' (95).
   */
  public static final int start = 2131362425;

  public static final int startHorizontal = 2131362426;

  public static final int startVertical = 2131362427;

  public static final int start_activity_img_share = 2131362428;

  public static final int start_activity_img_start = 2131362429;

  public static final int start_activity_linear_share = 2131362430;

  public static final int start_activity_linear_start = 2131362431;

  public static final int start_activity_tv_share = 2131362432;

  public static final int start_activity_tv_start = 2131362433;

  public static final int start_new_config_dialog_linear_no_config = 2131362434;

  public static final int start_new_config_dialog_recycler_save_item = 2131362435;

  /**
   * staticLayout precedes staticPostLayout because uppercase 'L' ranks below 'P'.
   */
  public static final int staticLayout = 2131362436;

  public static final int staticPostLayout = 2131362437;

  public static final int status_bar_latest_event_content = 2131362438;

  public static final int statusbarutil_fake_status_bar_view = 2131362439;

  public static final int statusbarutil_translucent_view = 2131362440;

  /**
   * stop, at position 649, and play, at 513, hold distinct values, as every pair of fields here
   * does. So a switch can list any of these constants as separate case labels without a
   * duplicate-label compile error.
   */
  public static final int stop = 2131362441;

  public static final int stretch = 2131362442;

  public static final int submenuarrow = 2131362443;

  public static final int submit_area = 2131362444;

  /**
   * swap, at position 653, is a prefix of swapPoint at 654 and so ranks first.
   */
  public static final int swap = 2131362445;

  public static final int swapPoint = 2131362446;

  public static final int tabMode = 2131362447;

  public static final int tag_accessibility_actions = 2131362448;

  public static final int tag_accessibility_clickable_spans = 2131362449;

  public static final int tag_accessibility_heading = 2131362450;

  public static final int tag_accessibility_pane_title = 2131362451;

  public static final int tag_screen_reader_focusable = 2131362452;

  public static final int tag_transition_group = 2131362453;

  public static final int tag_unhandled_key_event_manager = 2131362454;

  public static final int tag_unhandled_key_listeners = 2131362455;

  public static final int target_seekBar = 2131362456;

  public static final int test_checkbox_android_button_tint = 2131362457;

  public static final int test_checkbox_app_button_tint = 2131362458;

  public static final int text = 2131362459;

  public static final int text2 = 2131362460;

  public static final int textEnd = 2131362461;

  public static final int textSpacerNoButtons = 2131362462;

  public static final int textSpacerNoTitle = 2131362463;

  public static final int textStart = 2131362464;

  public static final int text_input_end_icon = 2131362465;

  public static final int text_input_start_icon = 2131362466;

  public static final int textinput_counter = 2131362467;

  public static final int textinput_error = 2131362468;

  public static final int textinput_helper_text = 2131362469;

  public static final int thinWorm = 2131362470;

  public static final int time = 2131362471;

  public static final int title = 2131362472;

  public static final int titleDividerNoCustom = 2131362473;

  public static final int title_template = 2131362474;

  public static final int toggle = 2131362475;

  public static final int top = 2131362476;

  public static final int topPanel = 2131362477;

  public static final int touch_outside = 2131362478;

  /**
   * transitionToEnd and transitionToStart, at positions 687 and 688, precede
   * transition_current_scene because uppercase 'T' ranks below '_'.
   */
  public static final int transitionToEnd = 2131362479;

  public static final int transitionToStart = 2131362480;

  public static final int transition_current_scene = 2131362481;

  public static final int transition_layout_save = 2131362482;

  public static final int transition_position = 2131362483;

  public static final int transition_scene_layoutid_cache = 2131362484;

  public static final int transition_transform = 2131362485;

  public static final int triangle = 2131362486;

  /**
   * tv, at position 695, precedes all 22 tv_ fields, which fill positions 696 to 717, since a name
   * that is a prefix of another ranks first.
   */
  public static final int tv = 2131362487;

  public static final int tv_app_download1 = 2131362488;

  public static final int tv_app_download2 = 2131362489;

  public static final int tv_app_download3 = 2131362490;

  public static final int tv_app_name1 = 2131362491;

  public static final int tv_app_name2 = 2131362492;

  public static final int tv_app_name3 = 2131362493;

  public static final int tv_auto_image_slider = 2131362494;

  public static final int tv_cancel = 2131362495;

  public static final int tv_desc = 2131362496;

  /**
   * tv_desc1 directly follows tv_desc, at positions 705 and 704, and tv_header1 follows tv_header,
   * at 708 and 707, because a shorter name that prefixes a longer one comes first.
   */
  public static final int tv_desc1 = 2131362497;

  public static final int tv_exit = 2131362498;

  public static final int tv_header = 2131362499;

  public static final int tv_header1 = 2131362500;

  public static final int tv_large = 2131362501;

  public static final int tv_medium = 2131362502;

  public static final int tv_more_apps = 2131362503;

  public static final int tv_no_internet = 2131362504;

  public static final int tv_no_internet_retry = 2131362505;

  public static final int tv_small = 2131362506;

  public static final int tv_title = 2131362507;

  public static final int tv_went_wrong = 2131362508;

  public static final int tv_went_wrong_retry = 2131362509;

  public static final int unchecked = 2131362510;

  public static final int uniform = 2131362511;

  public static final int unlabeled = 2131362512;

  public static final int up = 2131362513;

  public static final int useLogo = 2131362514;

  /**
   * vertical, at position 723, is a separate field from rb_vertical at 525 and from horizontal at
   * 296; a shared word in the names gives no shared value.
   */
  public static final int vertical = 2131362515;

  public static final int videoView = 2131362516;

  public static final int view = 2131362517;

  public static final int view1 = 2131362518;

  public static final int view2 = 2131362519;

  public static final int viewPoint = 2131362520;

  public static final int view_offset_helper = 2131362521;

  public static final int viewpump_layout_res = 2131362522;

  public static final int viewpump_tag_id = 2131362523;

  public static final int visible = 2131362524;

  public static final int vp_slider_layout = 2131362525;

  public static final int wide = 2131362526;

  public static final int withText = 2131362527;

  /**
   * worm, at position 736, and thinWorm, at 678, sort far apart because the order is decided from
   * the first character, 't' against 'w'.
   */
  public static final int worm = 2131362528;

  public static final int wrap = 2131362529;

  public static final int wrap_content = 2131362530;

  /**
   * zoomIn precedes zoomOut, at positions 739 and 740, since 'I' ranks below 'O'.
   */
  public static final int zoomIn = 2131362531;

  /**
   * zoomOut is the last field. 2147483647 minus its value leaves 16121115, so that many more
   * consecutive values could be appended before one would pass Integer.MAX_VALUE and wrap to a
   * negative int.
   */
  public static final int zoomOut = 2131362532;
}
