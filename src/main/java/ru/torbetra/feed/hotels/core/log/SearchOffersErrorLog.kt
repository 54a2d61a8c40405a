/*
 * Logs a failure to load or read the hotel offers.
 */
package ru.torbetra.feed.hotels.core.log

import timber.log.Timber

internal fun logSearchOffersError(message: String) {
    Timber.e(message)
}

internal fun Throwable.logSearchOffersError(message: String) {
    Timber.e(this, message)
}
