/*
 * What a list asks of its pager: the next page, or the page that failed once more.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

enum class PagerRequest {
    LOAD_NEXT,
    RETRY,
}
