package ru.torbetra.tutu_autoinput;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int btnAddNewPassenger = 0x7f0a01ac;
        public static int btnOpenAutoinputList = 0x7f0a01c8;
        public static int cbPassengerCheckbox = 0x7f0a0231;
        public static int extra_tariff_layout = 0x7f0a0374;
        public static int rvAutoinput = 0x7f0a08c2;
        public static int tvPassengerDocument = 0x7f0a0abd;
        public static int tvPassengerFIO = 0x7f0a0abe;
        public static int tvPassengerGenderAndBirthday = 0x7f0a0abf;
    }

    public static final class layout {
        private layout() {}

        public static int autoinput_list = 0x7f0d0032;
        public static int passenger_item = 0x7f0d021c;
    }

    public static final class string {
        private string() {}

        public static int add_new_passenger = 0x7f140053;
        public static int choose_passenger_from_list = 0x7f14022a;
        public static int gender_female = 0x7f140928;
        public static int gender_male = 0x7f140929;
        public static int until = 0x7f14100c;
    }
}
