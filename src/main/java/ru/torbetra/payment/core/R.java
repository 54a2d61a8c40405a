package ru.torbetra.payment.core;

public final class R {
  private R() {
  }

  public static final class id {
    public static int fi_blue_button = 0x7f0a0466;

    public static int googlePayButton = 0x7f0a054f;

    public static int ib_gpay_payment = 0x7f0a3800;

    public static int iv_gpay_payment_logo = 0x7f0a3801;

    public static int iv_maestro_payment_logo = 0x7f0a3802;

    public static int iv_mastercard_payment_logo = 0x7f0a3803;

    public static int iv_mir_payment_logo = 0x7f0a3804;

    public static int iv_visa_electron_payment_logo = 0x7f0a3805;

    public static int iv_visa_payment_logo = 0x7f0a3806;

    public static int pb_card_payment = 0x7f0a3807;

    private id() {
    }
  }

  public static final class layout {
    public static int buy_with_googlepay_button = 0x7f0d0041;

    public static int payment_buttons = 0x7f0d3800;

    public static int payment_types_icons = 0x7f0d3801;

    public static int view_payment_types = 0x7f0d0269;

    private layout() {
    }
  }

  public static final class string {
    public static int common_global_error_payment_title = 0x7f143800;

    public static int common_payment_gpay_error_text = 0x7f143801;

    public static int ok = 0x7f140b06;

    public static int payment_error_network = 0x7f140c0e;

    public static int payment_error_title = 0x7f140c0f;

    public static int web_pay_dialog_message = 0x7f141164;

    public static int web_pay_dialog_negative_button = 0x7f141165;

    public static int web_pay_dialog_positive_button = 0x7f141166;

    public static int web_pay_dialog_title = 0x7f141167;

    public static int web_pay_error_already_processed = 0x7f141168;

    public static int web_pay_error_bank_restrictions = 0x7f141169;

    public static int web_pay_error_card_expired = 0x7f14116b;

    public static int web_pay_error_incorrect_cvv = 0x7f14116e;

    public static int web_pay_error_not_sufficient_funds = 0x7f141170;

    public static int web_pay_error_other_error = 0x7f141171;

    public static int web_pay_error_timeout = 0x7f141176;

    public static int web_pay_error_to_open_bank_app = 0x7f141177;

    public static int web_pay_title = 0x7f14117a;

    public static int web_pay_title_already_processed = 0x7f14117b;

    public static int web_pay_title_bank_restrictions = 0x7f14117c;

    public static int web_pay_title_card_expired = 0x7f14117d;

    public static int web_pay_title_incorrect_cvv = 0x7f14117e;

    public static int web_pay_title_not_sufficient_funds = 0x7f14117f;

    public static int web_pay_title_other_error = 0x7f141180;

    public static int web_pay_title_timeout = 0x7f141181;

    private string() {
    }
  }

  public static final class style {
    public static int AlertDialogStyle = 0x7f150003;

    private style() {
    }
  }
}
