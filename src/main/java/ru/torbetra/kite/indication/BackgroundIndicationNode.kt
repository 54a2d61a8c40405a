/*
 * Draws a bounded ripple behind its content and, when enabled, plays a click sound on every press.
 * The ripple node is created once on attach and delegated to. This node forwards remeasure calls
 * to it and draws it inside a translated, scaled and clipped canvas before drawing the content.
 * The scale, translation and clip that draw reads are computed and stored by onRemeasured. The
 * sound collector starts on attach, restarts whenever the observed sound-effect local changes, and
 * is cancelled on detach.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.soundeffect.SoundEffectType
import ru.torbetra.kite.soundeffect.LocalSoundEffect

internal class BackgroundIndicationNode(
    val interactionSource: InteractionSource,
    private val color: ColorProducer,
    private val shape: Shape?,
    private val paddings: PaddingValues?,
    private val enableSoundEffect: Boolean,
) : DelegatingNode(), ObserverModifierNode, LayoutAwareModifierNode, CompositionLocalConsumerModifierNode, DrawModifierNode {

    /**
     * Scale and offset that stretch the ripple over the padded area. They stay at identity values
     * when paddings is null, so no stretching happens.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    private var translateLeft = 0f
    private var translateTop = 0f

    /**
     * Clip taken from the shape outline. clipPath wins over clipRect in drawRipple, and both stay
     * null when there is no shape.
     */
    private var clipRect: Rect? = null
    private var clipPath: Path? = null

    private var rippleNode: DelegatableNode? = null
    /**
     * Cached wrapper scope that is reused on every frame instead of being allocated per draw.
     */
    private var emptyContentDrawScope: EmptyContentDrawScope? = null
    private var soundEffectJob: Job? = null

    override fun onAttach() {
        // Starts the sound collector before the ripple exists. It returns at once when sound
        // effects are disabled.
        onObservedReadsChanged()
        val ripple = rippleNode
        // A ripple is created only when none is held, so a later attach keeps the existing
        // delegate.
        if (ripple == null) {
            attachNewRipple()
        }
    }

    override fun onObservedReadsChanged() {
        if (!enableSoundEffect) return
        // The local is read inside observeReads, so a change to it calls this method again. That
        // call cancels the old collector and launches a new one bound to the new sound effect.
        observeReads {
            val currentLocalSoundEffect = currentValueOf(LocalSoundEffect)
            soundEffectJob?.cancel()
            soundEffectJob = coroutineScope.launch {
                // Only Press plays the click. Release and cancel interactions fall through the
                // when and do nothing.
                interactionSource.interactions.collectLatest { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> {
                            currentLocalSoundEffect.playSoundEffect(SoundEffectType.Click)
                        }
                    }
                }
            }
        }
    }

    override fun onRemeasured(size: IntSize) {
        val direction = requireLayoutDirection()
        val density = requireDensity()

        // Stretch the ripple beyond the node bounds by the given paddings.
        if (paddings != null) {
            val leftPx = with(density) { paddings.calculateLeftPadding(direction).toPx() }
            val rightPx = with(density) { paddings.calculateRightPadding(direction).toPx() }
            val topPx = with(density) { paddings.calculateTopPadding().toPx() }
            val bottomPx = with(density) { paddings.calculateBottomPadding().toPx() }
            // Worked example: width 100 px with left 8 and right 12 gives scaleX = 120 / 100 = 1.2
            // and translateLeft = -8. After the transform, x = 0 maps to -8 and x = 100 maps to
            // 112.
            scaleX = (size.width + leftPx + rightPx) / size.width
            scaleY = (size.height + topPx + bottomPx) / size.height
            translateLeft = -leftPx
            translateTop = -topPx
        }

        if (shape != null) {
            // The outline is built for the unscaled node size. Because the clip is applied after
            // translate and scale, it stretches together with the ripple.
            when (val outline = shape.createOutline(size.toSize(), direction, density)) {
                is Outline.Rectangle -> {
                    clipRect = outline.rect
                }
                is Outline.Generic -> {
                    updateClipPath { addPath(outline.path) }
                }
                is Outline.Rounded -> {
                    updateClipPath { addRoundRect(outline.roundRect) }
                }
            }
        }
        (rippleNode as? LayoutAwareModifierNode)?.onRemeasured(size)
    }

    override fun ContentDrawScope.draw() {
        // If no drawable ripple is held, only the content is drawn.
        val ripple = rippleNode as? DrawModifierNode ?: return drawContent()
        val scope = emptyContentDrawScope ?: EmptyContentDrawScope(this).also {
            emptyContentDrawScope = it
        }
        // Binds the cached wrapper to this frame's scope before the ripple draws through it. The
        // ripple is drawn before drawContent, so the content appears on top.
        scope.setCurrentScope(this)
        drawRipple(scope, ripple)
        drawContent()
    }

    override fun onDetach() {
        // Stops the press collector so it does not keep running after the node leaves the tree.
        soundEffectJob?.cancel()
        soundEffectJob = null
    }

    private fun attachNewRipple() {
        // The color is resolved each time it is read: first the given producer, then
        // LocalContentColor, then black if both are unspecified.
        val currentColor = object : ColorProducer {
            override fun invoke(): Color {
                var value = color()
                if (value == Color.Unspecified) {
                    value = currentValueOf(LocalContentColor)
                    if (value == Color.Unspecified) {
                        value = Color.Black
                    }
                }
                return value
            }
        }
        // A fully opaque color uses DefaultRippleAlpha. Otherwise the color's own alpha is used
        // for all four states; for example, alpha 0.3 gives RippleAlpha(0.3, 0.3, 0.3, 0.3).
        val calculateAlphas = {
            val alpha = currentColor().alpha
            if (alpha == 1f) DefaultRippleAlpha else RippleAlpha(alpha, alpha, alpha, alpha)
        }
        // The ripple is bounded with an unspecified radius and is held as a delegate. Remeasure
        // and draw are passed to it by hand, through the casts in onRemeasured and draw.
        rippleNode = delegate(
            createRippleModifierNode(
                interactionSource = interactionSource,
                bounded = true,
                radius = Dp.Unspecified,
                color = currentColor,
                rippleAlpha = calculateAlphas,
            ),
        )
    }

    private inline fun updateClipPath(block: Path.() -> Unit) {
        // Rewinds and refills the existing Path instead of allocating a new one on each remeasure.
        val path = (clipPath ?: Path()).also {
            it.rewind()
            block(it)
        }
        clipPath = path
    }

    private fun drawRipple(
        drawScope: ContentDrawScope,
        rippleNode: DrawModifierNode,
    ) = with(drawScope.drawContext) {
        // The draw context size is copied before drawing and written back in finally, together
        // with canvas.restore. This keeps the translate, scale and clip from reaching the
        // drawContent call that follows, even if the ripple draw throws.
        val size = size.copy()
        canvas.save()
        try {
            // Translation comes before scaling about the origin, which is what makes the padded
            // edges line up in the worked example above.
            transform.translate(translateLeft, translateTop)
            transform.scale(scaleX, scaleY, Offset.Zero)
            val path = clipPath
            if (path != null) {
                transform.clipPath(path)
            } else {
                val rect = clipRect
                if (rect != null) {
                    transform.clipRect(
                        left = rect.left,
                        top = rect.top,
                        right = rect.right,
                        bottom = rect.bottom,
                    )
                }
            }
            with(rippleNode) { drawScope.draw() }
        } finally {
            canvas.restore()
            this@with.size = size
        }
    }
}
