package ru.torbetra.user_space.ui;

public final class R {
    private R() {}

    public static final class id {
        private id() {
        }

        public static int DocumentsBottomSheetFragment = 2131361813;
        public static int HelpBottomSheetFragment = 2131361824;
        public static int FilePermissionDescriptionDialogFragment = 2131361820;
        public static int FilePermissionRationaleDialogFragment = 2131361821;
        public static int GeneralInfoBottomSheetFragment = 2131361823;
        public static int action_hotel_order_to_cancellation_conditions_fragment = 2131362007;
        public static int HotelCancellationConditionsFragment = 2131361825;
        public static int HotelCancellationReasonsFragment = 2131361826;
        public static int action_hotel_cancellation_conditions_to_cancellation_reasons = 2131361993;
        public static int action_hotel_cancellation_conditions_to_general_info_dialog = 2131361994;
        public static int action_hotel_order_to_documents_dialog = 2131362008;
        public static int action_hotel_order_to_general_info_dialog = 2131362009;
        public static int action_hotel_order_to_help_dialog = 2131362010;
        public static int HotelOrderFragment = 2131361835;
        public static int OnSiteFeesBottomSheetFragment = 2131361862;
        public static int action_hotel_order_to_on_site_fees_dialog = 2131362011;
        public static int AviaFlightInfoFragment = 2131361794;
        public static int AviaManageOrderFragment = 2131361795;
        public static int AviaOnlineRegistrationFragment = 2131361796;
        public static int AviaOrderFragment = 2131361797;
        public static int BusOrderFragment = 2131361806;
        public static int action_avia_order_to_flight_info_fragment = 2131361932;
        public static int action_avia_order_to_manage_order_fragment = 2131361933;
        public static int action_avia_order_to_online_registration_fragment = 2131361934;
        public static int action_documents_to_permission_description_dialog = 2131361965;
        public static int action_documents_to_permission_rationale_dialog = 2131361966;
        public static int tvSampleTitle = 2131364592;
        public static int ussn_nav_graph = 2131364805;

        public static int map_view = 2131363609;
    }

    public static final class layout {
        private layout() {
        }

        public static int ussn_fragment_cancellation_conditions = 2131558990;
        public static int ussn_fragment_order = 2131558991;

        public static int ussn_view_hotel_static_map = 2131558992;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int ussn_nav_graph = 2131820560;
    }

    public static final class string {
        private string() {
        }

        public static int ussn_offline_banner_message = 2132021536;
        public static int ussn_offline_banner_title = 2132021541;
        public static int ussn_offline_banner_message_more_than_hour = 2132021540;
        public static int ussn_offline_banner_message_more_than_day = 2132021539;
        public static int ussn_offline_banner_message_less_than_hour = 2132021538;
        public static int ussn_offline_banner_message_end = 2132021537;
        public static int ussn_offline_banner_button_message = 2132021535;
        public static int ussn_offline_time_zone_banner_title = 2132021543;
        public static int ussn_offline_time_zone_banner_message = 2132021542;

        public static int ussn_documents_rationale_allow_access_to_files = 2132021461;
        public static int ussn_documents_rationale_cannot_download_documents = 2132021462;
        public static int ussn_documents_need_access_to_files = 2132021456;
        public static int ussn_documents_need_access_to_files_rationale = 2132021457;
        public static int ussn_documents_provide_hotel = 2132021460;

        public static int ussn_card_download_invoice_text = 2132021427;
        public static int ussn_card_download_voucher_text = 2132021431;
        public static int ussn_card_download_multiple_vouchers_text = 2132021430;
        public static int ussn_card_online_check_in_text = 2132021433;
        public static int ussn_card_order_again_text = 2132021434;
        public static int ussn_card_book_again_text = 2132021426;

        public static int ussn_cancellation_error_status_text = 2132021423;
        public static int ussn_fine_error_text = 2132021465;

        public static int ussn_status_cancelled_date_time_text = 2132021560;
        public static int ussn_status_cancelling_date_time_text = 2132021561;
        public static int ussn_status_create_date_time_text = 2132021562;
        public static int ussn_status_revoked_date_time_text = 2132021563;
        public static int ussn_partially_cancelled_date_time_text = 2132021545;

        public static int ussn_hotel_video_review_title = 2132021527;
        public static int ussn_hotel_video_review_description = 2132021526;
        public static int ussn_hotel_video_review_action = 2132021525;

