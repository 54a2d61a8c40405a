/*
 * Holds the feed's search params, readable directly or as a flow, and replaced through update; by
 * default, payload comes from the initial params rather than the current ones.
 */
package ru.torbetra.feed.core.solution

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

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
 * only later changes. That value is skipped by equality, not by position: after a silent update
 * searchParamsFlow does not emit it at all.
 */
val FeedSearchParamsHolder.searchParamsFlowIgnoringInitial: Flow<FeedSearchParams>
    get() = flow {
        val initial = searchParams
        emitAll(searchParamsFlow.dropWhile { it == initial })
    }
