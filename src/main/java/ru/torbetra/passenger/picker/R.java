package ru.torbetra.passenger.picker;

/**
 * Wrapper class for all resources that are used in the library
 */
public final class R {
  private R() {
  }

  public static final class array {
    public static int passenger_picker_children_ages_10 = 2132410369;

    public static int passenger_picker_children_ages_11 = 2132410370;

    private array() {
    }
  }

  public static final class dimen {
    public static int list_item_spacing = 2131165621;

    public static int list_item_spacing_half = 2131165622;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int add_child_text_selector = 2131230885;

    public static int bg_travel_class_selector_button = 2131230994;

    public static int bg_travel_class_selector_view = 2131230995;

    public static int child_passenger_selector = 2131231040;

    private drawable() {
    }
  }

  public static final class id {
    public static int apBtnDone = 2131362112;

    public static int apClassSelector = 2131362113;

    public static int apDismissBtn = 2131362114;

    public static int apHeaderTxt = 2131362115;

    public static int class_groups = 2131362403;

    public static int cvAdults = 2131362508;

    public static int cvChildren = 2131362517;

    public static int cvInfants = 2131362522;

    public static int npBtnSelect = 2131363743;

    public static int npNumberPicker = 2131363745;

    public static int plBtnRemove = 2131363829;

    public static int plTxtAge = 2131363830;

    public static int plTxtName = 2131363831;

    public static int ppBtnDone = 2131363844;

    public static int ppClassHeaderTxt = 2131363845;

    public static int ppClassSelector = 2131363846;

    public static int ppContainer = 2131363847;

    public static int ppDismissBtn = 2131363848;

    public static int ppHeaderTxt = 2131363849;

    public static int ppPassengersHeaderTxt = 2131363850;

    public static int ppTxtAddChild = 2131363851;

    public static int rvChildren = 2131364040;

    public static int tvBusiness = 2131364426;

    public static int tvEconom = 2131364470;

    public static int tvFirst = 2131364490;

    public static int tvSearchText = 2131364593;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_avia_passenger_picker = 2131558770;

    public static int fragment_number_picker = 2131558792;

    public static int fragment_passenger_picker = 2131558799;

    public static int item_add_child = 2131558818;

    public static int item_child_passenger = 2131558823;

    public static int view_avia_travel_class_selector = 2131558995;

    public static int view_travel_class_selector = 2131559037;

    private layout() {
    }
  }

  public static final class plurals {
    public static int passenger_picker_age = 2131886209;

    private plurals() {
    }
  }

  public static final class string {
    public static int passenger_picker_add_a_child = 2132020187;

    public static int passenger_picker_adult = 2132020188;

    public static int passenger_picker_child = 2132020189;

    public static int passenger_picker_child_age = 2132020190;

    public static int passenger_picker_children = 2132020191;

    public static int passenger_picker_choose = 2132020192;

    public static int passenger_picker_class_header = 2132020193;

    public static int passenger_picker_done = 2132020194;

    public static int passenger_picker_error_children = 2132020195;

    public static int passenger_picker_error_guests_count = 2132020196;

    public static int passenger_picker_error_passengers_count = 2132020197;

    public static int passenger_picker_error_total_count = 2132020198;

    public static int passenger_picker_find_tickets = 2132020199;

    public static int passenger_picker_from_to = 2132020200;

    public static int passenger_picker_infants = 2132020201;

    public static int passenger_picker_okay = 2132020202;

    public static int passenger_picker_over_twelve_years = 2132020203;

    public static int passenger_picker_title_guests = 2132020204;

    public static int passenger_picker_title_passengers = 2132020205;

    public static int passenger_picker_until_two_years = 2132020206;

    public static int passenger_picker_zero_age = 2132020207;

    private string() {
    }
  }

  public static final class style {
    public static int AppBottomSheetDialogThemeWithDim = 2132082699;

    public static int AviaCounterView = 2132082719;

    public static int NumberPickerText = 2132083166;

    public static int TutuCounterView = 2132083689;

    private style() {
    }
  }
}
