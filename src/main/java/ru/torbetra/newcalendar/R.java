package ru.torbetra.newcalendar;

public final class R {
  private R() {
  }

  public static final class plurals {
    public static int cldr_footer_nights_count = 2131886098;

    private plurals() {
    }
  }

  public static final class string {
    public static int cldr_footer_forward_only = 2132017708;

    public static int cldr_footer_from_price = 2132017709;

    public static int cldr_footer_price_warning = 2132017710;

    public static int cldr_footer_round_trip = 2132017711;

    public static int cldr_footer_select = 2132017712;

    public static int cldr_footer_select_forward_only = 2132017713;

    public static int cldr_footer_select_round_trip = 2132017714;

    public static int cldr_header_clear = 2132017715;

    public static int cldr_header_trip_dates = 2132017716;

    private string() {
    }
  }
}
