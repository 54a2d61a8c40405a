/*
 * Bundles the offline-mode banner, an optional time-zone-change banner and a locale into one block
 * model.
 */
package ru.torbetra.user_space.presentation.order.general.model

import java.util.Locale

data class OrderOfflineModeBlockUiModel(
    val offlineBanner: OfflineModeBannerUiModel,
    val timeZoneBanner: TimeZoneChangedBannerUiModel?,
    val locale: Locale,
)
