package ru.torbetra.design.core;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int modal_slide_down = 0x7f182000;
        public static int modal_slide_up = 0x7f182001;

        private anim() {
        }
    }

    public static final class color {
        public static int apple = 0x7f062019;
        public static int avocado = 0x7f06201a;
        public static int black_burger = 0x7f06201b;
        public static int blue_color = 0x7f06201c;
        public static int blueberry = 0x7f06201d;
        public static int gradient_2 = 0x7f06201e;
        public static int halva = 0x7f06201f;
        public static int mushroom = 0x7f062020;
        public static int new_banana = 0x7f062021;
        public static int new_banana_light = 0x7f062022;
        public static int new_blackberry = 0x7f062023;
        public static int new_curacao = 0x7f062024;
        public static int new_halva = 0x7f062025;
        public static int new_kiwi = 0x7f062026;
        public static int new_sashagray = 0x7f062027;
        public static int snackbar_grey = 0x7f062028;
        public static int snackbar_red = 0x7f06046b;
        public static int snackbar_regular = 0x7f062029;
        public static int strawberry = 0x7f06202a;
        public static int transparent = 0x7f060490;
        public static int tutu_view_background = 0x7f06202b;
        public static int white = 0x7f06052b;

        private color() {
        }
    }

    public static final class dimen {
        public static int auto_size_minimal_text_size = 0x7f072001;
        public static int dc_direct_title_first_size = 0x7f072002;
        public static int rounded_button_height = 0x7f072003;
        public static int tutu_info_bullet_gap = 0x7f072004;
        public static int tutu_info_bullet_radius = 0x7f072005;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_booking_upsale_view = 0x7f082101;
        public static int car_seat = 0x7f082102;
        public static int car_seat_available = 0x7f082103;
        public static int car_seat_available_filtered = 0x7f082104;
        public static int car_table = 0x7f082105;
        public static int ic_3d_ticket = 0x7f082106;
        public static int ic_arrow_right_blueberry = 0x7f082107;
        public static int ic_hotels_label_default = 0x7f082108;
        public static int ic_info = 0x7f082109;
        public static int ic_info_big = 0x7f08210a;
        public static int ic_orders_black = 0x7f08210b;
        public static int ic_passengers = 0x7f08210c;
        public static int ic_plane_blue = 0x7f08210d;
        public static int ic_ptt_exchange = 0x7f08210e;
        public static int ic_ptt_luggage_limit = 0x7f08210f;
        public static int ic_ptt_non_refundable = 0x7f082110;
        public static int ic_ptt_refundable = 0x7f082111;
        public static int ic_train_blue = 0x7f082112;
        public static int ic_transport_all = 0x7f082113;
        public static int ic_transport_all_selected = 0x7f082114;
        public static int ic_transport_bus = 0x7f082115;
        public static int ic_transport_bus_selected = 0x7f082116;
        public static int ic_transport_hotels = 0x7f082117;
        public static int ic_transport_hotels_selected = 0x7f082118;
        public static int ic_transport_plane = 0x7f082119;
        public static int ic_transport_plane_selected = 0x7f08211a;
        public static int ic_transport_train = 0x7f08211b;
        public static int ic_transport_train_selected = 0x7f08211c;
        public static int icon_menu_help_active = 0x7f08211d;
        public static int icon_menu_help_inactive = 0x7f08211e;
        public static int icon_menu_more_active = 0x7f08211f;
        public static int icon_menu_more_inactive = 0x7f082120;
        public static int icon_menu_passengers_active = 0x7f082121;
        public static int icon_menu_passengers_inactive = 0x7f082122;
        public static int icon_solid_menu_orders_active = 0x7f082123;
        public static int icon_solid_menu_orders_inactive = 0x7f082124;
        public static int icon_solid_menu_search_active = 0x7f082125;
        public static int icon_solid_menu_search_inactive = 0x7f082126;
        public static int logo_tutu_redesign = 0x7f082127;
        public static int rounded_btn_background_selector = 0x7f082128;
        public static int rounded_text_bg_left = 0x7f082129;
        public static int rounded_text_bg_left_blue = 0x7f08212a;
        public static int rounded_text_bg_right = 0x7f08212b;
        public static int rounded_text_bg_right_blue = 0x7f08212c;
        public static int rounded_text_bg_top_bottom = 0x7f08212d;
        public static int rounded_text_bg_top_bottom_blue = 0x7f08212e;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_action = 0x7f0a2000;
        public static int contTutuToolbarRoot = 0x7f0a2001;
        public static int default_toolbar = 0x7f0a2002;
        public static int iv_close = 0x7f0a2003;
        public static int iv_main_action = 0x7f0a2004;
        public static int pb_loading = 0x7f0a07e2;
        public static int progress_bar = 0x7f0a081f;
        public static int progress_button_layout = 0x7f0a2005;
        public static int tvInfantInfoLabel = 0x7f0a2006;
        public static int tv_descr = 0x7f0a2007;
        public static int tv_hint = 0x7f0a2008;
        public static int tv_message = 0x7f0a2009;
        public static int tv_title = 0x7f0a0b86;
        public static int upsale_disable_button = 0x7f0a200a;
        public static int upsale_disable_title = 0x7f0a200b;
        public static int upsale_option_item_button = 0x7f0a200c;
        public static int upsale_option_item_description = 0x7f0a200d;
        public static int upsale_option_item_passengers = 0x7f0a200e;
        public static int upsale_option_item_price = 0x7f0a200f;
        public static int upsale_option_item_subtitle = 0x7f0a2010;
        public static int upsale_option_item_title = 0x7f0a2011;
        public static int v_main_action = 0x7f0a2012;
        public static int v_options_action = 0x7f0a2013;

        private id() {
        }
    }

    public static final class layout {
        public static int bottom_sheet_tutu_info = 0x7f0d2000;
        public static int feed_module_view_all_waiting = 0x7f0d2001;
        public static int item_card_price = 0x7f0d2002;
        public static int view_snackbar_with_cross = 0x7f0d2003;
        public static int view_tutu_toolbar = 0x7f0d2004;
        public static int view_tutu_upsale_item_disable = 0x7f0d2005;
        public static int view_tutu_upsale_item_option = 0x7f0d2006;

        private layout() {
        }
    }

    public static final class plurals {
        public static int guests_count = 0x7f122000;

        private plurals() {
        }
    }

    public static final class string {
        public static int book_cancel_error_body = 0x7f142007;
        public static int book_cancel_error_header = 0x7f142008;
        public static int book_cancel_request_header = 0x7f142009;
        public static int book_cancel_request_no_btn = 0x7f14200a;
        public static int book_cancel_request_yes_btn = 0x7f14200b;
        public static int booking_upsale_stripe_available = 0x7f14200c;
        public static int booking_upsale_stripe_not_available = 0x7f14200d;
        public static int btn_ok = 0x7f14200e;
        public static int buy_return_ticket = 0x7f14200f;
        public static int choose_date = 0x7f142010;
        public static int common_error = 0x7f142011;
        public static int dialog_btn_ok = 0x7f142012;
        public static int dot_non_broken_space = 0x7f142013;
        public static int error_browser = 0x7f1404fe;
        public static int error_link = 0x7f142014;
        public static int error_unknown = 0x7f140514;
        public static int no_network_connection = 0x7f140a98;
        public static int return_ticket_view_descr = 0x7f142015;
        public static int search_form_to = 0x7f142016;
        public static int text_promo_error_default = 0x7f142017;
        public static int text_promo_price_left = 0x7f142018;
        public static int text_promo_success_default = 0x7f142019;
        public static int text_promo_success_format_rub = 0x7f14201a;
        public static int text_promo_success_promocode = 0x7f14201b;
        public static int text_promo_success_with_amount = 0x7f14201c;
        public static int text_promocode_success_with_amount = 0x7f14201d;
        public static int thank_you_for_order = 0x7f14201e;
        public static int tutu_upsale_price_for_passengers = 0x7f14201f;
        public static int tutu_upsale_price_free = 0x7f142020;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_TransparentTheme = 0x7f152000;
        public static int CustomBottomSheetDialogTheme = 0x7f152001;
        public static int Theme_NoWiredStrapInNavigationBar = 0x7f152002;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] TutuToolbar = { 0x7f042001, 0x7f042002, 0x7f042003, 0x7f042004 };
        public static int TutuToolbar_mainIcon = 0;
        public static int TutuToolbar_mainVisible = 1;
        public static int TutuToolbar_statusBarPadding = 2;
        public static int TutuToolbar_toolbarTitle = 3;

        private styleable() {
        }
    }

    public static final class attr {
        public static int mainIcon = 0x7f042001;
        public static int mainVisible = 0x7f042002;
        public static int statusBarPadding = 0x7f042003;
        public static int toolbarTitle = 0x7f042004;

        private attr() {
        }
    }
}
