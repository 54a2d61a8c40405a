/*
 * Composables for a collapsible section, with a header always shown above a body that animates in
 * and out. The three Accordion overloads differ only in what drives the body's visibility: a plain
 * Boolean, a MutableTransitionState the caller can observe and change, or an enclosing Transition
 * whose state is mapped through isExpanded. The two AccordionIcon overloads draw an arrow turned
 * by an animated angle. Both get their target angle from accordionIconRotation, so the arrow is
 * upright when collapsed and flipped when expanded.
 */
package ru.torbetra.kite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

private const val ContentAnimationDuration = 300
private const val IconAnimationDuration = 200

/**
 *  Accordion.
 *
 * @param visible The visibility of accordion's body.
 * @param enter Enter transition of the accordion's body.
 * @param exit Exit transition of the accordion's body.
 * @param header Header to click and expand available content.
 * @param content Body of the accordion.
 */
@NonRestartableComposable
@Composable
public fun Accordion(
    visible: Boolean,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enter: EnterTransition = AccordionDefaults.contentEnter,
    exit: ExitTransition = AccordionDefaults.contentExit,
    label: String = "Accordion",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is emitted before the body in a top-aligned Column, so the body grows and
        // shrinks beneath it and pushes any following layout.
        header()
        // AnimatedVisibility keeps the body composed until the exit transition finishes, so
        // setting visible to false still shows the collapse before the body is removed.
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
            label = label,
            content = content,
        )
    }
}

/**
 * Accordion.
 *
 * @param header Header to click and expand available content.
 * @param content Body of the accordion.
 * @param enter Enter transition of the accordion's body.
 * @param exit Exit transition of the accordion's body.
 */
@NonRestartableComposable
@Composable
@Suppress("FunctionNaming")
public fun Accordion(
    isExpandedState: MutableTransitionState<Boolean>,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enter: EnterTransition = AccordionDefaults.contentEnter,
    exit: ExitTransition = AccordionDefaults.contentExit,
    label: String = "Accordion",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        // With visibleState, the animation starts from isExpandedState's current state. For
        // example, a state created with false and then given targetState true animates in on first
        // composition, and the caller can read currentState or isIdle to know when the transition
        // has settled.
        AnimatedVisibility(
            visibleState = isExpandedState,
            enter = enter,
            exit = exit,
            label = label,
            content = content,
        )
    }
}

/**
 * Accordion.
 *
 * @param header Header to click and expand available content.
 * @param content Body of the accordion.
 * @param contentEnter Enter transition of the accordion's body.
 * @param contentExit Exit transition of the accordion's body.
 */
@Composable
public fun <T> Transition<T>.Accordion(
    isExpanded: (T) -> Boolean,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentEnter: EnterTransition = AccordionDefaults.contentEnter,
    contentExit: ExitTransition = AccordionDefaults.contentExit,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        // The explicit receiver selects Transition's AnimatedVisibility extension, so the body's
        // animation is a child of the caller's transition and stays in step with other animations
        // it drives, such as Transition.AccordionIcon. isExpanded is evaluated against the
        // transition's states rather than a fixed Boolean.
        this@Accordion.AnimatedVisibility(
            visible = isExpanded,
            enter = contentEnter,
            exit = contentExit,
            content = content,
        )
    }
}

@Composable
public fun AccordionIcon(
    isExpanded: Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    painter: Painter = rememberPainter(Icons.angle_arrow_small_down_outline),
    tint: Color = LocalContentColor.current,
    label: String = "AccordionIcon",
    rotationSpec: AnimationSpec<Float> = AccordionDefaults.iconRotationFiniteSpec,
) {
    // Whenever isExpanded changes, the angle animates from its current value toward the new target
    // using rotationSpec. For example, false to true runs 0f to -180f, and an interruption partway
    // through continues from the angle already reached.
    val angle by animateFloatAsState(
        targetValue = accordionIconRotation(isExpanded),
        animationSpec = rotationSpec,
        label = label,
    )
    Icon(
        modifier = modifier.rotate(angle),
        painter = painter,
        contentDescription = contentDescription,
        tint = tint,
    )
}

@Composable
public fun <T> Transition<T>.AccordionIcon(
    isExpanded: (T) -> Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    painter: Painter = rememberPainter(Icons.angle_arrow_small_down_outline),
    tint: Color = LocalContentColor.current,
    label: String = "AccordionIcon",
    rotationSpec: @Composable Transition.Segment<T>.() -> FiniteAnimationSpec<Float> = {
        AccordionDefaults.iconRotationFiniteSpec
    },
) {
    // The target angle is derived per transition state, so a segment from a collapsed to an
    // expanded state runs 0f to -180f under whatever spec rotationSpec returns for that segment.
    val angle by animateFloat(
        transitionSpec = rotationSpec,
        label = label,
    ) { state ->
        accordionIconRotation(isExpanded(state))
    }
    Icon(
        modifier = modifier.rotate(angle),
        painter = painter,
        contentDescription = contentDescription,
        tint = tint,
    )
}

// The arrow is flipped upside down while the accordion is expanded.
private fun accordionIconRotation(isExpanded: Boolean): Float {
    // Modifier.rotate turns clockwise for positive degrees, so -180f turns the arrow
    // counterclockwise when expanding, and collapsing animates back to 0f along the same path.
    return when (isExpanded) {
        true -> -180f
        false -> 0f
    }
}
