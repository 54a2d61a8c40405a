/*
 * Holds the display data for a titled section of voyagers; the section and each nested voyager row
 * both implement ListItem.
 */
package ru.torbetra.checkout.ui.confirm.model.item

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class VoyagersSectionItem(
    val title: TextUiModel,
    val voyagers: List<VoyagerInfoItem>,
) : ListItem {

    /**
     * Each row pairs its VoyagerSlot.Hash with ready-made texts.
     */
    data class VoyagerInfoItem(
        val slotHash: VoyagerSlot.Hash,
        val fullName: TextUiModel,
        val birthdate: TextUiModel,
        val documentInfo: TextUiModel,
    ) : ListItem
}
