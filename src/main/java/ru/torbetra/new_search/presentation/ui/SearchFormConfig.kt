/*
 * Carries the application type into the search form store's starting state.
 */
package ru.torbetra.new_search.presentation.ui

import javax.inject.Inject
import ru.torbetra.core.domain.AppType

data class SearchFormConfig @Inject constructor(val appType: AppType)
