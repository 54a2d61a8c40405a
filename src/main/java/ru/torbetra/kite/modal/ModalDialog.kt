/*
 * Shows a centered modal dialog over a dimmed scrim, driven by a ModalWindowState. ModalDialog
 * opens ModalDialogWindow, which keeps the window composed while the dialog is visible or still
 * animating. One shared Boolean transition drives both the scrim and the content's enter and exit.
 * DialogLayout places the top bar, content and bottom bar in a Panel kept clear of the system
 * bars. ActionsBar sets a button size through LocalButtonSize, and PositiveAction and
 * NegativeAction inside it take that size by default.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.mainlayout.MainLayoutInternal
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.systemui.SystemBarsStyleApplier

/**
 * While appearing, the content fades in and grows from half size on a medium-stiffness spring.
 */
private val DialogContentEnterTransition = fadeIn() +
    scaleIn(
        spring(stiffness = Spring.StiffnessMedium),
        initialScale = 0.5f
    )

/**
 * While leaving, the content only fades on the same spring, so it keeps its full size instead of
 * shrinking back.
 */
private val DialogContentExitTransition = fadeOut(
    spring(stiffness = Spring.StiffnessMedium)
)

/**
 * Lays out dialog actions in one full-width Panel row; because it extends ModalDialogDefaults, the
 * default arrangement is that object's actionsArrangement.
 */
@Composable
fun ModalDialogDefaults.ActionsBar(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = actionsArrangement,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    shape: Shape = RectangleShape,
    containerColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(containerColor),
    content: @Composable RowScope.() -> Unit
) {
    Panel(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = containerColor,
        contentColor = contentColor
    ) {
        // Buttons in the row that read LocalButtonSize.current get ButtonSize._400 unless given a
        // size explicitly; PositiveAction and NegativeAction read it by default.
        CompositionLocalProvider(LocalButtonSize provides ButtonSize._400) {
            Row(
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                content = content
            )
        }
    }
}

/**
 * Primary-styled dialog action whose label is wrapped in PrimaryLabelValue; the shape is
 * remembered per size, so it is rebuilt only when size changes.
 */
@Composable
@NonRestartableComposable
fun ModalDialogDefaults.PositiveAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    // Arguments are passed by position, so their order must match PrimaryButton's parameter list;
    // the two nulls fill the slots between modifier and enabled.
    PrimaryButton(
        onClick,
        modifier,
        null,
        null,
        enabled,
        loading,
        size,
        shape,
        source,
        content = {
            PrimaryLabelValue(content)
        }
    )
}

/**
 * Same as PositiveAction except that it renders through SecondaryButton, so the two actions differ
 * only in button style.
 */
@Composable
@NonRestartableComposable
fun ModalDialogDefaults.NegativeAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    SecondaryButton(
        onClick,
        modifier,
        null,
        null,
        enabled,
        loading,
        size,
        shape,
        source,
        content = {
            PrimaryLabelValue(content)
        }
    )
}

/**
 * The state decides when the dialog is shown, and properties such as dismissOnClickOutside control
 * how it can be closed; content receives a PaddingValues argument.
 */
@Composable
fun ModalDialog(
    state: ModalWindowState,
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    properties: DialogProperties = ModalDialogDefaults.properties,
    contentAdditionalPaddings: PaddingValues = ModalDialogDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit
) {
    ModalDialogWindow(
        state = state,
        properties = properties
    ) {
        // Status and navigation bars both get ModalDialogDefaults.systemBarStyle while the dialog
        // is composed.
        SystemBarsStyleApplier(
            statusBarStyle = ModalDialogDefaults.systemBarStyle,
            navigationBarStyle = ModalDialogDefaults.systemBarStyle
        )

        DialogLayout(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            containerColor = containerColor,
            contentColor = contentColor,
            contentAdditionalPaddings = contentAdditionalPaddings,
            content = content
        )
    }
}

/**
 * Draws the dialog card: a Panel in ModalDialogDefaults.shape, padded away from the screen edges
 * by dialogInsetsPaddings and holding MainLayoutInternal.
 */
@Composable
fun DialogLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    containerColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentAdditionalPaddings: PaddingValues? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // All-zero insets, remembered so the same instance is passed on every recomposition; the
    // system bars are already handled by dialogInsetsPaddings on the Panel.
    val dialogInsets = remember { WindowInsets(left = 0) }
    val shape = ModalDialogDefaults.shape

    Panel(
        modifier = modifier.dialogInsetsPaddings(),
        shape = shape,
        color = containerColor,
        contentColor = contentColor
    ) {
        // Arguments are positional and must follow MainLayoutInternal's parameter order; the last
        // one is a Modifier fixing the width at 320dp.
        MainLayoutInternal(
            topBar,
            content,
            dialogInsets,
            contentAdditionalPaddings,
            bottomBar,
            null,
            false,
            Modifier.width(320.dp)
        )
    }
}

