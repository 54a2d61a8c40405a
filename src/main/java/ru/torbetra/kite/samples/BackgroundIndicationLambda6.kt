/*
 * Draws the same pair of clickable cells as BackgroundIndicationLambda2, with different contents.
 * BackgroundIndicationLambda3 goes under the default background() indication.
 * BackgroundIndicationLambda5 goes under background, which here gets
 * KiteTheme.colors.overlayPositive directly as a colour value instead of through a ColorProducer.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.indication.background

internal object BackgroundIndicationLambda6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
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
                // The first Cell is drawn inside the second let. That block's last expression, the
                // positive-overlay modifier, becomes the value that the also block passes to the
                // second Cell.
                Cell(
                    modifier = it,
                    content = BackgroundIndicationLambda3,
                )

                ({ }).let {
                    Modifier.clickable(
                        interactionSource = null,
                        indication = background(KiteTheme.colors.overlayPositive),
                        onClick = it,
                    )
                }
            }.also {
                Cell(
                    modifier = it,
                    content = BackgroundIndicationLambda5,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
