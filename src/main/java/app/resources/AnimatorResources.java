/*
 * Names thirty-one int constants in one abstract class, so callers read each value by field name
 * instead of writing the number. The values run without gaps from 2130837504 to 2130837534, one
 * per field, rising in the order the fields are declared. Twenty-three fields are set in their
 * declarations. The other eight are blank finals that the static initializer fills in. Both kinds
 * hold their value once the class is initialized, but only the first kind are compile-time
 * constants.
 */
package app.resources;

/**
 * Being abstract and having no instance members, the class cannot be instantiated directly and
 * acts as a namespace for its static fields.
 */
public abstract class AnimatorResources
{
	public static final int design_appbar_state_list_animator = 2130837504;
	public static final int design_fab_hide_motion_spec = 2130837505;
	public static final int design_fab_show_motion_spec = 2130837506;
	public static final int fragment_close_enter = 2130837507;
	public static final int fragment_close_exit = 2130837508;
	public static final int fragment_fade_enter = 2130837509;
	public static final int fragment_fade_exit = 2130837510;
	public static final int fragment_open_enter = 2130837511;
	public static final int fragment_open_exit = 2130837512;
	public static final int m3_btn_elevated_btn_state_list_anim = 2130837513;
	public static final int m3_btn_state_list_anim = 2130837514;
	public static final int m3_card_elevated_state_list_anim = 2130837515;
	public static final int m3_card_state_list_anim = 2130837516;
	public static final int m3_chip_state_list_anim = 2130837517;
	public static final int m3_elevated_chip_state_list_anim = 2130837518;
	public static final int m3_extended_fab_hide_motion_spec = 2130837519;
	public static final int m3_extended_fab_show_motion_spec = 2130837520;
	public static final int m3_extended_fab_state_list_animator = 2130837521;
	public static final int mtrl_btn_state_list_anim = 2130837522;
	public static final int mtrl_btn_unelevated_state_list_anim = 2130837523;
	public static final int mtrl_card_state_list_anim = 2130837524;
	public static final int mtrl_chip_state_list_anim = 2130837525;
	/**
	 * This field and the next three have no initializer here; the static block gives them
	 * 2130837526 through 2130837529. Because they are not constant expressions, Java does not
	 * inline them into other classes, and they cannot appear as switch case labels or annotation
	 * values.
	 */
	public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
	public static final int mtrl_extended_fab_change_size_expand_motion_spec;
	public static final int mtrl_extended_fab_hide_motion_spec;
	public static final int mtrl_extended_fab_show_motion_spec;
	/**
	 * Its value 2130837530 fills the slot between the blank finals above, which end at 2130837529,
	 * and those below, which start at 2130837531, so the sequence stays contiguous.
	 */
	public static final int mtrl_extended_fab_state_list_animator = 2130837530;
	public static final int mtrl_fab_hide_motion_spec;
	public static final int mtrl_fab_show_motion_spec;
	public static final int mtrl_fab_transformation_sheet_collapse_spec;
	public static final int mtrl_fab_transformation_sheet_expand_spec;

	/**
	 * Runs once when the class is initialized. Each blank final above must be assigned exactly
	 * once here or compilation fails, and the assignments follow declaration order.
	 */
	static
	{
		mtrl_extended_fab_change_size_collapse_motion_spec = 2130837526;
		mtrl_extended_fab_change_size_expand_motion_spec = 2130837527;
		mtrl_extended_fab_hide_motion_spec = 2130837528;
		mtrl_extended_fab_show_motion_spec = 2130837529;
		mtrl_fab_hide_motion_spec = 2130837531;
		mtrl_fab_show_motion_spec = 2130837532;
		mtrl_fab_transformation_sheet_collapse_spec = 2130837533;
		mtrl_fab_transformation_sheet_expand_spec = 2130837534;
	}
}
