package ru.torbetra.kite;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_payment_system_dynamic = 0x7f08212f;
        public static int kite_ic_arrow_forward_16 = 0x7f082130;
        public static int kite_ic_close_16 = 0x7f082131;

        private drawable() {
        }
    }

    public static final class string {
        public static int banner_close = 0x7f142021;
        public static int card_field_label = 0x7f142022;
        public static int card_field_placeholder = 0x7f142023;
        public static int close_dialog = 0x7f142024;
        public static int modal_header_back = 0x7f142025;
        public static int password_recovery = 0x7f142026;
        public static int password_strength_average = 0x7f142027;
        public static int password_strength_good = 0x7f142028;
        public static int password_strength_great = 0x7f142029;
        public static int password_strength_weak = 0x7f14202a;
        public static int status_block_no_internet_error_desc = 0x7f14202b;
        public static int status_block_no_internet_error_title = 0x7f14202c;
        public static int status_block_refresh_button = 0x7f14202d;
        public static int status_block_unknown_error_desc = 0x7f14202e;
        public static int status_block_unknown_error_title = 0x7f14202f;

        private string() {
        }
    }
}
