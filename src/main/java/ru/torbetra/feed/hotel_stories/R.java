package ru.torbetra.feed.hotel_stories;

public final class R {
	private R() {}

	public static final class dimen {
		public static int fdhs_hotel_stories_corner_radius = 0x7f070152;
		private dimen() {}
	}

	public static final class drawable {
		public static int fdhs_bg_bottom_sheet = 0x7f080407;
		public static int fdhs_bg_story_preview = 0x7f080408;
		public static int fdhs_bg_story_ugc = 0x7f080409;
		public static int fdhs_divider_hotel_story_item = 0x7f08040a;
		public static int fdhs_fg_story_preview = 0x7f08040b;
		public static int fdhs_promo_banner = 0x7f08040c;
		private drawable() {}
	}

	public static final class id {
		public static int EntryFragment = 0x7f0a0018;
		public static int HotelStoriesErrorScreenFragment = 0x7f0a0032;
		public static int HotelStoriesPromoBottomSheetFragment = 0x7f0a0033;
		public static int HotelStoriesSuccessBottomSheetFragment = 0x7f0a0034;
		public static int HotelStoriesUgcRequirementsFragment = 0x7f0a0035;
		public static int HotelStoryFaqFragment = 0x7f0a0036;
		public static int HotelStoryFormFragment = 0x7f0a0037;
		public static int action_entry_to_error = 0x7f0a00b0;
		public static int action_entry_to_promo = 0x7f0a00b1;
		public static int action_entry_to_show_ugc = 0x7f0a00b2;
		public static int action_error_to_entry = 0x7f0a00b3;
		public static int action_promo_to_story_form = 0x7f0a00f8;
		public static int action_story_form_to_faq = 0x7f0a00ff;
		public static int action_story_form_to_success = 0x7f0a0100;
		public static int action_success_to_story_form = 0x7f0a0101;
		public static int btnOk = 0x7f0a01c7;
		public static int fdhs_story_creation_nav_graph = 0x7f0a03b9;
		public static int ivPreview = 0x7f0a067c;
		public static int rbView = 0x7f0a085a;
		public static int tvStoriesTitle = 0x7f0a0b01;
		public static int tvTitle = 0x7f0a0b10;
		public static int ugcStoriesList = 0x7f0a0bab;
		private id() {}
	}

	public static final class layout {
		public static int fdhs_fragment_hotel_stories_ugc_requirements = 0x7f0d00f4;
		public static int fdhs_item_hotel_story = 0x7f0d00f5;
		public static int fdhs_item_stories_category_option = 0x7f0d00f6;
		public static int fdhs_view_hotel_stories = 0x7f0d00f7;
		private layout() {}
	}

	public static final class navigation {
		public static int fdhs_story_creation_nav_graph = 0x7f110004;
		private navigation() {}
	}

	public static final class string {
		public static int csApiKey = 0x7f140456;
		public static int fdhs_dialog_ok_button = 0x7f1406a8;
		public static int fdhs_faq_item_content_2 = 0x7f1406a9;
		public static int fdhs_faq_item_content_5 = 0x7f1406aa;
		public static int fdhs_faq_item_story_title = 0x7f1406ab;
		public static int fdhs_faq_item_title_2 = 0x7f1406ac;
		public static int fdhs_faq_item_title_5 = 0x7f1406ad;
		public static int fdhs_faq_title = 0x7f1406ae;
		public static int fdhs_hotel_stories_category_agreement_action = 0x7f14ad25;
		public static int fdhs_hotel_stories_category_agreement_desc = 0x7f1406af;
		public static int fdhs_hotel_stories_header_title = 0x7f1406b0;
		public static int fdhs_hotel_stories_policies_url = 0x7f1406b1;
		public static int fdhs_hotel_stories_success_screen_add_new_story = 0x7f1406b2;
		public static int fdhs_hotel_stories_success_screen_close = 0x7f1406b3;
		public static int fdhs_hotel_stories_success_screen_continue = 0x7f14ad26;
		public static int fdhs_hotel_stories_success_screen_negative_desc = 0x7f1406b4;
		public static int fdhs_hotel_stories_success_screen_negative_title = 0x7f1406b5;
		public static int fdhs_hotel_stories_success_screen_policies_hyperlink_text = 0x7f1406b6;
		public static int fdhs_hotel_stories_success_screen_positive_desc = 0x7f1406b7;
		public static int fdhs_hotel_stories_success_screen_positive_title = 0x7f1406b8;
		public static int fdhs_hotel_stories_ugc_requirements_body = 0x7f1406b9;
		public static int fdhs_hotel_stories_ugc_requirements_title = 0x7f1406ba;
		public static int fdhs_hotel_stories_ugc_title = 0x7f1406bb;
		public static int fdhs_promo_start_button = 0x7f1406bc;
		public static int fdhs_promo_text1 = 0x7f1406bd;
		public static int fdhs_promo_text2 = 0x7f1406be;
		public static int fdhs_promo_title = 0x7f1406bf;
		public static int fdhs_story_creation_screen_button_text = 0x7f1406c0;
		public static int fdhs_story_creation_screen_step_1_subtitle = 0x7f1406c1;
		public static int fdhs_story_creation_screen_step_1_title = 0x7f1406c2;
		public static int fdhs_story_creation_screen_step_2_subtitle = 0x7f1406c3;
		public static int fdhs_story_creation_screen_step_2_title = 0x7f1406c4;
		public static int fdhs_story_creation_screen_title = 0x7f1406c5;
		private string() {}
	}
}
