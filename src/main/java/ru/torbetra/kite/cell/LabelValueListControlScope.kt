/*
 * Receiver scope for the list's control content. It forwards every ColumnScope call to the wrapped
 * column scope and adds the text styles, colors and line limits that items read. The two styles
 * are built once from size and contrast when the scope is created. Colors, styles and lines are
 * read through their State holders on every access, so items always see current values. Equality
 * and hash combine these five resolved values, not the State objects or the column scope.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

@LayoutScopeMarker
class LabelValueListControlScope internal constructor(
    scope: ColumnScope,
    size: LabelValueListSize,
    contrast: LabelValueListContrast,
    colorsState: State<LabelValueListColors>,
    stylesState: State<LabelValueListStyles>,
    linesState: State<LabelValueListLines>,
) : ColumnScope by scope {

    internal val primaryStyle: LabelValueStyle = PrimaryLabelValueStyle(size, contrast)

    internal val secondaryStyle: LabelValueStyle = SecondaryLabelValueStyle(size)

    internal val colors by colorsState

    internal val styles by stylesState

    internal val lines by linesState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, because null?.javaClass is null.
        if (other?.javaClass != javaClass) return false

        other as LabelValueListControlScope

        if (primaryStyle != other.primaryStyle) return false
        if (secondaryStyle != other.secondaryStyle) return false
        if (colors != other.colors) return false
        if (styles != other.styles) return false
        return lines == other.lines
    }

    override fun hashCode(): Int {
        var result = primaryStyle.hashCode()
        result = 31 * result + secondaryStyle.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + styles.hashCode()
        result = 31 * result + lines.hashCode()
        return result
    }
}
