package ru.torbetra.onboarding;

public final class R {
  private R() {
  }

  public static final class color {
    public static int onboarding_transparent = 2131100730;

    private color() {
    }
  }

  public static final class dimen {
    public static int onboarding_btn_height = 2131166240;

    public static int onboarding_button_margin = 2131166241;

    public static int onboarding_content_height = 2131166242;

    public static int onboarding_content_height_small = 2131166243;

    public static int onboarding_highlighted_margin_top = 2131166244;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_onboarding_close = 2131232035;

    public static int indicator_dot = 2131232221;

    private drawable() {
    }
  }

  public static final class id {
    public static int bottom_container = 2131362197;

    public static int btnNext = 2131362245;

    public static int btn_login = 2131362283;

    public static int btn_search = 2131362287;

    public static int cont_bottom = 2131362462;

    public static int cont_screen_root = 2131362464;

    public static int description = 2131362564;

    public static int highlighted = 2131363184;

    public static int indicator_container = 2131363299;

    public static int next = 2131363716;

    public static int root = 2131364010;

    public static int screenshot = 2131364089;

    public static int skip = 2131364199;

    public static int title = 2131364330;

    public static int view_pager = 2131364904;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_onboarding = 2131558437;

    public static int fragment_onboarding_screen = 2131558793;

    private layout() {
    }
  }

  public static final class string {
    public static int onboarding_next = 2132019979;

    public static int onboarding_start = 2132019986;

    private string() {
    }
  }
}
