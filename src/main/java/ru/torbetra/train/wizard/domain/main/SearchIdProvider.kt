/*
 * Holds the current search id in a state flow, stores a SearchId only when getNonEmptyOrNull
 * yields a value and null otherwise, and reads it back as its nonEmptyValue or null.
 */
package ru.torbetra.train.wizard.domain.main

import kotlinx.coroutines.flow.MutableStateFlow

import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.getNonEmptyOrNull

class SearchIdProvider {

    private val searchIdFlow: MutableStateFlow<SearchId?> = MutableStateFlow(null)

    fun update(searchId: String?) {
        // Loops until compareAndSet succeeds, so a concurrent change between the read and the
        // write causes a retry.
        do {
            val value = searchIdFlow.value
            val validSearchId = searchId?.getNonEmptyOrNull()?.let(::SearchId)
        } while (!searchIdFlow.compareAndSet(value, validSearchId))
    }

    fun getSearchId(): String? = searchIdFlow.value?.nonEmptyValue?.value
}
