package ru.torbetra.feed.core;

public final class R {
  private R() {
  }

  public static final class string {
    public static int fdcs_bus_service_cleaning = 2132056064;
    public static int fdcs_bus_service_conditioner = 2132056065;
    public static int fdcs_bus_service_elictricity = 2132056066;
    public static int fdcs_bus_service_sun_protection = 2132056067;
    public static int fdcs_bus_service_wc = 2132056068;
    public static int fdcs_bus_service_wifi = 2132056069;
    public static int fdcs_feed_round_trip_warning_title = 2132056070;
    public static int fdcs_train_service_air_conditioning = 2132056071;
    public static int fdcs_train_service_bio_toilet = 2132056072;
    public static int fdcs_train_service_buffet = 2132056073;
    public static int fdcs_train_service_hygenic_shower = 2132056074;
    public static int fdcs_train_service_meal = 2132056075;
    public static int fdcs_train_service_media_entertaiment = 2132056076;
    public static int fdcs_train_service_shower_in_compartment = 2132056077;
    public static int fdcs_train_service_shower_in_train = 2132056078;
    public static int fdcs_train_service_socket_220_usb = 2132056079;
    public static int fdcs_train_service_socket_220v = 2132056080;
    public static int fdcs_train_service_tv = 2132056081;
    public static int fdcs_train_service_washbasing = 2132056082;
    public static int fdcs_train_service_wifi = 2132056083;
    public static int fdcs_train_transfers_only_warning_title = 2132056084;

    private string() {
    }
  }
}
