package ru.torbetra.bus.wizard;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom_out = 2132279310;
        public static int slide_down_dialog = 2132279367;
        public static int slide_up_dialog = 2132279372;

        private anim() {
        }
    }

    public static final class array {
        public static int plural_days = 2132410371;
        public static int week_days = 2132410372;

        private array() {
        }
    }

    public static final class attr {
        public static int layout = 2130969353;
        public static int textSize = 2130970080;

        private attr() {
        }
    }

    public static final class color {
        public static int bus_seat_text_selector = 2131099728;
        public static int colorAccent = 2131099753;
        public static int colorBlack = 2131099754;
        public static int colorBlack2 = 2131099755;
        public static int colorBlue = 2131099756;
        public static int colorBlueHelpBackground = 2131099757;
        public static int colorBlueHelpFont = 2131099758;
        public static int colorCircleProgress = 2131099760;
        public static int colorDarkGray = 2131099761;
        public static int colorDarkGray2 = 2131099762;
        public static int colorDarkGray3 = 2131099763;
        public static int colorDarkGray4 = 2131099764;
        public static int colorDarkRed = 2131099766;
        public static int colorGreen = 2131099770;
        public static int colorGreenHelpFont = 2131099771;
        public static int colorLightGray = 2131099772;
        public static int colorLightGray2 = 2131099773;
        public static int colorLightRed = 2131099774;
        public static int colorOrderPaleBrick = 2131099778;
        public static int colorOrderPaleGray = 2131099779;
        public static int colorOrderPaleGreen = 2131099780;
        public static int colorOrderPaleRed = 2131099781;
        public static int colorOrderPaleYellow = 2131099782;
        public static int colorPrimary = 2131099784;
        public static int colorPrimaryDark = 2131099785;
        public static int colorVeryLightGray = 2131099787;
        public static int colorWhite = 2131099788;
        public static int colorYellow = 2131099789;
        public static int route_map_line_color = 2131100760;
        public static int transparent = 2131100816;
        public static int transparentToolbarPhotoBackgroundGray = 2131100817;
        public static int transparent_black_dialog_background = 2131100818;

        private color() {
        }
    }

    public static final class dimen {
        public static int about_base_left_right_padding = 2131165265;
        public static int about_delimiter_height = 2131165266;
        public static int about_item_height = 2131165267;
        public static int action_bar_margin = 2131165268;
        public static int base_extra_line_spacing = 2131165286;
        public static int base_padding = 2131165287;
        public static int base_status_bar_padding = 2131165288;
        public static int blue_button_height = 2131165292;
        public static int bus_grid_cell_height = 2131165300;
        public static int bus_grid_cell_width = 2131165301;
        public static int bus_grid_space_width = 2131165302;
        public static int bus_scheme_cell_height = 2131165303;
        public static int bus_scheme_cell_width = 2131165304;
        public static int bus_scheme_line_width = 2131165305;
        public static int bus_scheme_text_padding_top = 2131165306;
        public static int bus_scheme_text_size = 2131165307;
        public static int close_button_size = 2131165325;
        public static int filter_toolbar_height = 2131165576;
        public static int half_padding = 2131165602;
        public static int map_height = 2131165988;
        public static int passenger_data_field_reserve_height = 2131166253;
        public static int quarter_padding = 2131166258;
        public static int rating_bottom_sheet_top_margin = 2131166264;
        public static int review_comment_text_size = 2131166269;
        public static int search_day_width = 2131166277;
        public static int search_schedule_route_item_margin_bottom = 2131166279;
        public static int search_schedule_route_item_margin_left = 2131166280;
        public static int search_schedule_route_item_margin_right = 2131166281;
        public static int tariff_rules_toolbar_height = 2131166327;
        public static int toolbar_height = 2131166331;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_perforation = 2131230898;
        public static int base_rounded_left_corner_shape = 2131230900;
        public static int base_rounded_right_corner_shape = 2131230901;
        public static int base_rounded_upper_corners_shape = 2131230902;
        public static int bg_order_pale_brick = 2131230962;
        public static int bg_order_pale_gray = 2131230963;
        public static int bg_order_pale_green = 2131230964;
        public static int bg_order_pale_red = 2131230965;
        public static int bg_order_pale_yellow = 2131230966;
        public static int blue_bottom_cornered_card = 2131231002;
        public static int blue_cornered_card = 2131231003;
        public static int blue_top_cornered_card = 2131231004;
        public static int bus_grid_cell = 2131231015;
        public static int bus_grid_header_seats_bottom = 2131231016;
        public static int bus_grid_header_seats_top = 2131231017;
        public static int bus_scheme_cell = 2131231018;
        public static int bus_scheme_line = 2131231019;
        public static int bus_scheme_line_footer = 2131231020;
        public static int checkbox_checked = 2131231036;
        public static int checkbox_states = 2131231038;
        public static int checkbox_unchecked = 2131231039;
        public static int circle_accent = 2131231041;
        public static int filter_button_enabled = 2131231853;
        public static int ic_arrow = 2131231888;
        public static int ic_baggage = 2131231907;
        public static int ic_camera = 2131231933;
        public static int ic_close_black_24_px = 2131231947;
        public static int ic_feedbackicon = 2131231983;
        public static int icon_cell_chosen = 2131232171;
        public static int icon_cell_free = 2131232172;
        public static int icon_drop = 2131232173;
        public static int icon_filter_white = 2131232174;
        public static int icon_no_internet = 2131232188;
        public static int icon_save = 2131232190;
        public static int icon_seat_chosen = 2131232191;
        public static int icon_seat_free = 2131232192;
        public static int icon_seat_not_available = 2131232193;
        public static int img_bus_scheme_top = 2131232217;
        public static int info = 2131232224;
        public static int map_corner_imitator_gray = 2131232247;
        public static int round_cornered_card_black = 2131232360;
        public static int stops_line_point = 2131232408;
        public static int stops_line_vertical = 2131232409;
        public static int support_header_background = 2131232419;
        public static int support_header_shadow = 2131232420;
        public static int ticket_background = 2131232437;
        public static int trip_info_bottom = 2131232448;
        public static int trip_info_top = 2131232449;
        public static int white_top_cornered_card = 2131232530;

        private drawable() {
        }
    }

    public static final class id {
        public static int active_days = 2131362072;
        public static int active_days_container = 2131362073;
        public static int answer = 2131362109;
        public static int arrival_colored_time = 2131362127;
        public static int arrival_stop_title = 2131362128;
        public static int arrival_time_value = 2131362129;
        public static int background = 2131362148;
        public static int bottom_empty_view = 2131362198;
        public static int bus_grid_line = 2131362291;
        public static int bus_loading_error = 2131362292;
        public static int bus_refund_rules_title = 2131362293;
        public static int bus_scheme_line = 2131362294;
        public static int bus_scheme_seat_pick_info = 2131362295;
        public static int bus_stops_row = 2131362296;
        public static int bus_stops_title = 2131362297;
        public static int bus_stops_value = 2131362298;
        public static int bus_title = 2131362300;
        public static int button_divider = 2131362309;
        public static int call_from_moscow_phone = 2131362323;
        public static int call_from_moscow_title = 2131362324;
        public static int call_from_russia_phone = 2131362325;
        public static int call_from_russia_title = 2131362326;
        public static int card_bottom = 2131362339;
        public static int card_top = 2131362341;
        public static int carrier_rating = 2131362342;
        public static int carrier_row = 2131362343;
        public static int carrier_title = 2131362344;
        public static int carrier_value = 2131362345;
        public static int clRefundRulesRoot = 2131362396;
        public static int colored_datetime_date_day_part = 2131362418;
        public static int colored_datetime_date_month_part = 2131362419;
        public static int colored_datetime_date_week_day_part = 2131362420;
        public static int content = 2131362483;
        public static int content_scroll_view = 2131362486;
        public static int departure_colored_time = 2131362558;
        public static int departure_stop_title = 2131362559;
        public static int departure_time_value = 2131362560;
        public static int details = 2131362571;
        public static int divider = 2131362592;
        public static int expand = 2131362671;
        public static int faq = 2131362701;
        public static int faq_arrow = 2131362706;
        public static int faq_list = 2131362710;
        public static int faq_message = 2131362711;
        public static int faq_title = 2131362712;
        public static int header = 2131363171;
        public static int header_shadow = 2131363174;
        public static int icon = 2131363239;
        public static int left_corner = 2131363539;
        public static int llBusInfo = 2131363555;
        public static int localTime = 2131363586;
        public static int map_container = 2131363607;
        public static int map_frame = 2131363608;
        public static int name = 2131363691;
        public static int nearest_departure_date = 2131363705;
        public static int no_internet = 2131363723;
        public static int no_online_sale = 2131363725;
        public static int ok_button = 2131363760;
        public static int order_title_value = 2131363769;
        public static int payment_progressbar = 2131363794;
        public static int payment_web_view = 2131363796;
        public static int perforation = 2131363820;
        public static int progress = 2131363866;
        public static int question = 2131363885;
        public static int rating_bottom_sheet_view = 2131363900;
        public static int refund_row = 2131363947;
        public static int return_button = 2131363956;
        public static int return_button_frame = 2131363957;
        public static int right_corner = 2131363988;
        public static int route_details_button = 2131364013;
        public static int route_details_container = 2131364014;
        public static int route_details_count = 2131364015;
        public static int route_details_order_info_container = 2131364016;
        public static int route_details_price = 2131364017;
        public static int route_details_remains = 2131364018;
        public static int route_duration_row = 2131364019;
        public static int route_duration_title = 2131364020;
        public static int route_duration_value = 2131364021;
        public static int route_points = 2131364022;
        public static int route_title = 2131364023;
        public static int route_title_line = 2131364024;
        public static int route_title_value = 2131364025;
        public static int rvRefundRules = 2131364066;
        public static int scroll_view = 2131364098;
        public static int seat_choice_bottom_block = 2131364154;
        public static int seat_choice_fading_detect_space = 2131364155;
        public static int seat_choice_go_to_passengers_data = 2131364156;
        public static int seat_choice_offer_details = 2131364157;
        public static int seat_choice_scheme_count = 2131364158;
        public static int seat_choice_scheme_grid = 2131364159;
        public static int seat_choice_scheme_price = 2131364160;
        public static int seat_choice_scheme_remains = 2131364161;
        public static int seat_choice_scheme_route_drop = 2131364162;
        public static int seat_choice_scheme_route_info = 2131364163;
        public static int seat_choice_scheme_route_info_container = 2131364164;
        public static int seat_choice_scheme_seats = 2131364165;
        public static int support_title = 2131364255;
        public static int textView2 = 2131364293;
        public static int title = 2131364330;
        public static int toolbar = 2131364337;
        public static int tvRefundHeader = 2131364578;
        public static int tvRefundItemDescription = 2131364579;
        public static int tvRefundItemHeader = 2131364580;
        public static int tv_baggage_rules = 2131364645;
        public static int tv_bus_feedback = 2131364646;
        public static int tv_bus_title_value = 2131364647;
        public static int tv_non_refundable_header = 2131364697;
        public static int tv_refund_rules = 2131364710;
        public static int unknown_arrival_time_label = 2131364783;
        public static int weather = 2131364918;
        public static int write_email_address = 2131364946;
        public static int write_email_title = 2131364947;

        private id() {
        }
    }

    public static final class integer {
        public static int highlight_bus_when_seats_less = 2131427344;
        public static int highlight_bus_when_seats_less_bus = 2131427345;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_faq = 2131558433;
        public static int activity_support_single = 2131558441;
        public static int fragment_refund_rules = 2131558802;
        public static int item_faq_category = 2131558824;
        public static int item_faq_collapsed = 2131558825;
        public static int item_faq_expanded = 2131558826;
        public static int item_refund_rules_description = 2131558846;
        public static int item_refund_rules_header = 2131558847;
        public static int view_route_segment = 2131559025;
        public static int wizard_bus_activity_payment = 2131559051;
        public static int wizard_bus_activity_route_details = 2131559052;
        public static int wizard_bus_activity_route_points = 2131559053;
        public static int wizard_bus_activity_seat_choice = 2131559054;
        public static int wizard_bus_bus_detail_info = 2131559055;
        public static int wizard_bus_bus_grid_footer = 2131559056;
        public static int wizard_bus_bus_grid_header = 2131559057;
        public static int wizard_bus_bus_grid_line = 2131559058;
        public static int wizard_bus_bus_scheme_footer = 2131559059;
        public static int wizard_bus_bus_scheme_header = 2131559060;
        public static int wizard_bus_bus_scheme_line = 2131559061;
        public static int wizard_bus_bus_seat_line_view_layout = 2131559062;
        public static int wizard_bus_bus_under_footer = 2131559063;
        public static int wizard_bus_colored_datetime_view_middle_day = 2131559064;
        public static int wizard_bus_include_route_details = 2131559065;
        public static int wizard_bus_item_call_support = 2131559066;
        public static int wizard_bus_item_route_point = 2131559067;
        public static int wizard_bus_item_route_point_bottom = 2131559068;
        public static int wizard_bus_item_route_point_top = 2131559069;
        public static int wizard_bus_loading_error = 2131559070;

        private layout() {
        }
    }

    public static final class plurals {
        public static int bus_share_trip_text_departing = 2131886094;
        public static int passenger_payment_info_price_details_prefix = 2131886208;
        public static int search_schedule_route_item_passengers_count = 2131886227;
        public static int search_schedule_route_item_remains = 2131886228;
        public static int seat_choice_scheme_need_more = 2131886230;
        public static int seat_choice_scheme_seat_pick_info = 2131886231;

        private plurals() {
        }
    }

    public static final class string {
        public static int about_agreement_link = 2132017192;
        public static int about_detail_unable_to_open_url = 2132017207;
        public static int about_device_info_android_version_title = 2132017208;
        public static int about_device_info_app_version_title = 2132017209;
        public static int about_device_info_manufacturer_title = 2132017210;
        public static int about_device_info_model_title = 2132017211;
        public static int about_device_info_template = 2132017212;
        public static int about_device_info_title = 2132017213;
        public static int about_legal_info_link = 2132017219;
        public static int about_offer_link = 2132017223;
        public static int active_days = 2132017232;
        public static int arrival_info = 2132017354;
        public static int birth_certificate = 2132017494;
        public static int booking = 2132017547;
        public static int bus_baggage_rules = 2132017576;
        public static int bus_baggage_rules_large_title = 2132017577;
        public static int bus_baggage_rules_title = 2132017578;
        public static int bus_carry_on_baggage_free = 2132017579;
        public static int bus_grid_header_tip = 2132017580;
        public static int bus_grid_header_title = 2132017581;
        public static int bus_important_conditions = 2132017584;
        public static int bus_name = 2132017585;
        public static int bus_non_refundable_ticket = 2132017586;
        public static int bus_refund = 2132017596;
        public static int bus_refund_rules = 2132017597;
        public static int bus_scheme_header_tip = 2132017598;
        public static int bus_scheme_header_title = 2132017599;
        public static int bus_share_trip_text_arriving = 2132017600;
        public static int bus_share_trip_text_datetime = 2132017601;
        public static int bus_share_trip_text_departure = 2132017602;
        public static int bus_share_trip_text_full = 2132017603;
        public static int bus_success_title = 2132017604;
        public static int bus_wizard_insurance_error = 2132017605;
        public static int bus_wizard_passenger_dialog_medical_insurance = 2132017606;
        public static int bus_wizard_passenger_dialog_refund = 2132017607;
        public static int bus_wizard_passenger_dialog_without_insurance = 2132017608;
        public static int bus_wizard_passenger_dialog_without_refund = 2132017609;
        public static int buyer_card_email = 2132017615;
        public static int buyer_card_first_name = 2132017616;
        public static int buyer_card_phone = 2132017619;
        public static int buyer_card_surname = 2132017620;
        public static int buyer_card_tip = 2132017621;
        public static int carrier_info_legal_address = 2132017667;
        public static int carrier_info_legal_name = 2132017668;
        public static int carrier_info_legal_ogrn = 2132017669;
        public static int choose_seats = 2132017707;
        public static int daily = 2132018373;
        public static int departure_date = 2132018385;
        public static int departure_info = 2132018387;
        public static int detail_arr_time_unknown = 2132018389;
        public static int details_arrival_time = 2132018391;
        public static int details_cities_header = 2132018396;
        public static int details_departure_time = 2132018397;
        public static int details_description = 2132018398;
        public static int details_title = 2132018401;
        public static int empty_order_link = 2132018421;
        public static int empty_route = 2132018422;
        public static int error = 2132018428;
        public static int faq_file_path = 2132018475;
        public static int faq_title = 2132018482;
        public static int foreign_doc = 2132019476;
        public static int full_departure_arrival_info = 2132019490;
        public static int go_to_route_points = 2132019505;
        public static int inner_passport = 2132019541;
        public static int nearest_departure_date = 2132019847;
        public static int no_internet_dialog_message = 2132019858;
        public static int no_internet_info = 2132019859;
        public static int no_internet_retry = 2132019860;
        public static int no_internet_suggestion = 2132019862;
        public static int no_online_sale = 2132019867;
        public static int notification_message_full = 2132019882;
        public static int notification_message_short = 2132019883;
        public static int notification_title = 2132019884;
        public static int ok_button = 2132019975;
        public static int order_comment = 2132019993;
        public static int order_comment_error = 2132019994;
        public static int order_detail_bus_stops = 2132019995;
        public static int order_detail_carrier = 2132019996;
        public static int order_detail_download_ticket = 2132019997;
        public static int order_detail_order_price = 2132019998;
        public static int order_detail_passengers = 2132019999;
        public static int order_detail_title = 2132020000;
        public static int order_detail_unable_to_open_url = 2132020001;
        public static int order_print_ticket = 2132020005;
        public static int outher_passport = 2132020098;
        public static int passenger_card_birth_date = 2132020103;
        public static int passenger_card_first_name = 2132020104;
        public static int passenger_card_go_to_passenger_list = 2132020106;
        public static int passenger_card_identity = 2132020107;
        public static int passenger_card_middle_name = 2132020108;
        public static int passenger_card_sex_female = 2132020109;
        public static int passenger_card_sex_male = 2132020110;
        public static int passenger_card_surname = 2132020111;
        public static int passenger_card_title = 2132020112;
        public static int passenger_card_title_prefix = 2132020113;
        public static int passenger_card_title_prefix_single = 2132020114;
        public static int passenger_data_accept_eula_dialog_body = 2132020116;
        public static int passenger_data_accept_eula_dialog_title = 2132020117;
        public static int passenger_data_empty_error = 2132020120;
        public static int passenger_data_price_legal_info_insurance = 2132020127;
        public static int passenger_data_price_legal_info_offer = 2132020128;
        public static int passenger_data_price_legal_info_policy = 2132020129;
        public static int passenger_data_replace_illegal_doctype_body = 2132020130;
        public static int passenger_data_replace_illegal_doctype_title = 2132020131;
        public static int passenger_payment_info_error_title = 2132020179;
        public static int passenger_payment_info_legal_info = 2132020180;
        public static int passenger_payment_info_price_card_tip = 2132020181;
        public static int passenger_payment_info_price_details_full_price = 2132020182;
        public static int passenger_payment_info_price_details_insurance = 2132020183;
        public static int passenger_payment_info_price_details_promo = 2132020184;
        public static int passenger_payment_info_price_details_service_fee = 2132020185;
        public static int passenger_payment_info_price_tip = 2132020186;
        public static int passengers_data_bottom_title = 2132020212;
        public static int passengers_data_title = 2132020213;
        public static int passengers_data_upper_title = 2132020214;
        public static int passport_kz = 2132020223;
        public static int payment_back_confirmation_message = 2132020236;
        public static int payment_back_confirmation_title = 2132020237;
        public static int payment_fail_error_title = 2132020240;
        public static int payment_success_no_internet = 2132020242;
        public static int payment_title = 2132020243;
        public static int promo_error_default = 2132020450;
        public static int rating_all_count = 2132020544;
        public static int rating_count_comment = 2132020553;
        public static int rating_feedback_title = 2132020555;
        public static int rating_read_full = 2132020556;
        public static int rating_reviews_title = 2132020568;
        public static int return_to_order_details = 2132020578;
        public static int return_to_route_details = 2132020579;
        public static int route_details_bad_response = 2132020587;
        public static int route_details_enter_user_data = 2132020588;
        public static int route_details_pick_seats = 2132020589;
        public static int route_duration = 2132020590;
        public static int route_points_list_title = 2132020597;
        public static int route_points_title = 2132020598;
        public static int search_schedule_route_item_duration_days = 2132020663;
        public static int search_schedule_route_item_duration_hours = 2132020664;
        public static int search_schedule_route_item_duration_minutes = 2132020665;
        public static int search_schedule_route_item_price = 2132020666;
        public static int search_schedule_route_item_time_unknown = 2132020667;
        public static int seat_choice_scheme_enter_data = 2132020685;
        public static int seat_choice_scheme_title = 2132020686;
        public static int select_from_list_title = 2132020710;
        public static int support_accept_your_call = 2132020894;
        public static int support_answer_email = 2132020895;
        public static int support_around_the_clock = 2132020896;
        public static int support_call_from_moscow = 2132020897;
        public static int support_call_from_moscow_number = 2132020898;
        public static int support_call_from_russia = 2132020899;
        public static int support_call_from_russia_number = 2132020900;
        public static int support_call_intent_data = 2132020901;
        public static int support_calls_are_free = 2132020902;
        public static int support_email = 2132020903;
        public static int support_email_activity_not_found_message = 2132020904;
        public static int support_email_activity_not_found_title = 2132020905;
        public static int support_email_address = 2132020906;
        public static int support_email_intent_data = 2132020907;
        public static int support_email_subject = 2132020908;
        public static int support_faq_hyperlink_message = 2132020909;
        public static int support_faq_hyperlink_title = 2132020910;
        public static int support_help_by_phone = 2132020911;
        public static int support_phone_number_from_moscow = 2132020912;
        public static int support_phone_number_from_russia = 2132020913;
        public static int support_respond_within_3_hours = 2132020914;
        public static int support_send_mail = 2132020915;
        public static int support_title = 2132020916;
        public static int tariff_rules_link = 2132020939;
        public static int tariff_rules_original = 2132020940;
        public static int tariff_rules_return = 2132020941;
        public static int tariff_rules_russian = 2132020942;
        public static int tariff_rules_title = 2132020943;
        public static int tariff_rules_translating_by = 2132020944;
        public static int tariff_rules_translator_hyperlink = 2132020945;
        public static int tariff_rules_translator_name = 2132020946;
        public static int ticket_purchase_comment_help = 2132021009;
        public static int ticket_purchase_comment_title = 2132021010;
        public static int ticket_purchase_error_title = 2132021011;
        public static int ticket_purchase_order_title = 2132021012;
        public static int today = 2132021018;
        public static int try_later = 2132021059;
        public static int unknown_days = 2132021258;
        public static int validation_error_is_empty = 2132021572;
        public static int validation_error_letters_only = 2132021573;
        public static int validation_error_not_valid_date = 2132021574;
        public static int validation_error_not_valid_email = 2132021575;
        public static int validation_error_not_valid_phone = 2132021576;
        public static int weather_value = 2132021598;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogBlue = 2132082690;
        public static int AppTheme_PassengerDataEditText = 2132082712;
        public static int AppTheme_PassengerSwitch = 2132082713;
        public static int DateSelectionDialogAnimation = 2132083043;
        public static int DateSelectionDialogTheme = 2132083044;
        public static int SearchButton = 2132083213;
        public static int TariffTabLayoutTextAppearance = 2132083294;
        public static int ToggleButton_TutuToggleButton = 2132083688;
        public static int error_appearance = 2132084138;
        public static int helper_appearance = 2132084144;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CarrierRatingWidget = {R.attr.textSize};
        public static int CarrierRatingWidget_textSize = 0;
        public static int[] ColoredDateTimeView = {R.attr.layout};
        public static int ColoredDateTimeView_layout;

        private styleable() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2132213770;

        private xml() {
        }
    }
}
