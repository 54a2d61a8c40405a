/*
 * Exposes FooterItemDiffPayload's companion create as a typed two-argument function from two
 * FooterItem values to a payload.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.adapter.diff.payloads.FooterItemDiffPayload
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem

@Suppress("NOTHING_TO_INLINE")
private inline fun FooterItemPayloadFactory(): (FooterItem, FooterItem) -> FooterItemDiffPayload =
    FooterItemDiffPayload.Companion::create
