package ru.torbetra.train.seats;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int error_image = 2131231696;

    public static int pricing_tip = 2131232336;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_carSelectionFragment_to_seatsSelectionFragment =
        2131361942;

    public static int action_loadingFragment_to_carSelectionFragment = 2131362015;

    public static int carSelectionFragment = 2131362337;

    public static int loadingFragment = 2131363584;

    public static int seatsSelectionFragment = 2131364166;

    public static int trainSeatsSolutionNavHost = 2131364352;

    public static int train_seats_navigation = 2131364358;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_train_seats = 2131558443;

    private layout() {
    }
  }

  public static final class navigation {
    public static int train_seats_navigation = 2131820557;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int cs_car_type_seats = 2131886117;

    public static int ss_available_seats = 2131886237;

    public static int ts_summary_number_of_passengers_plc = 2131886250;

    private plurals() {
    }
  }

  public static final class string {
    public static int cs_car = 2132018263;

    public static int cs_car_lower_seats_count = 2132018264;

    public static int cs_car_type_compartment = 2132018265;

    public static int cs_car_type_lux = 2132018266;

    public static int cs_car_type_reserved_seat = 2132018267;

    public static int cs_car_type_sedentary = 2132018268;

    public static int cs_car_type_shared = 2132018269;

    public static int cs_car_type_soft = 2132018270;

    public static int cs_car_upper_seats_count = 2132018271;

    public static int cs_double_two_storey_tag = 2132018272;

    public static int cs_filters_title = 2132018279;

    public static int cs_infant_count_equal_adult_count = 2132018280;

    public static int cs_local_time = 2132018281;

    public static int cs_on_the_way = 2132018285;

    public static int cs_passenger_child_alone_warning = 2132018287;

    public static int cs_passenger_no_infant_ticket = 2132018288;

    public static int cs_passengers_adults_desc = 2132018289;

    public static int cs_passengers_adults_title = 2132018290;

    public static int cs_passengers_babies_desc = 2132018291;

    public static int cs_passengers_babies_title = 2132018292;

    public static int cs_passengers_children_desc = 2132018293;

    public static int cs_passengers_children_title = 2132018294;

    public static int cs_passengers_short = 2132018295;

    public static int cs_passengers_title = 2132018296;

    public static int cs_save_seats_choice_error_refresh_button = 2132018300;

    public static int cs_title = 2132018302;

    public static int cs_transit_tag = 2132018303;

    public static int ls_loading_title = 2132019609;

    public static int ls_no_internet_error_description = 2132019610;

    public static int ls_no_internet_error_title = 2132019611;

    public static int ls_refresh_button = 2132019612;

    public static int ls_unknown_error_description = 2132019613;

    public static int ls_unknown_error_title = 2132019614;

    public static int ss_about_car = 2132020808;

    public static int ss_available_lower_seats = 2132020813;

    public static int ss_available_upper_lower_seats = 2132020814;

    public static int ss_available_upper_seats = 2132020815;

    public static int ss_choose_coupe_type_desc = 2132020826;

    public static int ss_choose_coupe_type_title = 2132020827;

    public static int ss_coupe_type_female = 2132020831;

    public static int ss_coupe_type_male = 2132020832;

    public static int ss_coupe_type_mixed = 2132020833;

    public static int ss_ereg_available = 2132020836;

    public static int ss_ereg_not_available = 2132020837;

    public static int ss_ereg_not_available_tooltip = 2132020838;

    public static int ss_show_nonrefundable = 2132020845;

    public static int ss_title = 2132020846;

    public static int ss_to_passengers = 2132020847;

    public static int ss_total_price_plc = 2132020850;

    public static int ss_whole_coupe_button = 2132020851;

    public static int ss_whole_coupe_details = 2132020852;

    public static int ss_whole_coupe_title = 2132020853;

    public static int ts_max_passengers_hint = 2132021060;

    public static int ts_summary_detail_adult = 2132021061;

    public static int ts_summary_detail_child = 2132021062;

    public static int ts_summary_detail_count_plc = 2132021063;

    public static int ts_summary_detail_infant = 2132021064;

    public static int ts_summary_initial_total_price_plc = 2132021065;

    public static int ts_summary_service_fee = 2132021066;

    private string() {
    }
  }
}
