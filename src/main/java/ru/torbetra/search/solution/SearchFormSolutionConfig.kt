/*
 * How a host sets up the search form solution: the form's items, in order (uiConfig), and its
 * data settings.
 */
package ru.torbetra.search.solution

import java.io.Serializable
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.domain.model.SearchFormDataConfig

class SearchFormSolutionConfig(
    itemsSetConfig: Set<SearchFormConfig>,
    val dataConfig: SearchFormDataConfig
) : Serializable {

    val uiConfig: Set<SearchFormConfig> = itemsSetConfig
}
