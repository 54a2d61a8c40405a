/*
 * Wraps Material 3's experimental modal bottom sheet properties in a public class, so callers set
 * only the secure-flag policy and back-press dismissal while the wrapped instance stays internal
 * to the module. The file-level opt-in lets this file use that experimental API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.torbetra.kite.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties as MaterialModalBottomSheetProperties
import androidx.compose.ui.window.SecureFlagPolicy

public class ModalBottomSheetProperties private constructor(
    internal val materialProps: MaterialModalBottomSheetProperties
) {
    public constructor(
        securePolicy: SecureFlagPolicy,
        shouldDismissOnBackPress: Boolean
    ) : this(MaterialModalBottomSheetProperties(securePolicy, shouldDismissOnBackPress))

    public val securePolicy: SecureFlagPolicy get() = materialProps.securePolicy
    public val shouldDismissOnBackPress: Boolean get() = materialProps.shouldDismissOnBackPress

    /**
     * Equality and hash code both delegate to the wrapped instance, so two wrappers match exactly
     * when their Material properties compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ModalBottomSheetProperties
        if (materialProps != other.materialProps) return false

        return true
    }

    override fun hashCode(): Int = materialProps.hashCode()

    override fun toString(): String =
        "ModalBottomSheetProperties(materialProps=$materialProps)"
}