        public static int ussn_hotel_review_status_approved_title = 2132021513;
        public static int ussn_hotel_review_status_approved_description = 2132021512;
        public static int ussn_hotel_review_status_available_title = 2132021516;
        public static int ussn_hotel_review_status_available_description = 2132021515;
        public static int ussn_hotel_review_status_available_action = 2132021514;
        public static int ussn_hotel_review_status_created_title = 2132021518;
        public static int ussn_hotel_review_status_created_description = 2132021517;
        public static int ussn_hotel_review_status_declined_title = 2132021521;
        public static int ussn_hotel_review_status_declined_description = 2132021520;
        public static int ussn_hotel_review_status_declined_action = 2132021519;
        public static int ussn_hotel_review_status_deleted_title = 2132021524;
        public static int ussn_hotel_review_status_deleted_description = 2132021523;
        public static int ussn_hotel_review_status_deleted_action = 2132021522;

        public static int ussn_email_subject_question_about_order = 2132021463;
        public static int ussn_email_subject_question_about_reservation = 2132021464;

        public static int ussn_hotel_card_download_voucher_text = 2132021484;
        public static int ussn_hotel_card_order_from_text = 2132021486;
        public static int ussn_hotel_card_contact_with_hotel_text = 2132021483;
        public static int ussn_hotel_card_no_hotel_contacts_text = 2132021485;
        public static int ussn_booking_code_text = 2132021330;
        public static int ussn_hotel_book_order_number_text = 2132021469;
        public static int ussn_hotel_order_promocode_info = 2132021508;

        public static int ussn_payment_order_not_paid = 2132021549;
        public static int ussn_hotel_order_cancellation_will_not_be_refunded = 2132021495;
        public static int ussn_hotel_order_need_to_pay_on_site = 2132021503;
        public static int ussn_payment_order_was_not_paid = 2132021550;
        public static int ussn_payment_cancellation_will_not_be_refunded = 2132021548;
        public static int ussn_payment_by_sbp_text = 2132021547;
        public static int ussn_insurance_deposite_text = 2132021529;
        public static int ussn_insurance_deposite_info_text = 2132021528;
        public static int ussn_payment_booking_service_non_refundable = 2132021546;
        public static int ussn_payment_paid_for_booking = 2132021551;

        public static int ussn_invoice_text = 2132021532;
        public static int ussn_utd_text = 2132021569;
        public static int ussn_invoice_and_utd_text = 2132021530;
        public static int ussn_invoice_to_refund_text = 2132021533;
        public static int ussn_returned_text = 2132021557;
        public static int ussn_wrote_off_fine_text = 2132021570;
        public static int ussn_to_refund_text = 2132021565;

        public static int ussn_bubble_title_fine_text = 2132021337;
        public static int ussn_bubble_title_refund_text = 2132021338;
        public static int ussn_bubble_order_was_cancelled = 2132021334;
        public static int ussn_bubble_refund_to_card_text = 2132021336;
        public static int ussn_bubble_fine_action_text = 2132021332;
        public static int ussn_bubble_refund_action_text = 2132021335;
        public static int ussn_bubble_invoice_button_text = 2132021333;

        public static int ussn_hotel_bubble_awaits_payment_description_text = 2132021470;
        public static int ussn_hotel_bubble_awaits_payment_fine_late_cancel_text = 2132021471;
        public static int ussn_hotel_bubble_awaits_payment_fine_no_check_in_text = 2132021472;
        public static int ussn_hotel_bubble_cancelling_text = 2132021473;
        public static int ussn_hotel_bubble_fine_late_cancel_text = 2132021475;
        public static int ussn_hotel_bubble_fine_no_check_in_text = 2132021476;
        public static int ussn_hotel_bubble_non_refundable_text = 2132021477;
        public static int ussn_hotel_bubble_payment_failed_fine_late_cancel_text = 2132021480;
        public static int ussn_hotel_bubble_payment_failed_fine_no_check_in_text = 2132021481;
        public static int ussn_hotel_bubble_partial_refund_with_date_text = 2132021478;
        public static int ussn_hotel_bubble_partial_refund_without_date_text = 2132021479;
        public static int ussn_hotel_bubble_support_contacts_info_text = 2132021482;
        public static int ussn_hotel_bubble_deadline_exceeded_text = 2132021474;

