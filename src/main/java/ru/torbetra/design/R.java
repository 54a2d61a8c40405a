package ru.torbetra.design;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int colorLink = 0x7f042000;

        private attr() {
        }
    }

    public static final class color {
        public static int curacao_500 = 0x7f062000;
        public static int tutu_background = 0x7f062001;
        public static int tutu_banana = 0x7f062002;
        public static int tutu_black_burger = 0x7f062003;
        public static int tutu_blackberry = 0x7f062004;
        public static int tutu_cloud = 0x7f062005;
        public static int tutu_curacao = 0x7f062006;
        public static int tutu_curacao_40 = 0x7f062007;
        public static int tutu_dark_curacao = 0x7f062008;
        public static int tutu_halva = 0x7f062009;
        public static int tutu_icecream = 0x7f06200a;
        public static int tutu_kiwi = 0x7f06200b;
        public static int tutu_light_fog = 0x7f06200c;
        public static int tutu_light_halva = 0x7f06200d;
        public static int tutu_lime = 0x7f06200e;
        public static int tutu_mint = 0x7f06200f;
        public static int tutu_rain = 0x7f062010;
        public static int tutu_raspberry = 0x7f062011;
        public static int tutu_ratings_dark_green = 0x7f062012;
        public static int tutu_ratings_light_green = 0x7f062013;
        public static int tutu_sashagrey = 0x7f062014;
        public static int tutu_strawberry = 0x7f062015;
        public static int tutu_transparent = 0x7f062016;
        public static int tutu_tutu_view_background = 0x7f062017;
        public static int tutu_white = 0x7f062018;

        private color() {
        }
    }

    public static final class dimen {
        public static int tutu_default_button_corner_radius = 0x7f072000;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int design_ic_info_payment_later = 0x7f082100;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnAction = 0x7f0a01aa;

        private id() {
        }
    }

    public static final class string {
        public static int design_external_buy = 0x7f142000;
        public static int screen_state_error_no_internet_button_title = 0x7f142001;
        public static int screen_state_error_no_internet_description = 0x7f142002;
        public static int screen_state_error_no_internet_title = 0x7f142003;
        public static int screen_state_error_unknown_button_title = 0x7f142004;
        public static int screen_state_error_unknown_description = 0x7f142005;
        public static int screen_state_error_unknown_title = 0x7f142006;

        private string() {
        }
    }
}
