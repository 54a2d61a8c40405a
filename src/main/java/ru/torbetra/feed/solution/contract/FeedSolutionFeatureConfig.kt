/*
 * Feature toggles for the feed solution. Hotel stories, promo codes, favourites, review topics and
 * review tags default to on. The new element feed, train preorder and Mtp default to off.
 */
package ru.torbetra.feed.solution.contract

import java.io.Serializable

class FeedSolutionFeatureConfig(
    val isHotelStoriesEnabledOnRatingScreen: Boolean = true,
    val isPromoCodesEnabled: Boolean = true,
    val isFavouritesEnabled: Boolean = true,
    val isHotelReviewTopicsEnabled: Boolean = true,
    val isHotelReviewTagsEnabled: Boolean = true,
    val isHotelNewFeedWithElementsEnabled: Boolean = false,
    val isTrainPreorderEnabled: Boolean = false,
    val isMtpEnabled: Boolean = false
) : Serializable
