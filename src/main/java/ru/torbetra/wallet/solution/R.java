package ru.torbetra.wallet.solution;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_arrow_back = 0x7f086001;
        public static int wlt_bill = 2131232539;

        private drawable() {
        }
    }

    public static final class font {
        public static int als_direct_regular = 2131296256;

        private font() {
        }
    }

    public static final class string {
        public static int wlt_anonymous_top_up_cancel_payment_button_title = 2132021648;
        public static int wlt_anonymous_top_up_phone_copied_message = 2132021649;
        public static int wlt_cancel_payment_confrimation_confirm_button_title = 2132021650;
        public static int wlt_cancel_payment_confrimation_decline_button_title = 2132021651;
        public static int wlt_cancel_payment_confrimation_description = 2132021652;
        public static int wlt_cancel_payment_confrimation_title = 2132021653;
        public static int wlt_error_block_title = 2132021654;
        public static int wlt_error_try_again_action = 2132021655;
        public static int wlt_faq_block_title = 2132021656;
        public static int wlt_limits_block_title = 2132021657;
        public static int wlt_loyalty_points_block_title = 2132021658;
        public static int wlt_no_internet_subtitle = 2132021659;
        public static int wlt_no_internet_title = 2132021660;
        public static int wlt_payment_waiting_cancel_payment = 2132021661;
        public static int wlt_payment_waiting_description = 2132021662;
        public static int wlt_payment_waiting_title = 2132021663;
        public static int wlt_payment_waiting_toolbar_title = 2132021664;
        public static int wlt_personal_account_screen_title = 2132021665;
        public static int wlt_unknown_error_subtitle = 2132021666;
        public static int wlt_unknown_error_title = 2132021667;
        public static int wlt_wallet_balance_cell_title = 2132021668;

        private string() {
        }
    }
}
