package ru.torbetra.kite.fonts;

public final class R {
    private R() {
    }

    public static final class font {
        public static int tutu_sans = 0x7f092000;
        public static int tutu_sans_demibold = 0x7f092001;

        private font() {
        }
    }
}
