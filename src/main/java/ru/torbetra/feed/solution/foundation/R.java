package ru.torbetra.feed.solution.foundation;

public final class R {
  private R() {
  }

  public static final class color {
    public static int fdfn_color_blackberry_16 = 2131099901;

    public static int fdfn_color_blackberry_36 = 2131099902;

    public static int fdfn_color_curacao_10_opaque = 2131099903;

    public static int fdfn_color_curacao_15 = 2131099904;

    public static int fdfn_color_curacao_50 = 2131099905;

    public static int fdfn_color_filled_button_content_tint = 2131099906;

    public static int fdfn_color_filled_button_text_selector = 2131099907;

    public static int fdfn_color_horizontal_selector_icon = 2131099908;

    public static int fdfn_color_horizontal_selector_text = 2131099909;

    public static int fdfn_color_ice_cream_36 = 2131099910;

    public static int fdfn_color_ice_cream_80 = 2131099911;

    public static int fdfn_color_kiwi_20 = 2131099912;

    public static int fdfn_color_light_gray_2 = 2131099913;

    public static int fdfn_color_light_halva_10 = 2131099914;

    public static int fdfn_color_light_halva_30 = 2131099915;

    public static int fdfn_color_light_halva_80 = 2131099916;

    public static int fdfn_color_rating_average = 2131099917;

    public static int fdfn_color_rating_bad = 2131099918;

    public static int fdfn_color_rating_fine = 2131099919;

    public static int fdfn_color_rating_star = 2131099920;

    public static int fdfn_color_ripple = 2131099921;

    public static int fdfn_switch_box_activated_selector = 2131099922;

    private color() {
    }
  }

  public static final class dimen {
    public static int fdfn_hotel_offer_label_divider_size = 2131165503;

    public static int fdfn_hotel_offer_label_view_height = 2131165504;

    public static int fdfn_hotel_offer_label_view_horizontal_padding = 2131165505;

    public static int fdfn_hotels_offer_feature_image_end_size = 2131165506;

    public static int fdfn_hotels_promo_banner_padding = 2131165507;

    public static int fdfn_radius_bottom_sheet_top_corners = 2131165508;

    public static int fdfn_radius_carrier_selector_background_corners = 2131165509;

    public static int fdfn_radius_carrier_selector_corners = 2131165510;

    public static int fdfn_radius_default_shape = 2131165511;

    public static int fdfn_toolbar_elevation = 2131165512;

    public static int fdfn_toolbar_height = 2131165513;

    public static int fdfn_toolbar_icon_size = 2131165514;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int fdfn_bg_bottom_sheet = 2131231719;

    public static int fdfn_bg_disable_button = 2131231720;

    public static int fdfn_bg_filled_button = 2131231721;

    public static int fdfn_bg_gallery_counter = 2131231722;

    public static int fdfn_bg_horizontal_selector = 2131231723;

    public static int fdfn_bg_horizontal_selectors_background = 2131231724;

    public static int fdfn_bg_hotel_offer_label = 2131231725;

    public static int fdfn_bg_rect_shape_ripple = 2131231726;

    public static int fdfn_bg_selector_checkbox = 2131231727;

    public static int fdfn_bg_toolbar_action = 2131231728;

    public static int fdfn_bg_transparent_rounded_rect_ripple = 2131231729;

    public static int fdfn_checkbox_disabled = 2131231730;

    public static int fdfn_checkbox_off = 2131231731;

    public static int fdfn_checkbox_on = 2131231732;

    public static int fdfn_checkbox_on_disabled = 2131231733;

    public static int fdfn_hotel_gallery_no_photo = 2131231734;

    public static int fdfn_radio_button_checked_disabled = 2131231735;

    public static int fdfn_radio_button_checked_enabled = 2131231736;

    public static int fdfn_radio_button_selector = 2131231737;

    public static int fdfn_radio_button_unchecked_disabled = 2131231738;

    public static int fdfn_radio_button_unchecked_enabled = 2131231739;

    private drawable() {
    }
  }

  public static final class id {
    public static int btnAction = 2131362218;

    public static int btnPromo = 2131362252;

    public static int btnShare = 2131362265;

    public static int imageView = 2131363272;

    public static int itemContainer = 2131363348;

    public static int ivIcon = 2131363433;

    public static int ivInfo = 2131363436;

    public static int ivLeading = 2131363439;

    public static int tv = 2131364383;

    public static int tvText = 2131364617;

    public static int tvTitle = 2131364624;

    private id() {
    }
  }

  public static final class integer {
    public static int fdfn_duration_animation_short = 2131427341;

    private integer() {
    }
  }

  public static final class layout {
    public static int fdfn_item_horizontal_selector = 2131558616;

    public static int fdfn_item_hotel_offer_room_feature = 2131558617;

    public static int fdfn_view_hotel_offer_label = 2131558618;

    public static int fdfn_view_toolbar = 2131558619;

    private layout() {
    }
  }

  public static final class plurals {
    public static int fdfn_offer_reviews_count = 2131886127;

    private plurals() {
    }
  }

  public static final class string {
    public static int fdfn_common_error_no_internet = 2132018676;

    public static int fdfn_common_error_unknown = 2132018677;

    public static int fdfn_dash = 2132018678;

    public static int fdfn_dash_separator = 2132018679;

    public static int fdfn_dialog_button_ok = 2132018680;

    public static int fdfn_dialog_button_positive = 2132018681;

    public static int fdfn_distance_km = 2132018682;

