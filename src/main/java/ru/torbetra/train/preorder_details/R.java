package ru.torbetra.train.preorder_details;

public final class R {
  private R() {
  }

  public static final class id {
    public static int cvPreorderDetails = 2131362532;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_train_preorder = 2131558442;

    private layout() {
    }
  }

  public static final class plurals {
    public static int pr_passengers_count_template = 2131886210;

    public static int pr_payment_method_title = 2131886211;

    public static int pr_title_success_search_hours = 2131886212;

    public static int pr_title_success_search_minutes = 2131886213;

    public static int pr_title_success_unknown_time = 2131886214;

    private plurals() {
    }
  }

  public static final class string {
    public static int pr_and_separator = 2132020354;

    public static int pr_button_new_search = 2132020355;

    public static int pr_cancel_preorder = 2132020356;

    public static int pr_cancel_preorder_canceled = 2132020357;

    public static int pr_cancel_preorder_card_cancel = 2132020358;

    public static int pr_cancel_preorder_card_title = 2132020359;

    public static int pr_cancel_preorder_default_error = 2132020360;

    public static int pr_cancel_preorder_dialog_comfirm = 2132020361;

    public static int pr_cancel_preorder_dialog_reject = 2132020362;

    public static int pr_cancel_preorder_dialog_title = 2132020363;

    public static int pr_cancel_preorder_error_dialog_close = 2132020364;

    public static int pr_cancel_preorder_error_dialog_retry = 2132020365;

    public static int pr_cancel_preorder_error_dialog_title = 2132020366;

    public static int pr_car_scheme = 2132020367;

    public static int pr_comma_separator = 2132020368;

    public static int pr_details_screen_title = 2132020369;

    public static int pr_doc_data_template = 2132020370;

    public static int pr_local_time = 2132020371;

    public static int pr_payment_method_title = 2132020372;

    public static int pr_payment_screen_title = 2132020373;

    public static int pr_preorder_payment_error_dialog_description = 2132020374;

    public static int pr_preorder_payment_error_dialog_title = 2132020375;

    public static int pr_route_long_distance_template = 2132020376;

    public static int pr_route_passengers_price_template = 2132020377;

    public static int pr_route_passengers_template = 2132020378;

    public static int pr_route_point_description_template = 2132020379;

    public static int pr_route_short_distance_template = 2132020380;

    public static int pr_route_title_template = 2132020381;

    public static int pr_ticket_auth_error_description = 2132020382;

    public static int pr_ticket_auth_error_login_button = 2132020383;

    public static int pr_ticket_auth_error_title = 2132020384;

    public static int pr_ticket_error_refresh_button = 2132020385;

    public static int pr_ticket_no_internet_error_description = 2132020386;

    public static int pr_ticket_no_internet_error_title = 2132020387;

    public static int pr_ticket_price_unknown = 2132020388;

    public static int pr_ticket_tariff_baby = 2132020389;

    public static int pr_ticket_tariff_child = 2132020390;

    public static int pr_ticket_tariff_full = 2132020391;

    public static int pr_ticket_unknown_error_description = 2132020392;

    public static int pr_ticket_unknown_error_title = 2132020393;

    public static int pr_tickets_accomodation_bottom = 2132020394;

    public static int pr_tickets_accomodation_empty_filter = 2132020395;

    public static int pr_tickets_accomodation_not_near_wc = 2132020396;

    public static int pr_tickets_accomodation_one_compartment = 2132020397;

    public static int pr_tickets_accomodation_placement_not_side = 2132020398;

    public static int pr_tickets_accomodation_top = 2132020399;

    public static int pr_tickets_bottom_level = 2132020400;

    public static int pr_tickets_car_number_template = 2132020401;

    public static int pr_tickets_car_type_common = 2132020402;

    public static int pr_tickets_car_type_coupe = 2132020403;

    public static int pr_tickets_car_type_lux = 2132020404;

    public static int pr_tickets_car_type_plazcard = 2132020405;

    public static int pr_tickets_car_type_sedentary = 2132020406;

    public static int pr_tickets_car_type_soft = 2132020407;

    public static int pr_tickets_car_type_title = 2132020408;

    public static int pr_tickets_car_type_unknown = 2132020409;

    public static int pr_tickets_class_template = 2132020410;

    public static int pr_tickets_doc_type_birth = 2132020411;

    public static int pr_tickets_doc_type_foreign = 2132020412;

    public static int pr_tickets_doc_type_inner = 2132020413;

    public static int pr_tickets_doc_type_military = 2132020414;

    public static int pr_tickets_doc_type_military_officer = 2132020415;

    public static int pr_tickets_doc_type_outer = 2132020416;

    public static int pr_tickets_doc_type_sailor = 2132020417;

    public static int pr_tickets_doc_type_unknown = 2132020418;

    public static int pr_tickets_laundry_included = 2132020419;

    public static int pr_tickets_laundry_not_included = 2132020420;

    public static int pr_tickets_order_date = 2132020421;

    public static int pr_tickets_seat_template_no_comma = 2132020423;

    public static int pr_tickets_seat_template_space = 2132020424;

    public static int pr_tickets_seat_type_title = 2132020425;

    public static int pr_tickets_title_about_order = 2132020426;

    public static int pr_tickets_title_bank_card = 2132020427;

    public static int pr_tickets_title_buyer = 2132020428;

    public static int pr_tickets_title_passengers = 2132020429;

    public static int pr_tickets_title_trip_characteristics = 2132020430;

    public static int pr_tickets_top_level = 2132020431;

    public static int pr_title_cancelled = 2132020432;

    public static int pr_title_search = 2132020433;

    private string() {
    }
  }
}
