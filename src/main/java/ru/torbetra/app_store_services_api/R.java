package ru.torbetra.app_store_services_api;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ass_ic_notification=0x7f0800a9;

    public static int ass_ic_notification_large=0x7f0800aa;

    public static int ass_ic_notification_small=0x7f0800ab;

    public static int ass_ic_train_large=0x7f0800ac;

    public static int ass_ic_train_small=0x7f0800ad;

    private drawable() {
    }
  }

  public static final class id {
    public static int ivThumbnail=0x7f0a068f;

    public static int tvSubtitle=0x7f0a0b02;

    public static int tvTitle=0x7f0a0b10;

    private id() {
    }
  }

  public static final class layout {
    public static int ass_push_collapsed=0x7f0d0030;

    public static int ass_push_expanded=0x7f0d0031;

    private layout() {
    }
  }

  public static final class string {
    public static int ass_alter_title_chat=0x7f1400cd;

    public static int ass_alter_title_info=0x7f1400ce;

    public static int ass_alter_title_marketing=0x7f1400cf;

    public static int ass_alter_title_transaction=0x7f1400d0;

    public static int ass_channel_chat=0x7f1400d1;

    public static int ass_channel_default=0x7f1400d2;

    public static int ass_channel_info=0x7f1400d3;

    public static int ass_channel_marketing=0x7f1400d4;

    public static int ass_channel_train_title=0x7f1400d5;

    public static int ass_channel_transaction=0x7f1400d6;

    public static int ass_channel_trip_reminder=0x7f1400d7;

    public static int ass_notification_train_title=0x7f1400d8;

    public static int ass_notification_trip_reminder=0x7f1400d9;

    public static int ass_tutu_app_name=0x7f1400dc;

    public static int ass_yesterday=0x7f1400dd;

    private string() {
    }
  }
}
