package ru.torbetra.bdui;

public final class R {

  public static final class drawable {
    public static int bdui_bg_bottom_sheet = 2131230903;
    public static int bdui_ic_caution = 2131230904;
    public static int bdui_ic_close = 2131230905;
    public static int bdui_ic_collapse = 2131230906;
    public static int bdui_ic_expand = 2131230907;
    public static int bdui_ic_magic = 2131230908;
    public static int bdui_mock_badge_default = 2131230909;
    public static int bdui_mock_ic_info = 2131230910;
    public static int bdui_mock_ic_notification = 2131230911;
    public static int bdui_mock_ic_reload = 2131230912;
    public static int bdui_mock_image_500 = 2131230913;
    public static int bdui_mock_image_default = 2131230914;
    public static int bdui_mock_image_runners = 2131230915;
    public static int bdui_mock_image_stars = 2131230916;
    public static int bdui_mock_pattern_default = 2131230917;
    public static int bdui_mock_rubles_background = 2131230918;

    private drawable() {
    }
  }

  public static final class layout {
    public static int bdui_suggester_modal = 2131558452;

    private layout() {
    }
  }

  public static final class string {
    public static int bdui_clear_suggest = 2132017457;
    public static int bdui_cont_descr_close_banner = 2132017458;
    public static int bdui_cont_descr_collapse_banner = 2132017459;
    public static int bdui_cont_descr_expand_banner = 2132017460;
    public static int bdui_empty_area_subtitle = 2132017461;
    public static int bdui_empty_area_title = 2132017462;
    public static int bdui_from = 2132017463;
    public static int bdui_from_anywhere = 2132017464;
    public static int bdui_go_to_settings = 2132017465;
    public static int bdui_info_error_subtitle = 2132017466;
    public static int bdui_info_error_title = 2132017467;
    public static int bdui_permission_camera_prompt = 2132017468;
    public static int bdui_permission_geolocation_prompt = 2132017469;
    public static int bdui_permissions_granted = 2132017470;
    public static int bdui_update = 2132017471;

    private string() {
    }
  }

  private R() {
  }
}
