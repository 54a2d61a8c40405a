package ru.torbetra.feed.details_hotel;

public final class R {
  private R() {
  }

  public static final class color {
    public static int fddh_color_shadow_dark = 2131099898;

    public static int fddh_color_stars_label_bg = 2131099899;

    public static int fddh_map_pin_color = 2131099900;

    private color() {
    }
  }

  public static final class dimen {
    public static int fddh_bg_snackbar_margin_bottom = 2131165486;

    public static int fddh_bg_snackbar_margin_bottom_anchor_view = 2131165487;

    public static int fddh_bg_snackbar_margin_horizontal = 2131165488;

    public static int fddh_bg_snackbar_margin_top = 2131165489;

    public static int fddh_bg_snackbar_radius = 2131165490;

    public static int fddh_details_bdui_middle_item_bottom_padding = 2131165491;

    public static int fddh_details_bdui_top_item_top_padding = 2131165492;

    public static int fddh_label_item_divider_size = 2131165493;

    public static int fddh_list_item_bottom_padding = 2131165494;

    public static int fddh_list_item_horizontal_padding = 2131165495;

    public static int fddh_margin_ver_paragraph = 2131165496;

    public static int fddh_promo_banner_button_corner_radius = 2131165497;

    public static int fddh_promo_banner_corner_radius = 2131165498;

    public static int fddh_promo_button_stroke_width = 2131165499;

    public static int fddh_radius_hotels_default = 2131165500;

    public static int fddh_snackbar_text_margin_bottom_multiple_string = 2131165501;

    public static int fddh_snackbar_text_margin_bottom_single_string = 2131165502;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int fddh_bg_details_header_image_gradient_top = 2131231701;

    public static int fddh_bg_hotel_info = 2131231702;

    public static int fddh_bg_map_preview = 2131231703;

    public static int fddh_bg_promo_banner_view = 2131231704;

    public static int fddh_bg_rounded_item = 2131231705;

    public static int fddh_bg_snackbar = 2131231706;

    public static int fddh_bg_solid_button = 2131231707;

    public static int fddh_bg_toolbar_action = 2131231708;

    public static int fddh_divider_hotel_desc_list = 2131231709;

    public static int fddh_divider_hotel_desc_paragraphs_list = 2131231710;

    public static int fddh_divider_policies_list = 2131231711;

    public static int fddh_divider_room_offers_list = 2131231712;

    public static int fddh_drawable_bed = 2131231713;

    public static int fddh_drawable_photo_error = 2131231714;

    public static int fddh_ic_bed = 2131231715;

    public static int fddh_ic_hotel_pin = 2131231716;

    public static int fddh_ic_room_preview_no_photo = 2131231717;

    public static int fddh_ic_user_location = 2131231718;

    private drawable() {
    }
  }

  public static final class id {
    public static int BookingParamInfoFragment = 2131361805;

    public static int GalleryFragment = 2131361822;

    public static int HotelDescriptionFragment = 2131361827;

    public static int HotelDescriptionParagraphInfoFragment = 2131361828;

    public static int HotelDetailsFragmentNew = 2131361829;

    public static int HotelDetailsMapFragment = 2131361830;

    public static int HotelReviewAllTagsBottomSheetFragment = 2131361838;

    public static int HotelReviewsFragment = 2131361839;

    public static int HotelReviewsSortingPickerBottomSheet = 2131361840;

    public static int HotelRoomsFragment = 2131361841;

    public static int OfferLabelFragment = 2131361860;

    public static int RoomAmenitiesFragment = 2131361873;

    public static int StreetViewFragment = 2131361881;

    public static int TaxesFragment = 2131361885;

    public static int action_hotel_description_to_paragraph_info = 2131361995;

    public static int action_hotel_details_map_to_street_view = 2131361996;

    public static int action_hotel_details_to_all_review_tags = 2131361997;

    public static int action_hotel_details_to_details_map = 2131361998;

    public static int action_hotel_details_to_gallery = 2131361999;

    public static int action_hotel_details_to_hotel_description = 2131362000;

    public static int action_hotel_details_to_hotel_reviews = 2131362001;

    public static int action_hotel_details_to_offer_label_info = 2131362002;

    public static int action_hotel_details_to_paragraph_info = 2131362003;

    public static int action_hotel_details_to_rooms = 2131362004;

    public static int action_hotel_reviews_to_review_sorting_screen = 2131362013;

    public static int action_to_booking_param_info_dialog = 2131362053;

    public static int action_to_gallery_fragment = 2131362054;

    public static int action_to_room_amenities_fragment = 2131362055;

    public static int action_to_taxes_dialog = 2131362056;

    public static int appBarLayout = 2131362116;

    public static int btnOk = 2131362247;

    public static int clControls = 2131362391;

    public static int compose_view = 2131362427;

