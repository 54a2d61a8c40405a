/*
 * Supplies the default status block text styles, a LabelValueListStyles built from
 * TypographyStyle.accent.
 */
package ru.torbetra.kite.statusblock

import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.text.TypographyStyle

object StatusBlockDefaults {
    val textStyles: LabelValueListStyles = LabelValueListStyles(
        TypographyStyle.Accent,
    )
}
