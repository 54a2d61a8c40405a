/*
 * Holds a serviceman's category and a service start date kept as a plain string, with a separate
 * flag for having no start date. Each category constant carries its display title as a string
 * resource.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

data class MilitaryInfo(
    val category: ServicemanCategory,
    val serviceStartDate: String,
    val hasNoServiceStartDate: Boolean
) {
    enum class ServicemanCategory(
        val title: TextUiModel
    ) {
        MOBILIZED(title = TextResource(R.string.cosn_serviceman_category_mobilized)),
        CADET(title = TextResource(R.string.cosn_serviceman_category_cadet)),
        CONTRACTOR(title = TextResource(R.string.cosn_serviceman_category_contractor)),
        CONSCRIPT(title = TextResource(R.string.cosn_serviceman_category_conscript))
    }
}
