/*
 * Generated R of module ru.torbetra.search: resource ids of the merged app, pinned by src/main/res/values/public*.xml.
 */
package ru.torbetra.search;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int rbAutoSizeMaxHintTextSize = 0x7f045200;

    public static int rbAutoSizeMaxTextSize = 0x7f045201;

    public static int rbAutoSizeMinHintTextSize = 0x7f045202;

    public static int rbAutoSizeMinTextSize = 0x7f045203;

    public static int rbAutoSizeTextType = 0x7f045204;

    public static int rbHintText = 0x7f045205;

    public static int rbHintTextColor = 0x7f045206;

    public static int rbHintTextSize = 0x7f045207;

    public static int rbText = 0x7f045208;

    public static int rbTextColor = 0x7f045209;

    public static int rbTextSize = 0x7f04520a;

    private attr() {
    }
  }

  public static final class dimen {
    public static int default_margin_bottom = 0x7f075200;

    private dimen() {
    }
  }

  public static final class id {
    public static int action_searchFormFragment_to_aviaPassengersDialogFragment = 0x7f0a5200;

    public static int action_searchFormFragment_to_calendarDialogFragment = 0x7f0a5201;

    public static int action_searchFormFragment_to_newCalendarDialogFragment = 0x7f0a00fc;

    public static int action_searchFormFragment_to_passengersDialogFragment = 0x7f0a5202;

    public static int action_searchFormFragment_to_suggestDialogFragment = 0x7f0a5203;

    public static int btnSwap = 0x7f0a5204;

    public static int buttonHintTextView = 0x7f0a5205;

    public static int buttonTextView = 0x7f0a5206;

    public static int container = 0x7f0a02a2;

    public static int dialogContainer = 0x7f0a030d;

    public static int dismissBtn = 0x7f0a5207;

    public static int from = 0x7f0a5208;

    public static int groups = 0x7f0a5209;

    public static int hotelsHistoryContainer = 0x7f0a520a;

    public static int image_all = 0x7f0a520b;

    public static int image_bus = 0x7f0a520c;

    public static int image_hotels = 0x7f0a520d;

    public static int image_hotels_badge = 0x7f0a520e;

    public static int image_plane = 0x7f0a520f;

    public static int image_tours = 0x7f0a5210;

    public static int image_tours_badge = 0x7f0a5211;

    public static int image_train = 0x7f0a5212;

    public static int imgIcon = 0x7f0a5213;

    public static int ivSwapRounded = 0x7f0a5214;

    public static int ivSwapTransparent = 0x7f0a5215;

    public static int leftDateBtn = 0x7f0a5216;

    public static int passengerField = 0x7f0a5217;

    public static int rightDateBtn = 0x7f0a5218;

    public static int roundedButtonLayout = 0x7f0a5219;

    public static int searchFormFragment = 0x7f0a0904;

    public static int textContainer = 0x7f0a521a;

    public static int to = 0x7f0a521b;

    public static int tvFakeFrom = 0x7f0a521c;

    public static int tvFakeTo = 0x7f0a521d;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_search_form = 0x7f0d5200;

    public static int fragment_search_form_nav_host_dialog = 0x7f0d0194;

    public static int view_city_selector = 0x7f0d5201;

    public static int view_rounded_button = 0x7f0d5202;

    public static int view_transport_selector = 0x7f0d5203;

    private layout() {
    }
  }

  public static final class navigation {
    public static int search_form_navigation = 0x7f115200;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int search_screen_passengers = 0x7f125200;

    private plurals() {
    }
  }

  public static final class string {
    public static int search_screen_class_business = 0x7f145200;

    public static int search_screen_class_econom = 0x7f145201;

    public static int search_screen_class_econom_default = 0x7f145202;

    public static int search_screen_class_first = 0x7f145203;

    public static int search_screen_date_check_in = 0x7f145204;

    public static int search_screen_date_check_out = 0x7f145205;

    public static int search_screen_date_departure = 0x7f145206;

    public static int search_screen_date_return = 0x7f145207;

    public static int search_screen_find_hotels = 0x7f145208;

    public static int search_screen_find_tickets = 0x7f145209;

    private string() {
    }
  }

  public static final class style {
    public static int NewCalendarSearchFormDialogContainer = 0x7f1501db;

    public static int NewCalendarSearchFormDialogContainerAnimation = 0x7f1501dd;

    public static int SearchFormDialogContainer = 0x7f15020f;

    public static int SearchFormDialogContainerAnimation = 0x7f150211;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] RoundedButton = { 0x7f045200, 0x7f045201, 0x7f045202, 0x7f045203, 0x7f045204, 0x7f045205, 0x7f045206, 0x7f045207, 0x7f045208, 0x7f045209, 0x7f04520a };

    public static int RoundedButton_rbAutoSizeMaxHintTextSize = 0;

    public static int RoundedButton_rbAutoSizeMaxTextSize = 1;

    public static int RoundedButton_rbAutoSizeMinHintTextSize = 2;

    public static int RoundedButton_rbAutoSizeMinTextSize = 3;

    public static int RoundedButton_rbAutoSizeTextType = 4;

    public static int RoundedButton_rbHintText = 5;

    public static int RoundedButton_rbHintTextColor = 6;

    public static int RoundedButton_rbHintTextSize = 7;

    public static int RoundedButton_rbText = 8;

    public static int RoundedButton_rbTextColor = 9;

    public static int RoundedButton_rbTextSize = 10;

    private styleable() {
    }
  }

}
