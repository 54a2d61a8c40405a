package ru.torbetra.ratings;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int textSize = 2130970080;

    private attr() {
    }
  }

  public static final class color {
    public static int colorAccent = 2131099753;

    public static int colorBlack = 2131099754;

    public static int colorBlack2 = 2131099755;

    public static int colorBlue = 2131099756;

    public static int colorBlueHelpFont = 2131099758;

    public static int colorCircleProgress = 2131099760;

    public static int colorDarkGray = 2131099761;

    public static int colorDarkGray2 = 2131099762;

    public static int colorDarkGray3 = 2131099763;

    public static int colorDarkRed = 2131099766;

    public static int colorLightGray = 2131099772;

    public static int colorLightGray2 = 2131099773;

    public static int colorLightRed = 2131099774;

    public static int colorWhite = 2131099788;

    public static int transparent = 2131100816;

    public static int transparent_black_dialog_background = 2131100818;

    private color() {
    }
  }

  public static final class dimen {
    public static int no_review_text_size = 2131166224;

    public static int rating_bottom_sheet_top_margin = 2131166264;

    public static int rating_status_bar_padding = 2131166265;

    public static int rating_toolbar_close_button_size = 2131166266;

    public static int rating_toolbar_height = 2131166267;

    public static int review_comment_text_size = 2131166269;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int gradient_white = 2131231873;

    public static int ic_close_toolbar_24dp_black = 2131231954;

    public static int ic_no_internet = 2131232031;

    public static int ic_rating_big_green_dark = 2131232064;

    public static int ic_rating_big_green_light = 2131232065;

    public static int ic_rating_big_red = 2131232066;

    public static int ic_rating_big_yellow = 2131232067;

    public static int ic_rating_green_dark = 2131232068;

    public static int ic_rating_green_light = 2131232069;

    public static int ic_rating_red = 2131232070;

    public static int ic_rating_yellow = 2131232071;

    public static int trip_info_top = 2131232449;

    private drawable() {
    }
  }

  public static final class id {
    public static int all_count_label = 2131362089;

    public static int close = 2131362409;

    public static int comment = 2131362423;

    public static int divider = 2131362592;

    public static int emptyText = 2131362631;

    public static int errorText = 2131362643;

    public static int frame = 2131363063;

    public static int noInternetIcon = 2131363717;

    public static int noInternetText = 2131363718;

    public static int rating_1 = 2131363895;

    public static int rating_2 = 2131363896;

    public static int rating_3 = 2131363897;

    public static int rating_average = 2131363898;

    public static int rating_bottom_sheet_layout = 2131363899;

    public static int rating_count = 2131363902;

    public static int rating_description_1 = 2131363903;

    public static int rating_description_2 = 2131363904;

    public static int rating_description_3 = 2131363905;

    public static int rating_icon = 2131363906;

    public static int rating_name = 2131363907;

    public static int rating_value = 2131363909;

    public static int read_full = 2131363941;

    public static int review_description = 2131363960;

    public static int review_rating = 2131363961;

    public static int review_route = 2131363962;

    public static int reviews = 2131363963;

    public static int reviews_states_flipper = 2131363966;

    public static int toolbarTitle = 2131364339;

    public static int toolbar_frame = 2131364340;

    public static int tutu_logo = 2131364380;

    private id() {
    }
  }

  public static final class layout {
    public static int item_rating = 2131558844;

    public static int item_review_full = 2131558848;

    public static int item_review_short = 2131558849;

    public static int item_review_tutu_logo = 2131558850;

    public static int view_rating = 2131559020;

    public static int view_rating_bottom_sheet = 2131559021;

    public static int view_rating_toolbar = 2131559022;

    private layout() {
    }
  }

  public static final class plurals {
    public static int ratings = 2131886220;

    private plurals() {
    }
  }

  public static final class string {
    public static int rating_all_count = 2132020544;

    public static int rating_avia_food = 2132020545;

    public static int rating_avia_plane = 2132020546;

    public static int rating_avia_stewards = 2132020547;

    public static int rating_bus_bus = 2132020548;

    public static int rating_bus_driver = 2132020549;

    public static int rating_bus_total = 2132020550;

    public static int rating_carrier_title = 2132020551;

    public static int rating_count_avia_comment = 2132020552;

    public static int rating_count_other_comment = 2132020554;

    public static int rating_read_full = 2132020556;

    public static int rating_review_anonymously = 2132020557;

    public static int rating_review_description_review = 2132020558;

    public static int rating_review_description_trip = 2132020559;

    public static int rating_review_route = 2132020560;

    public static int rating_review_trip_starts = 2132020561;

    public static int rating_reviews_empty_avia = 2132020562;

    public static int rating_reviews_empty_other = 2132020563;

    public static int rating_reviews_network_error_text = 2132020564;

    public static int rating_reviews_network_error_try_again = 2132020565;

    public static int rating_reviews_no_internet_text = 2132020566;

    public static int rating_reviews_no_internet_try_again = 2132020567;

    public static int rating_reviews_title = 2132020568;

    private string() {
    }
  }

  public static final class styleable {
    public static int RatingView_android_textSize = 0x00000000;

    public static int RatingView_textSize = 0x00000001;

    public static int[] RatingView = {16842901, 2130970080};

    private styleable() {
    }
  }
}
