/*
 * Gives the id of the search that the feed's analytics events belong to, and makes a new one when
 * a new search starts.
 */
package ru.torbetra.feed.solution.foundation.analytics

interface SearchIdProvider {
    fun get(): SearchId

    fun generate()
}
