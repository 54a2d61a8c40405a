/*
 * Holds the app type for the search form, defaulting to PTT.
 */
package ru.torbetra.new_search.solution

import ru.torbetra.core.domain.AppType

class NewSearchFormSolutionConfig(
    val appType: AppType = AppType.PTT
)
