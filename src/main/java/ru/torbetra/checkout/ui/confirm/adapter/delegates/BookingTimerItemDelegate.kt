/*
 * Adapter delegate of the booking timer row at the top of the confirm list: the time left and its
 * description, highlighted when little time remains, drawn as the overlapping timer is.
 */
package ru.torbetra.checkout.ui.confirm.adapter.delegates

import androidx.compose.ui.Modifier
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.composeItemView
import ru.torbetra.checkout.ui.base.widget.InternalTimer
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

internal fun bookingTimerItemDelegate(): AdapterDelegate<List<ListItem>> =
    DslComposeListAdapterDelegate<BookingTimerViewState, ListItem>(
        typedChecker = { item, _, _ -> item is BookingTimerViewState },
        compose = { parent -> composeItemView(parent) },
        block = {
            bind {
                val state = item
                composeView.setContent {
                    TutuTheme {
                        InternalTimer(
                            modifier = Modifier,
                            time = resolve(state.time),
                            description = resolve(state.description),
                            isHighlighted = state.isHighlighted,
                        )
                    }
                }
            }
        }
    )
