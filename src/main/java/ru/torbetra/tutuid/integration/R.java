package ru.torbetra.tutuid.integration;

public final class R {
  private R() {
  }

  public static final class color {
    public static int uc_accent = 2131100939;

    public static int uc_accent_disabled = 2131100940;

    public static int uc_activity_background = 2131100941;

    public static int uc_black = 2131100942;

    public static int uc_control_highlight = 2131100944;

    public static int uc_medium_gray = 2131100945;

    public static int uc_primary = 2131100946;

    public static int uc_primary_dark = 2131100947;

    public static int uc_white = 2131100948;

    private color() {
    }
  }

  public static final class dimen {
    public static int uc_accent_button_height = 2131166369;

    public static int uc_accent_button_text_size = 2131166370;

    public static int uc_base_padding = 2131166371;

    public static int uc_base_plus_padding = 2131166372;

    public static int uc_base_status_bar_padding = 2131166373;

    public static int uc_card_chamfer_height = 2131166375;

    public static int uc_double_padding = 2131166379;

    public static int uc_double_plus_padding = 2131166380;

    public static int uc_edit_text_text_size = 2131166381;

    public static int uc_half_padding = 2131166382;

    public static int uc_half_plus_padding = 2131166383;

    public static int uc_quadruple_padding = 2131166384;

    public static int uc_quarter_padding = 2131166385;

    public static int uc_text_accent_text_size = 2131166386;

    public static int uc_text_body_text_size = 2131166387;

    public static int uc_text_title_text_size = 2131166388;

    public static int uc_toolbar_height = 2131166389;

    public static int uc_toolbar_text_size = 2131166390;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int trip_info_bottom = 2131232448;

    public static int trip_info_top = 2131232449;

    public static int uc_ic_close_black_24dp = 2131232504;

    public static int uc_ic_close_white_24dp = 2131232505;

    public static int uc_toolbar_close_right_round = 2131232508;

    private drawable() {
    }
  }

  public static final class id {
    public static int activityFragmentContainer = 2131362074;

    public static int toolbar = 2131364337;

    public static int tutuidSolutionNavHost = 2131364381;

    private id() {
    }
  }

  public static final class layout {
    public static int uc_activity_select_another_app_account = 2131558986;

    public static int uc_activity_tutuid_solution = 2131558987;

    private layout() {
    }
  }

  public static final class string {
    public static int uc_account_has_been_created_already_login_with_password = 2132021198;

    public static int uc_auth_failed = 2132021200;

    public static int uc_check_data = 2132021201;

    public static int uc_check_internet_connection = 2132021202;

    public static int uc_email = 2132021207;

    public static int uc_entrance_screen_title = 2132021208;

    public static int uc_fill_field = 2132021210;

    public static int uc_for_registration_confirmation_follow_the_link = 2132021211;

    public static int uc_google_app_client_id_debug = 2132021212;

    public static int uc_google_app_client_id_release = 2132021213;

    public static int uc_google_login = 2132021214;

    public static int uc_incorrect_email = 2132021215;

    public static int uc_inet_browser_is_not_installed = 2132021216;

    public static int uc_login = 2132021217;

    public static int uc_login_social_network = 2132021218;

    public static int uc_login_to_see_your_orders = 2132021219;

    public static int uc_login_with_password = 2132021220;

    public static int uc_no_internet = 2132021221;

    public static int uc_ok_app_id = 2132021222;

    public static int uc_ok_app_key = 2132021223;

    public static int uc_password = 2132021224;

    public static int uc_password_or_login_is_not_correct = 2132021225;

    public static int uc_password_recovery = 2132021226;

    public static int uc_personal_data_agreement_black_part = 2132021227;

    public static int uc_personal_data_agreement_colored_part = 2132021228;

    public static int uc_personal_data_agreement_pattern = 2132021229;

    public static int uc_please_install_inet_browser = 2132021230;

    public static int uc_recovery_password = 2132021236;

    public static int uc_recovery_screen_title = 2132021237;

    public static int uc_register = 2132021238;

    public static int uc_registration_screen_title = 2132021239;

    public static int uc_remind_password = 2132021240;

    public static int uc_server_failure_retry_attempt = 2132021242;

    public static int uc_something_went_wrong = 2132021243;

    public static int uc_specify_email_for_registration = 2132021244;

    public static int uc_specify_your_email_password_recovery = 2132021245;

    public static int uc_to_create_password_follow_the_link = 2132021246;

    public static int uc_to_register_agree_with_personal_data_agreement = 2132021247;

    public static int uc_try_again = 2132021248;

    public static int uc_use_your_email_and_pwd = 2132021251;

    public static int uc_user_agreement_url = 2132021252;

    public static int uc_we_are_recognize_you = 2132021253;

    public static int uc_we_send_link_for_password_recovery = 2132021254;

    public static int uc_you_are_registered_already_but_do_not_confirm_registration = 2132021255;

    public static int uc_you_are_registered_but_not_create_password = 2132021256;

    private string() {
    }
  }

  public static final class style {
    public static int UcTutuIdSelectAnotherAppAccount = 2132083744;

    public static int uc_module_theme = 2132084148;

    public static int uc_text_body = 2132084149;

    public static int uc_text_input_edittext = 2132084150;

    public static int uc_text_input_layout = 2132084151;

    private style() {
    }
  }
}
