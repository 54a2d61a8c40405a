/*
 * Draws the question-mark circle outline with material Icon through rememberPainter, tinted with
 * TutuTheme's blackberry color, unlike the kite Icon lambda for the same glyph, which passes no
 * tint.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal val ComposableSingletonsOrderScreenTopAppBarKt3: @Composable () -> Unit = {
                Icon(
                    painter = Icons.question_mark_circle_outline.rememberPainter(),
                    contentDescription = null,
                    tint = TutuTheme.colors.blackberry,
                )
            }
