package ru.torbetra.checkout.ui.base.model.item.footer

import ru.torbetra.foundation.presentation.model.ListItem

/** The line between the footer's price rows. */
internal data object PriceListDividerItem : ListItem
