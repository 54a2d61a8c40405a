/*
 * Wraps UpsaleItemDiffPayload's companion create as a function taking two UpsaleItem values and
 * yielding a set, which can carry several payloads at once.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.adapter.diff.payloads.UpsaleItemDiffPayload
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem

@Suppress("NOTHING_TO_INLINE")
private inline fun UpsaleItemPayloadFactory(): (UpsaleItem, UpsaleItem) -> Set<UpsaleItemDiffPayload> =
    UpsaleItemDiffPayload.Companion::create
