/*
 * Adds one PrimaryLabelValue labelled by BackgroundIndicationLambda7 to the Cell's label-value
 * scope; BackgroundIndicationLambda2 uses it as content for its first cell, the one with the
 * default indication.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue

internal object BackgroundIndicationLambda8 : Lambda<Unit>(3), Function3<LabelValueListScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$Cell`: LabelValueListScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Record whether the receiver scope changed when the caller did not say.
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer.changed(`$this$Cell`)) 4 else 2
        }
        // Worked case: changed 20 has 20 and 14 = 4, so the scope check is not repeated; 20 and 91
        // is 16, not 18, so the label is drawn again.
        if (dirty and 91 != 18 || !composer.skipping) {
            `$this$Cell`.PrimaryLabelValue(
                label = BackgroundIndicationLambda7,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
