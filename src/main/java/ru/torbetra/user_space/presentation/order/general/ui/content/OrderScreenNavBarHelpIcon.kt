/*
 * Draws the question-mark circle outline through kite's Icon, with no tint argument and a null
 * content description, so assistive tools announce nothing.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal val OrderScreenNavBarHelpIcon: @Composable () -> Unit = {
                    Icon(
                        icon = Icons.question_mark_circle_outline,
                        contentDescription = null,
                    )
                }
