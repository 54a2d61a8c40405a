package ru.torbetra.userspace.integration;

public final class R {
  private R() {
  }

  public static final class id {
    public static int activityFragmentContainer = 2131362074;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_user_space_solution = 2131558444;

    private layout() {
    }
  }

  public static final class string {
    public static int userspace_avia_web_order_details_path_url = 2132021264;

    public static int userspace_bus_refund_ticket_title = 2132021265;

    public static int userspace_order_details_title = 2132021266;

    public static int userspace_web_data_empty_title = 2132021267;

    private string() {
    }
  }
}
