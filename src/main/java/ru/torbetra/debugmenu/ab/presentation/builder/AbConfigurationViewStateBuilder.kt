/*
 * Turns A/B campaign groups into the flat list of items shown on the A/B configuration screen: a
 * reset button first, then one entry per group holding its campaigns. Each group's product is
 * mapped to a label and an icon, and each campaign's status is mapped to a label, all as string or
 * drawable resource ids for the UI to resolve. For the APP product both mappings ask
 * ApplicationInfoProvider which app variant is running, so the same input can render differently
 * between builds.
 */
package ru.torbetra.debugmenu.ab.presentation.builder

import androidx.annotation.DrawableRes
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.debugmenu.R
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignGroup
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignProduct
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignStatus
import ru.torbetra.debugmenu.ab.presentation.AbContentItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource

internal class AbConfigurationViewStateBuilder @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider
) {

    /**
     * The reset button is always the first item, so an empty campaign list yields a one-item list;
     * groups and their campaigns keep input order, e.g. two groups give three items.
     */
    fun buildState(campaigns: List<AbCampaignGroup>): List<AbContentItem> = buildList {
        add(AbContentItem.AbButton(TextResource(R.string.ab_config_reset_btn)))

        val campaignItems = campaigns.map { campaignGroup ->
            AbContentItem.AbCampaignItem(
                componentHeader = mapToDescription(campaignGroup.product),
                componentIcon = mapToIcon(campaignGroup.product),
                abCampaigns = campaignGroup.campaigns.map { campaignItem ->
                    AbContentItem.AbCampaignItem.CampaignItem(
                        campaign = campaignItem.campaign,
                        description = mapToDescription(campaignItem.type)
                    )
                }
            )
        }

        addAll(campaignItems)
    }

    /**
     * Overloaded by parameter type with the product variant below; the when is exhaustive over the
     * enum, so a new status fails to compile until it is given a string.
     */
    private fun mapToDescription(status: AbCampaignStatus): TextUiModel {
        val stringResource = when (status) {
            AbCampaignStatus.LOCAL_ONLY -> R.string.ab_config_local_ab
            AbCampaignStatus.BACKEND_ONLY -> R.string.ab_config_server_ab
            AbCampaignStatus.LOCAL_AND_BACKEND -> R.string.ab_config_active_ab
        }

        return TextResource(stringResource)
    }

    private fun mapToDescription(product: AbCampaignProduct): TextUiModel {
        val stringResource = when (product) {
            // isPtt is checked before isMonoAvia, so if both report true the PTT label wins; if
            // neither does, the mono train label is the fallback.
            AbCampaignProduct.APP -> when {
                applicationInfoProvider.isPtt -> R.string.ab_config_ptt
                applicationInfoProvider.isMonoAvia -> R.string.ab_config_mono_avia
                else -> R.string.ab_config_mono_train
            }
            AbCampaignProduct.CHECKOUT -> R.string.ab_config_checkout
            AbCampaignProduct.FEED -> R.string.ab_config_feed
            AbCampaignProduct.EXTERNAL_PTT -> R.string.ab_config_external_ptt
            AbCampaignProduct.EXTERNAL_MONO_TRAIN -> R.string.ab_config_external_mono_train
        }

        return TextResource(stringResource)
    }

    @DrawableRes
    private fun mapToIcon(product: AbCampaignProduct): Int {
        return when (product) {
            // Uses the same check order as the label mapping, so an APP group's icon and text
            // always come from the same branch.
            AbCampaignProduct.APP -> when {
                applicationInfoProvider.isPtt -> ru.torbetra.design.core.R.drawable.ic_arrow_right_blueberry
                applicationInfoProvider.isMonoAvia -> ru.torbetra.design.core.R.drawable.ic_plane_blue
                else -> ru.torbetra.design.core.R.drawable.ic_train_blue
            }
            AbCampaignProduct.CHECKOUT -> ru.torbetra.design.core.R.drawable.ic_info_big
            AbCampaignProduct.FEED -> ru.torbetra.design.core.R.drawable.ic_passengers
            AbCampaignProduct.EXTERNAL_PTT -> ru.torbetra.design.core.R.drawable.ic_arrow_right_blueberry
            AbCampaignProduct.EXTERNAL_MONO_TRAIN -> ru.torbetra.design.core.R.drawable.ic_train_blue
        }
    }
}
