package ru.torbetra.orders;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int riTint = 2130969803;

        private attr() {
        }
    }

    public static final class dimen {
        public static int order_bottom_margin = 2131166245;
        public static int order_corner_radius = 2131166246;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_divider = 2131230949;
        public static int bg_orders_tabs = 2131230967;
        public static int bg_tab_selected = 2131230987;
        public static int bg_tab_selector = 2131230988;
        public static int bg_tab_unselected = 2131230989;
        public static int button_selector = 2131231021;
        public static int ic_no_network = 2131232032;
        public static int ic_warning = 2131232163;
        public static int shape_header_indicator = 2131232397;

        private drawable() {
        }
    }

    public static final class layout {
        public static int fragment_orders = 2131558797;
        public static int item_header = 2131558828;
        public static int item_loading_more = 2131558831;
        public static int item_loading_more_error = 2131558832;
        public static int item_no_auth = 2131558833;
        public static int item_order = 2131558834;
        public static int item_orders_screen = 2131558837;
        public static int view_refresh_icon = 2131559023;

        private layout() {
        }
    }

    public static final class plurals {
        public static int orders_nights_count = 2131886206;

        private plurals() {
        }
    }

    public static final class string {
        public static int active_orders = 2132017233;
        public static int avia_web_order_details_path_url = 2132017412;
        public static int order_details_title = 2132020002;
        public static int order_unknown_status = 2132020059;
        public static int orders_actual_booked_trips = 2132020061;
        public static int orders_actual_trips = 2132020062;
        public static int orders_alert_no_network = 2132020063;
        public static int orders_alert_partial_full = 2132020064;
        public static int orders_banner_description = 2132020065;
        public static int orders_banner_title_accusative = 2132020066;
        public static int orders_banner_title_nominative = 2132020067;
        public static int orders_error_descr = 2132020068;
        public static int orders_error_title = 2132020069;
        public static int orders_format_dash = 2132020070;
        public static int orders_format_dash_args = 2132020071;
        public static int orders_loading_failed = 2132020072;
        public static int orders_loading_retry = 2132020073;
        public static int orders_loading_wait = 2132020074;
        public static int orders_login = 2132020075;
        public static int orders_logout = 2132020076;
        public static int orders_no_auth_btn_text = 2132020077;
        public static int orders_no_auth_description = 2132020078;
        public static int orders_no_auth_title = 2132020079;
        public static int orders_no_network_descr = 2132020080;
        public static int orders_no_network_title = 2132020081;
        public static int orders_no_orders_btn_text = 2132020082;
        public static int orders_no_orders_description = 2132020083;
        public static int orders_no_orders_no_auth_btn_text = 2132020084;
        public static int orders_no_orders_no_auth_description = 2132020085;
        public static int orders_no_orders_no_auth_title = 2132020086;
        public static int orders_no_orders_title = 2132020087;
        public static int orders_past_trips = 2132020088;
        public static int orders_refresh = 2132020089;
        public static int orders_relogin_btn_text = 2132020090;
        public static int orders_relogin_description = 2132020091;
        public static int orders_relogin_title = 2132020092;
        public static int orders_title = 2132020093;
        public static int past_orders = 2132020230;
        public static int update_screen = 2132021261;

        private string() {
        }
    }

    public static final class style {
        public static int TabLayoutSwitcher = 2132083293;

        private style() {
        }
    }

    public static final class id {
        public static int btnNoAuthLogin = 2131362246;
        public static int contOrder = 2131362449;
        public static int contOrdersRoot = 2131362450;
        public static int contTabs = 2131362455;
        public static int retryButton = 2131363955;
        public static int rvOrders = 2131364056;
        public static int swipeToRefresh = 2131364263;
        public static int tabLayout = 2131364265;
        public static int toolbar = 2131364337;
        public static int tvNoAuthDescription = 2131364527;
        public static int tvNoAuthTitle = 2131364528;
        public static int tvOrderDate = 2131364534;
        public static int tvOrderTitle = 2131364538;
        public static int vBottomBarAnchor = 2131364814;
        public static int vEmptyOrError = 2131364829;
        public static int vpActualAndPastOrders = 2131364915;
        public static int ivTransportIcon = 2131363473;
        public static int ivSuccessUpdate = 2131363467;
        public static int ivUpdate = 2131363475;

        private id() {
        }
    }

    public static final class styleable {
        public static int[] RefreshIconView = {2130969803};
        public static int RefreshIconView_riTint;

        private styleable() {
        }
    }
}
