package ru.torbetra.tutu_id_ui;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int tutuIdAviaAndBusLogoIcon = 2130987008;

    public static int tutuIdAviaLogoIcon = 2130987009;

    public static int tutuIdBusLogoIcon = 2130987010;

    public static int tutuIdEmailLogoIcon = 2130987011;

    public static int tutuIdEtrainLogoIcon = 2130987012;

    public static int tutuIdPttLogoIcon = 2130987013;

    public static int tutuIdSampleLogoIcon = 2130987014;

    public static int tutuIdSmsLogoIcon = 2130987015;

    public static int tutuIdTrainAndAviaLogoIcon = 2130987016;

    public static int tutuIdTrainAndBusLogoIcon = 2130987017;

    public static int tutuIdTrainLogoIcon = 2130987018;

    private attr() {
    }
  }

  public static final class drawable {
    public static int tutuid_ic_email = 2131249152;

    public static int tutuid_ic_google = 2131249153;

    public static int tutuid_ic_logo_avia = 2131249154;

    public static int tutuid_ic_logo_avia_and_bus = 2131249155;

    public static int tutuid_ic_logo_bus = 2131249156;

    public static int tutuid_ic_logo_etrain = 2131249157;

    public static int tutuid_ic_logo_ptt = 2131249158;

    public static int tutuid_ic_logo_sample = 2131249159;

    public static int tutuid_ic_logo_train = 2131249160;

    public static int tutuid_ic_logo_train_and_avia = 2131249161;

    public static int tutuid_ic_logo_train_and_bus = 2131249162;

    public static int tutuid_ic_ok = 2131249163;

    public static int tutuid_ic_password_visibility = 2131249164;

    public static int tutuid_ic_sms = 2131249165;

    public static int tutuid_ic_vk = 2131249166;

    private drawable() {
    }
  }

  public static final class id {
    public static int account_share = 2131380224;

    public static int action_clear_all_and_to_enter_code = 2131380225;

    public static int action_clear_all_and_to_login_by_code = 2131380226;

    public static int action_clear_all_and_to_wallet_confirmation = 2131380227;

    public static int action_enter_code_to_reset_password = 2131380228;

    public static int action_login_by_code_to_enter_code = 2131380229;

    public static int action_login_by_code_to_login_by_password = 2131380230;

    public static int action_login_by_code_to_registration_by_code = 2131380231;

    public static int action_login_by_password_to_registration_by_code = 2131380232;

    public static int action_registration_by_code_to_enter_code = 2131380233;

    public static int btnPositive = 2131380234;

    public static int cbPersonalData = 2131380235;

    public static int clEnterCodeRoot = 2131380236;

    public static int clLoginByCodeRoot = 2131380237;

    public static int clLoginByPasswordRoot = 2131380238;

    public static int clRegistrationByCodeRoot = 2131380239;

    public static int enter_code = 2131380240;

    public static int etContact = 2131380241;

    public static int etEmail = 2131362649;

    public static int etFirstDigit = 2131380242;

    public static int etFourthDigit = 2131380243;

    public static int etSecondDigit = 2131380244;

    public static int etThirdDigit = 2131380245;

    public static int groupAllViews = 2131380246;

    public static int groupSocial = 2131380247;

    public static int ivEmailLogo = 2131380248;

    public static int ivLoginWithGoogle = 2131380249;

    public static int ivLoginWithOk = 2131380250;

    public static int ivLoginWithVk = 2131380251;

    public static int login_by_code = 2131380252;

    public static int login_by_password = 2131380253;

    public static int obConfirmResetPassword = 2131380254;

    public static int obLoginWithPassword = 2131380255;

    public static int obLoginWithoutPassword = 2131380256;

    public static int pbCreateProfile = 2131380257;

    public static int pbEnterCode = 2131380258;

    public static int pbGetCode = 2131380259;

    public static int pbLoading = 2131363802;

    public static int pbLogin = 2131380260;

    public static int pbSaveAndLogin = 2131380261;

    public static int pcvCode = 2131380262;

    public static int pvPassword = 2131380263;

    public static int registration_by_code = 2131380264;

    public static int reset_password = 2131380265;

    public static int svEnterCodeContainer = 2131380266;

    public static int tutuid_account_share_nav_graph = 2131380267;

    public static int tutuid_navigation_graph = 2131380268;

    public static int tvAltLogin = 2131380269;

    public static int tvCheckContact = 2131380270;

    public static int tvEnterCodeMessage = 2131380271;

    public static int tvForgottenPasswordMessage = 2131380272;

    public static int tvLegalInformation = 2131380273;

    public static int tvLoginByCodeMessage = 2131380274;

    public static int tvMessage = 2131364522;

    public static int tvOrText = 2131380275;

    public static int tvPersonalData = 2131380276;

    public static int tvPersonalDataProcessingPolicy = 2131380277;

    public static int tvRepeatTime = 2131380278;

    public static int tvRequestCode = 2131380279;

    public static int tvSecondMessage = 2131380280;

    public static int tvTitle = 2131364624;

    public static int tvToRegistration = 2131380281;

    public static int wallet_confirmation = 2131380282;

    private id() {
    }
  }

  public static final class layout {
    public static int tutuid_dialog_error = 2131576832;

    public static int tutuid_edittext_pin_code = 2131576833;

    public static int tutuid_fragment_enter_code = 2131576834;

    public static int tutuid_fragment_login_by_code = 2131576835;

    public static int tutuid_fragment_login_by_password = 2131576836;

    public static int tutuid_fragment_registration_by_code = 2131576837;

    public static int tutuid_fragment_reset_password = 2131576838;

    public static int tutuid_fragment_wallet_confirmation = 2131576839;

    private layout() {
    }
  }

  public static final class navigation {
    public static int tutuid_account_share_nav_graph = 2131838976;

    public static int tutuid_navigation_graph = 2131838977;

    private navigation() {
    }
  }

  public static final class string {
    public static int tutuid_account_exist_error = 2132035584;

    public static int tutuid_account_exist_error_title = 2132035585;

    public static int tutuid_account_exist_registration_error = 2132035586;

    public static int tutuid_account_not_exist_error = 2132035587;

    public static int tutuid_account_not_exist_reset_password_error = 2132035588;

    public static int tutuid_account_share_close = 2132035589;

    public static int tutuid_account_share_title = 2132035590;

    public static int tutuid_account_with_phone_exist_error = 2132035591;

    public static int tutuid_agreement_error = 2132035592;

    public static int tutuid_already_authenticated = 2132035593;

    public static int tutuid_alt_login = 2132035594;

    public static int tutuid_check_email = 2132035595;

    public static int tutuid_check_email_prefix = 2132035596;

    public static int tutuid_check_sms = 2132035597;

    public static int tutuid_check_sms_prefix = 2132035598;

    public static int tutuid_code_exist_error = 2132035599;

    public static int tutuid_code_not_found_error = 2132035600;

    public static int tutuid_code_not_full_error = 2132035601;

    public static int tutuid_common_alert_error_message = 2132035602;

    public static int tutuid_common_alert_error_title = 2132035603;

    public static int tutuid_create_profile = 2132035604;

    public static int tutuid_email_hint = 2132035605;

    public static int tutuid_email_password_validation_error = 2132035606;

    public static int tutuid_empty_code_error = 2132035607;

    public static int tutuid_empty_email_and_password_error = 2132035608;

    public static int tutuid_empty_email_error = 2132035609;

    public static int tutuid_empty_email_or_phone_error = 2132035610;

    public static int tutuid_empty_password_error = 2132035611;

    public static int tutuid_empty_phone_error = 2132035612;

    public static int tutuid_enter_code_login_message = 2132035613;

    public static int tutuid_enter_code_registration_message = 2132035614;

    public static int tutuid_foreign_contact = 2132035615;

    public static int tutuid_foreign_contact_registration = 2132035616;

    public static int tutuid_forgot_password = 2132035617;

    public static int tutuid_forgotten_password_message = 2132035618;

    public static int tutuid_get_code_button_wallet_text = 2132035619;

    public static int tutuid_google = 2132035620;

    public static int tutuid_incorrect_code_error = 2132035621;

    public static int tutuid_incorrect_contact_error = 2132035622;

    public static int tutuid_incorrect_email_enter_password_error = 2132035623;

    public static int tutuid_incorrect_email_error = 2132035624;

    public static int tutuid_incorrect_phone_error = 2132035625;

    public static int tutuid_invalid_email_empty_password_error = 2132035626;

    public static int tutuid_legal_information = 2132035627;

    public static int tutuid_legal_information_link_part = 2132035628;

    public static int tutuid_login_attempts_limit_reach = 2132035629;

    public static int tutuid_login_button_title = 2132035630;

    public static int tutuid_login_by_email_code_start_message = 2132035631;

    public static int tutuid_login_by_phone_code_wallet_start_message = 2132035632;

    public static int tutuid_login_by_phone_or_email_code_foreign_message = 2132035633;

    public static int tutuid_login_by_phone_or_email_code_start_message = 2132035634;

    public static int tutuid_login_flow_title = 2132035635;

    public static int tutuid_login_with_code = 2132035636;

    public static int tutuid_login_with_password = 2132035637;

    public static int tutuid_login_without_password = 2132035638;

    public static int tutuid_network_error_message = 2132035639;

    public static int tutuid_network_error_title = 2132035640;

    public static int tutuid_new_profile_title = 2132035641;

    public static int tutuid_not_remember_password = 2132035642;

    public static int tutuid_ok = 2132035643;

    public static int tutuid_ok_button = 2132035644;

    public static int tutuid_or = 2132035645;

    public static int tutuid_password_attempts_limit_reach = 2132035646;

    public static int tutuid_password_hint = 2132035647;

    public static int tutuid_personal_data_check = 2132035648;

    public static int tutuid_personal_data_check_link = 2132035649;

    public static int tutuid_personal_data_policy = 2132035650;

    public static int tutuid_personal_data_policy_message = 2132035651;

    public static int tutuid_phone_hint = 2132035652;

    public static int tutuid_phone_or_email_hint = 2132035653;

    public static int tutuid_request_code_timer_message = 2132035654;

    public static int tutuid_rerequest_code_message = 2132035655;

    public static int tutuid_resend_code_message = 2132035656;

    public static int tutuid_reset_password_same_password_error_text = 2132035657;

    public static int tutuid_retry_attempt_time = 2132035658;

    public static int tutuid_session_error = 2132035659;

    public static int tutuid_show_password = 2132035660;

    public static int tutuid_social_login_error_message = 2132035661;

    public static int tutuid_social_login_error_title = 2132035662;

    public static int tutuid_to_registration_message = 2132035663;

    public static int tutuid_to_registration_message_link = 2132035664;

    public static int tutuid_to_short_password = 2132035665;

    public static int tutuid_vk = 2132035666;

    public static int tutuid_wallet_confirm_phone_screen_title = 2132035667;

    public static int tutuid_wallet_personal_data_check = 2132035668;

    private string() {
    }
  }

  public static final class style {
    public static int TutuIdTheme_Dark = 2132101120;

    public static int TutuIdTheme_Light = 2132101121;

    private style() {
    }
  }
}
