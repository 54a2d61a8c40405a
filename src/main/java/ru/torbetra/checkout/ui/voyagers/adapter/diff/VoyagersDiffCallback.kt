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
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = alwaysTrue(),
        )
        // Offers match only when product icon and direction are both equal. For example, the same
        // icon with a different direction gives two distinct entries.
        addDiffingParams<OfferItem>(
            areItemsTheSame = { o, n -> o.offerViewState.productIcon == n.offerViewState.productIcon && o.offerViewState.direction == n.offerViewState.direction },
            areContentsTheSame = OfferItem::equals,
        )
        addDiffingParams<WarningItem>(
            areItemsTheSame = { o, n -> o.hash == n.hash },
            areContentsTheSame = WarningItem::equals,
        )
        addDiffingParams<LoginMessageItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = alwaysTrue(),
        )
        // Voyagers match on their slot hash. Edits inside a slot therefore show up as a content
        // change carrying a VoyagerDataItemDiffPayload, not as a removal plus an insertion.
        addDiffingParams<VoyagerDataItem>(
            areItemsTheSame = { o, n -> o.voyagerSlot.hash == n.voyagerSlot.hash },
            areContentsTheSame = VoyagerDataItem::equals,
            changePayload = VoyagerDataItemDiffPayload::create,
        )
        // Add-voyager items match per type. The payload comes from alwaysTrue() instead of a
        // computed field diff.
        addDiffingParams<AddVoyagerItem>(
            areItemsTheSame = { o, n -> o.type == n.type },
            areContentsTheSame = AddVoyagerItem::equals,
            changePayload = alwaysTrue(),
        )
        addDiffingParams<CustomerDataItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = CustomerDataItem::equals,
            changePayload = CustomerDataItemDiffPayload::create,
        )
        addDiffingParams<CheckInDataItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = CheckInDataItem::equals,
        )
        addDiffingParams<FooterItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = FooterItem::equals,
            changePayload = FooterItemDiffPayload::create,
        )
        addDiffingParams<AgreementsItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = AgreementsItem::equals,
            changePayload = alwaysTrue(),
        )
        addDiffingParams<MoreInfoItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = MoreInfoItem::equals,
        )
        addDiffingParams<UpsaleItem>(
            areItemsTheSame = { o, n -> o.alias == n.alias },
            areContentsTheSame = UpsaleItem::equals,
            changePayload = UpsaleItemDiffPayload::create,
        )
        // Only isExpanded is compared, so changes to any other field of this item are not seen as
        // a content change.
        addDiffingParams<ExpandCollapseOptionalVoyagersItem>(
            areItemsTheSame = alwaysTrue(),
            areContentsTheSame = { o, n -> o.isExpanded == n.isExpanded },
        )
        // Matching is by title alone, so two booking upsales with equal titles pair up as the same
        // entry.
        addDiffingParams<BookingUpsaleItem>(
            areItemsTheSame = { oldItem, newItem -> oldItem.title == newItem.title },
            areContentsTheSame = BookingUpsaleItem::equals,
        )
        // Full equality decides both identity and content, so any field change makes the old and
        // new items separate entries rather than an update.
        addDiffingParams<BduiItem>(
            areItemsTheSame = BduiItem::equals,
            areContentsTheSame = BduiItem::equals,
        )
    }
}
