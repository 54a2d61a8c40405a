/*
 * Supplies a function that builds a CustomerDataItemDiffPayload.Stub from two CustomerDataItem
 * values by reusing the companion's create reference.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads.CustomerDataItemDiffPayload
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem

@Suppress("NOTHING_TO_INLINE")
private inline fun CustomerDataItemPayloadFactory(): (CustomerDataItem, CustomerDataItem) -> CustomerDataItemDiffPayload.Stub =
    CustomerDataItemDiffPayload.Companion::create
