package ru.torbetra.train.order_details;

public final class R {
    private R() {}

    public static final class dimen {
        public static int divider_height = 2131165481;
        public static int shadow_above_height = 2131166288;
        public static int shadow_height = 2131166289;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_order_train = 2131232039;

        private drawable() {}
    }

    public static final class id {
        public static int authErrorDesc = 2131362133;
        public static int authErrorTitle = 2131362134;
        public static int bgBottomSheet = 2131362168;
        public static int bookingUpsaleOptions = 2131362183;
        public static int btnAuth = 2131362223;
        public static int btnCashback = 2131362229;
        public static int btnCertificate = 2131362230;
        public static int btnLoadAgain = 2131362243;
        public static int btnMore = 2131362244;
        public static int btnNext = 2131362245;
        public static int btnRefundTickets = 2131362254;
        public static int btnSaveBoardingPass = 2131362258;
        public static int checkBox = 2131362373;
        public static int checkbox = 2131362374;
        public static int commonContainer = 2131362424;
        public static int containerAuthError = 2131362471;
        public static int containerContent = 2131362472;
        public static int containerLoading = 2131362475;
        public static int containerNoInternet = 2131362477;
        public static int containerOrderDetails = 2131362478;
        public static int containerOrderManagement = 2131362479;
        public static int containerPassengers = 2131362480;
        public static int containerStatusRefreshProgress = 2131362481;
        public static int containerTicket = 2131362482;
        public static int cvBduiMiddle = 2131362511;
        public static int cvBduiTop = 2131362513;
        public static int divider = 2131362592;
        public static int dividerRefundTickets = 2131362593;
        public static int fragment_container = 2131363060;
        public static int icClose = 2131363223;
        public static int ivNoInternet = 2131363443;
        public static int ivTrain = 2131363472;
        public static int number = 2131363750;
        public static int od_order_management = 2131363755;
        public static int od_save_boarding_pass = 2131363756;
        public static int phoneInfo = 2131363823;
        public static int priceMessageContainer = 2131363857;
        public static int progressBar = 2131363867;
        public static int singleNumber = 2131364197;
        public static int singleType = 2131364198;
        public static int specialHeader = 2131364224;
        public static int ticketsContainer = 2131364313;
        public static int title = 2131364330;
        public static int toolbar = 2131364337;
        public static int tvAdditionalInfo = 2131364388;
        public static int tvAgreement = 2131364389;
        public static int tvAgreementLink = 2131364390;
        public static int tvArrivalTime = 2131364396;
        public static int tvBirthdate = 2131364405;
        public static int tvContactMail = 2131364441;
        public static int tvContactName = 2131364442;
        public static int tvContactPhone = 2131364443;
        public static int tvDepartureTime = 2131364455;
        public static int tvDescription = 2131364457;
        public static int tvDocument = 2131364465;
        public static int tvErrMessage = 2131364476;
        public static int tvErrTitle = 2131364477;
        public static int tvInfo = 2131364504;
        public static int tvMoreAboutSum = 2131364524;
        public static int tvName = 2131364525;
        public static int tvNumber = 2131364529;
        public static int tvOptions = 2131364533;
        public static int tvOrderManagement = 2131364535;
        public static int tvOrderNumber = 2131364536;
        public static int tvOrderPaymentDetails = 2131364537;
        public static int tvPackageDescription = 2131364539;
        public static int tvPhoneInfo = 2131364552;
        public static int tvPlacesDescription = 2131364554;
        public static int tvPrice = 2131364557;
        public static int tvPriceInfo = 2131364560;
        public static int tvPricePartner = 2131364561;
        public static int tvPriceRailroad = 2131364562;
        public static int tvPriceRemaining = 2131364564;
        public static int tvPriceService = 2131364565;
        public static int tvProviders = 2131364572;
        public static int tvRefreshOrderStatus = 2131364577;
        public static int tvRoute = 2131364585;
        public static int tvStatus = 2131364608;
        public static int tvTicketNumber = 2131364619;
        public static int tvTitle = 2131364624;
        public static int tvTotalPrice = 2131364627;
        public static int tvTrainNumber = 2131364628;
        public static int tvType = 2131364632;
        public static int txtCashback = 2131364756;
        public static int type = 2131364778;

        private id() {}
    }

    public static final class layout {
        public static int fragment_base_train_order_details = 2131558771;
        public static int fragment_order_details = 2131558794;
        public static int fragment_order_return_options = 2131558795;
        public static int fragment_order_tickets = 2131558796;
        public static int fragment_refund_confirmation = 2131558801;
        public static int fragment_select_ticket = 2131558806;
        public static int item_order_details_passenger = 2131558835;
        public static int item_order_ticket_info = 2131558836;
        public static int item_select_common_ticket_for_refund = 2131558851;
        public static int item_select_ticket_for_refund = 2131558852;
        public static int item_selected_ticket_for_refund = 2131558853;

        private layout() {}
    }

    public static final class menu {
        public static int order_details_menu = 2131689472;

        private menu() {}
    }

    public static final class plurals {
        public static int ocs_places_prefix = 2131886205;

