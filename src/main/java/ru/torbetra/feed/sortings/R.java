package ru.torbetra.feed.sortings;

public final class R {
  private R() {
  }

  public static final class id {
    public static int radioButton = 2131363892;

    public static int rv = 2131364030;

    public static int textView = 2131364292;

    public static int tvSortingName = 2131364604;

    private id() {
    }
  }

  public static final class layout {
    public static int srtn_bottom_sheet_fragment_offers_sorting = 2131558959;

    public static int srtn_item_offers_sorting_picker = 2131558960;

    public static int srtn_item_offers_sorting_picker_header = 2131558961;

    private layout() {
    }
  }

  public static final class string {
    public static int srtn_offers_header_sorting_departure_time_asc = 2132020790;

    public static int srtn_offers_header_sorting_departure_time_desc = 2132020791;

    public static int srtn_offers_header_sorting_price_asc = 2132020792;

    public static int srtn_offers_header_sorting_price_desc = 2132020793;

    public static int srtn_offers_header_sorting_recommendations = 2132020794;

    public static int srtn_offers_header_sorting_route_duration = 2132020795;

    public static int srtn_offers_header_timezone = 2132020796;

    public static int srtn_offers_sorting_header = 2132020797;

    public static int srtn_offers_sorting_picker_by_departure_time_asc = 2132020798;

    public static int srtn_offers_sorting_picker_by_departure_time_desc = 2132020799;

    public static int srtn_offers_sorting_picker_by_price = 2132020800;

    public static int srtn_offers_sorting_picker_by_recommended = 2132020801;

    public static int srtn_offers_sorting_picker_by_route_duration = 2132020802;

    public static int srtn_offers_sorting_picker_hotels_by_distance_from_center = 2132020803;

    public static int srtn_offers_sorting_picker_hotels_by_high_rating = 2132020804;

    public static int srtn_offers_sorting_picker_hotels_by_price_asc = 2132020805;

    public static int srtn_offers_sorting_picker_hotels_by_price_desc = 2132020806;

    public static int srtn_offers_sorting_picker_hotels_by_relevance_desc = 2132020807;

    private string() {
    }
  }
}
