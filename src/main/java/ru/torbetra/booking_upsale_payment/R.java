package ru.torbetra.booking_upsale_payment;

public final class R {

    public static final class id {
        public static int flBookingUpsalePaymentContainer = 2131362950;
        public static int pbLoading = 2131363802;
        public static int ttPayment = 2131364373;
        public static int wvPayment = 2131364950;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_booking_upsale_payment = 2131558429;
        public static int fragment_booking_upsale_card_payment = 2131558773;

        private layout() {
        }
    }

    public static final class string {
        public static int cancel_pay_dialog_message = 2132017647;
        public static int cancel_pay_dialog_quit = 2132017648;
        public static int cancel_pay_dialog_resume = 2132017649;
        public static int cancel_pay_dialog_title = 2132017650;

        private string() {
        }
    }

    private R() {
    }
}
