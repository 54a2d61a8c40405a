/*
 * Holds a RowScope composable that draws the clock outline icon through kite's Icon, with no tint
 * and a null content description.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * The RowScope receiver means this lambda can only be invoked inside a row-scoped slot.
 */
internal val ComposableSingletonsTextWithTimeLablelBlockKt1: @Composable RowScope.() -> Unit = {
                            Icon(
                                icon = Icons.clock_outline,
                                contentDescription = null,
                            )
                        }
