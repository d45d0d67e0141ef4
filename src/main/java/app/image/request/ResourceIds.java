/*
 * Holds a flat table of public int constants that other code reads by name. Every field except
 * AppCallback gets a literal in its declaration, which makes it a compile-time constant.
 * AppCallback gets its value in the static initializer instead. Values rise strictly in
 * declaration order and no two fields share one, so each value maps back to a single name.
 */
package app.image.request;

/**
 * Declared final, so no subclass can exist to declare fields under the same names. Only the
 * implicit public constructor exists, and the class holds no per-instance state.
 */
public final class ResourceIds {

    /**
     * Blank final: the compiler requires exactly one assignment, which the static block below
     * supplies. Because it is not a constant variable, readers fetch it from this class at run
     * time instead of inlining it. It also cannot serve as a switch case label.
     */
    public static final int AppCallback;
    /**
     * This and the following 26 constants run without a gap from 2131886096 to 2131886122, one per
     * line, so their count is 2131886122 - 2131886096 + 1 = 27. Each is a constant variable, so
     * the compiler copies the literal into every class that reads it. After a value change, those
     * classes keep the old number until they are recompiled.
     */
    public static final int abc_action_bar_home_description             = 2131886096;
    public static final int abc_action_bar_up_description             = 2131886097;
    public static final int abc_action_menu_overflow_description             = 2131886098;
    public static final int abc_action_mode_done             = 2131886099;
    public static final int abc_activity_chooser_view_see_all             = 2131886100;
    public static final int abc_activitychooserview_choose_application             = 2131886101;
    public static final int abc_capital_off             = 2131886102;
    public static final int abc_capital_on             = 2131886103;
    public static final int abc_menu_alt_shortcut_label             = 2131886104;
    public static final int abc_menu_ctrl_shortcut_label             = 2131886105;
    public static final int abc_menu_delete_shortcut_label             = 2131886106;
    public static final int abc_menu_enter_shortcut_label             = 2131886107;
    public static final int abc_menu_function_shortcut_label             = 2131886108;
    public static final int abc_menu_meta_shortcut_label             = 2131886109;
    public static final int abc_menu_shift_shortcut_label             = 2131886110;
    public static final int abc_menu_space_shortcut_label             = 2131886111;
    public static final int abc_menu_sym_shortcut_label             = 2131886112;
    public static final int abc_prepend_shortcut_label             = 2131886113;
    public static final int abc_search_hint             = 2131886114;
    public static final int abc_searchview_description_clear             = 2131886115;
    public static final int abc_searchview_description_query             = 2131886116;
    public static final int abc_searchview_description_search             = 2131886117;
    public static final int abc_searchview_description_submit             = 2131886118;
    public static final int abc_searchview_description_voice             = 2131886119;
    public static final int abc_shareactionprovider_share_with             = 2131886120;
    public static final int abc_shareactionprovider_share_with_application             = 2131886121;
    public static final int abc_toolbar_collapse_description             = 2131886122;
    /**
     * From here the sequence skips values: 2131886122 jumps to 2131886131, then 2131886132 jumps
     * to 2131886134. Values from here on are therefore not contiguous and cannot be recomputed
     * from a base plus an index.
     */
    public static final int app_name             = 2131886131;
    public static final int appbar_scrolling_view_behavior             = 2131886132;
    public static final int bottom_sheet_behavior             = 2131886134;
    public static final int character_counter_content_description             = 2131886142;
    public static final int character_counter_overflowed_content_description             = 2131886143;
    public static final int character_counter_pattern             = 2131886144;
    public static final int chip_text             = 2131886145;
    public static final int clear_text_end_icon_content_description             = 2131886147;
    public static final int error_icon_content_description             = 2131886157;
    public static final int exposed_dropdown_menu_content_description             = 2131886211;
    public static final int fab_transformation_scrim_behavior             = 2131886212;
    public static final int fab_transformation_sheet_behavior             = 2131886213;
    public static final int hide_bottom_view_on_scroll_behavior             = 2131886224;
    public static final int icon_content_description             = 2131886227;
    public static final int item_view_role_description             = 2131886228;
    public static final int material_slider_range_end             = 2131886289;
    public static final int material_slider_range_start             = 2131886290;
    /**
     * From here the 35 constants through mtrl_picker_toggle_to_year_selection are contiguous
     * again, 2131886323 to 2131886357, since 2131886357 - 2131886323 + 1 = 35.
     */
    public static final int mtrl_badge_numberless_content_description             = 2131886323;
    public static final int mtrl_chip_close_icon_content_description             = 2131886324;
    public static final int mtrl_exceed_max_badge_number_content_description             = 2131886325;
    public static final int mtrl_exceed_max_badge_number_suffix             = 2131886326;
    public static final int mtrl_picker_a11y_next_month             = 2131886327;
    public static final int mtrl_picker_a11y_prev_month             = 2131886328;
    public static final int mtrl_picker_announce_current_selection             = 2131886329;
    public static final int mtrl_picker_cancel             = 2131886330;
    public static final int mtrl_picker_confirm             = 2131886331;
    public static final int mtrl_picker_date_header_selected             = 2131886332;
    public static final int mtrl_picker_date_header_title             = 2131886333;
    public static final int mtrl_picker_date_header_unselected             = 2131886334;
    public static final int mtrl_picker_day_of_week_column_header             = 2131886335;
    public static final int mtrl_picker_invalid_format             = 2131886336;
    public static final int mtrl_picker_invalid_format_example             = 2131886337;
    public static final int mtrl_picker_invalid_format_use             = 2131886338;
    public static final int mtrl_picker_invalid_range             = 2131886339;
    public static final int mtrl_picker_navigate_to_year_description             = 2131886340;
    public static final int mtrl_picker_out_of_range             = 2131886341;
    public static final int mtrl_picker_range_header_only_end_selected             = 2131886342;
    public static final int mtrl_picker_range_header_only_start_selected             = 2131886343;
    public static final int mtrl_picker_range_header_selected             = 2131886344;
    public static final int mtrl_picker_range_header_title             = 2131886345;
    public static final int mtrl_picker_range_header_unselected             = 2131886346;
    public static final int mtrl_picker_save             = 2131886347;
    public static final int mtrl_picker_text_input_date_hint             = 2131886348;
    public static final int mtrl_picker_text_input_date_range_end_hint             = 2131886349;
    public static final int mtrl_picker_text_input_date_range_start_hint             = 2131886350;
    public static final int mtrl_picker_text_input_day_abbr             = 2131886351;
    public static final int mtrl_picker_text_input_month_abbr             = 2131886352;
    public static final int mtrl_picker_text_input_year_abbr             = 2131886353;
    public static final int mtrl_picker_toggle_to_calendar_input_mode             = 2131886354;
    public static final int mtrl_picker_toggle_to_day_selection             = 2131886355;
    public static final int mtrl_picker_toggle_to_text_input_mode             = 2131886356;
    public static final int mtrl_picker_toggle_to_year_selection             = 2131886357;
    /**
     * The five constants from here through path_password_strike_through are contiguous, 2131886394
     * to 2131886398, after a jump of 37 from 2131886357.
     */
    public static final int password_toggle_content_description             = 2131886394;
    public static final int path_password_eye             = 2131886395;
    public static final int path_password_eye_mask_strike_through             = 2131886396;
    public static final int path_password_eye_mask_visible             = 2131886397;
    public static final int path_password_strike_through             = 2131886398;
    public static final int search_menu_title             = 2131886466;
    /**
     * Holds the largest value in the table, 2131886470, while AppCallback at 2131886081 is the
     * smallest, so all values fall within a span of 389.
     */
    public static final int status_bar_notification_info_overflow             = 2131886470;

    static {
        // Runs once when the class is initialized, which a read of AppCallback triggers. Reads of
        // the literal-initialized fields do not trigger it, because the compiler inlines those
        // into the reading classes.
        AppCallback = 2131886081;
    }
}
