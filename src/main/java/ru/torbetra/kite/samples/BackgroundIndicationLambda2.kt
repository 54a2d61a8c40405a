/*
 * Draws two clickable cells with empty click handlers to show the background indication. The first
 * uses background() with default arguments and content BackgroundIndicationLambda8. The second
 * uses background with a ColorProducer for KiteTheme.colors.overlayPositive and content
 * BackgroundIndicationLambda10. The second modifier is built and returned at the end of the first
 * let block, and the also block then draws that cell, so the cells appear in that order.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.indication.background

internal object BackgroundIndicationLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 11 != 2 || !composer.skipping) {
            ({ }).let {
                Modifier.clickable(
                    interactionSource = null,
                    indication = background(),
                    onClick = it,
                )
            }.let {
                Cell(
                    modifier = it,
                    content = BackgroundIndicationLambda8,
                )

                // The colour is read from the theme during composition, so a theme change gives
                // remember a new key and a fresh producer.
                val overlayPositive = KiteTheme.colors.overlayPositive
                // One producer per colour, kept across recompositions.
                val colorProducer = remember(overlayPositive) { ColorProducer { overlayPositive } }

                ({ }).let {
                    Modifier.clickable(
                        interactionSource = null,
                        indication = background(colorProducer),
                        onClick = it,
                    )
                }
            }.also {
                Cell(
                    modifier = it,
                    content = BackgroundIndicationLambda10,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
