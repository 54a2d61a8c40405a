/*
 * Puts a single PrimaryLabelValue labelled by BackgroundIndicationLambda1 into the Cell's
 * label-value scope; BackgroundIndicationLambda6 gives it to its first cell, the one with the
 * default background indication.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue

internal object BackgroundIndicationLambda3 : Lambda<Unit>(3), Function3<LabelValueListScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$Cell`: LabelValueListScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Record whether the receiver scope changed when the caller did not say.
        if (dirty and 14 == 0) {
            // If composer.changed reports that the scope differs, 4 is ored in; dirty and 91 then
            // holds 4, can no longer equal 18, and the body runs.
            dirty = dirty or if (composer.changed(`$this$Cell`)) 4 else 2
        }
        if (dirty and 91 != 18 || !composer.skipping) {
            `$this$Cell`.PrimaryLabelValue(
                label = BackgroundIndicationLambda1,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
