package ru.torbetra.feed.order_review;

public final class R {
  private R() {
  }

  public static final class navigation {
    public static int fdor_review_creation_nav_graph = 2131820549;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int fdor_mark_screen_guests_count = 2131886140;

    private plurals() {
    }
  }

  public static final class string {
    public static int fdor_close = 2132018959;

    public static int fdor_continue = 2132018960;

    public static int fdor_error_already_exists_subtitle = 2132018961;

    public static int fdor_error_already_exists_title = 2132018962;

    public static int fdor_error_button_clear = 2132018963;

    public static int fdor_error_button_close = 2132018964;

    public static int fdor_error_button_reload = 2132018965;

    public static int fdor_error_common_subtitle = 2132018966;

    public static int fdor_error_common_title = 2132018967;

    public static int fdor_error_no_internet_subtitle = 2132018968;

    public static int fdor_error_no_internet_title = 2132018969;

    public static int fdor_error_not_stayed_subtitle = 2132018970;

    public static int fdor_error_not_stayed_title = 2132018971;

    public static int fdor_error_something_went_wrong_subtitle = 2132018972;

    public static int fdor_error_something_went_wrong_title = 2132018973;

    public static int fdor_error_validation_empty = 2132018974;

    public static int fdor_error_validation_restricted_words = 2132018975;

    public static int fdor_error_wrong_identity_subtitle = 2132018976;

    public static int fdor_error_wrong_identity_title = 2132018977;

    public static int fdor_fail_screen_content = 2132018978;

    public static int fdor_fail_screen_title = 2132018979;

    public static int fdor_good = 2132018980;

    public static int fdor_guests_screen_lineup_title = 2132018981;

    public static int fdor_guests_screen_step = 2132018982;

    public static int fdor_guests_screen_subtitle = 2132018983;

    public static int fdor_guests_screen_title = 2132018984;

    public static int fdor_guests_screen_type_title = 2132018985;

    public static int fdor_mark_screen_amazing = 2132018986;

    public static int fdor_mark_screen_bad = 2132018987;

    public static int fdor_mark_screen_checkin_checkout = 2132018988;

    public static int fdor_mark_screen_dates_guests_separator = 2132018989;

    public static int fdor_mark_screen_fabulous = 2132018990;

    public static int fdor_mark_screen_good = 2132018991;

    public static int fdor_mark_screen_great = 2132018992;

    public static int fdor_mark_screen_norm = 2132018993;

    public static int fdor_mark_screen_of_ten = 2132018994;

    public static int fdor_mark_screen_so_so = 2132018995;

    public static int fdor_mark_screen_step = 2132018996;

    public static int fdor_mark_screen_terrible = 2132018997;

    public static int fdor_mark_screen_the_worst = 2132018998;

    public static int fdor_mark_screen_title = 2132018999;

    public static int fdor_mark_screen_very_bad = 2132019000;

    public static int fdor_mark_screen_what_about_hotel = 2132019001;

    public static int fdor_send = 2132019002;

    public static int fdor_sending = 2132019003;

    public static int fdor_success_screen_content = 2132019004;

    public static int fdor_success_screen_email = 2132019005;

    public static int fdor_success_screen_email_link = 2132019006;

    public static int fdor_success_screen_title = 2132019007;

    public static int fdor_text_screen_anonymous = 2132019008;

    public static int fdor_text_screen_hide_my_name = 2132019009;

    public static int fdor_text_screen_negative_input_hint = 2132019010;

    public static int fdor_text_screen_policy_agreement_text = 2132019011;

    public static int fdor_text_screen_positive_input_hint = 2132019012;

    public static int fdor_text_screen_review_as = 2132019013;

    public static int fdor_text_screen_step = 2132019014;

    public static int fdor_text_screen_title = 2132019015;

    public static int fdor_text_screen_with_rules = 2132019016;

    private string() {
    }
  }

  public static final class drawable {
    public static int fdor_crying_face = 2131231758;

    public static int fdor_disappointed_face = 2131231759;

    public static int fdor_grinning_face = 2131231760;

    public static int fdor_neutral_face = 2131231761;

    public static int fdor_pouting_face = 2131231762;

    public static int fdor_relieved_face = 2131231763;

    public static int fdor_smiling_face = 2131231764;

    public static int fdor_smiling_face_with_heart_eyes = 2131231765;

    public static int fdor_smiling_face_with_hearts = 2131231766;

    public static int fdor_tired_face = 2131231767;

    private drawable() {
    }
  }

  public static final class id {
    public static int OrderReviewFailBottomSheetFragment = 2131361863;

    public static int OrderReviewGuests = 2131361864;

    public static int OrderReviewMark = 2131361865;

    public static int OrderReviewSuccessBottomSheetFragment = 2131361866;

    public static int OrderReviewText = 2131361867;

    public static int action_guests_to_text = 2131361989;

    public static int action_mark_to_guests = 2131362021;

    public static int action_text_to_fail = 2131362051;

    public static int action_text_to_success = 2131362052;

    public static int fdor_review_creation_nav_graph = 2131362746;

    private id() {
    }
  }
}
