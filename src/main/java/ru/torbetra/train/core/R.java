package ru.torbetra.train.core;

public final class R {
  private R() {
  }

  public static final class array {
    public static int consonant_letters = 0x7f1a0000;

    private array() {}
  }

  public static final class color {
    public static int divider = 0x7f0600f4;

    public static int main_screen_red_color = 0x7f06033d;

    public static int primary_color_text = 0x7f060444;

    public static int primary_text = 0x7f060449;

    public static int scroll_bg = 0x7f06045d;

    public static int secondary_text = 0x7f060461;

    public static int translucent_black = 0x7f060488;

    public static int translucent_end = 0x7f06048b;

    public static int translucent_start = 0x7f06048e;

    public static int translucent_white = 0x7f06048f;

    public static int white_primary_text = 0x7f060530;

    private color() {}
  }

  public static final class drawable {
    public static int ic_radio_button_checked_black_24dp = 0x7f08053d;

    public static int ic_radio_button_unchecked_black_24dp = 0x7f08053e;

    public static int ic_refresh_18dp = 0x7f080549;

    public static int radio_selector = 0x7f08065c;

    public static int tb_shadow = 0x7f0806b0;

    public static int text_selector = 0x7f0806b4;

    public static int wti_extra_tariff_badge_bg = 0x7f08071c;

    public static int wti_extra_tariff_bg = 0x7f08071d;

    private drawable() {}
  }

  public static final class id {
    public static int badge = 0x7f0a0168;

    public static int dialog_loading_text = 0x7f0a0315;

    public static int lCell = 0x7f0a06b8;

    public static int progress_bar = 0x7f0a081f;

    public static int swExtraTariff = 0x7f0a09a5;

    public static int tvBadgeTitle = 0x7f0a0a31;

    public static int tvSubtitle = 0x7f0a0b02;

    public static int tvTitle = 0x7f0a0b10;

    private id() {}
  }

  public static final class layout {
    public static int train_dialog_loading = 0x7f0d0238;

    public static int wizard_train_item_extra_tariff = 0x7f0d02c6;

    private layout() {}
  }

  public static final class plurals {
    public static int pss_bottom_level = 0x7f12008a;

    public static int pss_top_level = 0x7f12008b;

    private plurals() {}
  }

  public static final class string {
    public static int and = 0x7f140082;

    public static int astana_time_type = 0x7f1400de;

    public static int astana_time_type_nominative = 0x7f1400df;

    public static int astana_time_type_short = 0x7f1400e0;

    public static int astana_time_type_transfer_header = 0x7f1400e1;

    public static int day_hour = 0x7f1404c9;

    public static int day_hour_min = 0x7f1404ca;

    public static int equal_time_type = 0x7f1404f8;

    public static int free_seats = 0x7f140917;

    public static int full_date_string = 0x7f140921;

    public static int hour_min = 0x7f14093d;

    public static int iz_preposition = 0x7f14097a;

    public static int local_time_type = 0x7f14098e;

    public static int local_time_type_nominative = 0x7f14098f;

    public static int local_time_type_short = 0x7f140990;

    public static int local_time_type_transfer_header = 0x7f140991;

    public static int min = 0x7f140a02;

    public static int moscow_time_type = 0x7f140a19;

    public static int moscow_time_type_nominative = 0x7f140a1a;

    public static int moscow_time_type_transfer_header = 0x7f140a1b;

    public static int not_equal_time_type = 0x7f140aa8;

    public static int one_bottom_seat = 0x7f140b13;

    public static int one_top_seat = 0x7f140b15;

    public static int pd_field_doc_type_birth = 0x7f140c42;

    public static int pd_field_doc_type_foreign = 0x7f140c43;

    public static int pd_field_doc_type_inner = 0x7f140c44;

    public static int pd_field_doc_type_military = 0x7f140c45;

    public static int pd_field_doc_type_military_officer = 0x7f140c46;

    public static int pd_field_doc_type_outer = 0x7f140c47;

    public static int pd_field_doc_type_sailor = 0x7f140c48;

