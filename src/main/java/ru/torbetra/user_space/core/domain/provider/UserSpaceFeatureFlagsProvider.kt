/*
 * Reports whether hotel video reviews and hotel text reviews are each switched on.
 */
package ru.torbetra.user_space.core.domain.provider

interface UserSpaceFeatureFlagsProvider {

    val isHotelVideoReviewsEnabled: Boolean

    val isHotelTextReviewsEnabled: Boolean
}
