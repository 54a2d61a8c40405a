package ru.torbetra.train.car_scheme;

public final class R {

    private R() { }

    public static final class string {

        private string() { }

        public static int tcs_emergency_exit = 2132020959;

        public static int tcs_first_storey_name = 2132020960;

        public static int tcs_gender_coupe_female = 2132020961;

        public static int tcs_gender_coupe_male = 2132020962;

        public static int tcs_gender_coupe_mixed = 2132020963;

        public static int tcs_hint_accessible = 2132020964;

        public static int tcs_hint_accessibleWc = 2132020965;

        public static int tcs_hint_available_in_other_class = 2132020966;

        public static int tcs_hint_baggage = 2132020967;

        public static int tcs_hint_bar = 2132020968;

        public static int tcs_hint_bike = 2132020969;

        public static int tcs_hint_businesscoupe = 2132020970;

        public static int tcs_hint_childzone = 2132020971;

        public static int tcs_hint_conductor = 2132020972;

        public static int tcs_hint_cooler = 2132020973;

        public static int tcs_hint_food = 2132020974;

        public static int tcs_hint_garbage = 2132020975;

        public static int tcs_hint_petSmall = 2132020976;

        public static int tcs_hint_serviceseat = 2132020977;

        public static int tcs_hint_shower = 2132020978;

        public static int tcs_hint_sink = 2132020979;

        public static int tcs_hint_skiStorage = 2132020980;

        public static int tcs_hint_socket = 2132020981;

        public static int tcs_hint_stair = 2132020982;

        public static int tcs_hint_tickets = 2132020983;

        public static int tcs_hint_wardrobe = 2132020984;

        public static int tcs_hint_wc = 2132020985;

        public static int tcs_hint_window = 2132020986;

        public static int tcs_move_direction = 2132020987;

        public static int tcs_move_scheme = 2132020988;

        public static int tcs_second_storey_name = 2132020989;
    }

    public static final class drawable {

        private drawable() { }

        public static int ic_car_scheme_hint_sink = 2131231934;

        public static int ic_car_scheme_hint_stair = 2131231935;

        public static int ic_car_scheme_hint_window = 2131231936;

        public static int ic_car_scheme_wc = 2131231937;

        public static int ic_scheme_seat_bottom_level = 2131232098;

        public static int ic_scheme_seat_down = 2131232099;

        public static int ic_scheme_seat_left = 2131232100;

        public static int ic_scheme_seat_right = 2131232101;

        public static int ic_scheme_seat_top_level = 2131232102;

        public static int ic_scheme_seat_up = 2131232103;

        public static int ic_service_seat = 2131232109;
    }
}
