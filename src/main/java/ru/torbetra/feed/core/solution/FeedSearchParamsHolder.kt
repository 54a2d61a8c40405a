/*
 * Holds the feed's search params, readable directly or as a flow, and replaced through update; by
 * default, payload comes from the initial params rather than the current ones.
 */
package ru.torbetra.feed.core.solution

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

interface FeedSearchParamsHolder {

    val initialSearchParams: FeedSearchParams
    val payload: FeedSearchParams.Payload? get() = initialSearchParams.payload
    val searchParams: FeedSearchParams
    val searchParamsFlow: Flow<FeedSearchParams>

    fun update(searchParams: FeedSearchParams, isSilentUpdate: Boolean = false)
}

/**
 * The search params flow without the value it holds when collection starts, so a collector sees
 * only later changes.
 */
val FeedSearchParamsHolder.searchParamsFlowIgnoringInitial: Flow<FeedSearchParams>
    get() = searchParamsFlow.drop(1)