    public static int pd_field_military_doc_type_cadet = 0x7f140c52;

    public static int pd_field_military_doc_type_conscript = 0x7f140c53;

    public static int pd_field_military_doc_type_contractor = 0x7f140c54;

    public static int pd_field_military_doc_type_mobilized = 0x7f140c55;

    public static int pd_lost_passport_certificate = 0x7f140c5f;

    public static int pd_prison_release_certificate = 0x7f140c6f;

    public static int pd_refugee_certificate = 0x7f140c70;

    public static int pd_refugee_identity = 0x7f140c71;

    public static int pd_russian_temporary_identity_card = 0x7f140c72;

    public static int pd_stateless_person_identity_card = 0x7f140c75;

    public static int progress_title = 0x7f140ce0;

    public static int pss_car_not_selected = 0x7f140d1b;

    public static int pss_coupe_female = 0x7f140d1d;

    public static int pss_coupe_male = 0x7f140d1e;

    public static int pss_coupe_mixed = 0x7f140d1f;

    public static int pss_coupe_undefined = 0x7f140d20;

    public static int pss_gender_not_selected = 0x7f140d22;

    public static int pss_in_one_compartment = 0x7f140d24;

    public static int pss_in_one_coupe = 0x7f140d25;

    public static int pss_level_divider = 0x7f140d26;

    public static int pss_levels_not_selected = 0x7f140d28;

    public static int pss_not_side = 0x7f140d29;

    public static int pss_placement_not_selected = 0x7f140d2b;

    public static int pss_range_divider = 0x7f140d2c;

    public static int pss_seat_range_not_selected = 0x7f140d2d;

    public static int pss_select_car_number = 0x7f140d2f;

    public static int pss_select_gender = 0x7f140d30;

    public static int pss_select_levels = 0x7f140d31;

    public static int pss_select_placement = 0x7f140d32;

    public static int pss_select_seat_range = 0x7f140d34;

    public static int ribbon_air_cond = 0x7f140d64;

    public static int ribbon_cheap = 0x7f140d65;

    public static int ribbon_cheapest = 0x7f140d66;

    public static int ribbon_fast = 0x7f140d67;

    public static int ribbon_fastest = 0x7f140d68;

    public static int ribbon_firm = 0x7f140d69;

    public static int ribbon_wifi = 0x7f140d6a;

    public static int tariff_type_baby = 0x7f140ed5;

    public static int tariff_type_child = 0x7f140ed6;

    public static int tariff_type_full = 0x7f140ed7;

    public static int time_period_hours = 0x7f140f17;

    public static int time_type_template = 0x7f140f18;

    public static int time_type_template_transfer_header = 0x7f140f19;

    public static int today = 0x7f140f1a;

    public static int tomorrow = 0x7f140f1b;

    public static int v_preposition = 0x7f141143;

    public static int vo_preposition = 0x7f141150;

    public static int wagon_type_common = 0x7f141151;

    public static int wagon_type_coupe = 0x7f141152;

    public static int wagon_type_lux = 0x7f141153;

    public static int wagon_type_plazcard = 0x7f141154;

    public static int wagon_type_sedentary = 0x7f141155;

    public static int wagon_type_soft = 0x7f141156;

    public static int wagon_type_unknown = 0x7f141157;

    public static int wti_extra_tariff_badge_title = 0x7f1411b5;

    public static int wti_extra_tariff_checked_subtitle = 0x7f1411b6;

    public static int wti_extra_tariff_default_title = 0x7f1411b7;

    public static int wti_extra_tariff_transfers_helper_subtitle = 0x7f1411b8;

    public static int wti_extra_tariff_transfers_plc_subtitle = 0x7f1411b9;

    public static int wti_extra_tariff_transfers_special_subtitle = 0x7f1411ba;

    public static int wti_extra_tariff_unchecked_subtitle = 0x7f1411bb;

    private string() {}
  }

  public static final class style {
    public static int ExtraTariffSwitch = 0x7f150193;

    private style() {}
  }
}
