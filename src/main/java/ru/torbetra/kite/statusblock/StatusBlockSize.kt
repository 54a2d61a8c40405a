/*
 * Bundles an icon size, button size and label-value contrast into two preset instances. The
 * private constructor makes Small and Large the only values, which internal code reads field by
 * field.
 */
package ru.torbetra.kite.statusblock

import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.icon.RichIconSize

public class StatusBlockSize private constructor(
    internal val richIconSize: RichIconSize,
    internal val buttonSize: ButtonSize,
    internal val labelValueListContrast: LabelValueListContrast,
) {
    public companion object {

        public val Small: StatusBlockSize =
            StatusBlockSize(RichIconSize._500, ButtonSize._400, LabelValueListContrast.Medium)
        public val Large: StatusBlockSize =
            StatusBlockSize(RichIconSize._900, ButtonSize._600, LabelValueListContrast.Large)

        internal val entries = listOf(Small, Large)
    }

    /**
     * There are only two instances, so any value that is not Small reports "Large".
     */
    override fun toString(): String = when (this) {
        Small -> "Small"
        else -> "Large"
    }
}
