/*
 * Places one PrimaryLabelValue labelled by BackgroundIndicationLambda4 in the Cell's label-value
 * scope; BackgroundIndicationLambda6 uses it for its second cell, under the positive overlay.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue

internal object BackgroundIndicationLambda5 : Lambda<Unit>(3), Function3<LabelValueListScope, Composer, Int, Unit> {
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
        // With changed 0, an unchanged scope makes dirty 2, and 2 and 91 is 2, not 18, so the body
        // runs even when the composer is skipping.
        if (dirty and 91 != 18 || !composer.skipping) {
            `$this$Cell`.PrimaryLabelValue(
                label = BackgroundIndicationLambda4,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
