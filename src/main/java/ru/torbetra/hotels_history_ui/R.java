package ru.torbetra.hotels_history_ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int hoth_distance_between_cards = 2131165611;

    public static int hoth_hotel_card_radius = 2131165612;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int hoth_hotel_card_background = 2131231874;

    public static int hoth_hotel_card_ripple = 2131231875;

    private drawable() {
    }
  }

  public static final class id {
    public static int gVerticalCenter = 2131363128;

    public static int hotelsHistoryListFragment = 2131363196;

    public static int hotels_history_main_nav_graph = 2131363199;

    public static int ivHotelImage = 2131363428;

    public static int rvHotelsHistoryList = 2131364052;

    public static int tvDetails = 2131364458;

    public static int tvHotelName = 2131364500;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_hotels_history_list = 2131558786;

    public static int item_history_hotel = 2131558830;

    private layout() {
    }
  }

  public static final class navigation {
    public static int hoth_nav_graph = 2131820552;

    private navigation() {
    }
  }

  public static final class style {
    public static int circleImageView = 2132084137;

    private style() {
    }
  }
}
