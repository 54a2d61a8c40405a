/*
 * Keeps the search params in a StateFlow whose value property backs searchParams, and lets update
 * mark a change as silent so that flow collectors skip it.
 */
package ru.torbetra.feed.core.solution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

internal class FeedSearchParamsHolderImpl @Inject constructor(
    override val initialSearchParams: FeedSearchParams
) : FeedSearchParamsHolder {

    private val mutableStateFlow = MutableStateFlow(initialSearchParams)
    private val stateFlow = mutableStateFlow.asStateFlow()

    override var searchParams: FeedSearchParams by mutableStateFlow::value
        private set

    @Volatile
    private var isSilentUpdate: Boolean = false

    /**
     * Не будет эмитить состояние, полученное через метод [update] с флагом isSilentUpdate
     */
    override val searchParamsFlow: Flow<FeedSearchParams>
        get() = stateFlow.filter {
            // After a silent update, even new collectors receive nothing until the next non-silent
            // update.
            isSilentUpdate.not()
        }

    @Synchronized
    override fun update(searchParams: FeedSearchParams, isSilentUpdate: Boolean) {
        // The flag is set before the value so that collectors woken by the new value already see
        // it, and @Synchronized keeps the flag and value paired across concurrent calls.
        this.isSilentUpdate = isSilentUpdate
        this.searchParams = searchParams
    }
}
