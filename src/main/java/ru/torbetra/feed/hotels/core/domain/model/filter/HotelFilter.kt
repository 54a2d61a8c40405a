/*
 * A hotel filter of options or of buttons; each option and button is checked or not.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

sealed interface HotelFilter {
    val id: FilterId
    val name: String

    data class Options(
        override val id: FilterId,
        override val name: String,
        val selectionType: SelectionType,
        val options: List<Option>,
    ) : HotelFilter {
        data class Option(
            val value: String,
            val name: String,
            val isChecked: Boolean,
            val isEnabled: Boolean,
            val count: Int?,
        )

        enum class SelectionType {
            SINGLE,
            MULTIPLE,
        }
    }

    data class Buttons(
        override val id: FilterId,
        override val name: String,
        val buttons: List<Button>,
    ) : HotelFilter {
        data class Button(
            val value: String,
            val name: String,
            val isChecked: Boolean,
            val isEnabled: Boolean,
        )
    }
}
