/*
 * Contract for turning new search form data into feed parameters of type T.
 */
package ru.torbetra.feed.integration.domain.converter

import ru.torbetra.new_search.domain.model.NewSearchFormData

interface SearchFormDataToFeedParamsConverter<T> {
    fun convert(searchData: NewSearchFormData): T
}
