/*
 * Rows the A/B debug screen renders: a button that carries only its text, and a campaign group
 * with a header, an icon and entries pairing each campaign with its description.
 */
package ru.torbetra.debugmenu.ab.presentation

import androidx.annotation.DrawableRes
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface AbContentItem {

    @JvmInline
    value class AbButton(
        val text: TextUiModel,
    ) : AbContentItem

    data class AbCampaignItem(
        val componentHeader: TextUiModel,
        @DrawableRes val componentIcon: Int,
        val abCampaigns: List<CampaignItem>,
    ) : AbContentItem {

        data class CampaignItem(
            val campaign: AbCampaign,
            val description: TextUiModel,
        )
    }
}
