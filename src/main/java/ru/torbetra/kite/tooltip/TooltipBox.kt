/*
 * Two pointer-input modifiers drive a TooltipState from gestures on the anchor. A touch or stylus
 * long press shows the tooltip, and a mouse entering or leaving the anchor shows or dismisses it.
 * Both modifiers are keyed on the state, so their gesture loops restart when a different state is
 * passed. Both launch the suspending show in the given scope, so pointer handling keeps running.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.invertColors

/*
 * Await a long press to occur, then display the tooltip in response.
 */
internal fun Modifier.handleLongPress(
    coroutineScope: CoroutineScope,
    state: TooltipState,
): Modifier = pointerInput(state) {
    awaitEachGesture {
        val longPressTimeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        // The Initial pass reaches this handler before its children, so the press is seen even
        // when child content handles the same touch.
        val down = awaitFirstDown(pass = pass)
        // Long press is handled only for touch and stylus input
        if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return@awaitEachGesture
        try {
            // A lift or cancel within the timeout ends the gesture with no effect; only a press
            // held past the timeout reaches the catch.
            withTimeout(longPressTimeout) { waitForUpOrCancellation(pass = pass) }
        } catch (e: PointerEventTimeoutCancellationException) {
            coroutineScope.launch {
                state.show(MutatePriority.UserInput)
            }
            // Consumes the next event's changes, so handlers in later passes see them as already
            // consumed.
            awaitPointerEvent(pass).changes.forEach { it.consume() }
        }
    }
}

/*
 * Show the tooltip when the mouse enters the anchor and dismiss it when the mouse leaves.
 */
internal fun Modifier.handleMouseHover(
    coroutineScope: CoroutineScope,
    state: TooltipState,
): Modifier = pointerInput(state) {
    awaitPointerEventScope {
        val pass = PointerEventPass.Main
        while (true) {
            val event = awaitPointerEvent(pass)
            // Only the first change's pointer type is checked for the whole event.
            if (event.changes[0].type == PointerType.Mouse) {
                when (event.type) {
                    PointerEventType.Enter -> coroutineScope.launch {
                        state.show(MutatePriority.UserInput)
                    }
                    PointerEventType.Exit -> state.dismiss()
                }
            }
        }
    }
}

/*
 * Shows a tooltip in a Popup next to an anchor composable, positioned by a PopupPositionProvider.
 * The state-driven TooltipBox wraps the caller's provider so that it sees a window size enlarged
 * by the system-bar insets and gets the current anchor spacing in pixels. The wrapper also keeps
 * the popup out of the top and start insets, and writes the final offset and the anchor bounds
 * into state shared with TooltipScope. Optional long-press, mouse-hover and accessibility
 * long-click handlers on the anchor drive TooltipState through a remembered coroutine scope. The
 * deprecated overload keeps its popup composed while a visibility transition is in either state.
 */
/** Spacing between the anchor and the tooltip, in dp, provided to the tooltip content. */
public val LocalAnchorSpacing: ProvidableCompositionLocal<MutableFloatState> = compositionLocalOf {
    // This default applies only outside a TooltipBox; TooltipBox provides its own remembered
    // state, and the wrapped provider reads that value back as pixels on each position
    // calculation.
    mutableFloatStateOf(TooltipSize._500.anchorSpacing.value)
}

