/*
 * Compares two upsale items' logo URLs and reports which ones changed as a set of marker payloads.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.payloads

import androidx.compose.runtime.Immutable
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem

sealed interface UpsaleItemDiffPayload {

    @Immutable
    object UpsaleLogoChanged: UpsaleItemDiffPayload

    @Immutable
    object ProviderLogoChanged: UpsaleItemDiffPayload

    companion object {

        fun create(oldItem: UpsaleItem, newItem: UpsaleItem): Set<UpsaleItemDiffPayload> {
            // Each mismatch adds its own marker, so the set is empty when both URLs match and
            // holds both markers when both differ.
            return buildSet {
                if (oldItem.upsaleLogoUrl != newItem.upsaleLogoUrl) {
                    add(UpsaleLogoChanged)
                }
                if (oldItem.providerLogoUrl != newItem.providerLogoUrl) {
                    add(ProviderLogoChanged)
                }
            }
        }
    }
}