        public static int ussn_avia_bubble_booked_text = 2132021273;
        public static int ussn_avia_bubble_awaits_payment_text = 2132021272;
        public static int ussn_avia_bubble_non_refundable_text = 2132021278;
        public static int ussn_avia_bubble_cancelling_text = 2132021275;
        public static int ussn_avia_bubble_changing_text = 2132021276;
        public static int ussn_avia_bubble_confirming_text = 2132021277;
        public static int ussn_avia_bubble_revoked_text = 2132021281;
        public static int ussn_avia_bubble_payment_failed_text = 2132021280;
        public static int ussn_avia_bubble_brand_btn_text = 2132021274;
        public static int ussn_avia_bubble_order_was_not_paid = 2132021279;

        public static int ussn_bus_bubble_awaits_payment_text = 2132021340;
        public static int ussn_bus_bubble_awaits_payment_text_cannot_continue = 2132021341;
        public static int ussn_bus_bubble_awaits_payment_text_new_order = 2132021342;
        public static int ussn_bus_bubble_cancelled_partial_sum_text = 2132021343;
        public static int ussn_bus_bubble_cancelled_partial_time_text = 2132021345;
        public static int ussn_bus_bubble_cancelled_partial_time_before_start_text = 2132021344;
        public static int ussn_bus_bubble_additional_bubble_text = 2132021339;
        public static int ussn_bus_bubble_cancelling_main_text = 2132021347;
        public static int ussn_bus_bubble_cancelling_additional_text = 2132021346;
        public static int ussn_bus_bubble_confirming_text = 2132021348;
        public static int ussn_bus_bubble_non_refundable_text = 2132021349;
        public static int ussn_bus_bubble_payment_failed_text = 2132021350;
        public static int ussn_bus_bubble_refund_on_cancellation = 2132021351;
        public static int ussn_bus_bubble_support_contacts_info_text = 2132021352;

        public static int ussn_customer_wishes_title_text = 2132021452;
        public static int ussn_current_pay_title_text = 2132021449;
        public static int ussn_previous_pay_title_text = 2132021553;
        public static int ussn_previous_pay_later_title_text = 2132021552;
        public static int ussn_retry_fine_error_card_num_text = 2132021556;
        public static int ussn_promocode_not_refund_text = 2132021554;

        public static int ussn_order_info_title = 2132021544;
        public static int ussn_tutu_order_number_text = 2132021566;
        public static int ussn_check_in_guarantee_title_text = 2132021448;
        public static int ussn_check_in_guarantee_contacts_description = 2132021436;
        public static int ussn_check_in_guarantee_first_section_description = 2132021437;
        public static int ussn_check_in_guarantee_second_section_description = 2132021438;
        public static int ussn_check_in_guarantee_second_section_fifth_bulleted_line_text = 2132021439;
        public static int ussn_check_in_guarantee_second_section_first_bulleted_line_text = 2132021440;
        public static int ussn_check_in_guarantee_second_section_fourth_bulleted_line_text = 2132021441;
        public static int ussn_check_in_guarantee_second_section_link_text = 2132021442;
        public static int ussn_check_in_guarantee_second_section_second_bulleted_line_text = 2132021443;
        public static int ussn_check_in_guarantee_second_section_subtitle = 2132021444;
        public static int ussn_check_in_guarantee_second_section_third_bulleted_line_text = 2132021445;
        public static int ussn_check_in_guarantee_third_section_description = 2132021446;
        public static int ussn_check_in_guarantee_third_section_subtitle = 2132021447;
        public static int ussn_hotel_order_until = 2132021511;
        public static int ussn_hotel_order_accommodation_rules = 2132021487;
        public static int ussn_hotel_order_customer_title = 2132021499;
        public static int ussn_hotel_order_customer = 2132021497;
        public static int ussn_hotel_order_customer_info = 2132021498;
        public static int ussn_room_description_title_text = 2132021559;
        public static int ussn_room_description_amenity_in_room = 2132021558;

