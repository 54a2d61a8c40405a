package ru.torbetra.feed.feed_mtp_details;

public final class R {
  private R() { }

  public static final class drawable {
    public static int fdmd_complex_offer=0x7f08040d;

    private drawable() { }
  }

  public static final class plurals {
    public static int fdmd_hours=0x7f120038;

    public static int fdmd_seats_left=0x7f120039;

    public static int fdmd_transfers=0x7f12003a;

    public static int fdmd_variant_seats=0x7f12003b;

    private plurals() { }
  }

  public static final class string {
    public static int fdfn_avia_baggage_weight=0x7f1405f0;

    public static int fdfn_avia_included=0x7f1405f1;

    public static int fdfn_avia_multiply=0x7f1405f2;

    public static int fdfn_avia_offer_baggage=0x7f1405f3;

    public static int fdfn_train_seats_lower=0x7f14062c;

    public static int fdfn_train_seats_upper=0x7f14062d;

    public static int fdmd_avia_charter=0x7f1406c6;

    public static int fdmd_avia_refueling=0x7f1406c7;

    public static int fdmd_below_ten_minutes=0x7f1406c8;

    public static int fdmd_bought_ticket=0x7f1406c9;

    public static int fdmd_buy_next_ticket_btn_text=0x7f1406ca;

    public static int fdmd_buy_ticket=0x7f1406cb;

    public static int fdmd_calculate_route=0x7f1406cc;

    public static int fdmd_change_airport=0x7f1406cd;

    public static int fdmd_change_railway_station=0x7f1406ce;

    public static int fdmd_charter_description=0x7f1406cf;

    public static int fdmd_charter_title=0x7f1406d0;

    public static int fdmd_combined_offer=0x7f1406d1;

    public static int fdmd_complex_offer_advantages_1=0x7f1406d2;

    public static int fdmd_complex_offer_advantages_2=0x7f1406d3;

    public static int fdmd_complex_offer_advantages_3=0x7f1406d4;

    public static int fdmd_complex_offer_description=0x7f1406d5;

    public static int fdmd_complex_offer_title=0x7f1406d6;

    public static int fdmd_destinations=0x7f1406d7;

    public static int fdmd_distanate_by_any_transport=0x7f1406d8;

    public static int fdmd_distanate_by_car=0x7f1406d9;

    public static int fdmd_distanate_on_foot=0x7f1406da;

    public static int fdmd_duration_day=0x7f1406db;

    public static int fdmd_duration_day_hour=0x7f1406dc;

    public static int fdmd_duration_hour_minute=0x7f1406dd;

    public static int fdmd_duration_minute=0x7f1406de;

    public static int fdmd_for_bus=0x7f1406df;

    public static int fdmd_for_plane=0x7f1406e0;

    public static int fdmd_for_train=0x7f1406e1;

    public static int fdmd_from=0x7f1406e2;

    public static int fdmd_from_distance=0x7f1406e3;

    public static int fdmd_local_time=0x7f1406e4;

    public static int fdmd_long_transfer=0x7f1406e5;

    public static int fdmd_night_transfer=0x7f1406e6;

    public static int fdmd_ok=0x7f1406e7;

    public static int fdmd_on_the_way=0x7f1406e8;

    public static int fdmd_price_from=0x7f1406e9;

    public static int fdmd_price_info_1_passenger=0x7f1406ea;

    public static int fdmd_price_info_2_passenger=0x7f1406eb;

    public static int fdmd_price_info_3_passenger=0x7f1406ec;

    public static int fdmd_price_info_4_passenger=0x7f1406ed;

    public static int fdmd_price_info_many_passenger=0x7f1406ee;

    public static int fdmd_refiling_description=0x7f1406ef;

    public static int fdmd_repeatly_regitration=0x7f1406f0;

    public static int fdmd_route_details_and_tickets=0x7f1406f1;

    public static int fdmd_to=0x7f1406f2;

    public static int fdmd_top_info_pay_separately=0x7f1406f3;

    public static int fdmd_top_info_recomend_tarrifs_with_refund=0x7f1406f4;

    public static int fdmd_top_info_refund_separately=0x7f1406f5;

    public static int fdmd_top_info_title=0x7f1406f6;

    public static int fdmd_train_coupe=0x7f1406f7;

    public static int fdmd_train_gender_coupe_service=0x7f1406f8;

    public static int fdmd_train_lux=0x7f1406f9;

    public static int fdmd_train_plazcard=0x7f1406fa;

    public static int fdmd_train_route=0x7f1406fb;

    public static int fdmd_train_sedentary=0x7f1406fc;

    public static int fdmd_train_shared=0x7f1406fd;

    public static int fdmd_train_sv=0x7f1406fe;

    public static int fdmd_train_type_lastockha=0x7f1406ff;

    public static int fdmd_train_type_sapsan=0x7f140700;

    public static int fdmd_train_type_strizh=0x7f140701;

    public static int fdmd_transfer=0x7f140702;

    public static int fdmd_transfer_another_airport_or_station_description=0x7f140703;

    public static int fdmd_transfer_long_description=0x7f140704;

    public static int fdmd_transfer_night=0x7f140705;

    public static int fdmd_transfer_repeatly_registration_description=0x7f140706;

    public static int fdmd_transfer_title=0x7f140707;

    public static int fdmd_transfer_to_another_transport_description=0x7f140708;

    public static int fdmd_transfer_to_avia=0x7f140709;

    public static int fdmd_transfer_to_bus=0x7f14070a;

    public static int fdmd_transfer_to_train=0x7f14070b;

    public static int fdmd_without_change_airport=0x7f14070c;

    public static int fdmd_without_change_info=0x7f14070d;

    public static int fdmd_without_change_station=0x7f14070e;

    public static int fdsn_feed_avia_offer_v2_with_baggage=0x7f14079a;

    public static int fdsn_feed_avia_offer_v2_without_baggage=0x7f14079b;

    private string() { }
  }
}
