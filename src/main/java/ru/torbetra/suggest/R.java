package ru.torbetra.suggest;

public final class R {
  private R() {}

  public static final class attr {
    public static int inFrameColor = 0x7f0402c1;

    public static int inHint = 0x7f0402c2;

    public static int inHintColor = 0x7f0402c3;

    public static int inTextColor = 0x7f0402c4;

    private attr() {}
  }

  public static final class drawable {
    public static int ic_suggest_bus = 0x7f080579;

    public static int ic_suggest_from_anywhere = 0x7f08057c;

    public static int ic_suggest_geo = 0x7f08057d;

    public static int ic_suggest_hotels = 0x7f08057e;

    public static int ic_suggest_plane = 0x7f08057f;

    public static int ic_suggest_train = 0x7f080580;

    public static int suggest_item_background = 0x7f0806a1;

    private drawable() {}
  }

  public static final class id {
    public static int btnClear = 0x7f0a01b9;

    public static int contProductIcons = 0x7f0a0293;

    public static int dismissButton = 0x7f0a031f;

    public static int editText = 0x7f0a033d;

    public static int imageView = 0x7f0a05c8;

    public static int inQuery = 0x7f0a05dd;

    public static int ivBus = 0x7f0a0654;

    public static int ivGeo = 0x7f0a0661;

    public static int ivHotels = 0x7f0a0668;

    public static int ivPlane = 0x7f0a0679;

    public static int ivTrain = 0x7f0a0690;

    public static int pbGeoLoading = 0x7f0a07d8;

    public static int progressBar = 0x7f0a081b;

    public static int rvResults = 0x7f0a08e3;

    public static int tvCity = 0x7f0a0a55;

    public static int tvCountry = 0x7f0a0a5d;

    public static int tvError = 0x7f0a0a7e;

    public static int tvGeoLoading = 0x7f0a0a8f;

    public static int tvIATA = 0x7f0a0a96;

    public static int tvLocation = 0x7f0a0aa7;

    public static int tvTitle = 0x7f0a0b10;

    private id() {}
  }

  public static final class layout {
    public static int fragment_suggest_container = 0x7f0d0198;

    public static int item_suggest_from_anywhere = 0x7f0d01c7;

    public static int item_suggest_geo_loading = 0x7f0d01c8;

    public static int item_suggest_geo_stub = 0x7f0d01c9;

    public static int item_suggest_route_mono_apps = 0x7f0d01ca;

    public static int item_suggest_route_ptt = 0x7f0d01cb;

    public static int view_input = 0x7f0d0263;

    private layout() {}
  }

  public static final class string {
    public static int suggest_direction = 0x7f140e8a;

    public static int suggest_empty_better_offer_results = 0x7f140e8b;

    public static int suggest_error_common = 0x7f140e8c;

    public static int suggest_error_network = 0x7f140e8d;

    public static int suggest_from = 0x7f140e8e;

    public static int suggest_from_anywhere = 0x7f140e8f;

    public static int suggest_geo_alert_cancel = 0x7f140e90;

    public static int suggest_geo_alert_description = 0x7f140e91;

    public static int suggest_geo_alert_ok = 0x7f140e92;

    public static int suggest_geo_alert_title = 0x7f140e93;

    public static int suggest_geo_current = 0x7f140e94;

    public static int suggest_geo_loading = 0x7f140e95;

    public static int suggest_geo_turn_on = 0x7f140e96;

    public static int suggest_hint_end = 0x7f140e97;

    public static int suggest_hint_hotels = 0x7f140e98;

    public static int suggest_hint_start = 0x7f140e99;

    public static int suggest_no_results = 0x7f140e9a;

    public static int suggest_to = 0x7f140e9b;

    private string() {}
  }

  public static final class style {
    public static int InputViewStyle = 0x7f1501c3;

    private style() {}
  }

  public static final class styleable {
    public static int[] InputView = new int[] { 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4 };

    public static int InputView_inFrameColor = 0;

    public static int InputView_inHint = 1;

    public static int InputView_inHintColor = 2;

    public static int InputView_inTextColor = 3;

    private styleable() {}
  }
}
