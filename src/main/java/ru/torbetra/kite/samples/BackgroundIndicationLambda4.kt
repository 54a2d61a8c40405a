/*
 * Draws the text "Label"; BackgroundIndicationLambda5 passes it to PrimaryLabelValue as the label.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.text.Text

internal object BackgroundIndicationLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when changed and 11 is 2 and the composer reports skipping;
        // otherwise Text runs.
        if (changed and 11 != 2 || !composer.skipping) {
            Text("Label")
        } else {
            composer.skipToGroupEnd()
        }
    }
}
