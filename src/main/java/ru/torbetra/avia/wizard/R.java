package ru.torbetra.avia.wizard;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int behaviorStrategy = 2130968695;
        public static int contentTextColor = 2130968972;
        public static int contentTextPaddingRight = 2130968973;
        public static int dividerColor = 2130969047;
        public static int dividerMarginTop = 2130969054;
        public static int dividerVisible = 2130969058;
        public static int hint = 2130969248;
        public static int hintInvisibilityStrategy = 2130969251;
        public static int hintMarginTop = 2130969252;
        public static int isBold = 2130969301;
        public static int isMultiline = 2130969307;
        public static int text = 2130970017;
        public static int textColorHint = 2130970063;
        public static int textSize = 2130970080;
        public static int textSizeHint = 2130970081;

        private attr() {
        }
    }

    public static final class color {
        public static int booking_banner_end = 2131099709;
        public static int booking_banner_start = 2131099710;
        public static int global_blue = 2131100004;
        public static int global_blue_10 = 2131100005;
        public static int global_blue_20 = 2131100006;
        public static int global_gray_opacity_1 = 2131100010;
        public static int global_gray_opacity_2 = 2131100011;
        public static int global_light_blue_75 = 2131100014;
        public static int global_link_color = 2131100015;
        public static int global_main_25 = 2131100017;
        public static int global_text_dark = 2131100019;
        public static int global_text_dark_50 = 2131100020;
        public static int layout_background_kite = 2131100057;
        public static int order_details_green_background = 2131100731;
        public static int passenger_divider = 2131100735;
        public static int transparent = 2131100816;
        public static int wizard_edit_text_grey = 2131100980;
        public static int wizard_edit_text_red = 2131100981;

        private color() {
        }
    }

    public static final class dimen {
        public static int divider_height = 2131165481;
        public static int global_button_height = 2131165595;
        public static int global_normal_padding = 2131165599;
        public static int global_small_padding = 2131165600;
        public static int main_floating_button_margin_bottom = 2131165985;
        public static int tapbar_height = 2131166325;
        public static int tapbar_icon_size = 2131166326;
        public static int ticket_details_place_code_text_size = 2131166328;
        public static int ticket_details_price_text_size = 2131166329;
        public static int wizard_price_text_size = 2131166395;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_booking_info = 2131230924;
        public static int bg_main = 2131230958;
        public static int bg_main_pressed = 2131230959;
        public static int bg_main_selector = 2131230960;
        public static int close_icon_normal = 2131231043;
        public static int global_error_icon_normal = 2131231863;
        public static int ic_actions_check_16dp = 2131231884;
        public static int ic_add_blue_24dp = 2131231885;
        public static int ic_add_blue_24dp_pressed = 2131231886;
        public static int ic_cabin_baggage_big = 2131231924;
        public static int ic_cabin_baggage_small = 2131231925;
        public static int ic_chevron_right_black_24dp = 2131231941;
        public static int ic_main_minus_selector = 2131232012;
        public static int ic_main_plus_selector = 2131232013;
        public static int ic_remove_blue_24dp = 2131232075;
        public static int ic_remove_blue_24dp_pressed = 2131232076;
        public static int searched_ticket_price_changes_icon_normal = 2131232386;
        public static int tariffs_exchange = 2131232423;
        public static int tariffs_green_check = 2131232424;
        public static int tariffs_hand_luggage = 2131232425;
        public static int tariffs_luggage = 2131232426;
        public static int tariffs_no_exchange = 2131232427;
        public static int tariffs_no_hand_luggage = 2131232428;
        public static int tariffs_no_luggage = 2131232429;
        public static int tariffs_non_refundable = 2131232430;
        public static int tariffs_refundable = 2131232431;
        public static int waterfall_bottom_flight_background = 2131232513;
        public static int waterfall_compare_background = 2131232514;
        public static int waterfall_night_icon = 2131232515;
        public static int waterfall_time_path = 2131232516;
        public static int waterfall_top_flight_background = 2131232517;
        public static int wizard_customer_background = 2131232533;
        public static int wizard_dropdown_icon_normal = 2131232534;
        public static int wizard_footer_safe_icon_normal = 2131232535;
        public static int wizard_info_and_rules_background = 2131232536;
        public static int wizard_passenger_background = 2131232537;

        private drawable() {
        }
    }

    public static final class id {
        public static int adult_count = 2131362080;
        public static int adult_minus = 2131362081;
        public static int adult_plus = 2131362082;
        public static int alternativeDescription = 2131362090;
        public static int alternativeTitle = 2131362091;
        public static int alwaysGone = 2131362094;
        public static int btnNext = 2131362245;
        public static int btnRefresh = 2131362253;
        public static int btnRetry = 2131362256;
        public static int btnSupport = 2131362270;
        public static int buttonNextCompose = 2131362304;
        public static int chevron = 2131362378;
        public static int child_count = 2131362379;
        public static int child_minus = 2131362380;
        public static int child_plus = 2131362381;
        public static int compose_toolbar = 2131362426;
        public static int content = 2131362483;
        public static int coordinator_layout = 2131362491;
        public static int descriptionView = 2131362565;
        public static int dialog_bottom_list_chooser_title = 2131362574;
        public static int dialog_call_to_support_cancel = 2131362576;
        public static int dialog_call_to_support_moscow_phone = 2131362577;
        public static int dialog_call_to_support_universal_phone = 2131362578;
        public static int dialog_list_chooser_items = 2131362580;
        public static int done = 2131362597;
        public static int errorContainer = 2131362641;
        public static int errorDescription = 2131362642;
        public static int errorTitle = 2131362644;
        public static int footer_ticket_details_benefits_container = 2131362987;
        public static int footer_ticket_details_benefits_online_pay = 2131362988;
        public static int footer_ticket_details_benefits_services = 2131362989;
        public static int footer_ticket_details_benefits_support = 2131362990;
        public static int footer_ticket_details_button = 2131362991;
        public static int footer_ticket_details_cabin_baggage_size_container = 2131362992;
        public static int footer_ticket_details_count = 2131362993;
        public static int footer_ticket_details_few_tickets = 2131362994;
        public static int footer_ticket_details_info = 2131362995;
        public static int footer_ticket_details_passengers = 2131362996;
        public static int footer_ticket_details_price = 2131362997;
        public static int footer_ticket_details_price_container = 2131362998;
        public static int fragment_container = 2131363060;
        public static int goneWhenEmpty = 2131363147;
        public static int half = 2131363169;
        public static int icInfo = 2131363224;
        public static int infant_count = 2131363300;
        public static int infant_minus = 2131363301;
        public static int infant_plus = 2131363302;
        public static int invisibleWhenEmpty = 2131363318;
        public static int item_waterfall_divider_departure = 2131363362;
        public static int item_waterfall_divider_info = 2131363363;
        public static int item_waterfall_flight_arrival_date = 2131363364;
        public static int item_waterfall_flight_arrival_date_alert = 2131363365;
        public static int item_waterfall_flight_arrival_place = 2131363366;
        public static int item_waterfall_flight_arrival_time = 2131363367;
        public static int item_waterfall_flight_arrival_title = 2131363368;
        public static int item_waterfall_flight_departure_date = 2131363369;
        public static int item_waterfall_flight_departure_date_alert = 2131363370;
        public static int item_waterfall_flight_departure_place = 2131363371;
        public static int item_waterfall_flight_departure_time = 2131363372;
        public static int item_waterfall_flight_departure_title = 2131363373;
        public static int item_waterfall_flight_info_airplane = 2131363374;
        public static int item_waterfall_flight_info_airplane_row = 2131363375;
        public static int item_waterfall_flight_info_airplane_title = 2131363376;
        public static int item_waterfall_flight_info_carrier = 2131363377;
        public static int item_waterfall_flight_info_carrier_row = 2131363378;
        public static int item_waterfall_flight_info_carrier_title = 2131363379;
        public static int item_waterfall_flight_info_flight = 2131363380;
        public static int item_waterfall_flight_info_flight_alert = 2131363381;
        public static int item_waterfall_flight_info_flight_row = 2131363382;
        public static int item_waterfall_flight_info_flight_time = 2131363383;
        public static int item_waterfall_flight_info_flight_time_row = 2131363384;
        public static int item_waterfall_flight_info_flight_time_title = 2131363385;
        public static int item_waterfall_flight_info_flight_time_warning = 2131363386;
        public static int item_waterfall_flight_info_flight_title = 2131363387;
        public static int item_waterfall_flight_info_view = 2131363388;
        public static int item_waterfall_flight_waiting = 2131363389;
        public static int item_waterfall_flight_waiting_change_airport_warning = 2131363390;
        public static int item_waterfall_flight_waiting_night_warning = 2131363391;
        public static int item_waterfall_flight_waiting_night_warning_icon = 2131363392;
        public static int item_waterfall_flight_waiting_title = 2131363393;
        public static int ivIcon = 2131363433;
        public static int normal = 2131363737;
        public static int progressBarContainer = 2131363868;
        public static int rvDetails = 2131364043;
        public static int supportViewContainer = 2131364254;
        public static int titleView = 2131364333;
        public static int toolbar = 2131364337;
        public static int tvCarrier = 2131364431;
        public static int tvCarrierForHubs = 2131364432;
        public static int tvDirection = 2131364463;
        public static int tvDuration = 2131364469;
        public static int tvFirst = 2131364490;
        public static int tvSecond = 2131364597;
        public static int tvThird = 2131364618;
        public static int tvTitle = 2131364624;
        public static int visibleIfActive = 2131364912;
        public static int visibleIfNotEmpty = 2131364913;
        public static int webView = 2131364921;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_avia_wizard = 2131558428;
        public static int dialog_bottom_list_selection = 2131558590;
        public static int dialog_call_to_support_phones = 2131558591;
        public static int dialog_plane_passengers = 2131558592;
        public static int footer_editable_ticket_details = 2131558765;
        public static int footer_static_ticket_details = 2131558766;
        public static int footer_ticket_details_benefits = 2131558767;
        public static int fragment_book_error = 2131558772;
        public static int fragment_flight_details = 2131558784;
        public static int fragment_global_error = 2131558785;
        public static int fragment_text = 2131558810;
        public static int fragment_web = 2131558811;
        public static int item_waterfall_booking_info = 2131558862;
        public static int item_waterfall_header = 2131558863;
        public static int item_waterfall_segment = 2131558864;
        public static int item_waterfall_transfer = 2131558865;
        public static int layout_booking_info = 2131558866;

        private layout() {
        }
    }

    public static final class plurals {
        public static int adults_label = 2131886081;
        public static int avia_booking_info_canceled = 2131886083;
        public static int avia_booking_info_third_tail = 2131886084;
        public static int avia_booking_info_tickets = 2131886085;
        public static int avia_share_trip_text_ticket_owner = 2131886087;
        public static int children_label = 2131886097;
        public static int infants = 2131886180;
        public static int infants_label = 2131886182;
        public static int tariff_available_tariffs_title = 2131886241;

        private plurals() {
        }
    }

    public static final class string {
        public static int add = 2132017234;
        public static int alliance = 2132017278;
        public static int analytics_wizard_customer_field_empty_mask = 2132017279;
        public static int analytics_wizard_customer_field_error_mask = 2132017280;
        public static int analytics_wizard_passenger_field_empty_mask = 2132017281;
        public static int android_analytic_wizard_passenger_field_error_mask = 2132017283;
        public static int android_destination_chooser_error = 2132017284;
        public static int android_global_connection_error_title = 2132017285;
        public static int android_global_error_general_error_description = 2132017286;
        public static int android_global_search_retry_button = 2132017287;
        public static int android_global_word_clear = 2132017288;
        public static int android_global_word_no_children = 2132017290;
        public static int android_global_word_no_infants = 2132017291;
        public static int android_order_warning_description_format = 2132017297;
        public static int android_ticket_details_error_positive_button_text = 2132017299;
        public static int android_wizard_conditions_phrase_basic_insurance = 2132017304;
        public static int android_wizard_conditions_phrase_flight_cancellation_insurance = 2132017305;
        public static int android_wizard_conditions_phrase_medical_insurance = 2132017306;
        public static int android_wizard_conditions_phrase_offer = 2132017307;
        public static int android_wizard_conditions_phrase_rules = 2132017308;
        public static int android_wizard_conditions_title = 2132017309;
        public static int android_wizard_conditions_title_with_basic_and_flight_cancellation_insurances = 2132017310;
        public static int android_wizard_conditions_title_with_basic_and_medical_insurances = 2132017311;
        public static int android_wizard_conditions_title_with_basic_insurance = 2132017312;
        public static int android_wizard_conditions_title_with_flight_cancellation_and_medical_insurances = 2132017313;
        public static int android_wizard_conditions_title_with_flight_cancellation_insurance = 2132017314;
        public static int android_wizard_conditions_title_with_medical_insurance = 2132017315;
        public static int android_wizard_conditions_title_with_triple_insurances = 2132017316;
        public static int android_wizard_customer_description = 2132017317;
        public static int android_wizard_dialog_document_button_text = 2132017318;
        public static int android_wizard_fill_all_fields_error = 2132017328;
        public static int android_wizard_passenger_document_birthcert_hint = 2132017329;
        public static int android_wizard_passenger_document_expiration_date = 2132017330;
        public static int android_wizard_passenger_document_expiration_date_tooltip = 2132017331;
        public static int android_wizard_passenger_document_foreign_hint = 2132017332;
        public static int android_wizard_passenger_document_id = 2132017333;
        public static int android_wizard_passenger_document_international_hint = 2132017334;
        public static int android_wizard_passenger_document_passport_hint = 2132017335;
        public static int android_wizard_price_tickets_info = 2132017336;
        public static int android_wizard_price_tickets_info_including_promocode = 2132017337;
        public static int android_wizard_price_tickets_info_with_services = 2132017338;
        public static int avia_booking_info_first = 2132017381;
        public static int avia_booking_info_second = 2132017382;
        public static int avia_booking_info_second_avia_app = 2132017383;
        public static int avia_booking_info_third_head = 2132017384;
        public static int avia_booking_upsale = 2132017385;
        public static int avia_share_trip_promocode_text = 2132017406;
        public static int avia_share_trip_text_full = 2132017407;
        public static int avia_share_trip_text_roundtrip = 2132017408;
        public static int avia_share_trip_text_route = 2132017409;
        public static int avia_share_trip_text_terminal = 2132017410;
        public static int avia_wizard_guaranteed_refund_title = 2132017413;
        public static int benefits_online_pay = 2132017473;
        public static int benefits_services = 2132017474;
        public static int benefits_support = 2132017475;
        public static int bonus_card = 2132017503;
        public static int bonus_card_already_entered = 2132017504;
        public static int bonus_card_number = 2132017505;
        public static int bonus_card_owner_hint = 2132017506;
        public static int book_exit_alert_continue = 2132017515;
        public static int book_exit_alert_description = 2132017516;
        public static int book_exit_alert_leave = 2132017517;
        public static int book_exit_alert_title = 2132017518;
        public static int book_tickets = 2132017546;
        public static int booking_btn_text = 2132017548;
        public static int booking_details_error = 2132017549;
        public static int booking_passengers_error = 2132017550;
        public static int booking_upsale_booking_info = 2132017551;
        public static int booking_upsale_reminder_time_for_3_hours_descr = 2132017557;
        public static int booking_upsale_reminder_time_for_an_hour_descr = 2132017558;
        public static int booking_upsale_reminder_time_per_day_descr = 2132017559;
        public static int booking_upsale_turn_on_reminder_title = 2132017565;
        public static int carriers_different_details_description = 2132017671;
        public static int carriers_different_details_title = 2132017672;
        public static int carriers_different_warning_hubs_title = 2132017673;
        public static int carriers_different_warning_phrase = 2132017674;
        public static int carriers_different_warning_title = 2132017675;
        public static int choose_another_flight = 2132017704;
        public static int common_aeroflot_fares_comparison_screen_title = 2132017724;
        public static int common_check_order_footer_total_cost_title = 2132017725;
        public static int common_global_airport_change = 2132017747;
        public static int common_global_connection_error = 2132017749;
        public static int common_global_connection_error_description = 2132017750;
        public static int common_global_error_title = 2132017753;
        public static int common_global_gender_female = 2132017755;
        public static int common_global_gender_male = 2132017756;
        public static int common_global_nationality_chooser_no_items = 2132017757;
        public static int common_global_nationality_word = 2132017758;
        public static int common_global_new_search = 2132017759;
        public static int common_global_night_flight = 2132017760;
        public static int common_global_passengers_adults_hint = 2132017762;
        public static int common_global_passengers_children_hint = 2132017763;
        public static int common_global_passengers_infants_hint = 2132017764;
        public static int common_global_passengers_title = 2132017765;
        public static int common_global_retry_text = 2132017767;
        public static int common_global_short_word_email = 2132017768;
        public static int common_global_something_wrong_error_label = 2132017770;
        public static int common_global_technical_stop = 2132017772;
        public static int common_global_word_abort = 2132017775;
        public static int common_global_word_cancel = 2132017776;
        public static int common_global_word_close = 2132017777;
        public static int common_global_word_first_name = 2132017778;
        public static int common_global_word_last_name = 2132017779;
        public static int common_global_word_no = 2132017781;
        public static int common_global_word_ok = 2132017782;
        public static int common_global_word_passenger = 2132017784;
        public static int common_global_word_ready = 2132017785;
        public static int common_global_word_yes = 2132017787;
        public static int common_order_error_call_to_support = 2132017804;
        public static int common_order_error_duplicate_passenger_description = 2132017805;
        public static int common_order_error_duplicate_passenger_title = 2132017806;
        public static int common_order_warning_continue_button = 2132017814;
        public static int common_order_warning_hint = 2132017815;
        public static int common_order_warning_price_title = 2132017816;
        public static int common_payment_webview_back_dialog_text = 2132017833;
        public static int common_payment_webview_default_description = 2132017834;
        public static int common_payment_webview_title = 2132017835;
        public static int common_search_passengers_not_enough_adults_for_infants_error = 2132017837;
        public static int common_service_class_chooser_title = 2132017843;
        public static int common_success_screen_happy_journey = 2132017846;
        public static int common_success_screen_notification_about_itinerary_receipt = 2132017847;
        public static int common_success_screen_title_few_tickets = 2132017848;
        public static int common_success_screen_title_one_ticket = 2132017849;
        public static int common_success_screen_your_order_number = 2132017850;
        public static int common_successful_order_show_order_button_title = 2132017851;
        public static int common_ticket_detail_airplane = 2132017852;
        public static int common_ticket_detail_another_day = 2132017853;
        public static int common_ticket_detail_another_waiting = 2132017854;
        public static int common_ticket_detail_another_waiting_night = 2132017855;
        public static int common_ticket_detail_carrier = 2132017856;
        public static int common_ticket_detail_flight = 2132017857;
        public static int common_ticket_detail_footer_few_tickets_warning = 2132017858;
        public static int common_ticket_detail_footer_one_ticket = 2132017859;
        public static int common_ticket_detail_footer_several_tickets = 2132017861;
        public static int common_ticket_detail_header_info_title = 2132017862;
        public static int common_ticket_detail_in_air = 2132017863;
        public static int common_ticket_detail_next_day = 2132017865;
        public static int common_ticket_details_error_text = 2132017877;
        public static int common_ticket_details_proceed_button = 2132017878;
        public static int common_ticket_details_proceed_button_with_price = 2132017879;
        public static int common_web_html_got_to_support = 2132017881;
        public static int common_web_html_try_again_button = 2132017882;
        public static int common_web_screen_confirmation_dialog_text = 2132017883;
        public static int common_web_screen_got_to_support_phrase = 2132017884;
        public static int common_wizard_customer_email_tooltip = 2132017885;
        public static int common_wizard_customer_first_or_last_name_hint = 2132017886;
        public static int common_wizard_customer_phone = 2132017887;
        public static int common_wizard_foreign_document_hint_alert = 2132017888;
        public static int common_wizard_info_description = 2132017889;
        public static int common_wizard_info_title_few = 2132017890;
        public static int common_wizard_international_document_hint_alert = 2132017891;
        public static int common_wizard_minor_error_dialog = 2132017892;
        public static int common_wizard_passenger_birthday_date = 2132017893;
        public static int common_wizard_passenger_choose = 2132017894;
        public static int common_wizard_passenger_date_hint = 2132017895;
        public static int common_wizard_passenger_date_tooltip = 2132017896;
        public static int common_wizard_passenger_document = 2132017897;
        public static int common_wizard_passenger_document_type = 2132017898;
        public static int common_wizard_passenger_middle_name = 2132017899;
        public static int common_wizard_passenger_name_hint = 2132017900;
        public static int common_wizard_passenger_name_international_document_tooltip = 2132017901;
        public static int common_wizard_safe_title = 2132017902;
        public static int common_wizard_title_form1 = 2132017903;
        public static int common_wizard_title_form2 = 2132017904;
        public static int common_wizard_validation_error_agree_conditions = 2132017909;
        public static int confirmation_insurance_error_text = 2132017919;
        public static int confirmation_insurance_for_visa = 2132017920;
        public static int confirmation_insurance_recommendation_text = 2132017921;
        public static int confirmation_insurance_title_basic = 2132017922;
        public static int confirmation_insurance_title_flight_cancellation = 2132017923;
        public static int confirmation_insurance_title_medical = 2132017924;
        public static int confirmation_insurance_title_rules = 2132017925;
        public static int confirmation_title = 2132017926;
        public static int cyrillic_or_latin_hint = 2132018372;
        public static int data_checking = 2132018374;
        public static int details_cabin_baggage_size_big = 2132018392;
        public static int details_cabin_baggage_size_small_description = 2132018393;
        public static int details_cabin_baggage_size_small_title = 2132018394;
        public static int details_checking_seats = 2132018395;
        public static int details_header = 2132018399;
        public static int details_recalculating_price = 2132018400;
        public static int done = 2132018406;
        public static int edit = 2132018413;
        public static int fill_passengers = 2132019453;
        public static int info_service_new_notifications_descr = 2132019534;
        public static int info_service_notifications_title = 2132019535;
        public static int info_service_old_notifications_descr = 2132019536;
        public static int info_service_turn_on_new_notifications_descr = 2132019537;
        public static int info_service_turn_on_new_notifications_title = 2132019538;
        public static int info_service_turn_on_old_notifications_descr = 2132019539;
        public static int info_service_turn_on_old_notifications_title = 2132019540;
        public static int legal_info = 2132019585;
        public static int oferta = 2132019970;
        public static int oferta_agreement = 2132019971;
        public static int oferta_insurance = 2132019972;
        public static int oferta_url = 2132019973;
        public static int or = 2132019991;
        public static int order_booking_upsale = 2132019992;
        public static int order_result_progress_subtitle = 2132020025;
        public static int order_result_progress_title = 2132020029;
        public static int passenger = 2132020099;
        public static int pay_all_price = 2132020235;
        public static int privacy_policy = 2132020435;
        public static int proceed = 2132020436;
        public static int promocode_services_error = 2132020451;
        public static int remove = 2132020574;
        public static int save = 2132020648;
        public static int service_charge_description = 2132020714;
        public static int service_charge_fare_rules = 2132020715;
        public static int service_charge_message = 2132020716;
        public static int service_charge_message_exchange = 2132020717;
        public static int service_charge_message_for_ticket = 2132020718;
        public static int service_charge_message_refund = 2132020719;
        public static int service_charge_message_when = 2132020720;
        public static int service_charge_title = 2132020721;
        public static int service_charge_tutu_description = 2132020722;
        public static int service_charge_tutu_message = 2132020723;
        public static int service_charge_tutu_title = 2132020724;
        public static int tail_many = 2132020922;
        public static int tail_single = 2132020923;
        public static int tariff_available_tariffs_subtitle = 2132020924;
        public static int tariff_baggage_for_babies = 2132020925;
        public static int tariff_cabin_baggage = 2132020926;
        public static int tariff_error_text = 2132020927;
        public static int tariff_for_all = 2132020928;
        public static int tariff_minus = 2132020929;
        public static int tariff_n_kg_baggage = 2132020930;
        public static int tariff_n_kg_cabin_baggage = 2132020931;
        public static int tariff_n_kg_on_each_baggage = 2132020932;
        public static int tariff_n_kg_on_each_cabin_baggage = 2132020933;
        public static int tariff_n_x_n_kg_baggage = 2132020934;
        public static int tariff_n_x_n_kg_on_each_baggage = 2132020935;
        public static int tariff_placeholder = 2132020936;
        public static int tariff_placeholder_i = 2132020937;
        public static int tariff_plus = 2132020938;
        public static int tariff_select = 2132020947;
        public static int tariff_selected = 2132020948;
        public static int tariff_with_baggage = 2132020952;
        public static int tariff_with_paid_exchange = 2132020953;
        public static int tariff_with_paid_refund = 2132020954;
        public static int tariff_without_baggage = 2132020955;
        public static int tariff_without_cabin_baggage = 2132020956;
        public static int tariff_without_exchange = 2132020957;
        public static int tariff_without_refund = 2132020958;
        public static int ticket_booking_upsale = 2132021008;
        public static int tickets_booking_upsale = 2132021014;
        public static int turn_on_push_message = 2132021068;
        public static int turn_on_pushes = 2132021069;
        public static int wizard_passenger_title = 2132021647;

        private string() {
        }
    }

    public static final class style {
        public static int PassengerBottomSheets = 2132083168;
        public static int TicketDetailsSegmentInfoText = 2132083685;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] TutuEditText = {16843104, 16843296, 16843364, 2130968695, 2130968972, 2130968973, 2130969047, 2130969054, 2130969058, 2130969248, 2130969251, 2130969252, 2130969301, 2130969307, 2130970017, 2130970063, 2130970080, 2130970081};
        public static int TutuEditText_android_imeOptions = 2;
        public static int TutuEditText_android_inputType = 1;
        public static int TutuEditText_android_maxLength = 0;
        public static int TutuEditText_behaviorStrategy = 3;
        public static int TutuEditText_contentTextColor = 4;
        public static int TutuEditText_contentTextPaddingRight = 5;
        public static int TutuEditText_dividerColor = 6;
        public static int TutuEditText_dividerMarginTop = 7;
        public static int TutuEditText_dividerVisible = 8;
        public static int TutuEditText_hint = 9;
        public static int TutuEditText_hintInvisibilityStrategy = 10;
        public static int TutuEditText_hintMarginTop = 11;
        public static int TutuEditText_isBold = 12;
        public static int TutuEditText_isMultiline = 13;
        public static int TutuEditText_text = 14;
        public static int TutuEditText_textColorHint = 15;
        public static int TutuEditText_textSize = 16;
        public static int TutuEditText_textSizeHint = 17;

        private styleable() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2132213770;

        private xml() {
        }
    }
}
