/*
 * Maps names to int constants in one abstract class that holds only static final fields, so
 * callers read a value by field name instead of writing the number. The values, from 2131165218 to
 * 2131165482, rise strictly in declaration order and no two fields share one. The run has gaps, so
 * some numbers in between belong to no field here. Ten fields are blank finals that the static
 * initializer fills in when the class is initialized; every other field is a compile-time constant
 * set in its declaration. No value overlaps the range used by the animator constants in the same
 * package.
 */
package app.resources;

/**
 * Abstract with no instance members, the class acts as a namespace, and its fields are read
 * statically.
 */
public abstract class DrawableResources
{
	/**
	 * The first run holds 79 consecutive values, from 2131165218 here through 2131165296 at
	 * abc_vector_test, with no gaps between neighbouring fields.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165218;
	public static final int abc_action_bar_item_background_material = 2131165219;
	public static final int abc_btn_borderless_material = 2131165220;
	public static final int abc_btn_check_material = 2131165221;
	public static final int abc_btn_check_material_anim = 2131165222;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165223;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165224;
	public static final int abc_btn_colored_material = 2131165225;
	public static final int abc_btn_default_mtrl_shape = 2131165226;
	public static final int abc_btn_radio_material = 2131165227;
	public static final int abc_btn_radio_material_anim = 2131165228;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165229;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165230;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165231;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165232;
	public static final int abc_cab_background_internal_bg = 2131165233;
	public static final int abc_cab_background_top_material = 2131165234;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165235;
	public static final int abc_control_background_material = 2131165236;
	public static final int abc_dialog_material_background = 2131165237;
	public static final int abc_edit_text_material = 2131165238;
	public static final int abc_ic_ab_back_material = 2131165239;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165240;
	public static final int abc_ic_clear_material = 2131165241;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165242;
	public static final int abc_ic_go_search_api_material = 2131165243;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165244;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165245;
	public static final int abc_ic_menu_overflow_material = 2131165246;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165247;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165248;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165249;
	public static final int abc_ic_search_api_material = 2131165250;
	public static final int abc_ic_voice_search_api_material = 2131165251;
	public static final int abc_item_background_holo_dark = 2131165252;
	public static final int abc_item_background_holo_light = 2131165253;
	public static final int abc_list_divider_material = 2131165254;
	public static final int abc_list_divider_mtrl_alpha = 2131165255;
	public static final int abc_list_focused_holo = 2131165256;
	public static final int abc_list_longpressed_holo = 2131165257;
	public static final int abc_list_pressed_holo_dark = 2131165258;
	public static final int abc_list_pressed_holo_light = 2131165259;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165260;
	public static final int abc_list_selector_background_transition_holo_light = 2131165261;
	public static final int abc_list_selector_disabled_holo_dark = 2131165262;
	public static final int abc_list_selector_disabled_holo_light = 2131165263;
	public static final int abc_list_selector_holo_dark = 2131165264;
	public static final int abc_list_selector_holo_light = 2131165265;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165266;
	public static final int abc_popup_background_mtrl_mult = 2131165267;
	public static final int abc_ratingbar_indicator_material = 2131165268;
	public static final int abc_ratingbar_material = 2131165269;
	public static final int abc_ratingbar_small_material = 2131165270;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165271;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165272;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165273;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165274;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165275;
	public static final int abc_seekbar_thumb_material = 2131165276;
	public static final int abc_seekbar_tick_mark_material = 2131165277;
	public static final int abc_seekbar_track_material = 2131165278;
	public static final int abc_spinner_mtrl_am_alpha = 2131165279;
	public static final int abc_spinner_textfield_background_material = 2131165280;
	public static final int abc_star_black_48dp = 2131165281;
	public static final int abc_star_half_black_48dp = 2131165282;
	public static final int abc_switch_thumb_material = 2131165283;
	public static final int abc_switch_track_mtrl_alpha = 2131165284;
	public static final int abc_tab_indicator_material = 2131165285;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165286;
	public static final int abc_text_cursor_material = 2131165287;
	public static final int abc_text_select_handle_left_mtrl = 2131165288;
	public static final int abc_text_select_handle_middle_mtrl = 2131165289;
	public static final int abc_text_select_handle_right_mtrl = 2131165290;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165291;
	public static final int abc_textfield_default_mtrl_alpha = 2131165292;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165293;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165294;
	public static final int abc_textfield_search_material = 2131165295;
	public static final int abc_vector_test = 2131165296;
	/**
	 * The sequence jumps here: abc_vector_test above ends at 2131165296 and this field starts at
	 * 2131165302, so 2131165297 through 2131165301 belong to no field in this class.
	 */
	public static final int avd_hide_password = 2131165302;
	public static final int avd_show_password = 2131165303;
	/**
	 * Another jump, from 2131165303 to 2131165307; the eight checkbox and radio fields starting
	 * here then run consecutively up to 2131165314.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165307;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165308;
	public static final int btn_checkbox_unchecked_mtrl = 2131165309;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165310;
	public static final int btn_radio_off_mtrl = 2131165311;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131165312;
	public static final int btn_radio_on_mtrl = 2131165313;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165314;
	/**
	 * This is the largest gap in the table: after 2131165314 the next value is 2131165345, leaving
	 * thirty numbers unassigned.
	 */
	public static final int design_fab_background = 2131165345;
	public static final int design_ic_visibility = 2131165346;
	public static final int design_ic_visibility_off = 2131165347;
	/**
	 * A blank final that the static block sets to 2131165348, which keeps it between 2131165347
	 * above and 2131165349 below. Unlike its initialized neighbours it is not a constant
	 * expression, so other classes read it at run time instead of inlining it, and it cannot be a
	 * switch case label.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background = 2131165349;
	/**
	 * Values skip from 2131165349 to 2131165365 here and then to 2131165373 on the next line, so
	 * these two icon fields are not adjacent in number.
	 */
	public static final int ic_clock_black_24dp = 2131165365;
	public static final int ic_keyboard_black_24dp = 2131165373;
	/**
	 * After 2131165373, the value 2131165374 is skipped. From here the seven chip and
	 * checked-circle fields run consecutively to 2131165381.
	 */
	public static final int ic_m3_chip_check = 2131165375;
	public static final int ic_m3_chip_checked_circle = 2131165376;
	public static final int ic_m3_chip_close = 2131165377;
	public static final int ic_mtrl_checked_circle = 2131165378;
	public static final int ic_mtrl_chip_checked_black = 2131165379;
	public static final int ic_mtrl_chip_checked_circle = 2131165380;
	public static final int ic_mtrl_chip_close_circle = 2131165381;
	/**
	 * After a gap covering 2131165382 to 2131165398, one consecutive run starts here. It continues
	 * without gaps through navigation_empty_icon at 2131165454, including the blank finals inside
	 * it.
	 */
	public static final int m3_appbar_background = 2131165399;
	public static final int m3_popupmenu_background_overlay = 2131165400;
	public static final int m3_radiobutton_ripple = 2131165401;
	public static final int m3_selection_control_ripple = 2131165402;
	public static final int m3_tabs_background = 2131165403;
	public static final int m3_tabs_line_indicator = 2131165404;
	public static final int m3_tabs_rounded_line_indicator = 2131165405;
	public static final int m3_tabs_transparent_background = 2131165406;
	public static final int material_cursor_drawable = 2131165407;
	/**
	 * A blank final that the static block sets to 2131165408. The edit icon two lines down is
	 * likewise set to 2131165410 there, so the initialized 2131165409 between them keeps the run
	 * unbroken.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = 2131165409;
	public static final int material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165411;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165412;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165413;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165414;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131165415;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131165416;
	public static final int mtrl_bottomsheet_drag_handle = 2131165417;
	/**
	 * The first three checkbox fields are blank finals that receive 2131165418, 2131165419 and
	 * 2131165420 from the static block. They sit directly ahead of 2131165421, which is set in
	 * place on the next checkbox field.
	 */
	public static final int mtrl_checkbox_button;
	public static final int mtrl_checkbox_button_checked_unchecked;
	public static final int mtrl_checkbox_button_icon;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165421;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165422;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165423;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165424;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165425;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165426;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131165427;
	public static final int mtrl_dialog_background = 2131165428;
	/**
	 * A blank final that the static block sets to 2131165429, between the dialog background at
	 * 2131165428 and the drop-down arrow at 2131165430.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down = 2131165430;
	public static final int mtrl_ic_arrow_drop_up = 2131165431;
	/**
	 * A blank final that the static block sets to 2131165432, between 2131165431 above and
	 * 2131165433 below.
	 */
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_check_mark = 2131165433;
	public static final int mtrl_ic_checkbox_checked = 2131165434;
	public static final int mtrl_ic_checkbox_unchecked = 2131165435;
	public static final int mtrl_ic_error = 2131165436;
	public static final int mtrl_ic_indeterminate = 2131165437;
	/**
	 * A blank final that the static block sets to 2131165438, just before the popup menu
	 * background at 2131165439.
	 */
	public static final int mtrl_navigation_bar_item_background;
	public static final int mtrl_popupmenu_background = 2131165439;
	public static final int mtrl_popupmenu_background_overlay = 2131165440;
	public static final int mtrl_switch_thumb = 2131165441;
	public static final int mtrl_switch_thumb_checked = 2131165442;
	public static final int mtrl_switch_thumb_checked_pressed = 2131165443;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131165444;
	public static final int mtrl_switch_thumb_pressed = 2131165445;
	public static final int mtrl_switch_thumb_pressed_checked = 2131165446;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131165447;
	public static final int mtrl_switch_thumb_unchecked = 2131165448;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131165449;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131165450;
	public static final int mtrl_switch_track = 2131165451;
	public static final int mtrl_switch_track_decoration = 2131165452;
	public static final int mtrl_tabs_default_indicator = 2131165453;
	/**
	 * The last blank final, which the static block sets to 2131165454. It ends the long run, and
	 * the notification fields that follow continue at 2131165455.
	 */
	public static final int navigation_empty_icon;
	public static final int notification_action_background = 2131165455;
	public static final int notification_bg = 2131165456;
	public static final int notification_bg_low = 2131165457;
	public static final int notification_bg_low_normal = 2131165458;
	public static final int notification_bg_low_pressed = 2131165459;
	public static final int notification_bg_normal = 2131165460;
	public static final int notification_bg_normal_pressed = 2131165461;
	public static final int notification_icon_background = 2131165462;
	public static final int notification_template_icon_bg = 2131165463;
	public static final int notification_template_icon_low_bg = 2131165464;
	public static final int notification_tile_bg = 2131165465;
	public static final int notify_panel_notification_icon_bg = 2131165466;
	/**
	 * After the notification run ends at 2131165466, the values jump to 2131165479 here. They then
	 * skip 2131165480 before the two tooltip fields at 2131165481 and 2131165482.
	 */
	public static final int test_level_drawable = 2131165479;
	public static final int tooltip_frame_dark = 2131165481;
	public static final int tooltip_frame_light = 2131165482;

	/**
	 * Runs once during class initialization, before code outside the class can read any field.
	 * Every blank final declared above must be assigned exactly once here or the class does not
	 * compile.
	 */
	static
	{
		// Assignments appear in the same order as the declarations, so each value can be checked
		// against its neighbours in the table above. Changing a number here alters that field's
		// value with no compile error, as long as each field is still set once.
		design_password_eye = 2131165348;
		material_ic_calendar_black_24dp = 2131165408;
		material_ic_edit_black_24dp = 2131165410;
		mtrl_checkbox_button = 2131165418;
		mtrl_checkbox_button_checked_unchecked = 2131165419;
		mtrl_checkbox_button_icon = 2131165420;
		mtrl_dropdown_arrow = 2131165429;
		mtrl_ic_cancel = 2131165432;
		mtrl_navigation_bar_item_background = 2131165438;
		// This is the final assignment, and 2131165454 is the highest value among the blank
		// finals. It matches the end of the consecutive run that begins at m3_appbar_background.
		navigation_empty_icon = 2131165454;
	}
}
