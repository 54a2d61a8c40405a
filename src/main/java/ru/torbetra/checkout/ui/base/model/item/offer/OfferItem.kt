/*
 * List row carrying a complete OfferViewState, so an offer can sit among ListItems.
 */
package ru.torbetra.checkout.ui.base.model.item.offer

import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.foundation.presentation.model.ListItem

internal data class OfferItem(
    public val offerViewState: OfferViewState,
) : ListItem
