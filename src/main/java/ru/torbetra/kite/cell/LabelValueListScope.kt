/*
 * Receiver scope for the list's items, mirroring the control scope. ColumnScope calls go to the
 * wrapped scope. Primary and secondary styles are fixed at construction. Colors, styles and lines
 * are delegated to State and re-read on each access. Two scopes are equal when their styles and
 * current colors, styles and lines match, whatever column scope or State objects they wrap.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

@LayoutScopeMarker
class LabelValueListScope internal constructor(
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
        // Null and objects of any other class are unequal here.
        if (other?.javaClass != javaClass) return false

        other as LabelValueListScope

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
