package ru.torbetra.train.payment;

public final class R {
    private R() {}

    public static final class color {
        public static int blackberry = 2131099697;
        public static int icecream = 2131100056;

        private color() {}
    }

    public static final class dimen {
        public static int buy_button_height = 2131165309;
        public static int padding_payment_icons = 2131166248;
        public static int padding_small = 2131166249;

        private dimen() {}
    }

    public static final class drawable {
        public static int buy_with_googlepay_button_content = 2131231022;
        public static int gpay_button_background = 2131231871;

        private drawable() {}
    }

    public static final class id {
        public static int fi_blue_button = 2131362918;
        public static int flNewPaymentContainer = 2131362954;
        public static int googlePayButton = 2131363151;
        public static int pb_loading = 2131363810;
        public static int tt_payment = 2131364374;
        public static int wvNewPayment = 2131364949;

        private id() {}
    }

    public static final class layout {
        public static int activity_payment = 2131558439;
        public static int buy_with_googlepay_button = 2131558465;
        public static int fragment_web_payment = 2131558812;
        public static int view_payment_types = 2131559017;

        private layout() {}
    }

    public static final class string {
        public static int buy_with_googlepay_button_content_description = 2132017614;
        public static int googlepay_button_content_description = 2132019510;
        public static int googlepay_status_checking = 2132019511;
        public static int googlepay_status_unavailable = 2132019512;
        public static int gpay_payment = 2132019513;
        public static int insurance_card_pay = 2132019542;
        public static int maestro_payment = 2132019687;
        public static int mastercard_payment = 2132019688;
        public static int mir_payment = 2132019718;
        public static int ok = 2132019974;
        public static int payment_error_network = 2132020238;
        public static int payment_error_title = 2132020239;
        public static int payments_show_name = 2132020256;
        public static int visa_electron_payment = 2132021577;
        public static int visa_payment = 2132021578;
        public static int web_pay_dialog_message = 2132021604;
        public static int web_pay_dialog_negative_button = 2132021605;
        public static int web_pay_dialog_positive_button = 2132021606;
        public static int web_pay_dialog_title = 2132021607;
        public static int web_pay_error_already_processed = 2132021608;
        public static int web_pay_error_bank_restrictions = 2132021609;
        public static int web_pay_error_card_expired = 2132021611;
        public static int web_pay_error_incorrect_cvv = 2132021614;
        public static int web_pay_error_not_sufficient_funds = 2132021616;
        public static int web_pay_error_other_error = 2132021617;
        public static int web_pay_error_timeout = 2132021622;
        public static int web_pay_error_to_open_bank_app = 2132021623;
        public static int web_pay_title = 2132021626;
        public static int web_pay_title_already_processed = 2132021627;
        public static int web_pay_title_bank_restrictions = 2132021628;
        public static int web_pay_title_card_expired = 2132021629;
        public static int web_pay_title_incorrect_cvv = 2132021630;
        public static int web_pay_title_not_sufficient_funds = 2132021631;
        public static int web_pay_title_other_error = 2132021632;
        public static int web_pay_title_timeout = 2132021633;

        private string() {}
    }

    public static final class style {
        public static int AlertDialogStyle = 2132082691;

        private style() {}
    }
}
