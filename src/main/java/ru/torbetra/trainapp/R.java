package ru.torbetra.trainapp;

public final class R {
  private R() {
  }

  public static final class color {
    public static int bottom_bar_active_text = 2131111936;

    public static int bottom_bar_inactive_text = 2131111937;

    public static int white = 2131100971;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_keyboard_arrow_down = 2131243008;

    public static int ic_keyboard_arrow_up = 2131243009;

    public static int ic_train_white_18dp = 2131243010;

    public static int onboarding_hope = 2131243011;

    public static int onboarding_return = 2131243012;

    public static int onboarding_reviews = 2131243013;

    public static int onboarding_scan = 2131243014;

    public static int recyclerview_divider = 2131243015;

    private drawable() {
    }
  }

  public static final class id {
    public static int am_bottom_navigation = 2131362095;

    public static int am_bottom_navigation_shadow = 2131362096;

    public static int am_root = 2131362097;

    public static int am_viewpager = 2131362098;

    public static int as_toolbar = 2131374080;

    public static int bdui_bottom = 2131374081;

    public static int bdui_top = 2131374082;

    public static int contBrokeInstallation = 2131374083;

    public static int contConfig = 2131374084;

    public static int contCreateFakeLegacyAuth = 2131374085;

    public static int contMindbox = 2131374086;

    public static int contTmPush = 2131374087;

    public static int container = 2131362466;

    public static int country = 2131374088;

    public static int cvBduiMainTop = 2131374089;

    public static int faf_agreement = 2131374090;

    public static int faf_conditioner = 2131374091;

    public static int faf_create_feedback_bt = 2131374092;

    public static int faf_edittext = 2131374093;

    public static int faf_featured_frame_layout = 2131374094;

    public static int faf_furniture = 2131374095;

    public static int faf_general = 2131374096;

    public static int faf_power_sockets = 2131374097;

    public static int faf_publish_feedback_switch = 2131374098;

    public static int faf_scrollview = 2131374099;

    public static int faf_staff = 2131374100;

    public static int faf_temperature = 2131374101;

    public static int faf_toilet = 2131374102;

    public static int faf_toilet_radiobutton = 2131374103;

    public static int faf_toolbar = 2131374104;

    public static int faf_train_number = 2131374105;

    public static int faf_trip_date = 2131374106;

    public static int faf_trip_stations = 2131374107;

    public static int fas_feedback_bt = 2131374108;

    public static int fas_info_bt = 2131374109;

    public static int fas_legal_info = 2131374110;

    public static int fas_login_bt = 2131374111;

    public static int fas_login_label = 2131374112;

    public static int fas_offer = 2131374113;

    public static int fas_policy = 2131374114;

    public static int fas_profile_info_bt = 2131374115;

    public static int fas_profile_info_divider = 2131374116;

    public static int fas_server_container = 2131374117;

    public static int fas_username = 2131374118;

    public static int fas_version = 2131374119;

    public static int fc_back_bt = 2131374120;

    public static int fc_left_picker_layout = 2131374121;

    public static int fc_months_recyclerview = 2131374122;

    public static int fc_right_picker_layout = 2131374123;

    public static int fc_time_bt = 2131374124;

    public static int fc_time_selector = 2131374125;

    public static int fc_time_selector_bg = 2131374126;

    public static int fc_time_selector_cancel = 2131374127;

    public static int fc_time_selector_ok = 2131374128;

    public static int fc_title = 2131374129;

    public static int fcs_email = 2131374130;

    public static int fcs_faq_button = 2131374131;

    public static int fcs_free_phone = 2131374132;

    public static int fcs_free_phone_bt = 2131374133;

    public static int fcs_phone = 2131374134;

    public static int fcs_phone_bt = 2131374135;

    public static int ff_animal_transportation = 2131374136;

    public static int ff_animal_transportation_body = 2131374137;

    public static int ff_animal_transportation_link = 2131374138;

    public static int ff_change_ticket = 2131374139;

    public static int ff_change_ticket_body = 2131374140;

    public static int ff_change_ticket_link = 2131374141;

    public static int ff_instructions = 2131374142;

    public static int ff_instructions_body = 2131374143;

