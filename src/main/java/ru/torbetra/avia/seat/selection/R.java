package ru.torbetra.avia.seat.selection;

public final class R {

    private R() {
    }

    public final static class string {
        private string() {
        }

        public static int aviaseat_addition_service_description = 2132017414;

        public static int aviaseat_additional_service_fly_information_form = 2132017415;

        public static int aviaseat_additional_service_not_selected = 2132017416;

        public static int aviaseat_additional_service_seat_not_selected = 2132017417;

        public static int aviaseat_additional_service_seat_selected_form = 2132017418;

        public static int aviaseat_additional_service_seat_selection_are_not_available = 2132017419;

        public static int aviaseat_all_seats_occupied_description = 2132017420;

        public static int aviaseat_are_you_sure_to_finish_choosing = 2132017421;

        public static int aviaseat_cant_select_seat_all_seats_title = 2132017422;

        public static int aviaseat_cant_select_seat_few_seats_title = 2132017423;

        public static int aviaseat_cant_select_seat_one_seat_title = 2132017424;

        public static int aviaseat_change_seat = 2132017425;

        public static int aviaseat_close = 2132017426;

        public static int aviaseat_confirm_selection = 2132017427;

        public static int aviaseat_continue_seat_selection = 2132017428;

        public static int aviaseat_continue_without_seat = 2132017429;

        public static int aviaseat_cost_for_all_at_segment = 2132017430;

        public static int aviaseat_cost_for_seat = 2132017431;

        public static int aviaseat_cost_form = 2132017432;

        public static int aviaseat_cost_limit_form = 2132017433;

        public static int aviaseat_disclaimer = 2132017434;

        public static int aviaseat_few_seats_occupied_description = 2132017435;

        public static int aviaseat_finish_seat_selection = 2132017436;

        public static int aviaseat_free_seat = 2132017437;

        public static int aviaseat_legend_infant_without_place = 2132017438;

        public static int aviaseat_legend_title = 2132017439;

        public static int aviaseat_one_seat_occupied_description = 2132017440;

        public static int aviaseat_seats_did_not_selected = 2132017441;

        public static int aviaseat_seats_did_not_selected_body_message = 2132017442;

        public static int aviaseat_segment_title_form = 2132017443;

        public static int aviaseat_select = 2132017444;

        public static int aviaseat_select_another_seat = 2132017445;

        public static int aviaseat_select_another_seats = 2132017446;

        public static int aviaseat_select_seat = 2132017447;

        public static int aviaseat_select_seat_in_plane = 2132017448;

        public static int aviaseat_you_have_not_finished_choosing_a_place = 2132017449;

    }

    public final static class drawable {
        private drawable() {
        }

        public static int aviaseat_bottom_sheet = 2131230896;

        public static int aviaseat_ic_additional_service_seats = 2131230897;

    }

    public final static class color {
        private color() {
        }

        public static int aviaseat_upsale_recommended_border_gradient_1 = 2131099682;

        public static int aviaseat_upsale_recommended_border_gradient_2 = 2131099683;

        public static int aviaseat_upsale_recommended_border_gradient_3 = 2131099684;

        public static int aviaseat_upsale_recommended_border_gradient_4 = 2131099685;

    }

    public final static class style {
        private style() {
        }

        public static int AviaSeatBaseBottomSheetDialog = 2132082720;

        public static int AviaSeatBottomSheetDialogTheme = 2132082721;

        public static int AviaSeatSelectionBottomSheet = 2132082722;

    }
}
