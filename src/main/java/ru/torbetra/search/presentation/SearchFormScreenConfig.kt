/*
 * What the search form screen shows (its items, in order) and the data settings behind it.
 */
package ru.torbetra.search.presentation

import java.io.Serializable
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.domain.model.SearchFormDataConfig

data class SearchFormScreenConfig(
    val uiConfig: Set<SearchFormConfig>,
    val dataConfig: SearchFormDataConfig
) : Serializable
