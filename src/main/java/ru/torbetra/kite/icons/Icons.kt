/*
 * The design system's icon set: each icon is a drawable of this module, read by name from Kotlin
 * (Icons.bus), from Java (Icons.getBus()) or from a server-given name (Icons.get("bus")).
 */
package ru.torbetra.kite.icons

import ru.torbetra.icon.Icon

/**
 * Each icon appears twice: once as a property and once as an entry in byName, keyed by the
 * property's exact name. An icon added in only one place can be read one way but not the other.
 * For example, a property without a map entry makes Icons.get return null for that name. The
 * suppressed warnings cover the snake_case and mixed-case property names, which are kept as they
 * are so they match the map keys word for word.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object Icons {
    @JvmStatic val alarm: Icon get() = Icon(R.drawable.kite_icon_alarm)
    @JvmStatic val ambulance: Icon get() = Icon(R.drawable.kite_icon_ambulance)
    @JvmStatic val angle_arrow_left_outline: Icon get() = Icon(R.drawable.kite_icon_angle_arrow_left_outline)
    @JvmStatic val angle_arrow_small_down_outline: Icon get() = Icon(R.drawable.kite_icon_angle_arrow_small_down_outline)
    @JvmStatic val angle_arrow_small_left_outline: Icon get() = Icon(R.drawable.kite_icon_angle_arrow_small_left_outline)
    @JvmStatic val angle_arrow_small_right_outline: Icon get() = Icon(R.drawable.kite_icon_angle_arrow_small_right_outline)
    @JvmStatic val angle_arrow_small_up_outline: Icon get() = Icon(R.drawable.kite_icon_angle_arrow_small_up_outline)
    @JvmStatic val armchair_floor_lamp: Icon get() = Icon(R.drawable.kite_icon_armchair_floor_lamp)
    @JvmStatic val arrow_2_counterclockwise: Icon get() = Icon(R.drawable.kite_icon_arrow_2_counterclockwise)
    @JvmStatic val arrow_2_left_right_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_2_left_right_outline)
    @JvmStatic val arrow_circle_counter_clockwise_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_circle_counter_clockwise_outline)
    @JvmStatic val arrow_circle_path_3d_360: Icon get() = Icon(R.drawable.kite_icon_arrow_circle_path_3d_360)
    @JvmStatic val arrow_clockwise_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_clockwise_outline)
    @JvmStatic val arrow_down_line_horizontal_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_down_line_horizontal_outline)
    @JvmStatic val arrow_down_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_down_outline)
    @JvmStatic val arrow_left_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_left_outline)
    @JvmStatic val arrow_right_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_right_outline)
    @JvmStatic val arrow_up_outline: Icon get() = Icon(R.drawable.kite_icon_arrow_up_outline)
    @JvmStatic val badge_percentage_sign: Icon get() = Icon(R.drawable.kite_icon_badge_percentage_sign)
    @JvmStatic val bank_card: Icon get() = Icon(R.drawable.kite_icon_bank_card)
    @JvmStatic val bar_chart: Icon get() = Icon(R.drawable.kite_icon_bar_chart)
    @JvmStatic val beach_umbrella: Icon get() = Icon(R.drawable.kite_icon_beach_umbrella)
    @JvmStatic val bed_double: Icon get() = Icon(R.drawable.kite_icon_bed_double)
    @JvmStatic val bed_double_plain_train_bus: Icon get() = Icon(R.drawable.kite_icon_bed_double_plain_train_bus)
    @JvmStatic val bed_single: Icon get() = Icon(R.drawable.kite_icon_bed_single)
    @JvmStatic val bell_sound: Icon get() = Icon(R.drawable.kite_icon_bell_sound)
    @JvmStatic val bicycle: Icon get() = Icon(R.drawable.kite_icon_bicycle)
    @JvmStatic val blanket: Icon get() = Icon(R.drawable.kite_icon_blanket)
    @JvmStatic val bottle_glass: Icon get() = Icon(R.drawable.kite_icon_bottle_glass)
    @JvmStatic val broom_stars: Icon get() = Icon(R.drawable.kite_icon_broom_stars)
    @JvmStatic val bubble_dot_3_horizontal: Icon get() = Icon(R.drawable.kite_icon_bubble_dot_3_horizontal)
    @JvmStatic val bubble_phone: Icon get() = Icon(R.drawable.kite_icon_bubble_phone)
    @JvmStatic val bubble_text: Icon get() = Icon(R.drawable.kite_icon_bubble_text)
    @JvmStatic val bus: Icon get() = Icon(R.drawable.kite_icon_bus)
    @JvmStatic val calendar_clock_outline: Icon get() = Icon(R.drawable.kite_icon_calendar_clock_outline)
    @JvmStatic val calendar_outline: Icon get() = Icon(R.drawable.kite_icon_calendar_outline)
    @JvmStatic val cancel_circle_outline: Icon get() = Icon(R.drawable.kite_icon_cancel_circle_outline)
    @JvmStatic val checkmark: Icon get() = Icon(R.drawable.kite_icon_checkmark)
    @JvmStatic val chevron_down: Icon get() = Icon(R.drawable.kite_icon_chevron_down)
    @JvmStatic val chevron_down_outline: Icon get() = Icon(R.drawable.kite_icon_chevron_down_outline)
    @JvmStatic val chevron_up: Icon get() = Icon(R.drawable.kite_icon_chevron_up)
    @JvmStatic val chevron_up_outline: Icon get() = Icon(R.drawable.kite_icon_chevron_up_outline)
    @JvmStatic val clock_outline: Icon get() = Icon(R.drawable.kite_icon_clock_outline)
    @JvmStatic val close_mini: Icon get() = Icon(R.drawable.kite_icon_close_mini)
    @JvmStatic val close_outline: Icon get() = Icon(R.drawable.kite_icon_close_outline)
    @JvmStatic val copy_icon: Icon get() = Icon(R.drawable.kite_icon_copy_icon)
    @JvmStatic val cross_circle: Icon get() = Icon(R.drawable.kite_icon_cross_circle)
    @JvmStatic val cross_outline: Icon get() = Icon(R.drawable.kite_icon_cross_outline)
    @JvmStatic val cup_vapor: Icon get() = Icon(R.drawable.kite_icon_cup_vapor)
    @JvmStatic val docs_outline: Icon get() = Icon(R.drawable.kite_icon_docs_outline)
    @JvmStatic val door_open_slash: Icon get() = Icon(R.drawable.kite_icon_door_open_slash)
    @JvmStatic val dot_3_connected_outline: Icon get() = Icon(R.drawable.kite_icon_dot_3_connected_outline)
    @JvmStatic val dot_3_horizontal_outline: Icon get() = Icon(R.drawable.kite_icon_dot_3_horizontal_outline)
    @JvmStatic val download_outline: Icon get() = Icon(R.drawable.kite_icon_download_outline)
    @JvmStatic val drop: Icon get() = Icon(R.drawable.kite_icon_drop)
    @JvmStatic val e_registration_sign: Icon get() = Icon(R.drawable.kite_icon_e_registration_sign)
    @JvmStatic val e_registration_sign_slash: Icon get() = Icon(R.drawable.kite_icon_e_registration_sign_slash)
    /**
     * KiteIcon.placeholderWarning16 in the icon package returns this property, so renaming or
     * removing it also changes the placeholder components fall back on.
     */
    @JvmStatic val exclamation_mark_triangle: Icon get() = Icon(R.drawable.kite_icon_exclamation_mark_triangle)
    @JvmStatic val eye: Icon get() = Icon(R.drawable.kite_icon_eye)
    @JvmStatic val eye_slash: Icon get() = Icon(R.drawable.kite_icon_eye_slash)
    @JvmStatic val fork_spoon: Icon get() = Icon(R.drawable.kite_icon_fork_spoon)
    @JvmStatic val fork_spoon_crossed: Icon get() = Icon(R.drawable.kite_icon_fork_spoon_crossed)
    @JvmStatic val fuelling_nozzle_drop: Icon get() = Icon(R.drawable.kite_icon_fuelling_nozzle_drop)
    @JvmStatic val gender_signs: Icon get() = Icon(R.drawable.kite_icon_gender_signs)
    @JvmStatic val geotag: Icon get() = Icon(R.drawable.kite_icon_geotag)
    @JvmStatic val geotag_arrow_right: Icon get() = Icon(R.drawable.kite_icon_geotag_arrow_right)
    @JvmStatic val hanger: Icon get() = Icon(R.drawable.kite_icon_hanger)
    @JvmStatic val heart: Icon get() = Icon(R.drawable.kite_icon_heart)
    @JvmStatic val heart_outline: Icon get() = Icon(R.drawable.kite_icon_heart_outline)
    @JvmStatic val help: Icon get() = Icon(R.drawable.kite_icon_help)
    @JvmStatic val info_circle: Icon get() = Icon(R.drawable.kite_icon_info_circle)
    @JvmStatic val info_circle_outline: Icon get() = Icon(R.drawable.kite_icon_info_circle_outline)
    @JvmStatic val island_palms: Icon get() = Icon(R.drawable.kite_icon_island_palms)
    @JvmStatic val keyhole_square: Icon get() = Icon(R.drawable.kite_icon_keyhole_square)
    @JvmStatic val line_3_horizontal_decrease_outline: Icon get() = Icon(R.drawable.kite_icon_line_3_horizontal_decrease_outline)
    @JvmStatic val line_3_horizontal_increase_outline: Icon get() = Icon(R.drawable.kite_icon_line_3_horizontal_increase_outline)
    @JvmStatic val line_3_horizontal_outline: Icon get() = Icon(R.drawable.kite_icon_line_3_horizontal_outline)
    @JvmStatic val location: Icon get() = Icon(R.drawable.kite_icon_location)
    @JvmStatic val location_map: Icon get() = Icon(R.drawable.kite_icon_location_map)
    @JvmStatic val logo_apple: Icon get() = Icon(R.drawable.kite_icon_logo_apple)
    @JvmStatic val logo_google: Icon get() = Icon(R.drawable.kite_icon_logo_google)
    @JvmStatic val logo_ok: Icon get() = Icon(R.drawable.kite_icon_logo_ok)
    @JvmStatic val logo_telegram: Icon get() = Icon(R.drawable.kite_icon_logo_telegram)
    @JvmStatic val logo_tutu: Icon get() = Icon(R.drawable.kite_icon_logo_tutu)
    @JvmStatic val logo_viber: Icon get() = Icon(R.drawable.kite_icon_logo_viber)
    @JvmStatic val logo_vk: Icon get() = Icon(R.drawable.kite_icon_logo_vk)
    @JvmStatic val logo_youtube: Icon get() = Icon(R.drawable.kite_icon_logo_youtube)
    @JvmStatic val magnifier_outline: Icon get() = Icon(R.drawable.kite_icon_magnifier_outline)
    @JvmStatic val map: Icon get() = Icon(R.drawable.kite_icon_map)
    @JvmStatic val minus_outline: Icon get() = Icon(R.drawable.kite_icon_minus_outline)
    @JvmStatic val moon: Icon get() = Icon(R.drawable.kite_icon_moon)
    @JvmStatic val moon_zz: Icon get() = Icon(R.drawable.kite_icon_moon_zz)
    @JvmStatic val newspaper: Icon get() = Icon(R.drawable.kite_icon_newspaper)
    /**
     * The property keeps the camelCase name, but the drawable id is all lowercase because Android
     * resource names allow only lowercase letters, digits and underscores. The byName key keeps
     * the camelCase form. So Icons.get("notation_smallChevronDown") finds this icon, while
     * Icons.get("notation_smallchevrondown") returns null.
     */
    @JvmStatic val notation_smallChevronDown: Icon get() = Icon(R.drawable.kite_icon_notation_smallchevrondown)
    @JvmStatic val paper_clip_outline: Icon get() = Icon(R.drawable.kite_icon_paper_clip_outline)
    @JvmStatic val passport: Icon get() = Icon(R.drawable.kite_icon_passport)
    @JvmStatic val paw_print: Icon get() = Icon(R.drawable.kite_icon_paw_print)
    @JvmStatic val person: Icon get() = Icon(R.drawable.kite_icon_person)
    @JvmStatic val person_2: Icon get() = Icon(R.drawable.kite_icon_person_2)
    @JvmStatic val person_child: Icon get() = Icon(R.drawable.kite_icon_person_child)
    @JvmStatic val person_child_stroller: Icon get() = Icon(R.drawable.kite_icon_person_child_stroller)
    @JvmStatic val person_circle_outline: Icon get() = Icon(R.drawable.kite_icon_person_circle_outline)
    @JvmStatic val person_conductor: Icon get() = Icon(R.drawable.kite_icon_person_conductor)
    @JvmStatic val person_fill_big: Icon get() = Icon(R.drawable.kite_icon_person_fill_big)
    @JvmStatic val person_suitcase: Icon get() = Icon(R.drawable.kite_icon_person_suitcase)
    @JvmStatic val person_suitcase_walk: Icon get() = Icon(R.drawable.kite_icon_person_suitcase_walk)
    @JvmStatic val person_wheelchair: Icon get() = Icon(R.drawable.kite_icon_person_wheelchair)
    @JvmStatic val photo_camera: Icon get() = Icon(R.drawable.kite_icon_photo_camera)
    @JvmStatic val plane: Icon get() = Icon(R.drawable.kite_icon_plane)
    @JvmStatic val play_rectangle_stack: Icon get() = Icon(R.drawable.kite_icon_play_rectangle_stack)
    @JvmStatic val plug: Icon get() = Icon(R.drawable.kite_icon_plug)
    @JvmStatic val plus_outline: Icon get() = Icon(R.drawable.kite_icon_plus_outline)
    /**
     * This has the same camelCase and lowercase split as notation_smallChevronDown. Only the exact
     * key "promotionRegular" reaches kite_icon_promotionregular through Icons.get.
     */
    @JvmStatic val promotionRegular: Icon get() = Icon(R.drawable.kite_icon_promotionregular)
    @JvmStatic val question_mark_circle_outline: Icon get() = Icon(R.drawable.kite_icon_question_mark_circle_outline)
    @JvmStatic val ruble_sign: Icon get() = Icon(R.drawable.kite_icon_ruble_sign)
    @JvmStatic val sandglass: Icon get() = Icon(R.drawable.kite_icon_sandglass)
    @JvmStatic val shield_checkmark: Icon get() = Icon(R.drawable.kite_icon_shield_checkmark)
    @JvmStatic val shower: Icon get() = Icon(R.drawable.kite_icon_shower)
    @JvmStatic val skis_poles: Icon get() = Icon(R.drawable.kite_icon_skis_poles)
    @JvmStatic val slider_1_outline: Icon get() = Icon(R.drawable.kite_icon_slider_1_outline)
    @JvmStatic val slider_3_outline: Icon get() = Icon(R.drawable.kite_icon_slider_3_outline)
    @JvmStatic val slippers: Icon get() = Icon(R.drawable.kite_icon_slippers)
    @JvmStatic val snowflake: Icon get() = Icon(R.drawable.kite_icon_snowflake)
    @JvmStatic val square_arrow_up_outline: Icon get() = Icon(R.drawable.kite_icon_square_arrow_up_outline)
    @JvmStatic val square_stack_outline: Icon get() = Icon(R.drawable.kite_icon_square_stack_outline)
    @JvmStatic val star: Icon get() = Icon(R.drawable.kite_icon_star)
    @JvmStatic val star_slant_left: Icon get() = Icon(R.drawable.kite_icon_star_slant_left)
    @JvmStatic val suitcase: Icon get() = Icon(R.drawable.kite_icon_suitcase)
    @JvmStatic val suitcase_arrow_right: Icon get() = Icon(R.drawable.kite_icon_suitcase_arrow_right)
    @JvmStatic val suitcase_stickers: Icon get() = Icon(R.drawable.kite_icon_suitcase_stickers)
    @JvmStatic val surfer: Icon get() = Icon(R.drawable.kite_icon_surfer)
    @JvmStatic val taxi: Icon get() = Icon(R.drawable.kite_icon_taxi)
    @JvmStatic val thumb_down: Icon get() = Icon(R.drawable.kite_icon_thumb_down)
    @JvmStatic val thumb_up: Icon get() = Icon(R.drawable.kite_icon_thumb_up)
    @JvmStatic val ticket_flash: Icon get() = Icon(R.drawable.kite_icon_ticket_flash)
    @JvmStatic val tickets: Icon get() = Icon(R.drawable.kite_icon_tickets)
    @JvmStatic val tickets_arrow: Icon get() = Icon(R.drawable.kite_icon_tickets_arrow)
    @JvmStatic val tickets_arrow_slash: Icon get() = Icon(R.drawable.kite_icon_tickets_arrow_slash)
    @JvmStatic val toilet: Icon get() = Icon(R.drawable.kite_icon_toilet)
    @JvmStatic val toilet_leaf: Icon get() = Icon(R.drawable.kite_icon_toilet_leaf)
    @JvmStatic val toy_horse: Icon get() = Icon(R.drawable.kite_icon_toy_horse)
    @JvmStatic val train: Icon get() = Icon(R.drawable.kite_icon_train)
    @JvmStatic val trash_can: Icon get() = Icon(R.drawable.kite_icon_trash_can)
    @JvmStatic val tutupoints: Icon get() = Icon(R.drawable.kite_icon_tutupoints)
    @JvmStatic val tv: Icon get() = Icon(R.drawable.kite_icon_tv)
    @JvmStatic val virus: Icon get() = Icon(R.drawable.kite_icon_virus)
    @JvmStatic val wifi: Icon get() = Icon(R.drawable.kite_icon_wifi)
    @JvmStatic val wifi_slash: Icon get() = Icon(R.drawable.kite_icon_wifi_slash)
    /**
     * To add an icon, add a property in this style and a byName entry whose key is spelled exactly
     * like the property. Otherwise the two ways of reading icons stop matching.
     */
    @JvmStatic val window_blind: Icon get() = Icon(R.drawable.kite_icon_window_blind)

    /**
     * The map is built only on the first read of byName, so code that only reads the properties
     * never builds it. PUBLICATION mode lets threads that race on that first read each run the
     * initializer, but all of them then see the one stored map; the initializer only builds a map,
     * so a repeated run changes nothing. Being internal, the map can be read only inside this
     * module, and Icons.get is the shown reader. Lookup is exact and case-sensitive.
     * Icons.get("bus") takes R.drawable.kite_icon_bus and wraps it in an Icon, while
     * Icons.get("Bus") and Icons.get("") both return null.
     */
    internal val byName: Map<String, Int> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // mapOf keeps the last value when a key repeats, so an entry copied with an unchanged key
        // silently replaces the earlier one instead of failing. The map also keeps insertion
        // order, so iterating over it follows the order written here.
        mapOf(
            "alarm" to R.drawable.kite_icon_alarm,
            "ambulance" to R.drawable.kite_icon_ambulance,
            "angle_arrow_left_outline" to R.drawable.kite_icon_angle_arrow_left_outline,
            "angle_arrow_small_down_outline" to R.drawable.kite_icon_angle_arrow_small_down_outline,
            "angle_arrow_small_left_outline" to R.drawable.kite_icon_angle_arrow_small_left_outline,
            "angle_arrow_small_right_outline" to R.drawable.kite_icon_angle_arrow_small_right_outline,
            "angle_arrow_small_up_outline" to R.drawable.kite_icon_angle_arrow_small_up_outline,
            "armchair_floor_lamp" to R.drawable.kite_icon_armchair_floor_lamp,
            "arrow_2_counterclockwise" to R.drawable.kite_icon_arrow_2_counterclockwise,
            "arrow_2_left_right_outline" to R.drawable.kite_icon_arrow_2_left_right_outline,
            "arrow_circle_counter_clockwise_outline" to R.drawable.kite_icon_arrow_circle_counter_clockwise_outline,
            "arrow_circle_path_3d_360" to R.drawable.kite_icon_arrow_circle_path_3d_360,
            "arrow_clockwise_outline" to R.drawable.kite_icon_arrow_clockwise_outline,
            "arrow_down_line_horizontal_outline" to R.drawable.kite_icon_arrow_down_line_horizontal_outline,
            "arrow_down_outline" to R.drawable.kite_icon_arrow_down_outline,
            "arrow_left_outline" to R.drawable.kite_icon_arrow_left_outline,
            "arrow_right_outline" to R.drawable.kite_icon_arrow_right_outline,
            "arrow_up_outline" to R.drawable.kite_icon_arrow_up_outline,
            "badge_percentage_sign" to R.drawable.kite_icon_badge_percentage_sign,
            "bank_card" to R.drawable.kite_icon_bank_card,
            "bar_chart" to R.drawable.kite_icon_bar_chart,
            "beach_umbrella" to R.drawable.kite_icon_beach_umbrella,
            "bed_double" to R.drawable.kite_icon_bed_double,
            "bed_double_plain_train_bus" to R.drawable.kite_icon_bed_double_plain_train_bus,
            "bed_single" to R.drawable.kite_icon_bed_single,
            "bell_sound" to R.drawable.kite_icon_bell_sound,
            "bicycle" to R.drawable.kite_icon_bicycle,
            "blanket" to R.drawable.kite_icon_blanket,
            "bottle_glass" to R.drawable.kite_icon_bottle_glass,
            "broom_stars" to R.drawable.kite_icon_broom_stars,
            "bubble_dot_3_horizontal" to R.drawable.kite_icon_bubble_dot_3_horizontal,
            "bubble_phone" to R.drawable.kite_icon_bubble_phone,
            "bubble_text" to R.drawable.kite_icon_bubble_text,
            "bus" to R.drawable.kite_icon_bus,
            "calendar_clock_outline" to R.drawable.kite_icon_calendar_clock_outline,
            "calendar_outline" to R.drawable.kite_icon_calendar_outline,
            "cancel_circle_outline" to R.drawable.kite_icon_cancel_circle_outline,
            "checkmark" to R.drawable.kite_icon_checkmark,
            "chevron_down" to R.drawable.kite_icon_chevron_down,
            "chevron_down_outline" to R.drawable.kite_icon_chevron_down_outline,
            "chevron_up" to R.drawable.kite_icon_chevron_up,
            "chevron_up_outline" to R.drawable.kite_icon_chevron_up_outline,
            "clock_outline" to R.drawable.kite_icon_clock_outline,
            "close_mini" to R.drawable.kite_icon_close_mini,
            "close_outline" to R.drawable.kite_icon_close_outline,
            "copy_icon" to R.drawable.kite_icon_copy_icon,
            "cross_circle" to R.drawable.kite_icon_cross_circle,
            "cross_outline" to R.drawable.kite_icon_cross_outline,
            "cup_vapor" to R.drawable.kite_icon_cup_vapor,
            "docs_outline" to R.drawable.kite_icon_docs_outline,
            "door_open_slash" to R.drawable.kite_icon_door_open_slash,
            "dot_3_connected_outline" to R.drawable.kite_icon_dot_3_connected_outline,
            "dot_3_horizontal_outline" to R.drawable.kite_icon_dot_3_horizontal_outline,
            "download_outline" to R.drawable.kite_icon_download_outline,
            "drop" to R.drawable.kite_icon_drop,
            "e_registration_sign" to R.drawable.kite_icon_e_registration_sign,
            "e_registration_sign_slash" to R.drawable.kite_icon_e_registration_sign_slash,
            "exclamation_mark_triangle" to R.drawable.kite_icon_exclamation_mark_triangle,
            "eye" to R.drawable.kite_icon_eye,
            "eye_slash" to R.drawable.kite_icon_eye_slash,
            "fork_spoon" to R.drawable.kite_icon_fork_spoon,
            "fork_spoon_crossed" to R.drawable.kite_icon_fork_spoon_crossed,
            "fuelling_nozzle_drop" to R.drawable.kite_icon_fuelling_nozzle_drop,
            "gender_signs" to R.drawable.kite_icon_gender_signs,
            "geotag" to R.drawable.kite_icon_geotag,
            "geotag_arrow_right" to R.drawable.kite_icon_geotag_arrow_right,
            "hanger" to R.drawable.kite_icon_hanger,
            "heart" to R.drawable.kite_icon_heart,
            "heart_outline" to R.drawable.kite_icon_heart_outline,
            "help" to R.drawable.kite_icon_help,
            "info_circle" to R.drawable.kite_icon_info_circle,
            "info_circle_outline" to R.drawable.kite_icon_info_circle_outline,
            "island_palms" to R.drawable.kite_icon_island_palms,
            "keyhole_square" to R.drawable.kite_icon_keyhole_square,
            "line_3_horizontal_decrease_outline" to R.drawable.kite_icon_line_3_horizontal_decrease_outline,
            "line_3_horizontal_increase_outline" to R.drawable.kite_icon_line_3_horizontal_increase_outline,
            "line_3_horizontal_outline" to R.drawable.kite_icon_line_3_horizontal_outline,
            "location" to R.drawable.kite_icon_location,
            "location_map" to R.drawable.kite_icon_location_map,
            "logo_apple" to R.drawable.kite_icon_logo_apple,
            "logo_google" to R.drawable.kite_icon_logo_google,
            "logo_ok" to R.drawable.kite_icon_logo_ok,
            "logo_telegram" to R.drawable.kite_icon_logo_telegram,
            "logo_tutu" to R.drawable.kite_icon_logo_tutu,
            "logo_viber" to R.drawable.kite_icon_logo_viber,
            "logo_vk" to R.drawable.kite_icon_logo_vk,
            "logo_youtube" to R.drawable.kite_icon_logo_youtube,
            "magnifier_outline" to R.drawable.kite_icon_magnifier_outline,
            "map" to R.drawable.kite_icon_map,
            "minus_outline" to R.drawable.kite_icon_minus_outline,
            "moon" to R.drawable.kite_icon_moon,
            "moon_zz" to R.drawable.kite_icon_moon_zz,
            "newspaper" to R.drawable.kite_icon_newspaper,
            "notation_smallChevronDown" to R.drawable.kite_icon_notation_smallchevrondown,
            "paper_clip_outline" to R.drawable.kite_icon_paper_clip_outline,
            "passport" to R.drawable.kite_icon_passport,
            "paw_print" to R.drawable.kite_icon_paw_print,
            "person" to R.drawable.kite_icon_person,
            "person_2" to R.drawable.kite_icon_person_2,
            "person_child" to R.drawable.kite_icon_person_child,
            "person_child_stroller" to R.drawable.kite_icon_person_child_stroller,
            "person_circle_outline" to R.drawable.kite_icon_person_circle_outline,
            "person_conductor" to R.drawable.kite_icon_person_conductor,
            "person_fill_big" to R.drawable.kite_icon_person_fill_big,
            "person_suitcase" to R.drawable.kite_icon_person_suitcase,
            "person_suitcase_walk" to R.drawable.kite_icon_person_suitcase_walk,
            "person_wheelchair" to R.drawable.kite_icon_person_wheelchair,
            "photo_camera" to R.drawable.kite_icon_photo_camera,
            "plane" to R.drawable.kite_icon_plane,
            "play_rectangle_stack" to R.drawable.kite_icon_play_rectangle_stack,
            "plug" to R.drawable.kite_icon_plug,
            "plus_outline" to R.drawable.kite_icon_plus_outline,
            "promotionRegular" to R.drawable.kite_icon_promotionregular,
            "question_mark_circle_outline" to R.drawable.kite_icon_question_mark_circle_outline,
            "ruble_sign" to R.drawable.kite_icon_ruble_sign,
            "sandglass" to R.drawable.kite_icon_sandglass,
            "shield_checkmark" to R.drawable.kite_icon_shield_checkmark,
            "shower" to R.drawable.kite_icon_shower,
            "skis_poles" to R.drawable.kite_icon_skis_poles,
            "slider_1_outline" to R.drawable.kite_icon_slider_1_outline,
            "slider_3_outline" to R.drawable.kite_icon_slider_3_outline,
            "slippers" to R.drawable.kite_icon_slippers,
            "snowflake" to R.drawable.kite_icon_snowflake,
            "square_arrow_up_outline" to R.drawable.kite_icon_square_arrow_up_outline,
            "square_stack_outline" to R.drawable.kite_icon_square_stack_outline,
            "star" to R.drawable.kite_icon_star,
            "star_slant_left" to R.drawable.kite_icon_star_slant_left,
            "suitcase" to R.drawable.kite_icon_suitcase,
            "suitcase_arrow_right" to R.drawable.kite_icon_suitcase_arrow_right,
            "suitcase_stickers" to R.drawable.kite_icon_suitcase_stickers,
            "surfer" to R.drawable.kite_icon_surfer,
            "taxi" to R.drawable.kite_icon_taxi,
            "thumb_down" to R.drawable.kite_icon_thumb_down,
            "thumb_up" to R.drawable.kite_icon_thumb_up,
            "ticket_flash" to R.drawable.kite_icon_ticket_flash,
            "tickets" to R.drawable.kite_icon_tickets,
            "tickets_arrow" to R.drawable.kite_icon_tickets_arrow,
            "tickets_arrow_slash" to R.drawable.kite_icon_tickets_arrow_slash,
            "toilet" to R.drawable.kite_icon_toilet,
            "toilet_leaf" to R.drawable.kite_icon_toilet_leaf,
            "toy_horse" to R.drawable.kite_icon_toy_horse,
            "train" to R.drawable.kite_icon_train,
            "trash_can" to R.drawable.kite_icon_trash_can,
            "tutupoints" to R.drawable.kite_icon_tutupoints,
            "tv" to R.drawable.kite_icon_tv,
            "virus" to R.drawable.kite_icon_virus,
            "wifi" to R.drawable.kite_icon_wifi,
            "wifi_slash" to R.drawable.kite_icon_wifi_slash,
            "window_blind" to R.drawable.kite_icon_window_blind,
        )
    }
}

/** The icon with the given name, or null when the set has none by that name. */
fun Icons.get(name: String): Icon? = byName[name]?.let { Icon(it) }
