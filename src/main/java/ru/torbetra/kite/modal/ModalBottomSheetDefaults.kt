/*
 * Gathers defaults for a modal bottom sheet: the top-rounded corners and panel size for its shape,
 * window insets taken from Material 3 BottomSheetDefaults, and a factory for
 * ModalBottomSheetProperties.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.torbetra.kite.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.SecureFlagPolicy

import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners

object ModalBottomSheetDefaults {
    internal val cornerValues = RoundedCorners.Top
    internal val panelSize = PanelSize._600

    val windowInsets: WindowInsets
        @Composable get() = BottomSheetDefaults.windowInsets

    /**
     * Both parameters have defaults, so calling properties() with no arguments yields
     * SecureFlagPolicy.Inherit and shouldDismissOnBackPress = true.
     */
    fun properties(
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        shouldDismissOnBackPress: Boolean = true,
    ): ModalBottomSheetProperties {
        return ModalBottomSheetProperties(
            securePolicy = securePolicy,
            shouldDismissOnBackPress = shouldDismissOnBackPress,
        )
    }
}
