package ru.torbetra.feed.details.hotels;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_general_times_16 = 2131284544;

    private drawable() {
    }
  }

  public static final class id {
    public static int paragraphBody = 2131415616;

    public static int paragraphTitle = 2131415617;

    private id() {
    }
  }

  public static final class layout {
    public static int item_offer_label_info_paragraph = 2131612224;

    private layout() {
    }
  }

  public static final class string {
    public static int common_show_all_rooms = 2132070976;

    public static int common_to_booking = 2132070977;

    public static int title_amenities = 2132070978;

    private string() {
    }
  }
}
