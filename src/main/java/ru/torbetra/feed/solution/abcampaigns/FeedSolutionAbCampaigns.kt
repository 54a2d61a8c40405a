/*
 * Declares the feed's A/B campaigns as singleton objects that share the FeedSolutionAbCampaigns
 * type, and gathers them into one set. Most are on/off campaigns built from
 * PlainSolutionAbCampaign with a campaign id and two variant ids. SutochnoHotelOfferDetailsStyle
 * instead implements SolutionAbCampaign directly, with its own enum of variants. The companion's
 * all set lists every campaign by hand, so a new object is not included there until it is added to
 * that list.
 */
package ru.torbetra.feed.solution.abcampaigns

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

/**
 * Has no members of its own, so it only tags the campaign objects nested inside it.
 */
interface FeedSolutionAbCampaigns {
	object RecommendedAviaOffers : PlainSolutionAbCampaign(
		id = "ptt_recomm_avia_offers_andr2",
		onTag = "VID-1889_2_on",
		offTag = "VID-1889_2_off"
	), FeedSolutionAbCampaigns

	object HotelRoomsV2 : PlainSolutionAbCampaign(
		id = "ptt_android_feed_hotels_new_rooms",
		onTag = "ptt_android_feed_hotels_new_rooms_on",
		offTag = "ptt_android_feed_hotels_new_rooms_off"
	), FeedSolutionAbCampaigns

	object HotelOffers : PlainSolutionAbCampaign(
		id = "ptt_android_feed_hotels_offers",
		onTag = "ptt_android_feed_hotels_offers_on",
		offTag = "ptt_android_feed_hotels_offers_off"
	), FeedSolutionAbCampaigns

	object SutochnoHotelOffers : PlainSolutionAbCampaign(
		id = "ptt_feed_sutochno_offers_andr3",
		onTag = "VID-1975_on",
		offTag = "VID-1975_off"
	), FeedSolutionAbCampaigns

	/**
	 * A two-variant campaign whose variants are layout choices rather than on and off, falling
	 * back to SCREEN as its default.
	 */
	object SutochnoHotelOfferDetailsStyle :
		SolutionAbCampaign<SutochnoHotelOfferDetailsStyle.Variant>,
		FeedSolutionAbCampaigns {

		override val id: String = "ptt_feed_sutochno_dtls_stl_an3"

		override val defaultVariant: Variant = Variant.SCREEN

		/**
		 * Built from every enum constant, so adding a constant to Variant also makes it a valid
		 * variant here; the set cannot be empty while Variant has constants.
		 */
		override val variants: NonEmptySet<Variant> = Variant.values().toNonEmptySet()

		enum class Variant(override val id: String) : SolutionAbCampaign.Variant {
			SCREEN(id = "VID-1976_screen"),
			BOTTOM_SHEET(id = "VID-1976_bottom_sheet")
		}
	}

	object HotelFavourites : PlainSolutionAbCampaign(
		id = "ptt_android_feed_hotels_favourites",
		onTag = "ptt_android_feed_hotels_favourites_on",
		offTag = "ptt_android_feed_hotels_favourites_off"
	), FeedSolutionAbCampaigns

	object HotelReviewTopics : PlainSolutionAbCampaign(
		id = "ptt_android_feed_hotels_review_topics",
		onTag = "ptt_android_feed_hotels_review_topics_on",
		offTag = "ptt_android_feed_hotels_review_topics_off"
	), FeedSolutionAbCampaigns

	object HotelReviewTags : PlainSolutionAbCampaign(
		id = "ptt_android_feed_hotels_review_tags",
		onTag = "ptt_android_feed_hotels_review_tags_on",
		offTag = "ptt_android_feed_hotels_review_tags_off"
	), FeedSolutionAbCampaigns

	companion object {
		/**
		 * Built on first access only; the star projection lets campaigns with different variant
		 * types share one set, and listing an object twice would still leave one entry.
		 */
		val all: Set<SolutionAbCampaign<*>> by lazy {
			setOf(
				RecommendedAviaOffers,
				HotelRoomsV2,
				HotelOffers,
				SutochnoHotelOffers,
				SutochnoHotelOfferDetailsStyle,
				HotelFavourites,
				HotelReviewTopics,
				HotelReviewTags
			)
		}
	}
}
