/*
 * Draws the text "Label" as a label body; BackgroundIndicationLambda3 passes it to
 * PrimaryLabelValue.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.text.Text

internal object BackgroundIndicationLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When changed and 11 equals 2, as with changed 2, and the composer is skipping, the text
        // is not drawn again.
        if (changed and 11 != 2 || !composer.skipping) {
            Text("Label")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
