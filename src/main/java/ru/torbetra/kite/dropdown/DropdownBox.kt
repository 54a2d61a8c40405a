/*
 * Wraps an anchor composable and shows a height-limited popup below or above it while the dropdown
 * is expanded or still animating closed. The anchor's global-position callback records its
 * coordinates and width and recomputes the maximum popup height from the visible window frame. A
 * keyboard listener repeats that work and pings a signal state whenever the visible frame height
 * changes. A wrapped position provider adjusts the window size and anchor bounds before
 * delegating, then stores a transform origin in the shared scope. Popup window flags decide
 * focusability, outside-touch handling and whether a separate back handler is needed.
 */
package ru.torbetra.kite.dropdown

import android.graphics.Rect as AndroidRect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.torbetra.kite.input.InputContainerBottom
import ru.torbetra.kite.util.rememberAccessibilityServiceState

/**
 * Displays a dropdown box with given [content] and [dropdown] menu.
 *
 * @param isExpanded value controls whether dropdown is visible
 * @param onExpandedChange lambda which is called when dropdown visibility changed. Should be used in
 * most cases to toggle [isExpanded] value
 * @param dropdown dropdown menu defined with separate composable. All necessary functionality to
 * contol visibility and selection is delegated to [DropdownScope] so dropdown menu component
 * should extend that object.
 * @param modifier [Modifier] which can be used to modify dropdown content
 * @param positionProvider [PopupPositionProvider] which can be used to change dropdown position
 * @param onDismissRequest lambda which is called when dropdown requests to dismiss itself.
 * By default it simply calls [onExpandedChange] with `false` argument if [isExpanded] is true.
 * @param isAnchorEditable value controls whether anchor value is editable so the keyboard can be shown.
 * If it is false, the keyboard will be hided on dropdown open. Usually keyboard already hided when a
 * user clicks on not editable input because a `ImeAction.DONE` button pressed.
 * @param isEnabled controls states of an anchor component (can be clickable state when true)
 * @param content the content behind the dropdown. A clickable anchor view must be passed here.
 * [DropdownBox] does not add any handlers on present content.
 */
