/*
 * Holds the shared state behind an open dropdown: the anchor width, the transform origin and the
 * expanded transition state. Equality and hashing are built from these three holders, so two
 * scopes wrapping the same holders count as equal.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin

public class DropdownScope(
    internal val anchorWidth: MutableIntState,
    internal val transformOrigin: MutableState<TransformOrigin>,
    internal val expandedState: MutableTransitionState<Boolean>,
) {
    /**
     * The holder objects are compared with their own equals; their current values are not read
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DropdownScope

        if (anchorWidth != other.anchorWidth) return false
        if (transformOrigin != other.transformOrigin) return false
        if (expandedState != other.expandedState) return false

        return true
    }

    /**
     * Mixes the same three fields with the usual multiplier of 31, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = anchorWidth.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + expandedState.hashCode()
        return result
    }
}
