/*
 * Generated R of module ru.torbetra.calendar: resource ids of the merged app, pinned by src/main/res/values/public*.xml.
 */
package ru.torbetra.calendar;

public final class R {
  private R() {
  }

  public static final class id {
    public static int btnFilterShortcut = 0x7f0a5303;

    public static int calendar = 0x7f0a5300;

    public static int dismissButton = 0x7f0a031f;

    public static int flWithoutReturnTicketButton = 0x7f0a5302;

    public static int rvFilters = 0x7f0a5301;

    public static int title = 0x7f0a09ea;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_calendar = 0x7f0d5300;

    public static int item_calendar_filter_shortcut = 0x7f0d5301;

    public static int item_filters_shimmer = 0x7f0d5302;

    private layout() {
    }
  }

  public static final class string {
    public static int calendar_filter_avia_refundable = 0x7f145301;

    public static int calendar_filter_avia_with_baggage = 0x7f145302;

    public static int calendar_filter_bus_high_rating = 0x7f145303;

    public static int calendar_filter_direct = 0x7f145304;

    public static int calendar_filter_evening = 0x7f145305;

    public static int calendar_filter_one_transfer = 0x7f145306;

    public static int calendar_filter_train_coupe = 0x7f145307;

    public static int calendar_filter_train_lastochka = 0x7f145308;

    public static int calendar_filter_train_lower_seat = 0x7f145309;

    public static int calendar_filter_train_plazkart = 0x7f14530a;

    public static int calendar_filter_train_sapsan = 0x7f14530b;

    public static int calendar_filter_train_sedentary = 0x7f14530c;

    public static int calendar_without_return_ticket = 0x7f14530d;

    public static int select_date = 0x7f145300;

    private string() {
    }
  }

  public static final class style {
    public static int CalendarTheme = 0x7f155300;

    private style() {
    }
  }
}
