/*
 * Converts a legacy SearchFormData into feed parameters of type T. The deprecation points callers
 * to SearchFormDataToFeedParamsConverter, which takes the new form instead.
 */
package ru.torbetra.feed.integration.domain.converter

import kotlin.ReplaceWith

import ru.torbetra.search.domain.model.SearchFormData

@Deprecated(
    message = "Использовать SearchFormDataToFeedParamsConverter",
    replaceWith = ReplaceWith(
        expression = "SearchFormDataToFeedParamsConverter<FeedSearchParams>"
    )
)
internal interface OldSearchFormDataToFeedParamsConverter<T> {
    fun convert(searchData: SearchFormData): T
}
