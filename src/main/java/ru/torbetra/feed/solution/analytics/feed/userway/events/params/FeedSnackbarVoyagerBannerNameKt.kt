/*
 * Shortcut that wraps a validation error in its banner-name parameter for user-way events.
 */
@file:JvmName("FeedSnackbarVoyagerBannerNameKt")

package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError

fun VoyagersValidationError.asUserWayBannerName(): FeedSnackbarVoyagerBannerName {
    return FeedSnackbarVoyagerBannerName(this)
}