    public static int fddh_hotel_details_map_nav_graph = 2131362744;

    public static int flLoadingContainer = 2131362952;

    public static int glBottom = 2131363135;

    public static int glEnd = 2131363136;

    public static int glStart = 2131363138;

    public static int glTop = 2131363139;

    public static int ivClose = 2131363416;

    public static int ivGalleryPhoto = 2131363424;

    public static int ivHotelLocation = 2131363429;

    public static int ivPanorama = 2131363445;

    public static int ivUserLocation = 2131363477;

    public static int ivZoomIn = 2131363478;

    public static int ivZoomOut = 2131363479;

    public static int llPoliciesTitleContainer = 2131363562;

    public static int mapView = 2131363606;

    public static int panoramaView = 2131363779;

    public static int rvAction = 2131364032;

    public static int rvGallery = 2131364048;

    public static int rvHotelDescription = 2131364050;

    public static int rvParagraphs = 2131364057;

    public static int rvPolicies = 2131364061;

    public static int titleDescDivider = 2131364331;

    public static int toolbar = 2131364337;

    public static int tvDescription = 2131364457;

    public static int tvFirstColumn = 2131364491;

    public static int tvSecondColumn = 2131364598;

    public static int tvText = 2131364617;

    public static int tvTimeNote = 2131364623;

    public static int tvTitle = 2131364624;

    public static int vCounter = 2131364820;

    public static int vNetworkError = 2131364848;

    public static int vUnknownError = 2131364882;

    public static int webView = 2131364921;

    private id() {
    }
  }

  public static final class layout {
    public static int fddh_bottom_sheet_fragment_feed_hotel_partner_details = 2131558597;

    public static int fddh_fragment_cancellation_policies = 2131558598;

    public static int fddh_fragment_feed_hotel_partner_details = 2131558599;

    public static int fddh_fragment_gallery = 2131558600;

    public static int fddh_fragment_hotel_description = 2131558601;

    public static int fddh_fragment_hotel_details = 2131558602;

    public static int fddh_fragment_hotel_details_map = 2131558603;

    public static int fddh_fragment_offer_label_info = 2131558604;

    public static int fddh_fragment_street_view = 2131558605;

    public static int fddh_item_additional_info_paragraph = 2131558606;

    public static int fddh_item_cancellation_policy = 2131558607;

    public static int fddh_item_gallery_photo_big = 2131558608;

    public static int fddh_item_hotel_desc_item_paragraph = 2131558609;

    public static int fddh_item_hotel_reviews_loading = 2131558610;

    public static int fddh_item_hotels_promo_banner = 2131558611;

    public static int fddh_item_hotels_promo_banner_button = 2131558612;

    public static int fddh_view_hotel_details_loading = 2131558613;

    public static int fddh_view_snackbar = 2131558614;

    public static int fddh_view_snackbar_layout = 2131558615;

    private layout() {
    }
  }

  public static final class navigation {
    public static int fddh_hotel_details_map_nav_graph = 2131820546;

    public static int fddh_hotel_details_nav_graph = 2131820547;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int fddh_adulds_count = 2131886120;

    public static int fddh_children_count = 2131886121;

    public static int fddh_for_guests_count = 2131886122;

    public static int fddh_guests_count = 2131886123;

    public static int fddh_nights_count = 2131886124;

    public static int fddh_room_tariff_count = 2131886125;

    public static int fddh_room_tariff_expand_btn_text_more = 2131886126;

    public static int fdsn_feed_hotel_offer_rooms_count = 2131886146;

    private plurals() {
    }
  }

  public static final class string {
    public static int fddh_filter_options_screen_title = 2132018533;

    public static int fddh_gallery_hotel_all_photos = 2132018534;

    public static int fddh_gallery_hotel_type_apart_hotel = 2132018535;

    public static int fddh_gallery_hotel_type_apartments = 2132018536;

    public static int fddh_gallery_hotel_type_bed_and_breakfast = 2132018537;

    public static int fddh_gallery_hotel_type_boutique_and_design = 2132018538;

    public static int fddh_gallery_hotel_type_camping = 2132018539;

    public static int fddh_gallery_hotel_type_capsule_hotel = 2132018540;

    public static int fddh_gallery_hotel_type_castle = 2132018541;

    public static int fddh_gallery_hotel_type_cottages_and_houses = 2132018542;

    public static int fddh_gallery_hotel_type_default = 2132018543;

    public static int fddh_gallery_hotel_type_farm = 2132018544;

    public static int fddh_gallery_hotel_type_glamping = 2132018545;

    public static int fddh_gallery_hotel_type_guest_house = 2132018546;

    public static int fddh_gallery_hotel_type_hostel = 2132018547;

    public static int fddh_gallery_hotel_type_hotel = 2132018548;

    public static int fddh_gallery_hotel_type_mini_hotel = 2132018549;