        public static int ussn_accommodation_from_text = 2132021270;
        public static int ussn_accommodation_rules_title_text = 2132021271;
        public static int ussn_accommodation_check_in_title = 2132021268;
        public static int ussn_accommodation_check_out_title = 2132021269;
        public static int ussn_customer_wishes_default_text = 2132021451;
        public static int ussn_hotel_order_refund_on_cancellation = 2132021509;
        public static int ussn_hotel_order_fine_on_cancellation = 2132021500;
        public static int ussn_hotel_order_need_to_pay_extra_on_site = 2132021502;
        public static int ussn_hotel_order_from = 2132021501;
        public static int ussn_hotel_order_after = 2132021488;
        public static int ussn_hotel_order_but_part_will_be_refund = 2132021490;
        public static int ussn_hotel_order_but_fine_issued = 2132021489;
        public static int ussn_hotel_order_can_cancel_for_free = 2132021492;
        public static int ussn_hotel_order_can_cancel = 2132021491;
        public static int ussn_hotel_order_can_cancel_for_free_less_than_day = 2132021493;
        public static int ussn_hotel_order_can_cancel_less_than_day = 2132021494;
        public static int ussn_hotel_order_checkin_guarantee = 2132021496;
        public static int ussn_hotel_order_on_site_fees_info_text = 2132021505;
        public static int ussn_hotel_order_on_site_fees_amount_in_rubles = 2132021504;
        public static int ussn_hotel_order_payment_on_site = 2132021507;
        public static int ussn_hotel_order_payment_extra_on_site = 2132021506;
        public static int ussn_hotel_order_screen_bottom_brand_button_text = 2132021510;

        public static int ussn_loading_title = 2132021534;
        public static int ussn_dialog_button_positive = 2132021453;

        public static int ussn_help_dialog_from_help_icon_title = 2132021467;
        public static int ussn_help_dialog_from_help_icon_description = 2132021466;
        public static int ussn_help_dialog_from_help_only_socials = 2132021468;

        public static int ussn_reporting_documents_title = 2132021555;
        public static int ussn_invoice_not_ready_yet_try_open_later = 2132021531;
        public static int ussn_utd_not_ready_yet_try_open_later = 2132021567;
        public static int ussn_change_request_sent = 2132021435;
        public static int ussn_customer_info_dialog_title = 2132021450;
        public static int ussn_text_copied = 2132021564;

        public static int email_text_create_email_description = 2132018419;
        public static int ussn_documents_not_ready = 2132021458;
        public static int ussn_documents_open_settings = 2132021459;
        public static int error_browser = 2132018430;

        public static int ussn_document_error_download = 2132021454;
        public static int ussn_card_download_itinerary_ticket_text = 2132021428;
        public static int ussn_card_download_multiple_itinerary_tickets_text = 2132021429;
        public static int ussn_avia_itinerary_ticket = 2132021304;
        public static int ussn_avia_multiple_itinerary_tickets = 2132021316;
        public static int ussn_avia_voucher = 2132021329;
        public static int ussn_avia_multiple_vouchers = 2132021317;
        public static int ussn_avia_order_screen_manage_order_button_text = 2132021327;
        public static int ussn_avia_order_manage_not_available_title = 2132021324;
        public static int ussn_avia_order_manage_not_available_description = 2132021323;
        public static int ussn_avia_manage_order_title = 2132021315;
        public static int ussn_avia_manage_order_description = 2132021305;
        public static int ussn_avia_manage_order_modify_title = 2132021311;
        public static int ussn_avia_manage_order_modify_description = 2132021310;
        public static int ussn_avia_manage_order_modify_button_text = 2132021309;
        public static int ussn_avia_manage_order_refund_title = 2132021314;
        public static int ussn_avia_manage_order_refund_description = 2132021313;
        public static int ussn_avia_manage_order_refund_button_text = 2132021312;
        public static int ussn_avia_manage_order_exchange_title = 2132021308;
        public static int ussn_avia_manage_order_exchange_description = 2132021307;
        public static int ussn_avia_manage_order_exchange_button_text = 2132021306;
        public static int ussn_avia_flight_info_in_transit_time_info = 2132021288;
        public static int ussn_avia_flight_info_local_time_info = 2132021289;
        public static int ussn_avia_flight_info_split_in_flight_text = 2132021290;
        public static int ussn_avia_flight_info_split_ticket_description = 2132021291;
        public static int ussn_card_local_time_title = 2132021432;
        public static int ussn_avia_card_transfer_in_separator = 2132021287;
        public static int ussn_avia_card_airport_change_text = 2132021282;
        public static int ussn_avia_flight_info_split_transfer_text = 2132021297;
        public static int ussn_avia_flight_info_split_transfer_info_re_check_in = 2132021296;
        public static int ussn_avia_flight_info_split_transfer_info_baggage_recheck = 2132021293;
        public static int ussn_avia_flight_info_split_transfer_info_airport_change = 2132021292;
        public static int ussn_avia_flight_info_split_transfer_info_long_transfer = 2132021294;
        public static int ussn_avia_flight_info_split_transfer_info_night_transfer = 2132021295;
        public static int ussn_avia_flight_info_transfer_charter_text = 2132021300;
        public static int ussn_avia_flight_info_transfer_bus_transport_text = 2132021299;
        public static int ussn_avia_flight_info_transfer_train_transport_text = 2132021303;
        public static int ussn_avia_flight_info_transfer_ferry_transport_text = 2132021301;
        public static int ussn_avia_flight_info_transfer_refueling_text = 2132021302;
        public static int ussn_avia_order_need_to_pay_info_text = 2132021326;
        public static int ussn_avia_order_need_to_pay_extra = 2132021325;
        public static int ussn_avia_flight_info_title = 2132021298;
        public static int ussn_avia_card_direct_route_title = 2132021284;
        public static int ussn_avia_card_booking_code_text = 2132021283;
        public static int ussn_avia_online_registration_title = 2132021322;
        public static int ussn_avia_online_registration_description = 2132021320;
        public static int ussn_avia_online_registration_booking_code_title = 2132021318;
        public static int ussn_avia_online_registration_button_text = 2132021319;
        public static int ussn_avia_online_registration_passenger = 2132021321;

