/*
 * List item holding three title-and-subtitle sections, for today, autopay and check-in, each built
 * from the nested Section type.
 */
package ru.torbetra.checkout.ui.detailed_info.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class DetailedInfoAutoPayLaterItem(
    val todaySection: Section,
    val autoPaySection: Section,
    val checkInSection: Section
) : ListItem {

    data class Section(val title: TextUiModel, val subtitle: TextUiModel)
}
