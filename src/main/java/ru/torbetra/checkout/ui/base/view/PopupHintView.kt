/*
 * A hint bubble whose text sits in a message container, with an optional close button and a
 * pointer image attached to one corner of that container. XML attributes are read once in init to
 * set the text, close-button visibility, pointer corner and full-width mode. Callers can change
 * these later through setText, setPointerGravity and updatePointerParams. Pointer placement runs
 * in two steps: ConstraintSet anchors on the inflated root first, then margin and rotation on the
 * pointer's layout params.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewPopupHintBinding
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.foundation.presentation.model.TextUiModel

class PopupHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the layout is already inflated and attached when init reads
     * attributes into it.
     */
    private val binding = CosnViewPopupHintBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Attributes are read only when the view is inflated from XML; a view built in code with null
     * attrs keeps the layout's own pointer anchors and widths until a setter is called.
     */
    init {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.PopupHintView, 0, 0)
            try {
                bind(array)
            } finally {
                // Recycled in finally, so the TypedArray is returned even if bind throws.
                array.recycle()
            }
        }
    }

    /**
     * Uses invisible rather than gone, so hiding the pointer keeps its space and the bubble does
     * not shift.
     */
    var isPointerVisible: Boolean
        get() = !binding.ivPointer.isInvisible
        set(value) {
            binding.ivPointer.isInvisible = !value
        }

    fun setText(text: TextUiModel?, isVisible: Boolean) {
        val sequence = text.resolveOrEmpty(context)
        setInternalText(sequence)
        // The whole view is shown only when the caller asks for it and the resolved text is
        // non-empty; an empty text hides the bubble even with isVisible true.
        this.isVisible = isVisible && sequence.isNotEmpty()
    }

    /**
     * Unlike the TextUiModel overload, this leaves the view's visibility untouched.
     */
    fun setText(text: CharSequence) {
        setInternalText(text)
    }

    /**
     * Anchors are rebuilt first, then margin and rotation are set on the pointer's resulting
     * layout params.
     */
    fun setPointerGravity(pointerGravity: PointerGravity) = with(binding) {
        applyPointerGravity(this, pointerGravity)
        applyPointerParams(this, pointerGravity)
    }

    /**
     * Runs after setPointerGravity in callers, so it can override the default pointer margin that
     * gravity just applied.
     */
    fun updatePointerParams(block: ConstraintLayout.LayoutParams.() -> Unit) {
        val imageView = binding.ivPointer
        imageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            block()
        }
    }

    /**
     * Each call replaces the previous close listener.
     */
    fun setCloseClickListener(closeClickListener: () -> Unit) {
        binding.ivClose.setOnClickListener {
            closeClickListener()
        }
    }

    private fun bind(array: TypedArray) = with(binding) {
        array.getString(R.styleable.PopupHintView_phvText)?.let {
            setInternalText(it)
        }

        // The close button is hidden unless the attribute is set.
        ivClose.isVisible = array.getBoolean(R.styleable.PopupHintView_phvCloseButtonVisible, false)
        binding.ivClose.setDefaultExtraTouchArea()

        // Values of the phvPointerGravity attribute; unknown values fall back to bottom start
        when (array.getInt(R.styleable.PopupHintView_phvPointerGravity, 0)) {
            0 -> setPointerGravity(PointerGravity.bottomStart)
            1 -> setPointerGravity(PointerGravity.bottomEnd)
            2 -> setPointerGravity(PointerGravity.topStart)
            3 -> setPointerGravity(PointerGravity.topEnd)
            else -> setPointerGravity(PointerGravity.bottomStart)
        }

        applyWidthParam(this, array.getBoolean(R.styleable.PopupHintView_phvFullWidth, false))
    }

    /**
     * Works on a clone of the root's current constraints and writes it back with applyTo.
     */
    private fun applyPointerGravity(binding: CosnViewPopupHintBinding, pointerGravity: PointerGravity) {
        ConstraintSet().run {
            clone(binding.root)
            // All four pointer anchors are cleared first so a previous gravity leaves no stale
            // side; otherwise both start and end could stay connected.
            clear(R.id.ivPointer, START)
            clear(R.id.ivPointer, END)
            clear(R.id.ivPointer, ConstraintSet.TOP)
            clear(R.id.ivPointer, BOTTOM)

            val (vMarginCurrent, vMarginTarget) = when (pointerGravity.vertical) {
                // For TOP gravity the pointer's bottom joins the container's top, so the pointer
                // sits above the bubble; BOTTOM does the reverse.
                PointerGravity.Vertical.TOP -> BOTTOM to ConstraintSet.TOP
                PointerGravity.Vertical.BOTTOM -> ConstraintSet.TOP to BOTTOM
            }

            connect(R.id.ivPointer, vMarginCurrent, R.id.llMessageContainer, vMarginTarget)

            val hMargin = when (pointerGravity.horizontal) {
                PointerGravity.Horizontal.START -> START
                PointerGravity.Horizontal.END -> END
            }

            // The horizontal side is pinned to the same side of the parent, so only one horizontal
            // margin has any effect.
            connect(R.id.ivPointer, hMargin, ConstraintSet.PARENT_ID, hMargin)

            applyTo(binding.root)
        }
    }

    private fun applyPointerParams(binding: CosnViewPopupHintBinding, pointerGravity: PointerGravity) {
        binding.ivPointer.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                val horizontalMargin =
                    context.resources.getDimensionPixelSize(R.dimen.cosn_popup_hint_pointer_margin_horizontal)
                when (pointerGravity.horizontal) {
                    // Only the anchored side gets the dimension; the other side's margin is left
                    // as it was.
                    PointerGravity.Horizontal.START -> marginStart = horizontalMargin
                    PointerGravity.Horizontal.END -> marginEnd = horizontalMargin
                }
            }
            rotation = when (pointerGravity.vertical) {
                // TOP flips the pointer image by 180 degrees so it faces away from the bubble
                // upward; BOTTOM keeps the drawable's own orientation.
                PointerGravity.Vertical.TOP -> 180f
                PointerGravity.Vertical.BOTTOM -> 0f
            }
        }
    }

    /**
     * The root, the message container and the message text are all switched together so the text
     * can actually stretch.
     */
    private fun applyWidthParam(binding: CosnViewPopupHintBinding, fullWidth: Boolean) {
        binding.root.updateLayoutParams {
            width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.llMessageContainer.updateLayoutParams {
            width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.tvPopupHintMessage.updateLayoutParams<LinearLayout.LayoutParams> {
            // With width 0 and weight 2 the message takes the container's remaining horizontal
            // space after its siblings; in wrap mode the weight is cleared so it only fits its
            // text.
            width = if (fullWidth) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            weight = if (fullWidth) 2.0f else 0.0f
        }
    }

    private fun setInternalText(hint: CharSequence) {
        binding.tvPopupHintMessage.run {
            text = hint
            // Requests a new layout so the wrap-content bubble is measured again for the new text.
            requestLayout()
        }
    }

    /**
     * The private constructor limits values to the four companion instances, which bind and the
     * helper use directly.
     */
    class PointerGravity private constructor(
        val vertical: Vertical,
        val horizontal: Horizontal,
    ) {

        companion object {
            val topStart = PointerGravity(Vertical.TOP, Horizontal.START)
            val topEnd = PointerGravity(Vertical.TOP, Horizontal.END)
            val bottomStart = PointerGravity(Vertical.BOTTOM, Horizontal.START)
            val bottomEnd = PointerGravity(Vertical.BOTTOM, Horizontal.END)
        }

        enum class Vertical {
            TOP,
            BOTTOM,
        }

        enum class Horizontal {
            START,
            END,
        }
    }
}
