package ru.torbetra.user_space;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {
        }

        public static int back_nav = 0x7f084a00;
        public static int help = 0x7f084a01;
        public static int ic_educat = 0x7f084a02;
    }

    public static final class string {
        private string() {
        }

        public static int hotel_order_screen_manage_btn_text = 0x7f144a00;
        public static int user_space_button_text_there_was_no_stay = 0x7f144a01;
    }
}