@Suppress("LongParameterList")
@Composable
public fun TooltipBox(
    state: TooltipState,
    tooltip: @Composable TooltipScope.() -> Unit,
    modifier: Modifier = Modifier,
    positionProvider: PopupPositionProvider = rememberTooltipPositionProvider(),
    onDismissRequest: (() -> Unit)? = remember(state) {
        { if (state.isVisible) { state.dismiss() } }
    },
    isFocusable: Boolean = true,
    isUserInputEnabled: Boolean = false,
    content: @Composable () -> Unit,
) {
    // neverEqualPolicy makes every assignment notify readers, even when the new bounds equal the
    // previous ones.
    val anchorBoundsState = remember { mutableStateOf<IntRect?>(null, neverEqualPolicy()) }
    // This holds the last clamped popup offset and stays null until the popup has been positioned
    // once.
    val popupPositionState = remember { mutableStateOf<IntOffset?>(null) }
    // The scope is created once and shares both states with the tooltip content.
    val scope = remember { TooltipScope(anchorBoundsState, popupPositionState) }
    // The value is in dp and starts at the spacing of size _500; tooltip content can change it
    // through LocalAnchorSpacing.
    val anchorSpacing = remember { mutableFloatStateOf(TooltipSize._500.anchorSpacing.value) }
    val density = LocalDensity.current
    val systemBars = WindowInsets.systemBars
    // The wrapper is recreated only when positionProvider changes.
    val wrappedPositionProvider = remember(positionProvider) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                val topInset = systemBars.getTop(density)
                val startInset = systemBars.getLeft(density, layoutDirection)
                // For example, a 1080x2200 window with a top inset of 63 and a start inset of 0 is
                // passed on as 1080x2263.
                val windowSizeWithInsets = IntSize(
                    windowSize.width + startInset,
                    windowSize.height + topInset,
                )
                (positionProvider as? TooltipPositionProvider)?.anchorSpacingPx =
                    with(density) { Dp(anchorSpacing.floatValue).roundToPx() }
                return positionProvider.calculatePosition(
                    anchorBounds = anchorBounds,
                    windowSize = windowSizeWithInsets,
                    layoutDirection = layoutDirection,
                    popupContentSize = popupContentSize,
                ).run {
                    // The clamp keeps the popup out of the insets: a provider result of y = -10
                    // with a top inset of 63 becomes y = 63.
                    IntOffset(
                        x = x.coerceAtLeast(startInset),
                        y = y.coerceAtLeast(topInset),
                    )
                }.also {
                    // These writes happen during popup positioning, so TooltipScope sees the
                    // values from the latest layout pass.
                    popupPositionState.value = it
                    anchorBoundsState.value = anchorBounds
                }
            }
        }
    }
    DisposableEffect(state) {
        // onDispose runs when the state key changes or the box leaves composition, so the old
        // TooltipState is always told.
        onDispose { state.onDispose() }
    }
    Box(
        modifier = modifier.run {
            // Gesture and semantics handlers are attached only when isUserInputEnabled is true;
            // otherwise the caller's modifier is used unchanged.
            if (isUserInputEnabled) {
                val inputLabel = stringResource(R.string.tooltip_label)
                val coroutineScope = rememberCoroutineScope()
                handleGestures(
                    state = state,
                    scope = coroutineScope,
                ).anchorSemantics(
                    label = inputLabel,
                    state = state,
                    scope = coroutineScope,
                )
            } else {
                this
            }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // The popup is composed only while the state reports it as visible, while the anchor
        // content is always composed.
        if (state.isVisible) {
            TooltipPopup(
                provider = wrappedPositionProvider,
                onDismissRequest = onDismissRequest,
                isFocusable = isFocusable,
            ) {
                // Tooltip content gets an inverted color scheme and this box's own spacing state.
                CompositionLocalProvider(
                    LocalColorScheme provides LocalColorScheme.current.invertColors(),
                    LocalAnchorSpacing provides anchorSpacing,
                ) {
                    tooltip(scope)
                }
            }
        }
        content()
    }
}

