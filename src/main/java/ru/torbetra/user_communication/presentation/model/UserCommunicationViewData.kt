/*
 * What the screen shows of the user's banners and labels.
 */
package ru.torbetra.user_communication.presentation.model

import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.domain.model.Label

/**
 * The two lists the screen renders, banners and labels kept separate.
 */
data class UserCommunicationViewData(
    val bannerViewItems: List<BannerViewItem>,
    val labelViewItems: List<LabelViewItem>,
)

/**
 * Pairs the domain banner with its button items and background gradient item, so the view reads
 * all three from one entry.
 */
data class BannerViewItem(
    val banner: Banner,
    val buttons: List<BannerButtonViewItem>,
    val background: BannerBackgroundGradientViewItem,
)

data class LabelViewItem(val label: Label)
