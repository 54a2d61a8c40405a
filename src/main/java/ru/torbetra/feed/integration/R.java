package ru.torbetra.feed.integration;

public final class R {

    private R() {
    }

    public static final class id {
        public static int contHotelDetails = 2131362442;
        public static int feedSolutionNavHost = 2131362747;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_feed_solution = 2131558434;
        public static int activity_hotel_details = 2131558435;

        private layout() {
        }
    }

    public static final class plurals {
        public static int avia_details_tariff_text_baggage_places = 2131886086;

        private plurals() {
        }
    }

    public static final class style {
        public static int Theme_Tutu_BottomSheetDialog = 2132083567;
        public static int Widget_Tutu_BottomSheet_Modal = 2132084130;

        private style() {
        }
    }

    public static final class string {
        public static int avia_details_tariff_text_baggage_full = 2132017387;
        public static int avia_details_tariff_text_baggage_without_weight = 2132017388;
        public static int avia_details_tariff_text_cabin_baggage_full = 2132017389;
        public static int avia_details_tariff_text_cabin_baggage_without_weight = 2132017390;
        public static int avia_details_tariff_text_exchange_full = 2132017391;
        public static int avia_details_tariff_text_no_exchange_full = 2132017392;
        public static int avia_details_tariff_text_no_exchange_short = 2132017393;
        public static int avia_details_tariff_text_no_refund_full = 2132017394;
        public static int avia_details_tariff_text_no_refund_short = 2132017395;
        public static int avia_details_tariff_text_paid_baggage_full = 2132017396;
        public static int avia_details_tariff_text_paid_baggage_short = 2132017397;
        public static int avia_details_tariff_text_paid_cabing_baggage_full = 2132017398;
        public static int avia_details_tariff_text_paid_cabing_baggage_short = 2132017399;
        public static int avia_details_tariff_text_refund_full = 2132017400;
        public static int mtp_checkout_confirm_notification_description = 2132019763;
        public static int mtp_checkout_confirm_notification_primary_action_label = 2132019764;
        public static int mtp_checkout_confirm_notification_title = 2132019765;
        public static int mtp_checkout_success_notification_description = 2132019766;
        public static int mtp_checkout_success_notification_last_offer_description = 2132019767;
        public static int mtp_checkout_success_notification_last_offer_primary_action_label = 2132019768;
        public static int mtp_checkout_success_notification_last_offer_title = 2132019769;
        public static int mtp_checkout_success_notification_primary_action_label = 2132019770;
        public static int mtp_checkout_success_notification_secondary_action_label = 2132019771;
        public static int mtp_checkout_success_notification_title = 2132019772;

        private string() {
        }
    }
}
