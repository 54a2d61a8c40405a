/*
 * Products under which the debug menu groups A/B campaigns.
 */
package ru.torbetra.debugmenu.ab.domain.model

internal enum class AbCampaignProduct {
    APP,
    CHECKOUT,
    FEED,
    EXTERNAL_PTT,
    EXTERNAL_MONO_TRAIN,
}
