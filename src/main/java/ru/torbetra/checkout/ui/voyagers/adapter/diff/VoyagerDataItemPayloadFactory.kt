/*
 * Presents VoyagerDataItemDiffPayload's companion create as a function mapping an old and a new
 * VoyagerDataItem to a VoyagerDataItemDiffPayload.Stub.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads.VoyagerDataItemDiffPayload
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem

@Suppress("NOTHING_TO_INLINE")
private inline fun VoyagerDataItemPayloadFactory(): (VoyagerDataItem, VoyagerDataItem) -> VoyagerDataItemDiffPayload.Stub =
    VoyagerDataItemDiffPayload.Companion::create
