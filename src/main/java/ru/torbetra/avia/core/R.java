package ru.torbetra.avia.core;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int icon = 2130969260;
        public static int iconSelected = 2130969264;
        public static int isSelected = 2130969308;
        public static int mainLayout = 2130969474;
        public static int titleRes = 2130970124;

    }

    public static final class color {
        private color() {
        }

        public static int blue_icon_title = 2131099702;
        public static int global_blue = 2131100004;
        public static int global_dark_grey_text = 2131100007;
        public static int global_dialog_button = 2131100008;
        public static int global_dialog_text = 2131100009;
        public static int global_green_text = 2131100012;
        public static int global_grey_text = 2131100013;
        public static int global_main_25 = 2131100017;
        public static int global_red = 2131100018;
        public static int global_warning_background = 2131100021;
        public static int ribbon_gray = 2131100754;
        public static int ribbon_green = 2131100755;
        public static int ribbon_orange = 2131100756;
        public static int search_divider = 2131100766;
        public static int seats_low = 2131100767;
        public static int seats_many = 2131100768;
        public static int snackbar_red = 2131100779;
        public static int view_controller_background_color = 2131100953;

    }

    public static final class dimen {
        private dimen() {
        }

        public static int divider_height = 2131165481;
        public static int global_button_height = 2131165595;
        public static int global_normal_padding = 2131165599;
        public static int tapbar_height = 2131166325;
        public static int tapbar_icon_size = 2131166326;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int close_icon_normal = 2131231043;
        public static int global_bottom_background = 2131231858;
        public static int global_bottom_dialog_background_normal = 2131231859;
        public static int global_circle_dark_selector = 2131231860;
        public static int global_dialog_background_normal = 2131231862;
        public static int global_warning_arrow_down = 2131231865;
        public static int global_warning_arrow_selector = 2131231866;
        public static int global_warning_arrow_up = 2131231867;
        public static int global_warning_background_selector = 2131231868;
        public static int gradient_progress_bar = 2131231872;
        public static int item_searched_ticket_variants_background_selector = 2131232228;
        public static int luggage_allow_icon = 2131232234;
        public static int luggage_not_allow_icon = 2131232235;
        public static int rating_6_and_less = 2131232351;
        public static int rating_6_to_8 = 2131232352;
        public static int rating_8_and_more = 2131232353;
        public static int ribbon_bg = 2131232359;
        public static int search_tickets_header_background = 2131232383;
        public static int searched_item_variants_background = 2131232384;
        public static int searched_ticket_fade_end = 2131232385;
        public static int seats_rounded_background = 2131232388;
        public static int ttfd_grey_rounded_corner = 2131232450;

    }

    public static final class id {
        private id() {
        }

        public static int app_dialog_additional_positive_button = 2131362117;
        public static int app_dialog_finreport_name_text = 2131362118;
        public static int app_dialog_header_text = 2131362119;
        public static int app_dialog_negative_button = 2131362120;
        public static int app_dialog_positive_button = 2131362121;
        public static int app_dialog_text = 2131362122;
        public static int app_dialog_text_two = 2131362123;
        public static int background = 2131362148;
        public static int item_warning_arrow = 2131363357;
        public static int item_warning_content = 2131363358;
        public static int item_warning_text = 2131363359;
        public static int item_warning_title = 2131363360;
        public static int item_warning_top_divider = 2131363361;
        public static int iv_logo = 2131363493;
        public static int progress = 2131363866;
        public static int ribbonCharter = 2131363968;
        public static int ribbonFake = 2131363969;
        public static int ribbonProposition = 2131363970;
        public static int ribbonsContainer = 2131363971;
        public static int search_ticket_variants_button = 2131364112;
        public static int search_ticket_variants_text = 2131364113;
        public static int searched_ticket_arrival_duration = 2131364128;
        public static int searched_ticket_arrival_end_point = 2131364129;
        public static int searched_ticket_arrival_end_time = 2131364130;
        public static int searched_ticket_arrival_line_container = 2131364131;
        public static int searched_ticket_arrival_start_point = 2131364132;
        public static int searched_ticket_arrival_start_time = 2131364133;
        public static int searched_ticket_arrival_transfers = 2131364134;
        public static int searched_ticket_carriers_container = 2131364135;
        public static int searched_ticket_departure_duration = 2131364136;
        public static int searched_ticket_departure_end_point = 2131364137;
        public static int searched_ticket_departure_end_time = 2131364138;
        public static int searched_ticket_departure_line_container = 2131364139;
        public static int searched_ticket_departure_start_point = 2131364140;
        public static int searched_ticket_departure_start_time = 2131364141;
        public static int searched_ticket_departure_transfers = 2131364142;
        public static int searched_ticket_header = 2131364143;
        public static int searched_ticket_luggage = 2131364144;
        public static int searched_ticket_luggage_icon = 2131364145;
        public static int searched_ticket_passengers_count = 2131364146;
        public static int searched_ticket_price = 2131364147;
        public static int searched_ticket_rating = 2131364148;
        public static int searched_ticket_round_trip_divider_container = 2131364149;
        public static int searched_ticket_round_trip_luggage = 2131364150;
        public static int searched_ticket_round_trip_luggage_icon = 2131364151;
        public static int searched_ticket_seats = 2131364152;
        public static int searched_tickets_all_details_container = 2131364153;
        public static int tvTitle = 2131364624;
        public static int tv_title = 2131364742;
        public static int txtCharter = 2131364757;
        public static int txtFake = 2131364760;
        public static int txtProposition = 2131364770;

    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_app_horizontal = 2131558588;
        public static int dialog_app_vertical = 2131558589;
        public static int item_header_view = 2131558829;
        public static int item_warning = 2131558861;
        public static int layout_searched_ticket_one_way = 2131558869;
        public static int layout_searched_ticket_round_trip = 2131558870;
        public static int view_carrier = 2131559000;
        public static int view_searched_ticket = 2131559029;

    }

    public static final class plurals {
        private plurals() {
        }

        public static int adults = 2131886080;
        public static int children = 2131886096;
        public static int infants_2 = 2131886181;
        public static int tickets = 2131886243;
        public static int voyagers = 2131886264;

    }

    public static final class raw {
        private raw() {
        }

        public static int avia = 2131951636;

    }

    public static final class string {
        private string() {
        }

        public static int about_profile_info = 2132017226;
        public static int android_global_connection_error_title = 2132017285;
        public static int android_global_word_many_passengers = 2132017289;
        public static int android_global_word_no_children = 2132017290;
        public static int android_global_word_no_infants = 2132017291;
        public static int android_global_word_one_adult = 2132017292;
        public static int android_global_word_one_child = 2132017293;
        public static int android_global_word_one_infant = 2132017294;
        public static int android_global_word_one_passenger = 2132017295;
        public static int android_global_word_several_passengers = 2132017296;
        public static int android_profile_search_button_title = 2132017298;
        public static int android_wizard_age_type_adults_hint = 2132017300;
        public static int android_wizard_age_type_children_hint = 2132017301;
        public static int android_wizard_age_type_infants_hint = 2132017302;
        public static int android_wizard_app_rules_title = 2132017303;
        public static int android_wizard_field_birthday = 2132017319;
        public static int android_wizard_field_citizenship = 2132017320;
        public static int android_wizard_field_documentType = 2132017321;
        public static int android_wizard_field_email = 2132017322;
        public static int android_wizard_field_first_name = 2132017323;
        public static int android_wizard_field_gender = 2132017324;
        public static int android_wizard_field_last_name = 2132017325;
        public static int android_wizard_field_middle_name = 2132017326;
        public static int android_wizard_field_phone = 2132017327;
        public static int android_wizard_validation_error_birthcert_wrong = 2132017339;
        public static int android_wizard_validation_error_birthday_after_ticket_date = 2132017340;
        public static int android_wizard_validation_error_foreign_document_id = 2132017341;
        public static int android_wizard_validation_error_name_cyrillic_or_latin = 2132017342;
        public static int android_wizard_validation_error_phone_wrong_symbols = 2132017343;
        public static int android_wizard_validation_error_wrong_date = 2132017344;
        public static int android_wizard_validation_error_wrong_symbols = 2132017345;
        public static int avia_days = 2132017386;
        public static int avia_hours = 2132017402;
        public static int avia_min_price = 2132017403;
        public static int avia_minutes = 2132017404;
        public static int avia_no_price = 2132017405;
        public static int avia_up_to = 2132017411;
        public static int booking_upsale_info = 2132017555;
        public static int charter = 2132017687;
        public static int common_document_birth_certificate = 2132017726;
        public static int common_document_birth_certificate_short = 2132017727;
        public static int common_document_driver_license = 2132017728;
        public static int common_document_driver_license_short = 2132017729;
        public static int common_document_foreign = 2132017730;
        public static int common_document_foreign_short = 2132017731;
        public static int common_document_international = 2132017732;
        public static int common_document_international_short = 2132017733;
        public static int common_document_passport = 2132017734;
        public static int common_document_passport_short = 2132017735;
        public static int common_filter_tickets_flight_any_time = 2132017737;
        public static int common_filter_tickets_flight_time_day_title = 2132017738;
        public static int common_filter_tickets_flight_time_evening_title = 2132017739;
        public static int common_filter_tickets_flight_time_morning_title = 2132017740;
        public static int common_filter_tickets_flight_time_night_title = 2132017741;
        public static int common_filter_tickets_tariff_condition_baggage = 2132017742;
        public static int common_filter_tickets_tariff_condition_change = 2132017743;
        public static int common_filter_tickets_tariff_condition_refund = 2132017744;
        public static int common_global_airport_change = 2132017747;
        public static int common_global_business_class = 2132017748;
        public static int common_global_economy_class = 2132017751;
        public static int common_global_first_class = 2132017754;
        public static int common_global_gender_female = 2132017755;
        public static int common_global_gender_male = 2132017756;
        public static int common_global_night_flight = 2132017760;
        public static int common_global_night_transfer = 2132017761;
        public static int common_global_retry_one_more_text = 2132017766;
        public static int common_global_something_wrong_error_description = 2132017769;
        public static int common_global_technical_stop = 2132017772;
        public static int common_global_waitscreen_connection_error_description = 2132017773;
        public static int common_global_waitscreen_connection_error_title = 2132017774;
        public static int common_global_word_many_flights = 2132017780;
        public static int common_global_word_one_flight = 2132017783;
        public static int common_global_word_several_flights = 2132017786;
        public static int common_order_error_duplicate_passenger_description = 2132017805;
        public static int common_order_error_duplicate_passenger_title = 2132017806;
        public static int common_order_error_empty_email_title = 2132017807;
        public static int common_order_error_inappropriate_name_description = 2132017808;
        public static int common_order_error_inappropriate_name_title = 2132017809;
        public static int common_order_error_invalid_document_format_description = 2132017810;
        public static int common_order_error_invalid_document_format_title = 2132017811;
        public static int common_order_error_offer_not_confirmed_description = 2132017812;
        public static int common_order_error_offer_not_confirmed_title = 2132017813;
        public static int common_orders_error_no_orders_description = 2132017817;
        public static int common_orders_error_no_orders_title = 2132017818;
        public static int common_orders_payment_status_canceled = 2132017819;
        public static int common_orders_payment_status_canceled_description = 2132017820;
        public static int common_orders_payment_status_paid = 2132017821;
        public static int common_orders_payment_status_paid_description = 2132017822;
        public static int common_orders_payment_status_process = 2132017823;
        public static int common_orders_payment_status_process_description = 2132017824;
        public static int common_orders_payment_status_refunded = 2132017825;
        public static int common_orders_payment_status_refunded_description = 2132017826;
        public static int common_orders_payment_status_surcharge = 2132017827;
        public static int common_orders_payment_status_surcharge_content = 2132017828;
        public static int common_orders_payment_status_surcharge_description = 2132017829;
        public static int common_orders_payment_status_uncompleted = 2132017830;
        public static int common_orders_payment_status_uncompleted_description = 2132017831;
        public static int common_profile_login_button_title = 2132017836;
        public static int common_searched_ticket_baggage = 2132017838;
        public static int common_searched_ticket_few_tickets_warning = 2132017839;
        public static int common_searched_ticket_variants_format = 2132017840;
        public static int common_searched_ticket_variants_one_pointer = 2132017841;
        public static int common_searched_ticket_variants_several_pointer = 2132017842;
        public static int common_ticket_detail_footer_one_ticket = 2132017859;
        public static int common_ticket_detail_footer_passengers_format = 2132017860;
        public static int common_ticket_detail_footer_several_tickets = 2132017861;
        public static int common_ticket_detail_in_road_format = 2132017864;
        public static int common_ticket_detail_segment_direction_arrival_format = 2132017866;
        public static int common_ticket_detail_segment_direction_departure_format = 2132017867;
        public static int common_ticket_detail_segment_direction_state_direct = 2132017868;
        public static int common_ticket_detail_segment_direction_state_direct_and_charge = 2132017869;
        public static int common_ticket_detail_segment_direction_state_transfer = 2132017870;
        public static int common_ticket_detail_segment_direction_state_transfer_and_charge = 2132017871;
        public static int common_ticket_detail_segment_direction_state_transfers = 2132017872;
        public static int common_ticket_detail_segment_direction_state_transfers_and_charge = 2132017873;
        public static int common_ticket_detail_segment_title_arrival = 2132017874;
        public static int common_ticket_detail_segment_title_departure = 2132017875;
        public static int common_ticket_detail_segment_title_transfer = 2132017876;
        public static int common_ticket_details_title = 2132017880;
        public static int common_wizard_passenger_date_hint = 2132017895;
        public static int common_wizard_validation_error_age_adult = 2132017905;
        public static int common_wizard_validation_error_age_child = 2132017906;
        public static int common_wizard_validation_error_age_infant = 2132017907;
        public static int common_wizard_validation_error_age_too_old = 2132017908;
        public static int common_wizard_validation_error_birthcert_latin_letters = 2132017910;
        public static int common_wizard_validation_error_birthcert_six_numbers = 2132017911;
        public static int common_wizard_validation_error_birthcert_two_cyrillic = 2132017912;
        public static int common_wizard_validation_error_expiration_date_after_ticket = 2132017913;
        public static int common_wizard_validation_error_international_length = 2132017914;
        public static int common_wizard_validation_error_name_only_latin = 2132017915;
        public static int common_wizard_validation_error_passport_length = 2132017916;
        public static int common_wizard_validation_error_phone_length = 2132017917;
        public static int common_wizard_validation_error_wrong_email = 2132017918;
        public static int country_belarus = 2132018231;
        public static int country_kazakhstan = 2132018232;
        public static int country_moldova = 2132018233;
        public static int country_russia = 2132018234;
        public static int country_tajikistan = 2132018235;
        public static int country_ukraine = 2132018236;
        public static int country_uzbekistan = 2132018237;
        public static int empty_text = 2132018423;
        public static int fake = 2132018468;
        public static int no_network_connection = 2132019864;
        public static int orders = 2132020060;
        public static int other = 2132020095;
        public static int passengers = 2132020211;
        public static int passengers_format = 2132020219;
        public static int passengers_price_for = 2132020220;
        public static int phone_main = 2132020347;
        public static int phone_toll_free = 2132020348;
        public static int profitable_proposition = 2132020447;
        public static int search = 2132020658;
        public static int seats_count_and_more = 2132020701;
        public static int seats_five_to_eight = 2132020702;
        public static int seats_one = 2132020703;
        public static int seats_two_to_four = 2132020704;
        public static int seats_zero = 2132020705;
        public static int support = 2132020893;
        public static int transfers_count_and_more = 2132021047;
        public static int transfers_one = 2132021048;
        public static int transfers_two_to_four = 2132021049;
        public static int transfers_zero = 2132021050;
        public static int warning_identical_passengers_content = 2132021594;
        public static int warning_minor_without_mature_content = 2132021595;
        public static int warning_minor_without_mature_title = 2132021596;
        public static int warning_tadzhik_ticket_content = 2132021597;

    }

    public static final class style {
        private style() {
        }

        public static int AppDialogButton = 2132082700;
        public static int AppSingleLineText = 2132082708;

    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] SearchedTicketView = {2130969474};
        public static int SearchedTicketView_mainLayout = 0;
        public static int[] TapBarItem = {2130969260, 2130969264, 2130969308, 2130970124};
        public static int TapBarItem_icon = 0;
        public static int TapBarItem_iconSelected = 1;
        public static int TapBarItem_isSelected = 2;
        public static int TapBarItem_titleRes = 3;

    }
}
