/*
 * Wraps Material3's sheet state behind this module's two-member SheetValue enum. Every read
 * converts the material value through SheetValue's invoke, and expand and hide suspend on the
 * wrapped state. The public constructor skips partial expansion and allows hiding, so reported
 * values stay within the enum.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.torbetra.kite.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density

@Stable
public class SheetState @ExperimentalMaterial3Api internal constructor(
    internal val materialState: androidx.compose.material3.SheetState
) {
    /**
     * A caller's confirm callback is adapted to receive the converted enum value; without one,
     * defaultConfirmValueChange is passed instead.
     */
    @ExperimentalMaterial3Api
    public constructor(
        density: Density,
        initialValue: SheetValue = SheetValue.Hidden,
        confirmValueChange: ((SheetValue) -> Boolean)? = null
    ) : this(
        androidx.compose.material3.SheetState(
            true,
            density,
            initialValue.materialValue,
            confirmValueChange?.let { callback ->
                { callback(SheetValue(it)) }
            } ?: ::defaultConfirmValueChange,
            false,
        ),
    )

    public val currentValue: SheetValue
        get() = SheetValue(materialState.currentValue)

    public val targetValue: SheetValue
        get() = SheetValue(materialState.targetValue)

    public val isVisible: Boolean
        get() = materialState.isVisible

    public fun requireOffset(): Float {
        return materialState.requireOffset()
    }

    public val hasExpandedState: Boolean
        get() = materialState.hasExpandedState

    public suspend fun expand() {
        materialState.expand()
    }

    public suspend fun hide() {
        materialState.hide()
    }

    /**
     * Equality and the hash both come only from the wrapped material state, so two wrappers around
     * one material state compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SheetState
        return materialState == other.materialState
    }

    override fun hashCode(): Int {
        return materialState.hashCode()
    }

    override fun toString(): String {
        return "SheetState(materialState=$materialState)"
    }
}