    public static int fddh_gallery_hotel_type_motel = 2132018550;

    public static int fddh_gallery_hotel_type_resort = 2132018551;

    public static int fddh_gallery_hotel_type_room = 2132018552;

    public static int fddh_gallery_hotel_type_sanatorium = 2132018553;

    public static int fddh_gallery_hotel_type_turbaza = 2132018554;

    public static int fddh_gallery_hotel_type_villas_and_bungalows = 2132018555;

    public static int fddh_hotel_details_add_to_favorites = 2132018556;

    public static int fddh_hotel_details_add_to_favorites_action = 2132018557;

    public static int fddh_hotel_details_address_copy_label = 2132018558;

    public static int fddh_hotel_details_all_facilities = 2132018559;

    public static int fddh_hotel_details_all_facilities_and_services = 2132018560;

    public static int fddh_hotel_details_check_in_check_out_title = 2132018561;

    public static int fddh_hotel_details_check_in_paragraph = 2132018562;

    public static int fddh_hotel_details_check_in_until_paragraph = 2132018563;

    public static int fddh_hotel_details_check_out_paragraph = 2132018564;

    public static int fddh_hotel_details_deposit_info_body = 2132018565;

    public static int fddh_hotel_details_deposit_info_title = 2132018566;

    public static int fddh_hotel_details_deposit_title = 2132018567;

    public static int fddh_hotel_details_deposit_title_sum = 2132018568;

    public static int fddh_hotel_details_deposit_title_type = 2132018569;

    public static int fddh_hotel_details_desc_hotel_type_apart_hotel = 2132018570;

    public static int fddh_hotel_details_desc_hotel_type_apartments = 2132018571;

    public static int fddh_hotel_details_desc_hotel_type_bed_and_breakfast = 2132018572;

    public static int fddh_hotel_details_desc_hotel_type_boutique_and_design = 2132018573;

    public static int fddh_hotel_details_desc_hotel_type_camping = 2132018574;

    public static int fddh_hotel_details_desc_hotel_type_capsule_hotel = 2132018575;

    public static int fddh_hotel_details_desc_hotel_type_castle = 2132018576;

    public static int fddh_hotel_details_desc_hotel_type_cottages_and_houses = 2132018577;

    public static int fddh_hotel_details_desc_hotel_type_farm = 2132018578;

    public static int fddh_hotel_details_desc_hotel_type_glamping = 2132018579;

    public static int fddh_hotel_details_desc_hotel_type_guest_house = 2132018580;

    public static int fddh_hotel_details_desc_hotel_type_hostel = 2132018581;

    public static int fddh_hotel_details_desc_hotel_type_hotel = 2132018582;

    public static int fddh_hotel_details_desc_hotel_type_mini_hotel = 2132018583;

    public static int fddh_hotel_details_desc_hotel_type_motel = 2132018584;

    public static int fddh_hotel_details_desc_hotel_type_resort = 2132018585;

    public static int fddh_hotel_details_desc_hotel_type_room = 2132018586;

    public static int fddh_hotel_details_desc_hotel_type_sanatorium = 2132018587;

    public static int fddh_hotel_details_desc_hotel_type_turbaza = 2132018588;

    public static int fddh_hotel_details_desc_hotel_type_villas_and_bungalows = 2132018589;

    public static int fddh_hotel_details_footer_btn_text = 2132018590;

    public static int fddh_hotel_details_more_info = 2132018591;

    public static int fddh_hotel_details_no_information = 2132018592;

    public static int fddh_hotel_details_no_internet_message = 2132018593;

    public static int fddh_hotel_details_no_offers_change_dates_button = 2132018594;

    public static int fddh_hotel_details_no_offers_error_button = 2132018595;

    public static int fddh_hotel_details_no_offers_error_message = 2132018596;

    public static int fddh_hotel_details_policies = 2132018597;

    public static int fddh_hotel_details_provider_toolbar_title = 2132018598;

    public static int fddh_hotel_details_reload = 2132018599;

    public static int fddh_hotel_details_reload_screen = 2132018600;

    public static int fddh_hotel_details_remove_from_favorites = 2132018601;

    public static int fddh_hotel_details_reviews_read = 2132018602;

    public static int fddh_hotel_details_reviews_read_new = 2132018603;

    public static int fddh_hotel_details_reviews_title = 2132018604;

    public static int fddh_hotel_details_room_additional_taxes = 2132018605;

    public static int fddh_hotel_details_room_min_price = 2132018606;

    public static int fddh_hotel_details_room_pay_in_hotel_approximate_price = 2132018607;

    public static int fddh_hotel_details_room_pay_in_hotel_exact_price = 2132018608;

    public static int fddh_hotel_details_rooms_list_amenity_button = 2132018609;

    public static int fddh_hotel_details_rooms_list_empty_action_text = 2132018610;

