/*
 * Feature switches for the hotel details flow, made Serializable so they can travel with Java
 * serialization. Stories on the rating screen, review tags and review topics default to on, while
 * promo codes and favourites default to off.
 */
package ru.torbetra.feed.details.hotels.solution.details

import java.io.Serializable

class HotelDetailsFlowFeatureConfig(
    val isHotelStoriesEnabledOnRatingScreen: Boolean = true,
    val isPromoCodesEnabled: Boolean = false,
    val isFavouritesEnabled: Boolean = false,
    val isHotelReviewTagsEnabled: Boolean = true,
    val isReviewTopicsEnabled: Boolean = true
) : Serializable