@Composable
private inline fun TooltipPopup(
    provider: PopupPositionProvider,
    noinline onDismissRequest: (() -> Unit)?,
    isFocusable: Boolean,
    crossinline content: @Composable () -> Unit,
) {
    val label = stringResource(R.string.tooltip_description)
    // The properties are rebuilt only when focusability or the callback changes, and clicking
    // outside dismisses only when a callback is given.
    val p = remember(isFocusable, onDismissRequest) {
        PopupProperties(
            focusable = isFocusable,
            dismissOnClickOutside = onDismissRequest != null,
        )
    }
    Popup(
        popupPositionProvider = provider,
        onDismissRequest = onDismissRequest,
        properties = p,
    ) {
        Box(
            modifier = Modifier.semantics {
                // paneTitle marks the popup as a pane for accessibility services.
                paneTitle = label
            },
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

private fun Modifier.handleGestures(
    state: TooltipState,
    scope: CoroutineScope,
): Modifier {
    // Each handler adds its own pointerInput keyed by state, so both restart when a different
    // state is passed.
    return handleLongPress(state, scope).handleMouseHover(state, scope)
}

private fun Modifier.handleLongPress(
    state: TooltipState,
    scope: CoroutineScope,
): Modifier = pointerInput(state) {
    // awaitEachGesture starts long-press detection again after each gesture ends.
    awaitEachGesture {
        longPressGesture(
            scope = scope,
            state = state,
        )
    }
}

private fun Modifier.handleMouseHover(
    state: TooltipState,
    scope: CoroutineScope,
): Modifier = pointerInput(state) {
    // Hover is handled inside a single pointer-event scope rather than once per gesture.
    awaitPointerEventScope {
        hoverGesture(
            scope = scope,
            state = state,
        )
    }
}

private fun Modifier.anchorSemantics(
    label: String,
    state: TooltipState,
    scope: CoroutineScope,
): Modifier {
    // Merging descendants makes the anchor one accessibility node; returning true reports that the
    // long-click action was handled.
    return semantics(mergeDescendants = true) {
        onLongClick(label, AnchorSemanticsAction(scope, state))
    }
}

@Suppress("LongParameterList")
@Deprecated(
    message = "Устаревшее api Tooltip. Будет удалено в будущих релизах. Необходимо переехать на новое.",
    level = DeprecationLevel.WARNING,
)
@Composable
public fun TooltipBox(
    isTooltipVisible: Boolean,
    onDismissRequest: () -> Unit,
    tooltip: @Composable CaretScope.() -> Unit,
    modifier: Modifier = Modifier,
    tooltipGravity: TooltipGravity = TooltipGravity.TOP,
    caretPosition: CaretPosition = CaretPosition.MIDDLE,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // The caret height and distance are converted to pixels and recomputed when gravity, caret
    // position or density change.
    val tooltipPositionProvider = remember(tooltipGravity, caretPosition, density) {
        TooltipGravityPositionProvider(
            tooltipGravity,
            caretPosition,
            with(density) { TipDefaults.height.roundToPx() },
            with(density) { TipDefaults.distance.roundToPx() },
        )
    }
    val transition = updateTransition(targetState = isTooltipVisible, label = "tooltip transition")

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        CompositionLocalProvider(value = LocalColorScheme provides LocalColorScheme.current.invertColors()) {
            // The popup stays composed while the transition is still leaving the visible state and
            // is removed only once both states are false.
            if (transition.currentState || transition.targetState) {
                Popup(
                    popupPositionProvider = tooltipPositionProvider,
                    onDismissRequest = onDismissRequest,
                ) {
                    TooltipBoxCaretContent(
                        transition = transition,
                        gravity = tooltipGravity,
                        position = caretPosition,
                        tooltip = tooltip,
                    )()
                }
            }
        }
        // The anchor content is always composed, whether or not the popup is shown.
        content()
    }
}

// Shows the tooltip once a touch is held for the long-press timeout; the rest of that gesture is
// consumed so the anchor does not also take it as a tap.
private suspend fun AwaitPointerEventScope.longPressGesture(
    scope: CoroutineScope,
    state: TooltipState,
) {
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)
    if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return
    try {
        withTimeout(viewConfiguration.longPressTimeoutMillis) {
            with(HandleLongPressWaitForUp(pass)) { invoke() }
        }
    } catch (_: PointerEventTimeoutCancellationException) {
        scope.launch(block = HandleLongPressShow(state))
        awaitPointerEvent(pass).changes.forEach { it.consume() }
    }
}

// A mouse entering the anchor shows the tooltip and leaving it hides the tooltip.
private suspend fun AwaitPointerEventScope.hoverGesture(
    scope: CoroutineScope,
    state: TooltipState,
) {
    val pass = PointerEventPass.Main
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.firstOrNull()?.type != PointerType.Mouse) continue
        when (event.type) {
            PointerEventType.Enter -> scope.launch { state.show(MutatePriority.UserInput) }
            PointerEventType.Exit -> state.dismiss()
        }
    }
}
