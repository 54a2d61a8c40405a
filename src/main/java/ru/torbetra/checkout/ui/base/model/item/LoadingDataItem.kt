package ru.torbetra.checkout.ui.base.model.item

import ru.torbetra.foundation.presentation.model.ListItem

/** The list's only row while the screen's data is loading. */
data object LoadingDataItem : ListItem