/**
 * Controls showing and hiding. One transition built from state.transitionState drives both the
 * scrim alpha and the content visibility, so the two always animate together.
 */
@Composable
private fun ModalDialogWindow(
    state: ModalWindowState,
    properties: DialogProperties = ModalDialogDefaults.properties,
    content: @Composable () -> Unit
) {
    val transition = rememberTransition(state.transitionState)

    // The window stays composed while either the current or the target visibility is true, so the
    // exit animation can play to its end. Once both are false, the window and everything in it
    // leave composition.
    if (state.currentVisibility || state.targetVisibility) {
        // Remembered inside the branch, so it starts again from 0f each time the dialog is shown
        // after being fully hidden.
        val animatable = remember { Animatable(0f) }

        // The window and the scrim share state::hide as their close action.
        ModalWindow(
            onDismissRequest = state::hide,
            properties = properties,
            predictiveBackProgress = animatable
        ) {
            // The traversal group keeps the accessibility order of the scrim and the content
            // inside this Box, and the content is centered on screen.
            Box(
                Modifier
                    .fillMaxSize()
                    .semantics { isTraversalGroup = true },
                contentAlignment = Alignment.Center
            ) {
                // The scrim is composed before the content, so it is drawn beneath it.
                Scrim(
                    close = state::hide,
                    dismissOnClickOutside = properties.dismissOnClickOutside,
                    transition = transition
                )
                // The transition's Boolean state is itself the visibility flag, hence visible = {
                // it }.
                transition.AnimatedVisibility(
                    visible = { it },
                    enter = DialogContentEnterTransition,
                    exit = DialogContentExitTransition
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Full-screen dimming layer whose alpha follows the transition: 1 when the target is shown, 0 when
 * hidden.
 */
@Composable
private fun Scrim(
    close: () -> Unit,
    dismissOnClickOutside: Boolean,
    transition: Transition<Boolean>,
) {
    val color = ModalDefaults.scrimColor

    val alpha by transition.animateFloat(label = "ScrimAlpha") {
        if (it) 1f else 0f
    }

    val clickLabel = stringResource(R.string.close_dialog)

    Canvas(
        Modifier
            .fillMaxSize()
            .then(
                // Outside taps close the dialog only while it is being shown
                if (!dismissOnClickOutside || !transition.targetState) {
                    Modifier
                } else {
                    Modifier
                        .pointerInput(close) { detectTapGestures(onTap = { close() }) }
                        .semantics(mergeDescendants = true) {
                            // Index 1 puts the scrim after siblings at the default index 0, so
                            // screen readers reach the dialog content before this close action.
                            traversalIndex = 1f
                            onClick(label = clickLabel) {
                                close()
                                // Returning true reports the accessibility click as handled.
                                true
                            }
                        }
                }
            )
    ) {
        // The scrim color is drawn with the animated alpha, so a fully hidden dialog leaves no
        // tint.
        drawRect(color = color, alpha = alpha)
    }
}

// Keeps the dialog at least 40dp from the top and bottom and 16dp from the sides of the screen,
// counting the system bar insets into these margins.
@Composable
private fun Modifier.dialogInsetsPaddings(): Modifier {
    val insets = WindowInsets.systemBars
    val paddings = insets.asPaddingValues()

    val layoutDirection = LocalLayoutDirection.current

    // For example, a 24dp status bar gives 16dp of extra top padding, 40dp in total. A 48dp
    // navigation bar would give -8dp, which is clamped to 0, leaving just the bar's own 48dp.
    val topPadding = (40.dp - paddings.calculateTopPadding()).coerceAtLeast(0.dp)
    val bottomPadding = (40.dp - paddings.calculateBottomPadding()).coerceAtLeast(0.dp)
    val startPadding = (16.dp - paddings.calculateStartPadding(layoutDirection)).coerceAtLeast(0.dp)
    val endPadding = (16.dp - paddings.calculateEndPadding(layoutDirection)).coerceAtLeast(0.dp)

    // The inset padding is applied first and the computed remainder after it, so each side ends up
    // with the larger of its margin and its inset.
    return this
        .windowInsetsPadding(insets)
        .padding(
            top = topPadding,
            bottom = bottomPadding,
            start = startPadding,
            end = endPadding
        )
}
