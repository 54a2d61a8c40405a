package ru.torbetra.debugmenu;

public final class R {
  private R() {
  }

  public static final class id {
    public static int btn_apply_config = 2131362279;

    public static int container = 2131362466;

    public static int et_custom = 2131362661;

    public static int rb_custom = 2131363931;

    public static int rb_prod = 2131363933;

    public static int rb_rc = 2131363934;

    public static int rg_stands = 2131363967;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_endpoint_settings = 2131558432;

    public static int fragment_endpoint_settings = 2131558781;

    private layout() {
    }
  }

  public static final class string {
    public static int ab_config_active_ab = 2132017152;

    public static int ab_config_checkout = 2132017153;

    public static int ab_config_empty_list = 2132017154;

    public static int ab_config_external_mono_train = 2132017155;

    public static int ab_config_external_ptt = 2132017156;

    public static int ab_config_feed = 2132017157;

    public static int ab_config_local_ab = 2132017158;

    public static int ab_config_mono_avia = 2132017159;

    public static int ab_config_mono_train = 2132017160;

    public static int ab_config_ptt = 2132017161;

    public static int ab_config_reset_btn = 2132017162;

    public static int ab_config_server_ab = 2132017163;

    public static int ab_config_toolbar = 2132017164;

    private string() {
    }
  }

  public static final class style {
    public static int EndpointSettingsFragmentEditText = 2132083088;

    public static int EndpointSettingsRadioButton = 2132083089;

    private style() {
    }
  }
}
