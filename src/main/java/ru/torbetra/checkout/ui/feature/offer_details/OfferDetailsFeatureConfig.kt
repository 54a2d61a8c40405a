/*
 * Settings for offer details, deciding whether the block opens expanded.
 */
package ru.torbetra.checkout.ui.feature.offer_details

internal data class OfferDetailsFeatureConfig(
    val isExpandedByDefault: Boolean,
)
