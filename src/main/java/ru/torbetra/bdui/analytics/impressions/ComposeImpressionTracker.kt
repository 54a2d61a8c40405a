/*
 * Compose modifiers that report when an element, identified by a key, has been seen. On every
 * layout, each element passes its size, window bounds and the host view's visible rectangle to an
 * ImpressionState. It then listens on that state's impressFlow for its own key and tells the state
 * when it leaves. The state comes from LocalImpressionState, or one is remembered per element.
 */
package ru.torbetra.bdui.analytics.impressions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

/**
 * Defaults to null, so elements with no provider each create their own state.
 */
private val LocalImpressionState = compositionLocalOf<ImpressionState?> {
    null
}

/**
 * Показы для ячеек, которые видят только единожды: banner, header over scrollable view, text on tabs etc
 */
internal fun <T : Any> Modifier.singleImpression(
    key: T,
    onImpression: (T) -> Unit
): Modifier = singleImpression(key, ImpressionConfig.singleImpression(), onImpression)

/**
 * Показы для ячеек, которые могут быть видны много раз: карточки направлений и тд
 */
internal fun <T : Any> Modifier.singleImpression(
    key: T,
    config: ImpressionConfig,
    onImpression: (T) -> Unit
): Modifier = impression(key, config, onImpression)

internal fun <T : Any> Modifier.impression(
    key: T,
    config: ImpressionConfig = ImpressionConfig.default(),
    onImpression: (T) -> Unit
): Modifier = composed {
    // When a state is provided, that state's config applies and the config argument is ignored.
    var impressionState = LocalImpressionState.current
    if (impressionState == null) {
        impressionState = rememberImpressionState(config)
    }
    impression(
        key,
        impressionState,
        onImpression
    )
}

@Composable
private fun <T : Any> Modifier.impression(
    key: T,
    state: ImpressionState,
    onImpression: (T) -> Unit
): Modifier {
    val view = LocalView.current
    var impressed by remember(key) { mutableStateOf(false) }
    // Collection restarts when key changes, and the old collector is cancelled.
    LaunchedEffect(key1 = key) {
        state.impressFlow.collect { value ->
            if (key == value && !impressed) {
                // When singleImpression is false, impressed stays false, so every matching
                // emission calls onImpression again. When it is true, only the first does.
                impressed = state.config.singleImpression
                onImpression(key)
            }
        }
    }
    DisposableEffect(key1 = key) {
        onDispose {
            // Runs when the element leaves composition or its key changes, and passes the key it
            // was started with.
            state.onDispose(key)
        }
    }
    return this.onGloballyPositioned {
        val windowRect = it.boundsInWindow()
        val globalRect = android.graphics.Rect()
        view.getGlobalVisibleRect(globalRect)
        state.onLayoutCoordinatesChange(
            key,
            it.size,
            windowRect,
            globalRect.toComposeRect()
        )
    }
}

@Composable
private fun rememberImpressionState(
    config: ImpressionConfig,
): ImpressionState {
    val scope = rememberCoroutineScope()
    // remember has no keys here, so the state keeps the config and scope it was first created
    // with.
    return remember {
        ImpressionState(config, scope)
    }
}
