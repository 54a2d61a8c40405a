package ru.torbetra.new_search;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int enter_slide_up = 2132279329;
        public static int exit_slide_down = 2132279330;
        public static int fade_out = 2132279332;

        private anim() {
        }
    }

    public static final class id {
        public static int action_searchFormFragment_to_newCalendarDialogFragment = 2131362044;
        public static int dialogContainer = 2131362573;
        public static int newCalendarDialogFragment = 2131363713;
        public static int newSearchFormNavigation = 2131363715;
        public static int passengersDialogFragment = 2131363788;
        public static int searchFormFragment = 2131364100;

        private id() {
        }
    }

    public static final class integer {
        public static int window_animation_duration = 2131427407;

        private integer() {
        }
    }

    public static final class layout {
        public static int fragment_search_form_nav_host_dialog = 2131558804;

        private layout() {
        }
    }

    public static final class navigation {
        public static int new_search_form_navigation = 2131820554;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int srch_guest = 2131886234;
        public static int srch_human = 2131886235;
        public static int srch_passengers_full = 2131886236;

        private plurals() {
        }
    }

    public static final class string {
        public static int srch_all_button = 2132020756;
        public static int srch_arrival_is_empty_error = 2132020757;
        public static int srch_avia_button = 2132020758;
        public static int srch_bus_button = 2132020759;
        public static int srch_dates_return = 2132020760;
        public static int srch_dates_when = 2132020761;
        public static int srch_departure_is_empty_error = 2132020762;
        public static int srch_equal_dates_error = 2132020763;
        public static int srch_equal_locations_error = 2132020764;
        public static int srch_find_tickets = 2132020765;
        public static int srch_from = 2132020766;
        public static int srch_hotels_button = 2132020767;
        public static int srch_hotels_dates_return = 2132020768;
        public static int srch_hotels_dates_when = 2132020769;
        public static int srch_hotels_dates_when_return = 2132020770;
        public static int srch_invalid_dates_range_error = 2132020771;
        public static int srch_max_adults_count_error = 2132020772;
        public static int srch_max_children_count_error = 2132020773;
        public static int srch_max_voyagers_count_error = 2132020774;
        public static int srch_no_more_infant_error = 2132020775;
        public static int srch_product_all = 2132020776;
        public static int srch_product_bus = 2132020777;
        public static int srch_product_hotels = 2132020778;
        public static int srch_product_planes = 2132020779;
        public static int srch_product_tours = 2132020780;
        public static int srch_product_trains = 2132020781;
        public static int srch_return_date_is_empty_error = 2132020782;
        public static int srch_seat_class_business = 2132020783;
        public static int srch_seat_class_econom = 2132020784;
        public static int srch_seat_class_first = 2132020785;
        public static int srch_to = 2132020786;
        public static int srch_to_hotels = 2132020787;
        public static int srch_train_button = 2132020788;
        public static int srch_who = 2132020789;

        private string() {
        }
    }

    public static final class style {
        public static int BaseNewCalendarSearchFormDialogContainer = 2132083005;
        public static int BaseSearchFormDialogContainer = 2132083006;
        public static int NewCalendarSearchFormDialogContainer = 2132083163;
        public static int NewCalendarSearchFormDialogContainerAnimation = 2132083165;
        public static int SearchFormBottomSheetDialogContainer = 2132083214;
        public static int SearchFormDialogContainer = 2132083215;
        public static int SearchFormDialogContainerAnimation = 2132083217;

        private style() {
        }
    }
}
