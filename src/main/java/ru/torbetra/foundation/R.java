package ru.torbetra.foundation;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int fndn_duration_days = 0x7f14e10d;
        public static int fndn_duration_hours = 0x7f14e10e;
        public static int fndn_duration_minutes = 0x7f14e10f;
        public static int fndn_irkutsk_time = 0x7f14e101;
        public static int fndn_kaliningrad_time = 0x7f14e102;
        public static int fndn_kamchatka_Time = 0x7f14e103;
        public static int fndn_krasnoyarsk_time = 0x7f14e104;
        public static int fndn_local_time = 0x7f14e105;
        public static int fndn_magadan_time = 0x7f14e106;
        public static int fndn_moscow_time = 0x7f14e107;
        public static int fndn_omsk_time = 0x7f14e108;
        public static int fndn_samara_time = 0x7f14e109;
        public static int fndn_vladivostok_time = 0x7f14e10a;
        public static int fndn_yakutsk_time = 0x7f14e10b;
        public static int fndn_yekaterinburg_time = 0x7f14e10c;
    }
}
