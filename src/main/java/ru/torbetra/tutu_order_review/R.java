package ru.torbetra.tutu_order_review;

public final class R {
  private R() {
  }

  public static final class id {
    public static int container = 2131362466;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_order_review = 2131558438;

    private layout() {
    }
  }
}
