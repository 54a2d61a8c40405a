/*
 * Fills a Cell's label-value scope with one PrimaryLabelValue whose label is
 * BackgroundIndicationLambda9; BackgroundIndicationLambda2 uses it as the content of its second
 * cell, the one with the positive overlay.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue

internal object BackgroundIndicationLambda10 : Lambda<Unit>(3), Function3<LabelValueListScope, Composer, Int, Unit> {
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
        // Worked case: changed 16 gives 16 and 14 = 0, so an unchanged scope ors in 2 to make 18;
        // 18 and 91 is 18, so a skipping composer skips the group.
        if (dirty and 91 != 18 || !composer.skipping) {
            `$this$Cell`.PrimaryLabelValue(
                label = BackgroundIndicationLambda9,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
