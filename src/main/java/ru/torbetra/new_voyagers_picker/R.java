package ru.torbetra.new_voyagers_picker;

public final class R {

    public static final class id {
        public static int ChildrenFragment = 2131361810;
        public static int InfoFragment = 2131361849;
        public static int VoyagersFragment = 2131361893;
        public static int action_children_to_info = 2131361948;
        public static int action_voyagers_to_children = 2131362060;
        public static int dialogContainer = 2131362573;
        public static int psng_nav_graph = 2131363878;
        private id() {
        }
    }

    public static final class layout {
        public static int psng_voyagers_picker_nav_host_dialog = 2131558951;
        private layout() {
        }
    }

    public static final class navigation {
        public static int psng_nav_graph = 2131820555;
        private navigation() {
        }
    }

    public static final class plurals {
        public static int psng_ages = 2131886215;
        public static int psng_max_adults_count_error_message = 2131886216;
        public static int psng_max_passengers_error_message = 2131886217;
        private plurals() {
        }
    }

    public static final class string {
        public static int psng_add_child = 2132020454;
        public static int psng_addition_bed_info = 2132020455;
        public static int psng_adult = 2132020456;
        public static int psng_all_voyagers_title = 2132020457;
        public static int psng_avia_child_after_ten = 2132020458;
        public static int psng_avia_child_before_ten = 2132020459;
        public static int psng_avia_infant_info_on_lap = 2132020460;
        public static int psng_avia_infant_tiket_with_place_on_site = 2132020461;
        public static int psng_avia_infant_with_adult = 2132020462;
        public static int psng_avia_title_after_twelve = 2132020463;
        public static int psng_avia_title_before_two_age = 2132020464;
        public static int psng_avia_title_from_two_to_twelve = 2132020465;
        public static int psng_avia_voyagers_title = 2132020466;
        public static int psng_below_one = 2132020467;
        public static int psng_bus = 2132020468;
        public static int psng_bus_after_twelve = 2132020469;
        public static int psng_bus_before_twelve_inner_outer = 2132020470;
        public static int psng_bus_before_twelve_international = 2132020471;
        public static int psng_bus_before_twelve_on_lap = 2132020472;
        public static int psng_bus_title_after_twelve = 2132020473;
        public static int psng_bus_title_before_twelve = 2132020474;
        public static int psng_bus_trains_hotels_voyagers_title = 2132020475;
        public static int psng_cant_add_more_infants_error = 2132020476;
        public static int psng_child = 2132020477;
        public static int psng_child_age = 2132020478;
        public static int psng_done = 2132020479;
        public static int psng_from_age = 2132020480;
        public static int psng_hotels = 2132020481;
        public static int psng_hotels_before_eighteen_additional_bed = 2132020482;
        public static int psng_hotels_before_eighteen_only_with_adult = 2132020483;
        public static int psng_hotels_title_before_eighteen = 2132020484;
        public static int psng_minimum_voyagers_error_message = 2132020485;
        public static int psng_no_more_child_error_message = 2132020486;
        public static int psng_planes = 2132020487;
        public static int psng_put_child_age_on_start = 2132020488;
        public static int psng_sales_for_kids = 2132020489;
        public static int psng_select_child_age_reason = 2132020490;
        public static int psng_show_price_with_sale = 2132020491;
        public static int psng_train_after_ten = 2132020492;
        public static int psng_train_before_five = 2132020493;
        public static int psng_train_before_ten = 2132020494;
        public static int psng_train_title_after_ten = 2132020495;
        public static int psng_train_title_before_five = 2132020496;
        public static int psng_train_title_before_ten = 2132020497;
        public static int psng_trains = 2132020498;
        public static int psng_travel_class_business = 2132020499;
        public static int psng_travel_class_econom = 2132020500;
        public static int psng_travel_class_first = 2132020501;
        public static int psng_why_select_age = 2132020502;
        public static int psng_with_place = 2132020503;
        public static int psng_without_place = 2132020504;
        private string() {
        }
    }

    public static final class style {
        public static int PsngVoyagersPickerBottomSheet = 2132083183;
        private style() {
        }
    }

    private R() {
    }
}