    public static int fddh_hotel_details_rooms_list_empty_banner_subtitle = 2132018611;

    public static int fddh_hotel_details_rooms_list_empty_banner_title = 2132018612;

    public static int fddh_hotel_details_rooms_list_empty_header_title = 2132018613;

    public static int fddh_hotel_details_rooms_list_header_subtitle = 2132018614;

    public static int fddh_hotel_details_rooms_list_loaded_action_text = 2132018615;

    public static int fddh_hotel_details_rooms_list_loaded_header_title = 2132018616;

    public static int fddh_hotel_details_rooms_list_loading_header_title = 2132018617;

    public static int fddh_hotel_details_rooms_list_no_photo = 2132018618;

    public static int fddh_hotel_details_rooms_list_photo_loading_error = 2132018619;

    public static int fddh_hotel_details_rooms_list_title = 2132018620;

    public static int fddh_hotel_details_rooms_list_title_empty = 2132018621;

    public static int fddh_hotel_details_rooms_list_update = 2132018622;

    public static int fddh_hotel_details_rooms_list_v2_empty_banner_subtitle = 2132018623;

    public static int fddh_hotel_details_rooms_list_your_filters = 2132018624;

    public static int fddh_hotel_details_rooms_search_form_title = 2132018625;

    public static int fddh_hotel_details_search_form_check_in_date_label = 2132018626;

    public static int fddh_hotel_details_search_form_check_in_date_prefix = 2132018627;

    public static int fddh_hotel_details_search_form_check_in_out_date_label = 2132018628;

    public static int fddh_hotel_details_search_form_check_out_date_label = 2132018629;

    public static int fddh_hotel_details_search_form_check_out_date_prefix = 2132018630;

    public static int fddh_hotel_details_search_form_passengers_label = 2132018631;

    public static int fddh_hotel_details_search_form_passengers_prefix = 2132018632;

    public static int fddh_hotel_details_title_copy_label = 2132018633;

    public static int fddh_hotel_details_unknown_error_message = 2132018634;

    public static int fddh_label_info_sutochno_partner_text = 2132018635;

    public static int fddh_room = 2132018636;

    public static int fddh_room_amenities = 2132018637;

    public static int fddh_room_amenities_screen_title = 2132018638;

    public static int fddh_room_book = 2132018639;

    public static int fddh_room_cancellation_policies = 2132018640;

    public static int fddh_room_cancellation_policies_ok = 2132018641;

    public static int fddh_room_cancellation_policies_time_note = 2132018642;

    public static int fddh_room_cancellation_policies_title_date = 2132018643;

    public static int fddh_room_cancellation_policies_title_return = 2132018644;

    public static int fddh_room_cancellation_policy_after = 2132018645;

    public static int fddh_room_cancellation_policy_before = 2132018646;

    public static int fddh_room_cancellation_policy_by_partner = 2132018647;

    public static int fddh_room_cancellation_policy_non_refundable = 2132018648;

    public static int fddh_room_cancellation_policy_non_refundable_short = 2132018649;

    public static int fddh_room_cancellation_policy_total_refund = 2132018650;

    public static int fddh_room_card_amenity_stub_item = 2132018651;

    public static int fddh_room_card_show_all_btn_text = 2132018652;

    public static int fddh_room_choose_offer = 2132018653;

    public static int fddh_room_error_expired = 2132018654;

    public static int fddh_room_error_expired_message = 2132018655;

    public static int fddh_room_free_cancellation = 2132018656;

    public static int fddh_room_non_refundable = 2132018657;

    public static int fddh_room_payment_online = 2132018658;

    public static int fddh_room_photos = 2132018659;

    public static int fddh_room_refundable = 2132018660;

    public static int fddh_room_tariff_expand_btn_text_less = 2132018661;

    public static int fddh_room_taxes_tax_name_column = 2132018662;

    public static int fddh_room_taxes_tax_sum_column = 2132018663;

    public static int fddh_room_taxes_title = 2132018664;

    public static int fddh_room_wrong_date_error_action = 2132018665;

    public static int fddh_room_wrong_date_error_message = 2132018666;

    public static int fddh_room_wrong_date_error_title = 2132018667;

    public static int fddh_rooms = 2132018668;

    public static int fddh_show_all_variants_label = 2132018669;

    public static int fddh_start_price_empty_label = 2132018670;

    public static int fddh_start_price_label = 2132018671;

    private string() {
    }
  }

  public static final class style {
    public static int FddhBottomRoundedCornersImageView = 2132083093;

    public static int FddhRoundedRoomPreview = 2132083094;

    public static int FddhWidgetActionButton = 2132083095;

    public static int FddhWidgetToolBarActionButton = 2132083096;

    public static int fddh_ThemeOverlay_Gallery = 2132084139;

    private style() {
    }
  }
}
