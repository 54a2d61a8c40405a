/*
 * Builds the trip-characteristics card for a preorder upsale, with one text block for car
 * categories and one for seat filters. Each block maps its raw list to localized strings and joins
 * them with the resource comma separator. It then capitalizes the first character of the joined
 * text. When nothing maps, it falls back to the empty-filter string. Strings are resolved through
 * ResourceManager at build time, while block titles stay as TextResource ids for the UI to
 * resolve.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.train.core.api.upsales.PreorderUpsale
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.MultilineTextBlockWithTitleUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TextCardWithHeaderUiState

class SeatsDetailsDataBuilder @Inject constructor(
    private val resourceManager: ResourceManager,
    private val carTypeFormatter: CarTypeFormatter
) {

    /**
     * Both blocks always hold exactly one text item, so the non-empty list contract holds even
     * when the upsale has no categories or filters. Only the first character of the whole joined
     * line is uppercased, so items after the first separator keep the case their resource or
     * formatter gave them.
     */
    fun buildSeatsDetailsData(upsale: PreorderUpsale): TextCardWithHeaderUiState {
        return TextCardWithHeaderUiState(
            header = IconWithHeaderUiState.TripCharacteristics(),
            descriptionBlocks = nonEmptyListOf(
                MultilineTextBlockWithTitleUiState(
                    mainLine = TextResource(R.string.pr_tickets_car_type_title),
                    additionalLines = nonEmptyListOf(
                        upsale.accommodation.carCategories
                            .map { carTypeFormatter.buildCarType(it) }
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(separator = resourceManager.getString(R.string.pr_comma_separator))
                            ?.replaceFirstChar { it.uppercase() }
                            ?.let { PlainText(it) }
                            ?: PlainText(resourceManager.getString(R.string.pr_tickets_accomodation_empty_filter))
                    ),
                    isWithDivider = true
                ),
                MultilineTextBlockWithTitleUiState(
                    mainLine = TextResource(R.string.pr_tickets_seat_type_title),
                    additionalLines = nonEmptyListOf(
                        upsale.accommodation.filters
                            .mapNotNull { buildAccommodationFilters(it) }
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(separator = resourceManager.getString(R.string.pr_comma_separator))
                            ?.replaceFirstChar { it.uppercase() }
                            ?.let { PlainText(it) }
                            ?: PlainText(resourceManager.getString(R.string.pr_tickets_accomodation_empty_filter))
                    ),
                    isWithDivider = false
                )
            )
        )
    }

    /**
     * Maps a raw filter code to its localized label. Unknown codes return null and are dropped by
     * mapNotNull. For example, filters ["bottom", "x"] show only the bottom label, while ["x"]
     * alone leaves an empty list and yields the empty-filter text.
     */
    private fun buildAccommodationFilters(filter: String): String? {
        return when (filter) {
            "top" -> resourceManager.getString(R.string.pr_tickets_accomodation_top)
            "bottom" -> resourceManager.getString(R.string.pr_tickets_accomodation_bottom)
            "placement_in_one_compartment" -> resourceManager.getString(R.string.pr_tickets_accomodation_one_compartment)
            "placement_not_side" -> resourceManager.getString(R.string.pr_tickets_accomodation_placement_not_side)
            "not_near_wc" -> resourceManager.getString(R.string.pr_tickets_accomodation_not_near_wc)
            else -> null
        }
    }

}
