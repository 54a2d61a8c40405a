/*
 * Exposes a current search id string and a generate call that returns nothing.
 */
package ru.torbetra.feed.solution.foundation.analytics

internal interface SearchIdProvider {
    val searchId: String

    fun generate()
}
