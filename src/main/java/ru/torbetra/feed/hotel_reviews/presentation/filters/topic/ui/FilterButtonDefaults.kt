/*
 * Builds the chip styling from the theme: one fixed size, and colors that depend on whether the
 * topic is checked. A checked chip gets a curacao tint at 10% alpha, icecream content and a 50 ms
 * transition. An unchecked chip is transparent, with curacao content and a 100 ms transition.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonSize

object FilterButtonDefaults {

    fun size(): TutuButtonSize = FilterButtonSize

    @Composable
    fun colors(isChecked: Boolean): FilterButtonColors {
        return if(isChecked) {
            FilterButtonColors(
                animationDurationMillis = CHECKED_DURATION,
                backgroundColor = TutuTheme.colors.curacao.copy(alpha = 0.1f),
                disabledBackgroundColor = TutuTheme.colors.curacao.copy(alpha = 0.1f),
                contentColor = TutuTheme.colors.icecream,
                disabledContentColor = TutuTheme.colors.icecream.copy(alpha = ContentAlpha.disabled)
                    .compositeOver(TutuTheme.colors.curacao.copy(alpha = 0.1f))
            )
        } else {
            FilterButtonColors(
                animationDurationMillis = UNCHECKED_DURATION,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                contentColor =  TutuTheme.colors.curacao,
                disabledContentColor = TutuTheme.colors.curacao
                    .copy(alpha = ContentAlpha.disabled)
                    .compositeOver(TutuTheme.colors.icecream)
            )
        }
    }
}
