/*
 * The window of a modal: a full-screen, edge-to-edge dialog whose content is a ComposeView
 * composed under the caller's composition (so its composition locals reach the modal). Back
 * presses go to onDismissRequest when the properties allow it, and a predictive back gesture
 * drives predictiveBackProgress from 0 to 1 while it runs.
 */
package ru.torbetra.kite.modal

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.BackEventCompat
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.R
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor builds and configures the window. After that, setContent must be called before
 * anything appears, and updateParameters may be called again later to replace the dismiss
 * callback, the properties and the layout direction. disposeComposition releases the content's
 * composition. The density parameter is accepted but not read.
 */
internal class ModalWindowDialogWrapper(
    private var onDismissRequest: () -> Unit,
    private var properties: ModalWindowProperties,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    dialogId: UUID,
    private val predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    isDarkTheme: Boolean,
) : ComponentDialog(composeView.context) {

    /**
     * The saveable-id tag gives this ComposeView a key built from dialogId. Saveable state inside
     * the modal is then stored under a key unique to this dialog.
     */
    private val dialogView = ComposeView(context).apply {
        setTag(R.id.compose_view_saveable_id_tag, "Modal:$dialogId")
    }

    /**
     * The callback is enabled from the start, so it receives the back events sent to this dialog.
     * During a predictive gesture the progress is snapped, not animated, so the Animatable follows
     * the finger directly.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            scope.launch { predictiveBackProgress.snapTo(backEvent.progress) }
        }

        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            scope.launch { predictiveBackProgress.snapTo(backEvent.progress) }
        }

        // properties is read when the gesture completes, so a change made through updateParameters
        // applies to the next back press. When dismissal is not allowed, the progress animates
        // back to 0 instead of the dialog closing.
        override fun handleOnBackPressed() {
            if (properties.dismissOnBackPress) onDismissRequest()
            else scope.launch { predictiveBackProgress.animateTo(0f) }
        }

        override fun handleOnBackCancelled() {
            scope.launch { predictiveBackProgress.animateTo(0f) }
        }
    }

    init {
        // Android only accepts requestFeature before content is set, so the no-title feature must
        // be requested before setContentView below.
        val window = window ?: error("Dialog has no window")
        window.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The decor no longer fits system windows and both bars are transparent, so the modal
        // draws behind the status and navigation bars. Light bar icons are requested only when the
        // theme is not dark.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = !isDarkTheme
            isAppearanceLightNavigationBars = !isDarkTheme
        }
        setContentView(dialogView)
        // This runs after setContentView and makes the window fill the screen rather than keep the
        // dialog's default size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The host view's lifecycle, ViewModel store and saved-state owners are copied to
        // dialogView. ViewModels, lifecycle-aware code and saved state inside the modal then
        // resolve to the host's owners.
        dialogView.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogView.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogView.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        onBackPressedDispatcher.addCallback(this, backCallback)
        // Calling this here applies the secure flag and layout direction before the dialog is
        // first shown.
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    /**
     * The parent context is set before the content, so the modal is composed as a child of the
     * caller's composition and sees its composition locals.
     */
    fun setContent(parentComposition: CompositionContext, content: @Composable () -> Unit) {
        dialogView.setParentCompositionContext(parentComposition)
        dialogView.setContent(content)
    }

    fun updateParameters(
        onDismissRequest: () -> Unit,
        properties: ModalWindowProperties,
        layoutDirection: LayoutDirection,
    ) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        // The policy decides using whether the host view's window is secure. Because FLAG_SECURE
        // is also the mask, setFlags changes only that bit and clears it when secure is false.
        val secure = properties.securePolicy.shouldApplySecureFlag(composeView.isFlagSecureEnabled())
        window?.setFlags(
            if (secure) WindowManager.LayoutParams.FLAG_SECURE else 0,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        // Compose's layout direction is turned into the View constant so the dialog's views lay
        // out in the same direction as the caller.
        dialogView.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * This releases the modal content's composition.
     */
    fun disposeComposition() {
        dialogView.disposeComposition()
    }
}
