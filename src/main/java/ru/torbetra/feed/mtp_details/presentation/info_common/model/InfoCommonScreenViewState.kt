/*
 * Holds the immutable content of the info screen: one image resource, a description and a list of
 * icon-and-text rows.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.model

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class InfoCommonScreenViewState(
    val image: Image.Resource,
    val description: TextUiModel,
    val textsWithIcons: TextsWithIconsUiModel,
) {
    /**
     * This inline wrapper gives the row list its own type while storing only the ImmutableList.
     */
    @JvmInline
    value class TextsWithIconsUiModel(val value: ImmutableList<Item>) {
        data class Item(
            val icon: Icon,
            val text: TextUiModel,
        )
    }
}