        public static int ussn_bus_card_download_e_tickets_text = 2132021358;
        public static int ussn_bus_order_refund_dialog_cancel_paragraph_title_text = 2132021377;
        public static int ussn_bus_order_refund_dialog_late_paragraph_title_text = 2132021380;
        public static int ussn_bus_order_refund_dialog_late_paragraph_description_text = 2132021379;
        public static int ussn_bus_order_refund_dialog_cancel_paragraph_description_text = 2132021376;
        public static int ussn_bus_order_refund_dialog_support_contacts_description_text = 2132021381;
        public static int ussn_bus_carrier_not_show_arrival_time = 2132021365;
        public static int ussn_bus_refund_conditions_title = 2132021405;
        public static int ussn_bus_refund_conditions_calculation_title = 2132021386;
        public static int ussn_bus_refund_conditions_description = 2132021394;
        public static int ussn_bus_refund_conditions_calculated_approximately = 2132021384;
        public static int ussn_bus_refund_conditions_calculation_description = 2132021385;
        public static int ussn_bus_refund_conditions_return_after_start_trip_title = 2132021401;
        public static int ussn_bus_refund_conditions_can_return_after_start_trip = 2132021389;
        public static int ussn_bus_refund_conditions_can_cancel = 2132021387;
        public static int ussn_bus_refund_conditions_online_title = 2132021398;
        public static int ussn_bus_refund_conditions_returns_before_departure = 2132021404;
        public static int ussn_bus_refund_conditions_now_can_return_free = 2132021397;
        public static int ussn_bus_refund_conditions_cannot_refund_online = 2132021392;
        public static int ussn_bus_refund_conditions_cannot_refund_online_dialog_description = 2132021393;
        public static int ussn_bus_refund_conditions_return_not_all = 2132021402;
        public static int ussn_bus_refund_conditions_but_return_not_all = 2132021383;
        public static int ussn_bus_refund_conditions_cannot_refund = 2132021391;
        public static int ussn_bus_refund_conditions_returns = 2132021403;
        public static int ussn_bus_refund_conditions_if_before_trip_lower_than = 2132021395;
        public static int ussn_bus_refund_conditions_more_than = 2132021396;
        public static int ussn_bus_refund_conditions_or_less = 2132021399;
        public static int ussn_bus_refund_conditions_refund_percent = 2132021400;
        public static int ussn_bus_refund_conditions_cancellation_will_not_be_refunded = 2132021390;
        public static int ussn_bus_refund_conditions_can_cancel_free = 2132021388;
        public static int ussn_bus_card_contact_with_carrier_text = 2132021355;
        public static int ussn_bus_card_contact_with_carrier_order_from_text = 2132021354;
        public static int ussn_bus_card_contact_with_carrier_working_hours = 2132021357;
        public static int ussn_bus_card_contact_with_carrier_ticket_number = 2132021356;
        public static int ussn_bus_card_contact_with_carrier_multiple_ticket_numbers = 2132021353;
        public static int ussn_bus_order_manage_not_available_title = 2132021374;
        public static int ussn_bus_order_manage_not_available_description = 2132021373;
        public static int ussn_bus_order_refund_dialog_title_text = 2132021382;
        public static int ussn_bus_order_refund_dialog_description_text = 2132021378;
        public static int ussn_bus_order_manage_refund_button_text = 2132021375;
        public static int ussn_bus_info_no_information = 2132021369;
        public static int ussn_bus_card_places_can_be_changed = 2132021359;
        public static int ussn_bus_more_info_label = 2132021372;
        public static int ussn_bus_luggage_single_passenger = 2132021371;
        public static int ussn_bus_luggage_multiple_passengers = 2132021370;
        public static int ussn_bus_info_about_bus = 2132021367;
        public static int ussn_bus_info_about_multiple_buses = 2132021368;
        public static int ussn_bus_card_routes_bus_item_title = 2132021362;
        public static int ussn_bus_card_routes_bus_first_item_title = 2132021361;
        public static int ussn_bus_card_route_point_show_on_map_title = 2132021360;
        public static int ussn_bus_card_transfer_in_separator = 2132021364;
        public static int ussn_bus_hand_luggage_title = 2132021366;
        public static int ussn_bus_card_single_transfer_badge = 2132021363;
        public static int ussn_avia_card_in_transit_title = 2132021285;
        public static int ussn_avia_card_luggage_title = 2132021286;

