/*
 * Builds the list delegate that draws the avia seat selection upsale card of the confirm screen. The
 * upsale counts as shown each time its card is bound.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.avia_seats_selection

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.base.adapter.delegates.composeItemView
import ru.torbetra.checkout.ui.base.widget.AviaSeatSelectionCard
import ru.torbetra.checkout.ui.confirm.model.item.AviaSeatsSelectionSectionItem
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

/**
 * Matches list entries by type alone, ignoring position and list, and builds each row with
 * composeItemView. On every bind it sets the card's content and then reports the item's alias. The
 * two click callbacks go to the card unchanged, while the shown callback is called by the delegate
 * itself.
 */
internal fun aviaSeatsSelectionItemDelegate(
    onDetailsClicked: (Upsale.Alias) -> Unit,
    onSeatSelectionClicked: (Upsale.Alias) -> Unit,
    onUpsaleShown: (Upsale.Alias) -> Unit,
): AdapterDelegate<List<ListItem>> = DslComposeListAdapterDelegate<AviaSeatsSelectionSectionItem, ListItem>(
    typedChecker = { item, _, _ -> item is AviaSeatsSelectionSectionItem },
    compose = { parent -> composeItemView(parent) },
    block = {
        bind {
            // Copies item into a local, so the content lambda below captures the item of this bind
            // rather than reading item again later.
            val sectionItem = item
            // setContent replaces whatever content the recycled view held from its previous bind.
            composeView.setContent {
                TutuTheme {
                    AviaSeatSelectionCard(
                        item = sectionItem,
                        onAviaSeatSelectionClicked = onSeatSelectionClicked,
                        onDetailsClicked = onDetailsClicked,
                    )
                }
            }
            // Called on every bind, so a row that is rebound as the list scrolls reports the same
            // alias again, and the receiver must expect repeats.
            onUpsaleShown(sectionItem.alias)
        }
    }
)
