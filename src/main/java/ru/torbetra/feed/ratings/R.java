package ru.torbetra.feed.ratings;

public final class R {
    private R() {}

    public static final class attr {
        public static int brdpPart = 0x7f0400a3;
        public static int forCornersRadius = 0x7f040284;
        public static int forIcon = 0x7f040285;

        private attr() {}
    }

    public static final class color {
        public static int fdrt_hotel_rating_color_high = 0x7f060118;
        public static int fdrt_hotel_rating_color_low = 0x7f060119;
        public static int fdrt_hotel_rating_color_mid = 0x7f06011a;
        public static int fdrt_hotel_rating_color_unknown = 0x7f06011b;
        public static int fdrt_hotel_rating_color_very_high = 0x7f06011c;
        public static int fdrt_hotel_rating_color_very_low = 0x7f06011d;
        public static int fdrt_hotel_rating_text_color_common = 0x7f06011e;
        public static int fdrt_hotel_rating_text_color_unknown = 0x7f06011f;

        private color() {}
    }

    public static final class dimen {
        public static int fdrt_hotel_booking_review_data_margin = 0x7f070153;
        public static int fdrt_hotel_booking_review_data_radius = 0x7f070154;
        public static int fdrt_hotel_booking_review_data_text_size = 0x7f070155;
        public static int fdrt_hotel_booking_review_margin_bottom = 0x7f070156;
        public static int fdrt_hotel_rating_criteria_bg_radius = 0x7f070157;
        public static int fdrt_hotel_rating_criteria_margin_top = 0x7f070158;
        public static int fdrt_hotel_rating_criteria_value_height = 0x7f070159;
        public static int fdrt_hotel_rating_criteria_value_radius = 0x7f07015a;
        public static int fdrt_hotel_ratings_radius = 0x7f07015b;
        public static int fdrt_radius_feed_hotel_offer_rating = 0x7f07015c;
        public static int fdrt_radius_feed_offer_rating = 0x7f07015d;
        public static int fdrt_review_comment_margin = 0x7f07015e;
        public static int fdrt_review_comment_text_size = 0x7f07015f;
        public static int fdrt_review_progress_bar_size = 0x7f070160;

        private dimen() {}
    }

    public static final class drawable {
        public static int fdrt_bg_feed_hotel_rating_ripple = 0x7f080418;
        public static int fdrt_bg_hotel_rating_criteria = 0x7f080419;
        public static int fdrt_bg_hotel_rating_criteria_value = 0x7f08041a;
        public static int fdrt_bg_hotel_rating_criteria_value_empty = 0x7f08041b;
        public static int fdrt_bg_hotel_rating_new = 0x7f08041c;
        public static int fdrt_bg_hotel_ratings = 0x7f08041d;
        public static int fdrt_bg_hotel_ratings_container = 0x7f08041e;
        public static int fdrt_bg_rating_high = 0x7f08041f;
        public static int fdrt_bg_rating_high_big = 0x7f080420;
        public static int fdrt_bg_rating_low = 0x7f080421;
        public static int fdrt_bg_rating_low_big = 0x7f080422;
        public static int fdrt_bg_rating_medium = 0x7f080423;
        public static int fdrt_bg_rating_medium_big = 0x7f080424;
        public static int fdrt_bg_rating_unknown = 0x7f080425;
        public static int fdrt_bg_rating_unknown_big = 0x7f080426;
        public static int fdrt_gradient_white = 0x7f080427;
        public static int fdrt_ic_negative_review = 0x7f080428;
        public static int fdrt_ic_positive_review = 0x7f080429;
        public static int fdrt_logo_tutu_95x25dp = 0x7f08042a;

        private drawable() {}
    }

