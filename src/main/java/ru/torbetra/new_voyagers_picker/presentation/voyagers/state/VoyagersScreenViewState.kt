/*
 * Describes the rendered form of the voyagers picker screen, with every display text held as a
 * TextUiModel. Nested types group the adults, each child, the tooltip and the travel class
 * options. Child and class entries carry their domain model next to their texts.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.new_voyagers_picker.domain.model.Child

data class VoyagersScreenViewState(
    val title: TextUiModel,
    val adultVoyagers: AdultVoyagers,
    val children: ImmutableList<Children>?,
    val tooltip: Tooltip?,
    val travelClasses: ImmutableList<TravelClassUiModel>?,
    val addChildButtonIsEnabled: Boolean,
) {

    /**
     * Current adult count with its lower and upper limits, plus a minimum-age label.
     */
    data class AdultVoyagers(
        val count: Int,
        val minCount: Int,
        val maxCount: Int,
        val minAge: TextUiModel,
    )

    data class Children(
        val domainModel: Child,
        val placeInfo: TextUiModel?,
        val age: TextUiModel,
    )

    data class Tooltip(
        val position: TipPosition,
        val text: TextUiModel,
    ) {
        enum class TipPosition {
            START, CENTER, END
        }
    }

    data class TravelClassUiModel(
        val domainModel: TravelClass,
        val isSelected: Boolean,
        val text: TextUiModel,
    )
}
