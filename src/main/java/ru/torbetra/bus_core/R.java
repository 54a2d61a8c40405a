package ru.torbetra.bus_core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int layout = 2130969353;

        private attr() {
        }
    }

    public static final class color {
        public static int colorBlack = 2131099754;
        public static int colorDarkRed = 2131099766;
        public static int colorOrderBrick = 2131126272;
        public static int colorOrderGreen = 2131126273;
        public static int colorOrderRed = 2131126274;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_order_pale_brick = 2131230962;
        public static int bg_order_pale_gray = 2131230963;
        public static int bg_order_pale_green = 2131230964;
        public static int bg_order_pale_red = 2131230965;

        private drawable() {
        }
    }

    public static final class id {
        public static int cancel = 2131362330;
        public static int colored_datetime_date_day_part = 2131362418;
        public static int colored_datetime_date_month_part = 2131362419;
        public static int colored_datetime_date_week_day_part = 2131362420;
        public static int comment = 2131362423;
        public static int message = 2131363640;
        public static int no_internet_retry = 2131388416;
        public static int ok = 2131388417;
        public static int passenger = 2131388418;
        public static int title = 2131364330;
        public static int weather_icon = 2131388419;
        public static int weather_value = 2131388420;

        private id() {
        }
    }

    public static final class layout {
        public static int bus_core_colored_datetime_view = 2131585024;
        public static int bus_core_dialog_info_fullscreen = 2131585025;
        public static int bus_core_item_passenger = 2131585026;
        public static int bus_core_no_internet = 2131585027;
        public static int bus_core_view_weather_widget = 2131585028;

        private layout() {
        }
    }

    public static final class string {
        public static int bus_order_state_booked = 2132043776;
        public static int bus_order_state_cancel_no_moneyback = 2132043777;
        public static int bus_order_state_canceled_moneyback = 2132043778;
        public static int bus_order_state_created = 2132043779;
        public static int bus_order_state_full_refund = 2132043780;
        public static int bus_order_state_issuing = 2132043781;
        public static int bus_order_state_paid = 2132043782;
        public static int bus_order_state_partial_refund = 2132043783;
        public static int bus_order_state_process_error = 2132043784;
        public static int search_schedule_route_item_duration_days = 2132020663;
        public static int search_schedule_route_item_duration_hours = 2132020664;
        public static int search_schedule_route_item_duration_minutes = 2132020665;
        public static int search_ticket_cheap_label_text = 2132043785;
        public static int search_ticket_dime_label_text = 2132043786;
        public static int validation_error_is_empty = 2132021572;
        public static int validation_error_letters_only = 2132021573;
        public static int validation_error_not_valid_date = 2132021574;
        public static int validation_error_not_valid_email = 2132021575;
        public static int validation_error_not_valid_phone = 2132021576;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] ColoredDateTimeView = {R.attr.layout};
        public static int ColoredDateTimeView_layout = 0;

        private styleable() {
        }
    }
}
