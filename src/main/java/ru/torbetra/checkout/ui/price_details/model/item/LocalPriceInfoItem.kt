package ru.torbetra.checkout.ui.price_details.model.item

import ru.torbetra.foundation.presentation.model.ListItem

/** A note that prices are also charged in the local currency, named by its code. */
@JvmInline
value class LocalPriceInfoItem(val localCurrency: String) : ListItem
