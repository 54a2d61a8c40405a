/*
 * Sets up the diffing rules for the voyagers screen list, one addDiffingParams call per item type
 * in the init block. Each call gives an item comparator that decides whether an old and a new item
 * are the same entry, and a content comparator that decides whether that entry changed. Some calls
 * also give a payload provider. Where alwaysTrue() is the item comparator, any old instance of
 * that type pairs with any new one. Other types match on a key field.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.adapter.diff.payloads.FooterItemDiffPayload
import ru.torbetra.checkout.ui.base.adapter.diff.payloads.UpsaleItemDiffPayload
import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads.CustomerDataItemDiffPayload
import ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads.VoyagerDataItemDiffPayload
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.checkout.ui.voyagers.model.item.LoginMessageItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

class VoyagersDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        // Both comparators accept any pair, so a loading item never counts as a different entry or
        // as changed content.
        addDiffingParams<LoadingDataItem>(
            itemComparator = alwaysTrue(),
            contentComparator = alwaysTrue(),
        )
        // Offers match only when product icon and direction are both equal. For example, the same
        // icon with a different direction gives two distinct entries.
        addDiffingParams<OfferItem>(
            itemComparator = { o, n -> o.offerViewState.productIcon == n.offerViewState.productIcon && o.offerViewState.direction == n.offerViewState.direction },
            contentComparator = OfferItem::equals,
        )
        addDiffingParams<WarningItem>(
            itemComparator = { o, n -> o.hash == n.hash },
            contentComparator = WarningItem::equals,
        )
        addDiffingParams<LoginMessageItem>(
            itemComparator = alwaysTrue(),
            contentComparator = alwaysTrue(),
        )
        // Voyagers match on their slot hash. Edits inside a slot therefore show up as a content
        // change carrying a VoyagerDataItemDiffPayload, not as a removal plus an insertion.
        addDiffingParams<VoyagerDataItem>(
            itemComparator = { o, n -> o.voyagerSlot.hash == n.voyagerSlot.hash },
            contentComparator = VoyagerDataItem::equals,
            payloadProvider = VoyagerDataItemDiffPayload::create,
        )
        // Add-voyager items match per type. The payload comes from alwaysTrue() instead of a
        // computed field diff.
        addDiffingParams<AddVoyagerItem>(
            itemComparator = { o, n -> o.type == n.type },
            contentComparator = AddVoyagerItem::equals,
            payloadProvider = alwaysTrue(),
        )
        addDiffingParams<CustomerDataItem>(
            itemComparator = alwaysTrue(),
            contentComparator = CustomerDataItem::equals,
            payloadProvider = CustomerDataItemDiffPayload::create,
        )
        addDiffingParams<CheckInDataItem>(
            itemComparator = alwaysTrue(),
            contentComparator = CheckInDataItem::equals,
        )
        addDiffingParams<FooterItem>(
            itemComparator = alwaysTrue(),
            contentComparator = FooterItem::equals,
            payloadProvider = FooterItemDiffPayload::create,
        )
        addDiffingParams<AgreementsItem>(
            itemComparator = alwaysTrue(),
            contentComparator = AgreementsItem::equals,
            payloadProvider = alwaysTrue(),
        )
        addDiffingParams<MoreInfoItem>(
            itemComparator = alwaysTrue(),
            contentComparator = MoreInfoItem::equals,
        )
        addDiffingParams<UpsaleItem>(
            itemComparator = { o, n -> o.alias == n.alias },
            contentComparator = UpsaleItem::equals,
            payloadProvider = UpsaleItemDiffPayload::create,
        )
        // Only isExpanded is compared, so changes to any other field of this item are not seen as
        // a content change.
        addDiffingParams<ExpandCollapseOptionalVoyagersItem>(
            itemComparator = alwaysTrue(),
            contentComparator = { o, n -> o.isExpanded == n.isExpanded },
        )
        // Matching is by title alone, so two booking upsales with equal titles pair up as the same
        // entry.
        addDiffingParams<BookingUpsaleItem>(
            itemComparator = { oldItem, newItem -> oldItem.title == newItem.title },
            contentComparator = BookingUpsaleItem::equals,
        )
        // Full equality decides both identity and content, so any field change makes the old and
        // new items separate entries rather than an update.
        addDiffingParams<BduiItem>(
            itemComparator = BduiItem::equals,
            contentComparator = BduiItem::equals,
        )
    }
}