    public static int fdfn_distance_meters = 2132018683;

    public static int fdfn_error_action_text = 2132018684;

    public static int fdfn_feed_offer_v2_reviews_count = 2132018685;

    public static int fdfn_filter_hotel_type_apart_hotel_label = 2132018686;

    public static int fdfn_filter_hotel_type_apartments_label = 2132018687;

    public static int fdfn_filter_hotel_type_bed_and_breakfast_label = 2132018688;

    public static int fdfn_filter_hotel_type_boutique_and_design_label = 2132018689;

    public static int fdfn_filter_hotel_type_camping_label = 2132018690;

    public static int fdfn_filter_hotel_type_capsule_hotel_label = 2132018691;

    public static int fdfn_filter_hotel_type_castle_label = 2132018692;

    public static int fdfn_filter_hotel_type_cottages_and_houses_label = 2132018693;

    public static int fdfn_filter_hotel_type_farm_label = 2132018694;

    public static int fdfn_filter_hotel_type_glamping_label = 2132018695;

    public static int fdfn_filter_hotel_type_guest_house_label = 2132018696;

    public static int fdfn_filter_hotel_type_hostel_label = 2132018697;

    public static int fdfn_filter_hotel_type_hotel_label = 2132018698;

    public static int fdfn_filter_hotel_type_mini_hotel_label = 2132018699;

    public static int fdfn_filter_hotel_type_motel_label = 2132018700;

    public static int fdfn_filter_hotel_type_resort_label = 2132018701;

    public static int fdfn_filter_hotel_type_room_label = 2132018702;

    public static int fdfn_filter_hotel_type_sanatorium_label = 2132018703;

    public static int fdfn_filter_hotel_type_turbaza_label = 2132018704;

    public static int fdfn_filter_hotel_type_villas_and_bungalows_label = 2132018705;

    public static int fdfn_foundation_hotel_type_apart_hotel_label = 2132018706;

    public static int fdfn_foundation_hotel_type_apartments_label = 2132018707;

    public static int fdfn_foundation_hotel_type_bed_and_breakfast_label = 2132018708;

    public static int fdfn_foundation_hotel_type_boutique_and_design_label = 2132018709;

    public static int fdfn_foundation_hotel_type_camping_label = 2132018710;

    public static int fdfn_foundation_hotel_type_capsule_hotel_label = 2132018711;

    public static int fdfn_foundation_hotel_type_castle_label = 2132018712;

    public static int fdfn_foundation_hotel_type_cottages_and_houses_label = 2132018713;

    public static int fdfn_foundation_hotel_type_farm_label = 2132018714;

    public static int fdfn_foundation_hotel_type_glamping_label = 2132018715;

    public static int fdfn_foundation_hotel_type_guest_house_label = 2132018716;

    public static int fdfn_foundation_hotel_type_hostel_label = 2132018717;

    public static int fdfn_foundation_hotel_type_hotel_label = 2132018718;

    public static int fdfn_foundation_hotel_type_mini_hotel_label = 2132018719;

    public static int fdfn_foundation_hotel_type_motel_label = 2132018720;

    public static int fdfn_foundation_hotel_type_resort_label = 2132018721;

    public static int fdfn_foundation_hotel_type_room_label = 2132018722;

    public static int fdfn_foundation_hotel_type_sanatorium_label = 2132018723;

    public static int fdfn_foundation_hotel_type_turbaza_label = 2132018724;

    public static int fdfn_foundation_hotel_type_villas_and_bungalows_label = 2132018725;

    public static int fdfn_network_error_desc = 2132018726;

    public static int fdfn_network_error_desc_short = 2132018727;

    public static int fdfn_network_error_title = 2132018728;

    public static int fdfn_no_internet_error_description = 2132018729;

    public static int fdfn_promo_content_desc = 2132018730;

    public static int fdfn_share_button_content_desc = 2132018731;

    public static int fdfn_unknown_error_desc = 2132018734;

    public static int fdfn_unknown_error_desc_short = 2132018735;

    public static int fdfn_unknown_error_description = 2132018736;

    public static int fdfn_unknown_error_title = 2132018737;

    public static int fdfn_unknown_error_title_short = 2132018738;

    public static int fdfn_user_rating_no_reviews = 2132018739;

    private string() {
    }
  }

  public static final class style {
    public static int FdfnBaseBottomSheetDialog = 2132083099;

    public static int FdfnBaseBottomSheetDialog27 = 2132083100;

    public static int FdfnBlueSwitchBox = 2132083101;

    public static int FdfnBottomSheetDialog = 2132083102;

    public static int FdfnBottomSheetStyle = 2132083103;

    public static int FdfnFeedCheckBox = 2132083104;

    public static int FdfnFeedInfoOutlineButton = 2132083105;

    public static int FdfnFeedInfoTitle = 2132083106;

    public static int FdfnTutuRadioButton = 2132083107;

    public static int FdfnWidget_FilledButton = 2132083108;

    public static int FdfnWidget_FilledButton_Base = 2132083109;

    public static int FdfnWidget_FilledButton_Image = 2132083110;

    public static int FdfnWidget_FilledButton_SingleLine = 2132083111;

    public static int FdfnWidget_FilledButton_SingleLine_SmallText = 2132083112;

    public static int Fdfn_TextAppearance_Transition_TutuDirectTitle = 2132083097;

    public static int Fdfn_Theme_AsyncViewHolderCreator = 2132083098;

    private style() {
    }
  }
}
