/*
 * Shows full-screen modal content in its own window, driven by a ModalWindowState. ModalFullScreen
 * and StaticDarkModalFullScreen wrap a MainLayout in ModalFullScreenWindow. That window stays
 * composed while the state is visible or animating toward visibility. The state's transition
 * drives a fade and slide on the way in and a fade on the way out. Dismiss requests from the
 * window call the state's hide.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.systemui.SystemBarsStyleApplier

/**
 * Places the layout inside the animated window and applies the system bar style there. Colors,
 * insets and paddings pass through to ModalFullScreenLayout.
 */
@Composable
public fun ModalFullScreen(
    state: ModalWindowState,
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    snackbar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    properties: FullScreenProperties = ModalFullScreenDefaults.properties,
    contentWindowInsets: @Composable () -> WindowInsets = { WindowInsets.systemBars },
    contentAdditionalPaddings: PaddingValues = ModalDefaults.contentAdditionalPaddings,
    content: @Composable (paddings: PaddingValues) -> Unit,
) {
    ModalFullScreenWindow(
        state = state,
        properties = properties,
    ) {
        SystemBarsStyleApplier()
        // contentWindowInsets is invoked here, inside the window's content, so the insets are read
        // within the modal window's composition and not at the call site. That is why the
        // parameter is a composable lambda rather than a value.
        ModalFullScreenLayout(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbar = snackbar,
            containerColor = containerColor,
            contentColor = contentColor,
            contentWindowInsets = contentWindowInsets(),
            contentAdditionalPaddings = contentAdditionalPaddings,
            content = content,
        )
    }
}

// Full-screen modal that always uses the dark color scheme and static dark background.
@Composable
public fun StaticDarkModalFullScreen(
    state: ModalWindowState,
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    snackbar: @Composable (() -> Unit)? = null,
    properties: FullScreenProperties = ModalFullScreenDefaults.properties,
    contentWindowInsets: @Composable () -> WindowInsets = { WindowInsets.systemBars },
    contentAdditionalPaddings: PaddingValues = ModalDefaults.contentAdditionalPaddings,
    content: @Composable (paddings: PaddingValues) -> Unit,
) {
    // The two colors below are read inside this provider, and everything composed below sees
    // ColorScheme.Dark as LocalColorScheme, whatever scheme the caller uses.
    CompositionLocalProvider(LocalColorScheme provides ColorScheme.Dark) {
        ModalFullScreen(
            state = state,
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbar = snackbar,
            containerColor = KiteTheme.colors.backgroundStaticDark,
            contentColor = KiteTheme.colors.contentNeutralPrimary,
            properties = properties,
            contentWindowInsets = contentWindowInsets,
            contentAdditionalPaddings = contentAdditionalPaddings,
            content = content,
        )
    }
}

/**
 * Passes every argument unchanged to MainLayout. It creates no window, no animation and no system
 * bar styling, so it can be used wherever the full-screen layout is wanted without a modal window.
 */
@Composable
public fun ModalFullScreenLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    snackbar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    contentAdditionalPaddings: PaddingValues = ModalDefaults.contentAdditionalPaddings,
    content: @Composable (paddings: PaddingValues) -> Unit,
) {
    MainLayout(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbar = snackbar,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        contentAdditionalPaddings = contentAdditionalPaddings,
        content = content,
    )
}

@Composable
private fun ModalFullScreenWindow(
    state: ModalWindowState,
    properties: FullScreenProperties = ModalFullScreenDefaults.properties,
    content: @Composable () -> Unit,
) {
    val transition = rememberTransition(state.transitionState)
    // Staying composed while either flag is true keeps the window alive through the exit animation
    // after hide. It leaves composition only once the current visibility also becomes false.
    if (state.currentVisibility || state.targetVisibility) {
        // Keyed on state, so the same bound hide reference is reused across recompositions and
        // rebuilt only when a different state object is passed.
        val onDimensionsDialogDismiss = remember(state) { state::hide }
        // The Animatable is remembered inside the if block. Each time the window re-enters
        // composition, its alpha starts again from 0f.
        ModalWindow(
            onDismissRequest = onDimensionsDialogDismiss,
            properties = properties,
            predictiveBackProgress = remember { Animatable(0f) },
        ) {
            // The transition's Boolean state is the visibility itself, so visible maps it
            // directly.
            transition.AnimatedVisibility(
                visible = { it },
                enter = FullScreenContentEnterTransition,
                exit = FullScreenContentExitTransition,
            ) {
                content()
            }
        }
    }
}

/**
 * Content fades in while sliding up from half its own height. For example, a 900 px tall panel
 * starts 450 px lower.
 */
private val FullScreenContentEnterTransition =
    fadeIn() + slideInVertically(initialOffsetY = { it / 2 })

/**
 * Exit only fades, with no slide, using a medium-stiffness spring.
 */
private val FullScreenContentExitTransition =
    fadeOut(spring(stiffness = Spring.StiffnessMedium))
