package ru.torbetra.checkout.payment;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int cpsn_cancel_payment_confirmation_modal_confirm_button_title = 2132018239;

    public static int cpsn_cancel_payment_confirmation_modal_decline_button_title = 2132018240;

    public static int cpsn_cancel_payment_confirmation_modal_description = 2132018241;

    public static int cpsn_cancel_payment_confirmation_modal_title = 2132018242;

    public static int cpsn_payment_gateway_screen_title = 2132018243;

    public static int cpsn_payment_waiting_screen_cancel_payment_button_title = 2132018244;

    public static int cpsn_payment_waiting_screen_title_sbp = 2132018245;

    public static int cpsn_payment_waiting_screen_title_wallet = 2132018246;

    public static int cpsn_payment_waiting_screen_waiting_description_sbp = 2132018247;

    public static int cpsn_payment_waiting_screen_waiting_description_wallet = 2132018248;

    public static int cpsn_payment_waiting_screen_waiting_title = 2132018249;

    public static int cpsn_sbp_all_banks_empty_list_message = 2132018250;

    public static int cpsn_sbp_bank_not_installed_message = 2132018251;

    public static int cpsn_sbp_banks_category_all = 2132018252;

    public static int cpsn_sbp_banks_category_installed = 2132018253;

    public static int cpsn_sbp_banks_error_action_back = 2132018254;

    public static int cpsn_sbp_banks_filter_hint = 2132018255;

    public static int cpsn_sbp_banks_toolbar_title = 2132018256;

    public static int cpsn_sbp_banks_used_before_group_title = 2132018257;

    public static int cpsn_sbp_banks_was_not_used_before_group_title = 2132018258;

    public static int cpsn_sbp_installed_banks_empty_list_message_description = 2132018259;

    public static int cpsn_sbp_installed_banks_empty_list_message_title = 2132018260;

    public static int cpsn_screen_state_error_unknown_description = 2132018261;
  }
}
