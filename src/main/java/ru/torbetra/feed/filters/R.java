package ru.torbetra.feed.filters;

public final class R {
  private R() {
  }

  public static final class color {
    public static int tutu_curacao = 2131107846;

    public static int tutu_icecream = 2131107850;

    public static int tutu_rain = 2131107856;

    public static int tutu_raspberry = 2131107857;

    private color() {
    }
  }

  public static final class dimen {
    public static int fdfs_height_histogram = 2131208192;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int fdfs_avia_carrier_placeholder = 2131273728;

    public static int fdfs_bg_filter_group_divider = 2131273729;

    public static int fdfs_bg_filter_options_divider = 2131273730;

    private drawable() {
    }
  }

  public static final class id {
    public static int btnApply = 2131362221;

    public static int btnReloadError = 2131404801;

    public static int checkbox = 2131362374;

    public static int checkboxLeft = 2131404803;

    public static int etLeft = 2131404804;

    public static int etRight = 2131404805;

    public static int imageList = 2131404806;

    public static int imageView = 2131363272;

    public static int ivArrow = 2131363404;

    public static int ivClose = 2131363416;

    public static int ivErrorImage = 2131404808;

    public static int ivIcon = 2131363433;

    public static int ivImage = 2131363434;

    public static int radioButtonLeft = 2131404810;

    public static int radiobutton = 2131404811;

    public static int recyclerView = 2131363943;

    public static int screenLock = 2131404812;

    public static int slider = 2131404813;

    public static int switchBox = 2131364264;

    public static int tvErrorDecription = 2131404815;

    public static int tvErrorTitle = 2131404816;

    public static int tvPrimary = 2131364568;

    public static int tvSecondary = 2131364599;

    public static int tvText = 2131364617;

    public static int tvTitle = 2131364624;

    public static int vHistogram = 2131404819;

    private id() {
    }
  }

  public static final class layout {
    public static int fdfs_bottom_sheet_fragment_hotel_filters = 2131601408;

    public static int fdfs_bottom_sheet_fragment_transport_filters = 2131601409;

    public static int fdfs_bottom_sheet_fragment_transport_filters_group = 2131601410;

    public static int fdfs_item_filter_check_box = 2131601411;

    public static int fdfs_item_filter_check_box_shimmer = 2131601412;

    public static int fdfs_item_filter_group_header = 2131601413;

    public static int fdfs_item_filter_image_list_check_box = 2131601414;

    public static int fdfs_item_filter_option = 2131601415;

    public static int fdfs_item_filter_options_expansion = 2131601416;

    public static int fdfs_item_filter_options_list = 2131601417;

    public static int fdfs_item_filter_radio_button = 2131601418;

    public static int fdfs_item_filter_slider = 2131601419;

    public static int fdfs_item_filter_switch = 2131601420;

    public static int fdfs_item_hotel_filter_group_shimmer = 2131601421;

    public static int fdfs_item_hotel_filtering_error = 2131601422;

    public static int fdfs_item_image = 2131601423;

    public static int fdfs_item_sorting_selector = 2131601424;

    public static int fdfs_view_filter_apply_button = 2131601425;

    public static int fdfs_view_filter_checkbox = 2131601426;

    public static int fdfs_view_filter_checkbox_left = 2131601427;

    public static int fdfs_view_filter_image_list_checkbox = 2131601428;

    public static int fdfs_view_filter_radio_button = 2131601429;

    public static int fdfs_view_filter_radio_button_left = 2131601430;

    private layout() {
    }
  }

  public static final class plurals {
    public static int fdfs_avia_filters_offers_count = 2131929088;

    public static int fdfs_avia_filters_transfers_count = 2131929089;

    public static int fdfs_bus_filters_offers_count_button = 2131929090;

    public static int fdfs_bus_filters_offers_count_caption = 2131929091;

    public static int fdfs_hotels_filter_bottom_button_primary_label = 2131929092;

    public static int fdfs_train_filters_offers_count_button = 2131929093;

    public static int fdfs_train_filters_offers_count_caption = 2131929094;

    private plurals() {
    }
  }

  public static final class string {
    public static int fdfs_avia_filters_all_carriers_button = 2132060160;

    public static int fdfs_avia_filters_applying_button_empty_offers_title = 2132060161;

    public static int fdfs_avia_filters_baggage_group_title = 2132060162;

    public static int fdfs_avia_filters_carriers_group_title = 2132060163;

    public static int fdfs_avia_filters_changeable_option = 2132060164;

    public static int fdfs_avia_filters_direct_option = 2132060165;

    public static int fdfs_avia_filters_refundable_option = 2132060166;

    public static int fdfs_avia_filters_tariffs_group_title = 2132060167;

    public static int fdfs_avia_filters_transfers_duration_caption = 2132060168;

    public static int fdfs_avia_filters_transfers_group_title = 2132060169;

    public static int fdfs_avia_filters_with_baggage_option = 2132060170;

