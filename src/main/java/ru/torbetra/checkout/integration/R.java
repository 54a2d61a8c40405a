package ru.torbetra.checkout.integration;

public final class R {
  private R() {
  }

  public static final class id {
    public static int mainActivityFragContainer = 0x7f0a0714;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_checkout_solution = 0x7f0d001e;

    private layout() {
    }
  }

  public static final class string {
    public static int checkout_guests_title = 0x7f14021f;

    public static int checkout_order_details_title = 0x7f140220;

    public static int checkout_passengers_title = 0x7f140221;

    private string() {
    }
  }
}