@Composable
fun DropdownBox(
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    dropdown: @Composable DropdownScope.() -> Unit,
    modifier: Modifier = Modifier,
    positionProvider: PopupPositionProvider = rememberDropdownPositionProvider(),
    onDismissRequest: () -> Unit = { if (isExpanded) onExpandedChange(false) },
    isAnchorEditable: Boolean = true,
    isEnabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    // Kept in pixels because both are compared directly against window and anchor bounds in
    // pixels.
    var verticalMargin = 0
    var dropdownMinHeight = 0
    with(density) {
        verticalMargin = DropdownVerticalMargin.roundToPx()
        dropdownMinHeight = DropDownMinHeight.roundToPx()
    }

    // Stays null until the first global positioning pass; until then the anchor bounds fall back
    // to Rect.Zero.
    var anchorCoordinates: LayoutCoordinates? by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Remembered once so the same width, origin and transition states survive recomposition; only
    // the transition target is refreshed from isExpanded on every recomposition.
    val dropdownScope = remember {
        DropdownScope(
            anchorWidth = mutableIntStateOf(0),
            transformOrigin = mutableStateOf(TransformOrigin.Center),
            expandedState = MutableTransitionState(initialState = false)
        )
    }.apply { expandedState.targetState = isExpanded }
    // Pixel limit applied to the popup content's maxHeight; it stays 0 until the anchor has been
    // positioned at least once.
    var dropdownMaxHeight by remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Force recalculation of positionProvider after keyboard visibility changes
    val keyboardSignalState = remember { mutableStateOf(Unit, neverEqualPolicy()) }

    val statusBarInsets = WindowInsets.statusBars
    // Int.MIN_VALUE is the value Compose returns for an alignment line the anchor does not
    // provide, so it marks that no input-container bottom is known.
    var inputContainerBottom by remember { mutableIntStateOf(Int.MIN_VALUE) }
    val wrappedPositionProvider = remember(positionProvider) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Read only to subscribe to the keyboard signal
                keyboardSignalState.value
                // The window height is enlarged by the status bar's top inset before it is passed
                // to the delegate provider.
                val popupWindowSize = IntSize(
                    width = windowSize.width,
                    height = windowSize.height + statusBarInsets.getTop(density)
                )
                // When the anchor reports the alignment line, its bottom becomes top plus that
                // offset, so positioning uses the input container's bottom instead of the full
                // anchor height.
                val anchorBoundsWithKeyboard =
                    if (inputContainerBottom != Int.MIN_VALUE) {
                        anchorBounds.copy(bottom = anchorBounds.top + inputContainerBottom)
                    } else {
                        anchorBounds
                    }

                // The transform origin is computed from the unadjusted anchor bounds and the final
                // popup rectangle, so the open/close animation scales out of the part that
                // overlaps the anchor.
                return positionProvider.calculatePosition(
                    anchorBoundsWithKeyboard,
                    popupWindowSize,
                    layoutDirection,
                    popupContentSize
                )
                    .also { calculatedPosition ->
                        dropdownScope.transformOrigin.value =
                            calculateTransformOrigin(
                                anchorBounds,
                                IntRect(calculatedPosition, popupContentSize)
                            )
                    }
            }
        }
    }
    // Focusable exactly when FLAG_NOT_FOCUSABLE is absent, which happens for non-editable anchors.
    val properties = popupProperties(isAnchorEditable)
    // Runs after every successful composition, so the anchor takes focus again each time the box
    // recomposes while expanded.
    SideEffect {
        if (isExpanded) {
            focusRequester.requestFocus()
        }
    }

    // A non-focusable popup window does not receive the back key, so back handling is registered
    // in the host while the dropdown is open.
    if (!properties.focusable) {
        BackHandler(isExpanded) { onDismissRequest() }
    }

    // The listener exists only while expanded, so it is disposed and unregistered as soon as the
    // dropdown closes.
    if (isExpanded) {
        SoftKeyboardListener(view, density, onKeyboardVisibilityChange = {
            dropdownMaxHeight = calculateMaxHeight(
                windowBounds = view.rootView.getWindowBounds(),
                anchorBounds = anchorCoordinates.getAnchorBounds(),
                verticalMargin = verticalMargin,
                minHeight = dropdownMinHeight
            )
            keyboardSignalState.value = Unit
        })
    }

    // The caller's modifier comes first, so the anchor's positioning, focus and tap handling apply
    // to the box as sized by that modifier.
    var anchorModifier = modifier
        .onGloballyPositioned { coordinates ->
            anchorCoordinates = coordinates
            // Published through the scope so dropdown content can match the anchor's width.
            dropdownScope.anchorWidth.intValue = coordinates.size.width
            dropdownMaxHeight = calculateMaxHeight(
                windowBounds = view.rootView.getWindowBounds(),
                anchorBounds = anchorCoordinates.getAnchorBounds(),
                verticalMargin = verticalMargin,
                minHeight = dropdownMinHeight
            )
            // Read on every positioning pass so the value follows layout changes of the anchor.
            inputContainerBottom = coordinates[InputContainerBottom]
        }
        .focusRequester(focusRequester)
    // A disabled anchor gets no tap handling and no dropdown semantics, so it can never toggle the
    // popup itself.
    if (isEnabled) {
        anchorModifier = anchorModifier.expandable(
            onExpandedChange = { onExpandedChange(!isExpanded) },
            isAnchorEditable = isAnchorEditable,
            keyboardController = keyboardController
        )
    }

    Box(
        modifier = anchorModifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        // Checking both states keeps the popup composed until the exit transition has reached
        // false, even after isExpanded has already turned false.
        if (dropdownScope.expandedState.currentState || dropdownScope.expandedState.targetState) {
            Popup(
                popupPositionProvider = wrappedPositionProvider,
                onDismissRequest = onDismissRequest,
                properties = properties,
            ) {
                // Only maxHeight is overridden; the popup content keeps its incoming width
                // constraints and is placed at the popup's origin.
                Box(
                    Modifier.layout { measurable, constraints ->
                        val newMaxHeight = dropdownMaxHeight
                        val placeable = measurable.measure(
                            constraints = constraints.copy(
                                maxHeight = newMaxHeight
                            )
                        )
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
                ) {
                    dropdownScope.dropdown()
                }
            }
        }
        // Drawn after the popup call inside the same box, so the anchor's layout is unaffected by
        // the popup's presence.
        content()
    }
}

/**
 * Calls back whenever the height of the window's visible display frame changes, which covers the
 * soft keyboard opening or closing.
 */
@Composable
private fun SoftKeyboardListener(
    view: View,
    density: Density,
    onKeyboardVisibilityChange: () -> Unit
) {
    // Keyed on view and density, so a new view or density removes the old listener and registers a
    // fresh one.
    DisposableEffect(view, density) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Starting at -1 guarantees that the first layout pass after registration fires the
            // callback once.
            private var visibleFrameHeight = -1

            // Registration happens when the listener object is created inside the effect, and
            // removal is paired with it in onDispose.
            init {
                view.viewTreeObserver.addOnGlobalLayoutListener(this)
            }

            // The visible frame shrinks or grows when the soft keyboard is shown or hidden
            override fun onGlobalLayout() {
                val height = AndroidRect().also { view.getWindowVisibleDisplayFrame(it) }.height()
                if (height != visibleFrameHeight) {
                    visibleFrameHeight = height
                    onKeyboardVisibilityChange()
                }
            }

            fun dispose() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        onDispose {
            listener.dispose()
        }
    }
}

/**
 * Builds popup window flags from the anchor's editability and whether an accessibility service is
 * running.
 */
