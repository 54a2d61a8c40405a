/*
 * Carries an ErrorViewState as a ListItem through a single-field value class.
 */
package ru.torbetra.checkout.ui.base.model.item

import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.foundation.presentation.model.ListItem

@JvmInline
value class ErrorItem(val state: ErrorViewState) : ListItem
