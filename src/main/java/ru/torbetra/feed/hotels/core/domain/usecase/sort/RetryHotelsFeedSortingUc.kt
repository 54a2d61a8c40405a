/*
 * Loads the sorted hotels feed again after a failure.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

interface RetryHotelsFeedSortingUc {
    operator fun invoke()
}

internal class RetryHotelsFeedSortingUcImpl(
    private val retryHotelsFeedSorting: () -> Unit,
) : RetryHotelsFeedSortingUc {
    override fun invoke() = retryHotelsFeedSorting()
}