    public static final class id {
        public static int cvFooter = 0x7f0a02d8;
        public static int cvHeader = 0x7f0a02d9;
        public static int cvNoReviewsBanner = 0x7f0a02dc;
        public static int divider = 0x7f0a0320;
        public static int guidelineCriteriaValue = 0x7f0a055f;
        public static int hotelStoriesWidget = 0x7f0a057a;
        public static int ivIcon = 0x7f0a0669;
        public static int ivRatingIcon = 0x7f0a0680;
        public static int layoutReadFull = 0x7f0a06c1;
        public static int llReviewsCard = 0x7f0a06eb;
        public static int negative = 0x7f0a077a;
        public static int neutral = 0x7f0a077d;
        public static int nsvContainer = 0x7f0a07a4;
        public static int pbLoading = 0x7f0a07da;
        public static int positive = 0x7f0a0802;
        public static int rvBookingReviews = 0x7f0a08c3;
        public static int rvCarriers = 0x7f0a08c6;
        public static int rvRatingCriteria = 0x7f0a08e0;
        public static int rvRatings = 0x7f0a08e1;
        public static int toolbar = 0x7f0a09f1;
        public static int tvCarrierName = 0x7f0a0a51;
        public static int tvContent = 0x7f0a0a5c;
        public static int tvCritera = 0x7f0a0a60;
        public static int tvCriteriaName = 0x7f0a0a61;
        public static int tvCriteriaValueText = 0x7f0a0a62;
        public static int tvDescription = 0x7f0a0a69;
        public static int tvRating = 0x7f0a0add;
        public static int tvRatingValue = 0x7f0a0ade;
        public static int tvReadFull = 0x7f0a0adf;
        public static int tvReviewsCount = 0x7f0a0ae7;
        public static int tvRoute = 0x7f0a0ae9;
        public static int tvSourceInfo = 0x7f0a0afe;
        public static int tvText = 0x7f0a0b09;
        public static int vCriteriaValueLine = 0x7f0a0bd6;
        public static int vCriteriaValueLineEmpty = 0x7f0a0bd7;
        public static int vErrorNoInternet = 0x7f0a0be2;
        public static int vErrorUnknown = 0x7f0a0be3;
        public static int vHotelRatings = 0x7f0a0be9;
        public static int vRating = 0x7f0a0c01;

        private id() {}
    }

    public static final class layout {
        public static int fdrt_fragment_hotel_reviews = 0x7f0d00f8;
        public static int fdrt_fragment_ratings_bottom_sheet = 0x7f0d00f9;
        public static int fdrt_item_hotel_booking_review_error_no_internet = 0x7f0d00fa;
        public static int fdrt_item_hotel_booking_review_error_unknown = 0x7f0d00fb;
        public static int fdrt_item_hotel_booking_review_loading = 0x7f0d00fc;
        public static int fdrt_item_hotel_rating_criteria = 0x7f0d00fd;
        public static int fdrt_item_rating = 0x7f0d00fe;
        public static int fdrt_item_rating_criteria_data = 0x7f0d00ff;
        public static int fdrt_item_rating_criteria_footer = 0x7f0d0100;
        public static int fdrt_item_rating_criteria_header = 0x7f0d0101;
        public static int fdrt_item_review = 0x7f0d0102;
        public static int fdrt_item_review_count = 0x7f0d0103;
        public static int fdrt_item_review_empty = 0x7f0d0104;
        public static int fdrt_item_review_error = 0x7f0d0105;
        public static int fdrt_item_review_loading = 0x7f0d0106;
        public static int fdrt_item_review_no_internet = 0x7f0d0107;
        public static int fdrt_item_review_tutu_logo = 0x7f0d0108;
        public static int fdrt_rating_items_preview = 0x7f0d0109;
        public static int fdrt_view_hotel_booking_review_data_part = 0x7f0d010a;
        public static int fdrt_view_hotel_offer_rating = 0x7f0d010b;
        public static int fdrt_view_hotel_offer_rating_new = 0x7f0d010c;
        public static int fdrt_view_hotel_ratings = 0x7f0d010d;
        public static int fdrt_view_rating = 0x7f0d010e;

        private layout() {}
    }

    public static final class plurals {
        public static int fdrt_rating_reviews = 0x7f12003d;
        public static int fdrt_ratings = 0x7f12003e;

        private plurals() {}
    }