    public static int ff_instructions_link = 2131374144;

    public static int ff_payment_problems = 2131374145;

    public static int ff_payment_problems_body = 2131374146;

    public static int ff_return_ticket = 2131374147;

    public static int ff_return_ticket_about_link = 2131374148;

    public static int ff_return_ticket_body = 2131374149;

    public static int ff_return_ticket_rules_link = 2131374150;

    public static int ff_toolbar = 2131362915;

    public static int ff_wrong_data = 2131374151;

    public static int ff_wrong_data_body = 2131374152;

    public static int fnss_arrival = 2131362968;

    public static int fnss_cancel = 2131362969;

    public static int fnss_date = 2131362970;

    public static int fnss_departure = 2131362971;

    public static int fnss_progress_gradient = 2131362972;

    public static int fsc_recycler_view = 2131374153;

    public static int fsc_toolbar = 2131374154;

    public static int ftc_container = 2131363099;

    public static int isp_down_btn = 2131363340;

    public static int isp_picker = 2131363343;

    public static int isp_up_btn = 2131363345;

    public static int iv_rail_station = 2131374155;

    public static int iws_progress_bar_immitation = 2131363508;

    public static int label_ab_campaigns = 2131374156;

    public static int label_broke_auth = 2131374157;

    public static int label_config = 2131374158;

    public static int ler_reload_bt = 2131363542;

    public static int name = 2131363691;

    public static int space = 2131374159;

    public static int tvServerName = 2131374160;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131570688;

    public static int fragment_about_screen = 2131570689;

    public static int fragment_add_feedback = 2131570690;

    public static int fragment_calendar_old = 2131570691;

    public static int fragment_call_screen = 2131570692;

    public static int fragment_faq = 2131570693;

    public static int fragment_search_screen = 2131570694;

    public static int fragment_stations_correction = 2131570695;

    public static int fragment_tab_container = 2131570696;

    public static int item_recyclerview_progress = 2131570697;

    public static int item_station_name = 2131570698;

    public static int item_waitscreen_progress = 2131570699;

    public static int layout_error_reload = 2131570700;

    public static int layout_picker = 2131570701;

    private layout() {
    }
  }

  public static final class string {
    public static int about_cancel = 2132017194;

    public static int about_cont_off = 2132029440;

    public static int about_cont_on = 2132029441;

    public static int about_dialog_msg = 2132029442;

    public static int about_dialog_msg_with_login = 2132029443;

    public static int about_info_url = 2132029444;

    public static int about_login = 2132029445;

    public static int about_logout = 2132029446;

    public static int about_offer_url = 2132029447;

    public static int about_title = 2132029448;

    public static int about_version = 2132029449;

    public static int about_yes = 2132017231;

    public static int app_name = 2132017350;

    public static int calls_not_avaliable = 2132017645;

    public static int coupe_car_type = 2132029450;

    public static int cs_email = 2132018273;

    public static int cs_email_app_info = 2132018274;

    public static int cs_email_chooser_title = 2132018275;

    public static int cs_email_subject = 2132018276;

    public static int data_processing_policy_url = 2132018376;

    public static int legal_info_url = 2132019586;

    public static int ms_date = 2132019740;

    public static int navigate_main_screen = 2132029451;

    public static int navigate_more = 2132029452;

    public static int navigate_orders = 2132029453;

    public static int navigate_passengers = 2132029454;

    public static int navigate_support = 2132029455;

    public static int no_orders_email_message = 2132019868;

    public static int onboarding_button_title = 2132029456;

    public static int onboarding_hope_description = 2132029457;

    public static int onboarding_hope_title = 2132029458;

    public static int onboarding_return_description = 2132029459;

    public static int onboarding_return_title = 2132029460;

    public static int onboarding_reviews_description = 2132029461;

    public static int onboarding_reviews_title = 2132029462;

    public static int onboarding_scan_description = 2132029463;

    public static int onboarding_scan_title = 2132029464;

    public static int platz_car_type = 2132029465;

    public static int sapsan_carrier_type = 2132029466;

    public static int swallow_carrier_type = 2132029467;

    public static int vk_app_id = 2132029468;

    public static int with_seats_type = 2132029469;

    private string() {
    }
  }
}