@Composable
private fun popupProperties(isAnchorEditable: Boolean): PopupProperties {
    val isAccessibilityEnabled by rememberAccessibilityServiceState()

    var flags = FLAG_ALT_FOCUSABLE_IM or
        FLAG_WATCH_OUTSIDE_TOUCH

    // Without FLAG_NOT_TOUCH_MODAL, touches outside the popup are not passed to windows behind it;
    // the flag is set only when no accessibility service is active.
    if (!isAccessibilityEnabled) {
        flags = flags or FLAG_NOT_TOUCH_MODAL
    }

    // An editable anchor keeps window focus and the input method, so the popup window must not
    // take focus from it.
    if (isAnchorEditable) {
        flags = flags or FLAG_NOT_FOCUSABLE
    }

    return PopupProperties(
        flags = flags,
    )
}

/**
 * Toggles the dropdown on a completed tap and exposes the anchor to accessibility as a dropdown
 * list with a click action.
 */
private fun Modifier.expandable(
    onExpandedChange: () -> Unit,
    isAnchorEditable: Boolean,
    keyboardController: SoftwareKeyboardController?
): Modifier {
    // Handlers run in the Initial pass, before the anchor's own children, and events are never
    // consumed, so the content still receives the same taps.
    return this.pointerInput(onExpandedChange) {
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            // A null result means the gesture was cancelled, for example by another handler
            // consuming it, and then nothing toggles.
            val upEvent = waitForUpOrCancellation(pass = PointerEventPass.Initial)
            if (upEvent != null) {
                onExpandedChange()
            }
        }
    }.semantics {
        role = Role.DropdownList
        onClick {
            // The keyboard is hidden only for accessibility clicks on a non-editable anchor;
            // returning true reports the action as handled.
            if (!isAnchorEditable) {
                keyboardController?.hide()
            }
            onExpandedChange.invoke()
            true
        }
    }
}

private val DropDownMinHeight = 200.dp

/**
 * Returns the pixel height available for the popup, preferring the space below the anchor.
 * Example: a window from 0 to 2000 with margin 16 gives offsets 16 and 1984; an anchor bottom of
 * 1700 leaves 284, which meets a minHeight of 200, so the result is 284. With an anchor spanning
 * 1850 to 1900 only 84 remains below, so the larger of 1834 above and 84 below wins.
 */
private fun calculateMaxHeight(
    windowBounds: Rect,
    anchorBounds: Rect?,
    verticalMargin: Int,
    minHeight: Int
): Int {
    // A missing anchor yields a zero height.
    anchorBounds ?: return 0
    val topOffset = windowBounds.top + verticalMargin
    val bottomOffset = windowBounds.bottom - verticalMargin
    val available = when {
        // all anchors are hidden so use all visible space
        anchorBounds.top > windowBounds.bottom || anchorBounds.bottom < windowBounds.top -> {
            bottomOffset - topOffset
        }

        bottomOffset - anchorBounds.bottom >= minHeight -> {
            bottomOffset - anchorBounds.bottom
        }

        else -> {
            max(anchorBounds.top - topOffset, bottomOffset - anchorBounds.bottom)
        }
    }
    // Clamped at 0 so an anchor overlapping both margins never produces a negative measurement
    // limit.
    return max(available.roundToInt(), 0)
}

/**
 * The visible display frame excludes the area covered by the soft keyboard, so its bottom moves up
 * while the keyboard is shown.
 */
private fun View.getWindowBounds(): Rect {
    return AndroidRect().let {
        this.getWindowVisibleDisplayFrame(it)
        it.toComposeRect()
    }
}

private fun LayoutCoordinates?.getAnchorBounds(): Rect {
    return if (this == null) {
        Rect.Zero
    } else {
        // Bounds are in window coordinates, matching the visible display frame used for the window
        // bounds.
        Rect(this.positionInWindow(), this.size.toSize())
    }
}

/**
 * Produces a pivot in the 0..1 range of the menu's own size, pointing at the centre of its overlap
 * with the anchor. Example: anchor x 100..300, menu x 100..500 gives an intersection centre of
 * 200, so pivotX is (200-100)/400 = 0.25; a menu entirely below the anchor gets pivotY 0, so it
 * grows from its top edge.
 */
private fun calculateTransformOrigin(
    parentBounds: IntRect,
    menuBounds: IntRect
): TransformOrigin {
    val pivotX = when {
        menuBounds.left >= parentBounds.right -> 0f
        menuBounds.right <= parentBounds.left -> 1f
        // A zero-width menu would otherwise divide by zero.
        menuBounds.width == 0 -> 0f
        else -> {
            val intersectionCenter = (
                max(parentBounds.left, menuBounds.left) +
                    min(parentBounds.right, menuBounds.right)
                ) / 2
            (intersectionCenter - menuBounds.left).toFloat() / menuBounds.width
        }
    }
    val pivotY = when {
        menuBounds.top >= parentBounds.bottom -> 0f
        menuBounds.bottom <= parentBounds.top -> 1f
        menuBounds.height == 0 -> 0f
        else -> {
            val intersectionCenter = (
                max(parentBounds.top, menuBounds.top) +
                    min(parentBounds.bottom, menuBounds.bottom)
                ) / 2
            (intersectionCenter - menuBounds.top).toFloat() / menuBounds.height
        }
    }
    return TransformOrigin(pivotX, pivotY)
}
