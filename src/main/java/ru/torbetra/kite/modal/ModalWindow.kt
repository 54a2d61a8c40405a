/*
 * Hosts composable content in its own dialog window through a ModalWindowDialogWrapper whose
 * lifetime follows this composable. The wrapper is built once per view and density and receives
 * the parent composition context. It is shown when this composable enters composition, and
 * dismissed and disposed when it leaves. Each recomposition pushes the latest dismiss callback,
 * properties and layout direction into it. The helpers read FLAG_SECURE from the host window and
 * resolve a SecureFlagPolicy against it.
 */
package ru.torbetra.kite.modal

import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.SecureFlagPolicy
import java.util.UUID
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

@Composable
internal fun ModalWindow(
    onDismissRequest: () -> Unit,
    properties: ModalWindowProperties,
    predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val parentComposition = rememberCompositionContext()
    // The window content is set only once, so reading through this state lets it always call the
    // newest content lambda without rebuilding the wrapper.
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same UUID across recreation and saved-state restore, and the
    // wrapper receives it as composeId.
    val composeId = rememberSaveable { UUID.randomUUID() }
    val coroutineScope = rememberCoroutineScope()

    // Only read when the wrapper is built, since updateParameters does not take it.
    val isDarkTheme = LocalColorScheme.current == ColorScheme.Dark

    // Layout direction and callbacks are pushed to the existing wrapper by the SideEffect below.
    val dialogWrapper =
        remember(view, density) {
            ModalWindowDialogWrapper(
                onDismissRequest,
                properties,
                view,
                layoutDirection,
                density,
                composeId,
                predictiveBackProgress,
                coroutineScope,
                isDarkTheme
            )
                .apply {
                    // Passing parentComposition links the window's content to this composition, so
                    // CompositionLocals such as LocalColorScheme reach it. The dialog() semantics
                    // mark the root as a dialog for accessibility.
                    setContent(parentComposition) {
                        Box(
                            Modifier.semantics { dialog() },
                            contentAlignment = Alignment.TopStart
                        ) { currentContent() }
                    }
                }
        }

    // Keyed on the wrapper, so a new view or density dismisses and disposes the old window before
    // the new one is shown.
    DisposableEffect(dialogWrapper) {
        dialogWrapper.show()
        onDispose {
            dialogWrapper.dismiss()
            dialogWrapper.disposeComposition()
        }
    }

    // Runs after every successful recomposition.
    SideEffect {
        dialogWrapper.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * Checks the flags of the root view's window layout params, and returns false when those params
 * are not WindowManager.LayoutParams.
 */
internal fun View.isFlagSecureEnabled(): Boolean {
    val windowParams = rootView.layoutParams as? WindowManager.LayoutParams
    if (windowParams != null) {
        return (windowParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
    }
    return false
}

internal fun SecureFlagPolicy.shouldApplySecureFlag(
    isSecureFlagSetOnParent: Boolean
): Boolean {
    return when (this) {
        // Inherit copies the parent's state: a parent with FLAG_SECURE set gives true, and one
        // without it gives false.
        SecureFlagPolicy.Inherit -> isSecureFlagSetOnParent
        SecureFlagPolicy.SecureOn -> true
        SecureFlagPolicy.SecureOff -> false
    }
}
