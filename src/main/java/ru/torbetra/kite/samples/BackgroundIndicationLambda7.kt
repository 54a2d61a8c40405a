/*
 * Draws the text "Label"; BackgroundIndicationLambda8 passes it to PrimaryLabelValue as the label.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.text.Text

internal object BackgroundIndicationLambda7 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only if changed and 11 comes out as 2, as for changed 2, while the composer is
        // skipping.
        if (changed and 11 != 2 || !composer.skipping) {
            Text("Label")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