        private plurals() {}
    }

    public static final class string {
        public static int cs_email = 2132018273;
        public static int error = 2132018428;
        public static int ioti_birthdate = 2132019547;
        public static int ioti_place = 2132019548;
        public static int ioti_price = 2132019549;
        public static int ioti_ticket = 2132019550;
        public static int ioti_ticket_number = 2132019551;
        public static int ioti_title = 2132019552;
        public static int ioti_toolbar_title = 2132019553;
        public static int ipts_place_postfix = 2132019554;
        public static int ipts_title_prefix = 2132019556;
        public static int more = 2132019734;
        public static int ocs_car_number_template = 2132019895;
        public static int ocs_carrier_template = 2132019896;
        public static int ocs_certificate_discount = 2132019897;
        public static int ocs_class_template = 2132019898;
        public static int ocs_comma_in = 2132019899;
        public static int ocs_comma_space = 2132019900;
        public static int ocs_fee_price = 2132019910;
        public static int ocs_full_price = 2132019912;
        public static int ocs_in = 2132019914;
        public static int ocs_insurance_price = 2132019915;
        public static int ocs_laundry_excluded = 2132019916;
        public static int ocs_laundry_included = 2132019917;
        public static int ocs_moneyback_price = 2132019918;
        public static int ocs_pure_price = 2132019926;
        public static int ocs_route_template = 2132019927;
        public static int ocs_route_title_template = 2132019928;
        public static int ocs_tariff_code = 2132019932;
        public static int ocs_train_name_template = 2132019936;
        public static int ods_arrival = 2132019939;
        public static int ods_boarding_instructions_er = 2132019940;
        public static int ods_boarding_instructions_no_er = 2132019941;
        public static int ods_booking_system_error_message = 2132019942;
        public static int ods_contacts = 2132019943;
        public static int ods_departure = 2132019944;
        public static int ods_details = 2132019945;
        public static int ods_er_boarding_pass_title = 2132019946;
        public static int ods_er_title = 2132019947;
        public static int ods_getting_ticket_title = 2132019948;
        public static int ods_no_edp_title = 2132019949;
        public static int ods_no_er_title = 2132019950;
        public static int ods_order = 2132019951;
        public static int ods_order_management = 2132019952;
        public static int ods_order_management_menu_title = 2132019953;
        public static int ods_order_management_title = 2132019954;
        public static int ods_order_number_template = 2132019955;
        public static int ods_order_tickets = 2132019956;
        public static int ods_payment_datetime_template = 2132019957;
        public static int ods_places = 2132019958;
        public static int ods_refund_tickets = 2132019959;
        public static int ods_route = 2132019960;
        public static int ods_route_template = 2132019961;
        public static int ods_save_boarding_pass_er = 2132019962;
        public static int ods_save_boarding_pass_menu_title = 2132019963;
        public static int ods_save_boarding_pass_no_er = 2132019964;
        public static int ods_toolbar_title = 2132019965;
        public static int ods_total_price = 2132019966;
        public static int ods_train = 2132019967;
        public static int ods_unknown_order_status = 2132019968;
        public static int ods_update_status = 2132019969;
        public static int rt_check_refund_sum = 2132020614;
        public static int rt_confirm_dialog_button_negative = 2132020615;
        public static int rt_confirm_dialog_button_positive = 2132020616;
        public static int rt_confirm_dialog_description = 2132020617;
        public static int rt_confirm_refund = 2132020618;
        public static int rt_confirm_selection_ticket = 2132020619;
        public static int rt_confirm_toolbar_title = 2132020620;
        public static int rt_description = 2132020621;
        public static int rt_description_with_child = 2132020622;
        public static int rt_empty_selection_message = 2132020623;
        public static int rt_info = 2132020624;
        public static int rt_more_about_refund_sum = 2132020625;
        public static int rt_more_message = 2132020626;
        public static int rt_no_online_refund_dialog_message = 2132020627;
        public static int rt_no_online_refund_dialog_only_rzd_message = 2132020628;
        public static int rt_no_online_refund_dialog_title = 2132020629;
        public static int rt_price_description_partner = 2132020630;
        public static int rt_price_description_railroad = 2132020631;
        public static int rt_price_description_remaining = 2132020632;
        public static int rt_price_description_service = 2132020633;
        public static int rt_price_description_title = 2132020634;
        public static int rt_ptt_phone = 2132020635;
        public static int rt_refund_sum = 2132020636;
        public static int rt_select_all_ticket = 2132020637;
        public static int rt_select_ticket = 2132020638;
        public static int rt_special_header = 2132020639;
        public static int rt_ticket_item_common_title = 2132020640;
        public static int rt_ticket_item_number = 2132020641;
        public static int rt_ticket_item_type = 2132020642;
        public static int rt_toolbar_title = 2132020643;
        public static int train_number = 2132021028;
        public static int unknown_error = 2132021259;

        private string() {}
    }

    public static final class style {
        public static int ConfirmationDialogMessageTextAppearence = 2132083040;

        private style() {}
    }
}
