/*
 * A hotel filter of options or of buttons (a range filter, HotelRangeFilter, is the third kind); each
 * option and button is a unit of its filter, checked or not. T is the kind of unit it holds (the
 * type of the bounds for a range).
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

sealed interface HotelFilter<T> {
    val id: FilterId
    val name: String

    /** Whether any of the filter's units is chosen. */
    val isApplied: Boolean

    /** One choosable part of a filter: an option, a button, or a range filter itself. */
    interface Unit {
        val parentId: FilterId
        val isApplied: Boolean
    }

    data class Options(
        override val id: FilterId,
        override val name: String,
        val selectionType: SelectionType,
        val options: List<Option>,
        val metadata: Metadata? = null,
    ) : HotelFilter<Options.Option> {
        override val isApplied: Boolean get() = options.any { it.isChecked }

        data class Option(
            val value: String,
            val name: String,
            val isChecked: Boolean,
            val isEnabled: Boolean,
            val count: Int?,
            override val parentId: FilterId = FilterId(""),
            val hint: String? = null,
            val order: Int = 0,
            val backgroundColor: String? = null,
            val fontColor: String? = null,
            val iconUrls: List<String>? = null,
        ) : Unit {
            val id: FilterId get() = FilterId(value)
            override val isApplied: Boolean get() = isChecked
        }

        /** How a long list of options is cut on the filters screen, with an expansion button. */
        data class Metadata(
            val buttonsCountToShowExpansionButton: Int,
            val buttonsCountOnScreen: Int,
            val buttonText: String,
        )

        enum class SelectionType {
            SINGLE,
            MULTI,
        }
    }

    data class Buttons(
        override val id: FilterId,
        override val name: String,
        val buttons: List<Button>,
    ) : HotelFilter<Buttons.Button> {
        override val isApplied: Boolean get() = buttons.any { it.isChecked }

        data class Button(
            val value: String,
            val name: String,
            val isChecked: Boolean,
            val isEnabled: Boolean,
            override val parentId: FilterId = FilterId(""),
            val order: Int = 0,
        ) : Unit {
            val id: FilterId get() = FilterId(value)
            override val isApplied: Boolean get() = isChecked
        }
    }
}
