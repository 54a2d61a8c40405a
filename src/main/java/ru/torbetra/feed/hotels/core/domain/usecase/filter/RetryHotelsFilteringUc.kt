/*
 * Loads the filtered hotels feed again after a failure.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

interface RetryHotelsFilteringUc {
    operator fun invoke()
}

internal class RetryHotelsFilteringUcImpl(
    private val retryHotelsFiltering: () -> Unit,
) : RetryHotelsFilteringUc {
    override fun invoke() = retryHotelsFiltering()
}