    public static final class string {
        public static int csApiKey = 0x7f140456;
        public static int fdrt_feed_hotels_offer_no_reviews = 0x7f140749;
        public static int fdrt_general_rating_has_reviews_prefix = 0x7f14074a;
        public static int fdrt_general_rating_no_reviews_subtitle = 0x7f14074b;
        public static int fdrt_general_rating_no_reviews_title = 0x7f14074c;
        public static int fdrt_general_rating_no_reviews_value = 0x7f14074d;
        public static int fdrt_hotel_rating_criteria_general = 0x7f14074e;
        public static int fdrt_hotel_review_all_tags_title = 0x7f14074f;
        public static int fdrt_hotel_review_tags_widget_read_reviews_text = 0x7f140750;
        public static int fdrt_hotel_review_tags_widget_title = 0x7f140751;
        public static int fdrt_hotel_reviews_based_on = 0x7f140752;
        public static int fdrt_hotel_reviews_footer_btn_choose_room_text = 0x7f140753;
        public static int fdrt_hotel_reviews_footer_btn_show_details_text = 0x7f140754;
        public static int fdrt_hotel_reviews_no_reviews_subtitle = 0x7f140755;
        public static int fdrt_hotel_reviews_no_reviews_title = 0x7f140756;
        public static int fdrt_hotel_reviews_sorting_apply_text = 0x7f140757;
        public static int fdrt_hotel_reviews_sorting_newest_name = 0x7f140758;
        public static int fdrt_hotel_reviews_sorting_newest_title = 0x7f140759;
        public static int fdrt_hotel_reviews_sorting_rating_asc_name = 0x7f14075a;
        public static int fdrt_hotel_reviews_sorting_rating_asc_title = 0x7f14075b;
        public static int fdrt_hotel_reviews_sorting_rating_desc_name = 0x7f14075c;
        public static int fdrt_hotel_reviews_sorting_rating_desc_title = 0x7f14075d;
        public static int fdrt_hotel_reviews_sorting_screen_title = 0x7f14075e;
        public static int fdrt_hotel_reviews_source_booking = 0x7f14075f;
        public static int fdrt_hotel_reviews_title = 0x7f140760;
        public static int fdrt_hotel_reviews_topic_filters_title = 0x7f140761;
        public static int fdrt_rating_all_count = 0x7f140762;
        public static int fdrt_rating_bus_bus = 0x7f140763;
        public static int fdrt_rating_bus_driver = 0x7f140764;
        public static int fdrt_rating_bus_total = 0x7f140765;
        public static int fdrt_rating_collapse = 0x7f140766;
        public static int fdrt_rating_read_full = 0x7f140767;
        public static int fdrt_rating_review_anonymously = 0x7f140768;
        public static int fdrt_rating_review_description_review = 0x7f140769;
        public static int fdrt_rating_review_description_trip = 0x7f14076a;
        public static int fdrt_rating_review_train_tail_common = 0x7f14076b;
        public static int fdrt_rating_review_train_tail_coupe = 0x7f14076c;
        public static int fdrt_rating_review_train_tail_lux = 0x7f14076d;
        public static int fdrt_rating_review_train_tail_plazcard = 0x7f14076e;
        public static int fdrt_rating_review_train_tail_sedentary = 0x7f14076f;
        public static int fdrt_rating_review_train_tail_soft = 0x7f140770;
        public static int fdrt_rating_review_trip_starts = 0x7f140771;
        public static int fdrt_rating_reviews_data_avia = 0x7f140772;
        public static int fdrt_rating_reviews_data_bus = 0x7f140773;
        public static int fdrt_rating_reviews_data_train = 0x7f140774;
        public static int fdrt_rating_reviews_empty_avia = 0x7f140775;
        public static int fdrt_rating_reviews_empty_bus = 0x7f140776;
        public static int fdrt_rating_reviews_empty_train = 0x7f140777;
        public static int fdrt_rating_reviews_network_error_text = 0x7f140778;
        public static int fdrt_rating_reviews_network_error_try_again = 0x7f140779;
        public static int fdrt_rating_reviews_no_internet_text = 0x7f14077a;
        public static int fdrt_rating_reviews_no_internet_try_again = 0x7f14077b;
        public static int fdrt_rating_reviews_title = 0x7f14077c;
        public static int fdrt_rating_train_car = 0x7f14077d;
        public static int fdrt_rating_train_staff = 0x7f14077e;
        public static int fdrt_rating_train_toilet = 0x7f14077f;
        public static int fdrt_rating_train_total = 0x7f140780;

        private string() {}
    }

    public static final class styleable {
        public static int FeedOfferRatingView_forCornersRadius = 0;
        public static int FeedOfferRatingView_forIcon = 1;
        public static int HotelBookingReviewDataPartView_brdpPart = 0;
        public static int RatingView_android_textSize = 0;
        public static int RatingView_textSize = 1;
        public static int[] FeedOfferRatingView = { 0x7f040284, 0x7f040285 };
        public static int[] HotelBookingReviewDataPartView = { 0x7f0400a3 };
        public static int[] RatingView = { android.R.attr.textSize, 0x7f0405e0 };

        private styleable() {}
    }
}
