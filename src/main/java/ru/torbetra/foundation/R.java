package ru.torbetra.foundation;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int fndn_duration_days = 0x7f14078d;
        public static int fndn_duration_hours = 0x7f14078e;
        public static int fndn_duration_minutes = 0x7f14078f;
        public static int fndn_irkutsk_time = 0x7f140781;
        public static int fndn_kaliningrad_time = 0x7f140782;
        public static int fndn_kamchatka_Time = 0x7f140783;
        public static int fndn_krasnoyarsk_time = 0x7f140784;
        public static int fndn_local_time = 0x7f140785;
        public static int fndn_magadan_time = 0x7f140786;
        public static int fndn_moscow_time = 0x7f140787;
        public static int fndn_omsk_time = 0x7f140788;
        public static int fndn_samara_time = 0x7f140789;
        public static int fndn_vladivostok_time = 0x7f14078a;
        public static int fndn_yakutsk_time = 0x7f14078b;
        public static int fndn_yekaterinburg_time = 0x7f14078c;
    }
}
