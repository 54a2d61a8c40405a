/*
 * Exposes one base URL string that callers build requests against.
 */
package ru.torbetra.user_space.core.data.source

interface BaseUrlProvider {
    val baseUrl: String
}