    public static int fdfs_avia_filters_without_airport_change_option = 2132060171;

    public static int fdfs_avia_filters_without_baggage_option = 2132060172;

    public static int fdfs_avia_filters_without_night_transfers_option = 2132060173;

    public static int fdfs_bus_filters_all_arrival_stations_button = 2132060174;

    public static int fdfs_bus_filters_all_carriers_button = 2132060175;

    public static int fdfs_bus_filters_all_departure_stations_button = 2132060176;

    public static int fdfs_bus_filters_applying_button_empty_offers_title = 2132060177;

    public static int fdfs_bus_filters_carriers_group_title = 2132060178;

    public static int fdfs_bus_filters_services_title = 2132060179;

    public static int fdfs_filter_user_rating_above7 = 2132060180;

    public static int fdfs_filter_user_rating_above8 = 2132060181;

    public static int fdfs_filter_user_rating_above9 = 2132060182;

    public static int fdfs_filter_user_rating_any = 2132060183;

    public static int fdfs_filters_applying_button_empty_offers_desc = 2132060184;

    public static int fdfs_filters_applying_button_min_price_from = 2132060185;

    public static int fdfs_filters_arrival_group_title = 2132060186;

    public static int fdfs_filters_departure_group_title = 2132060187;

    public static int fdfs_filters_price_caption = 2132060188;

    public static int fdfs_filters_price_group_title = 2132060189;

    public static int fdfs_filters_rating_group_title = 2132060190;

    public static int fdfs_filters_trip_duration = 2132060191;

    public static int fdfs_filters_unnamed_arrival_point_group_title = 2132060192;

    public static int fdfs_filters_unnamed_departure_point_group_title = 2132060193;

    public static int fdfs_ground_transport_filters_arrival_time_caption = 2132060194;

    public static int fdfs_ground_transport_filters_departure_time_caption = 2132060195;

    public static int fdfs_hotels_filter_bottom_button_primary_label_show_single = 2132060196;

    public static int fdfs_hotels_filter_fragment_bottom_button_primary_label_show_all = 2132060197;

    public static int fdfs_hotels_filter_fragment_bottom_button_primary_label_zero_offers = 2132060198;

    public static int fdfs_hotels_filter_fragment_bottom_button_secondary_label = 2132060199;

    public static int fdfs_hotels_filter_fragment_bottom_button_secondary_label_zero_offers = 2132060200;

    public static int fdfs_hotels_filter_initial_loading = 2132060201;

    public static int fdfs_hotels_filter_initial_loading_secondary_text = 2132060202;

    public static int fdfs_hotels_filters_slider_values = 2132060203;

    public static int fdfs_train_filters_all_carriers_button = 2132060204;

    public static int fdfs_train_filters_all_services_button = 2132060205;

    public static int fdfs_train_filters_car_type_coupe = 2132060206;

    public static int fdfs_train_filters_car_type_lux = 2132060207;

    public static int fdfs_train_filters_car_type_plazcard = 2132060208;

    public static int fdfs_train_filters_car_type_sedentary = 2132060209;

    public static int fdfs_train_filters_car_type_shared = 2132060210;

    public static int fdfs_train_filters_car_type_sv = 2132060211;

    public static int fdfs_train_filters_car_types_group_title = 2132060212;

    public static int fdfs_train_filters_carriers_title = 2132060213;

    public static int fdfs_train_filters_gender_coupe_caption = 2132060214;

    public static int fdfs_train_filters_gender_coupe_group_title = 2132060215;

    public static int fdfs_train_filters_has_places_caption = 2132060216;

    public static int fdfs_train_filters_has_places_group_title = 2132060217;

    public static int fdfs_train_filters_price_from_caption = 2132060218;

    public static int fdfs_train_filters_price_services_title = 2132060219;

    public static int fdfs_train_filters_seat_lower = 2132060220;

    public static int fdfs_train_filters_seat_not_side = 2132060221;

    public static int fdfs_train_filters_seat_upper = 2132060222;

    public static int fdfs_train_filters_seat_with_pets = 2132060223;

    public static int fdfs_train_filters_seats_group_title = 2132060224;

    public static int fdfs_train_filters_train_type_lastockha = 2132060225;

    public static int fdfs_train_filters_train_type_sapsan = 2132060226;

    public static int fdfs_train_filters_train_type_strizh = 2132060227;

    public static int fdfs_train_filters_train_types_group_title = 2132060228;

    public static int fdfs_train_filters_transfer_duration_caption = 2132060229;

    public static int fdfs_train_filters_transfers_group_title = 2132060230;

    public static int fdfs_train_filters_without_night_transfers = 2132060231;

    public static int fdfs_train_filters_without_station_change = 2132060232;

    public static int fdfs_train_offers_filters_applying_button_empty_offers_title = 2132060233;

    private string() {
    }
  }

  public static final class style {
    public static int FdfsBottomSheetFragment = 2132125696;

    private style() {
    }
  }
}