        public static int ussn_avia_order_screen_pay_order_button_text = 2132021328;

        public static int ussn_document_start_download = 2132021455;
        public static int ussn_booking_error_status_text = 2132021331;

        public static int ussn_utd_ready_after_leaving_hotel_text = 2132021568;

        public static int ussn_cancellation_conditions_btn_text = 2132021406;
        public static int ussn_cancellation_conditions_refund_сonditions_text = 2132021419;
        public static int ussn_cancellation_conditions_fine_сonditions_text = 2132021414;
        public static int ussn_cancellation_conditions_subtitle_refund_text = 2132021421;
        public static int ussn_cancellation_conditions_subtitle_fine_text = 2132021420;
        public static int ussn_cancellation_conditions_non_refundable_text = 2132021417;
        public static int ussn_cancellation_conditions_exceeded_text = 2132021412;
        public static int ussn_cancellation_conditions_partial_refund_with_date_text = 2132021418;
        public static int ussn_cancellation_conditions_fine_late_cancel_text = 2132021413;
        public static int ussn_cancellation_conditions_description = 2132021410;
        public static int ussn_cancellation_conditions_cancellation_block_title = 2132021409;
        public static int ussn_cancellation_conditions_info_block_title = 2132021415;
        public static int ussn_cancellation_conditions_loading_state_text = 2132021416;
        public static int ussn_cancellation_conditions_error_state_text = 2132021411;
        public static int ussn_cancellation_conditions_try_again_text = 2132021422;
        public static int ussn_cancellation_conditions_btn_text_with_reason = 2132021407;
        public static int ussn_cancellation_reason_title = 2132021425;
        public static int ussn_cancellation_reason_error = 2132021424;
        public static int ussn_cancellation_conditions_cancel_order_button = 2132021408;
    }

    public static final class color {
        private color() {
        }

        public static int ussn_rapsberry_10 = 2131100950;
        public static int ussn_lime_20 = 2131100949;
    }

    public static final class plurals {
        private plurals() {
        }

        public static int ussn_days_count = 2131886255;
        public static int ussn_more_than_days_count = 2131886261;
        public static int ussn_hours_count = 2131886259;
        public static int ussn_more_than_hours_count = 2131886262;
        public static int ussn_minutes_count = 2131886260;
        public static int ussn_more_than_minutes_count = 2131886263;

        public static int ussn_hotel_order_nights_count = 2131886258;
        public static int ussn_hotel_order_guests_count = 2131886256;
        public static int ussn_hotel_order_more_guests_count = 2131886257;
        public static int ussn_avia_card_transfer_plural = 2131886252;
        public static int ussn_avia_order_passengers_count = 2131886253;
        public static int ussn_bus_luggage_items_plural = 2131886254;
    }

    public static final class style {
        private style() {
        }

        public static int UserSpaceBaseBottomSheetDialog = 2132083745;
        public static int UserSpaceBottomSheetStyle = 2132083747;
        public static int UserSpaceBottomSheetDialog = 2132083746;
        public static int BaseBottomSheetDialog27 = 2132083004;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ussn_hotel_pin = 2131232512;

        public static int ussn_avia_card_background = 2131232510;
        public static int ussn_bubble_tail = 2131232511;
    }
}
