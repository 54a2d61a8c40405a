/*
 * The feed's search id is the app-wide one.
 */
package ru.torbetra.feed.solution.foundation.analytics

typealias SearchId = ru.torbetra.foundation.models.SearchId
