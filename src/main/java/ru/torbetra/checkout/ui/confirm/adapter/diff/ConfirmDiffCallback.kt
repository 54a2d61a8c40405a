/*
 * Teaches the confirm-screen list diff how to compare its rows, by registering three parallel
 * lists of type-check and function pairs on the inherited SimpleDiffCallback state.
 * itemComparators decide whether an old and a new row are the same row, contentComparators whether
 * that row's data is unchanged, and payloadProviders supply the value handed on for a changed row.
 * All three lists register the same twelve item types, so a new row type gets an entry in each, as
 * the existing ones do.
 */
package ru.torbetra.checkout.ui.confirm.adapter.diff

import ru.torbetra.checkout.ui.base.adapter.diff.payloads.AgreementsItemDiffPayload
import ru.torbetra.checkout.ui.base.adapter.diff.payloads.FooterItemDiffPayload
import ru.torbetra.checkout.ui.base.adapter.diff.payloads.UpsaleItemDiffPayload
import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.confirm.model.item.AviaSeatsSelectionSectionItem
import ru.torbetra.checkout.ui.confirm.model.item.CustomerInfoItem
import ru.torbetra.checkout.ui.confirm.model.item.TitleItem
import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/**
 * All setup happens once in init; the class adds no methods of its own and only fills the
 * inherited lists.
 */
class ConfirmDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        // Each entry pairs an item type check with a typed comparator widened to ListItem.
        with(itemComparators) {
            // Two offers count as the same row when icon, direction and description texts all
            // match. An offer whose other fields changed but whose three fields are equal stays
            // the same row, and its equals check below then reports the change. The cast only
            // widens the function type; each argument is cast to OfferItem when the lambda runs,
            // so it must only receive OfferItem values.
            add({ item: ListItem -> item is OfferItem } to { oldItem: OfferItem, newItem: OfferItem ->
                oldItem.offerViewState.productIcon == newItem.offerViewState.productIcon &&
                    oldItem.offerViewState.direction == newItem.offerViewState.direction &&
                    oldItem.offerViewState.descriptionTexts == newItem.offerViewState.descriptionTexts
            } as (ListItem, ListItem) -> Boolean)
            // Warnings are matched by their hash field alone, so a warning with a new hash counts
            // as a different row.
            add({ item: ListItem -> item is WarningItem } to { oldItem: WarningItem, newItem: WarningItem ->
                oldItem.hash == newItem.hash
            } as (ListItem, ListItem) -> Boolean)
            // A constant true makes any two rows of this type the same row, so only their contents
            // are compared; the same holds for the customer info, title, footer, agreements, BDUI,
            // timer and seat section rows below.
            add({ item: ListItem -> item is VoyagersSectionItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is CustomerInfoItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is TitleItem } to { _: ListItem, _: ListItem -> true })
            // Upsale rows are matched by alias, so two upsales with equal aliases but different
            // prices count as one row whose contents changed.
            add({ item: ListItem -> item is UpsaleItem } to { oldItem: UpsaleItem, newItem: UpsaleItem ->
                oldItem.alias == newItem.alias
            } as (ListItem, ListItem) -> Boolean)
            // Booking upsales are matched by title instead, and the same typed-argument cast rule
            // applies.
            add({ item: ListItem -> item is BookingUpsaleItem } to { oldItem: BookingUpsaleItem, newItem: BookingUpsaleItem ->
                oldItem.title == newItem.title
            } as (ListItem, ListItem) -> Boolean)
            add({ item: ListItem -> item is FooterItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is AgreementsItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is BduiItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is BookingTimerViewState } to { _: ListItem, _: ListItem -> true })
            // Seat sections count as the same row whatever seats are selected, so picking a
            // seat is a content change of that row.
            add({ item: ListItem -> item is AviaSeatsSelectionSectionItem } to { _: ListItem, _: ListItem -> true })
        }

        with(contentComparators) {
            // Each content check uses the type's own equals, bound through a function reference
            // and widened like the comparators above.
            add({ item: ListItem -> item is OfferItem } to (OfferItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is WarningItem } to (WarningItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is VoyagersSectionItem } to (VoyagersSectionItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is CustomerInfoItem } to (CustomerInfoItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is TitleItem } to (TitleItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is UpsaleItem } to (UpsaleItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is BookingUpsaleItem } to (BookingUpsaleItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is FooterItem } to (FooterItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is AgreementsItem } to (AgreementsItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is BduiItem } to (BduiItem::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is BookingTimerViewState } to (BookingTimerViewState::equals as (ListItem, ListItem) -> Boolean))
            add({ item: ListItem -> item is AviaSeatsSelectionSectionItem } to (AviaSeatsSelectionSectionItem::equals as (ListItem, ListItem) -> Boolean))
        }

        with(payloadProviders) {
            // A constant true gives a non-null payload marker without describing what changed.
            add({ item: ListItem -> item is OfferItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is WarningItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is VoyagersSectionItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is CustomerInfoItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is TitleItem } to { _: ListItem, _: ListItem -> true })
            // Upsale, footer and agreements rows get a payload built by their create functions
            // from the old and new item, so their binders can tell what changed between the two.
            add({ item: ListItem -> item is UpsaleItem } to (UpsaleItemDiffPayload::create as (ListItem, ListItem) -> Any?))
            add({ item: ListItem -> item is BookingUpsaleItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is FooterItem } to (FooterItemDiffPayload::create as (ListItem, ListItem) -> Any?))
            add({ item: ListItem -> item is AgreementsItem } to (AgreementsItemDiffPayload::create as (ListItem, ListItem) -> Any?))
            add({ item: ListItem -> item is BduiItem } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is BookingTimerViewState } to { _: ListItem, _: ListItem -> true })
            add({ item: ListItem -> item is AviaSeatsSelectionSectionItem } to { _: ListItem, _: ListItem -> true })
        }
    }
}
