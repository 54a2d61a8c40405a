/*
 * A filter chip that inflates an icon, a label and a clear button under a Material theme overlay.
 * Its content colour, label text and background are read from styled attributes, and one colour
 * state list tints all three children. The clear button is shown only while the view is activated:
 * this is applied once at construction and again on every setActivated call. setIcon swaps the
 * icon and adjusts the label's start margin for one specific icon.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getResourceIdOrThrow

import com.google.android.material.theme.overlay.MaterialThemeOverlay

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewFeedFilterButtonBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.layoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateMargin
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

private const val NEGATIVE_LABEL_MARGIN_DP = 12

internal class FeedFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.feedFilterButtonStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: FdsnViewFeedFilterButtonBinding
    /**
     * The dp value is converted with Compose Density built from this context, truncated by toInt
     * and then negated. At density 2.625, 12dp is 31.5px, which truncates to 31 and gives -31.
     */
    private val negativeLabelMarginStart: Int =
        -Density(context).run { NEGATIVE_LABEL_MARGIN_DP.dp.toPx() }.toInt()

    init {
        val stylingContext = MaterialThemeOverlay.wrap(
            context,
            attrs,
            defStyleAttr,
            R.style.Widget_Feed_FilterButton
        )
        binding = FdsnViewFeedFilterButtonBinding.inflate(android.view.LayoutInflater.from(stylingContext), this)
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.FeedFilterButton,
            defStyleAttr,
            R.style.Widget_Feed_FilterButton
        )
        // Throws if the content colour is defined neither in the XML tag, nor in the theme's style
        // attribute, nor in the default style.
        val contentTintList = styledAttrs.getColorStateListOrThrow(R.styleable.FeedFilterButton_hfbContentColor)
        binding.ivFeedFilterButtonIcon.imageTintList = contentTintList
        binding.ibFeedFilterButtonClear.apply {
            this.setIcon(Icons.cross_circle)
            imageTintList = contentTintList
            // This is the activated flag at construction time. Later changes reach the button
            // through the setActivated override below.
            visibility = if (isActivated) VISIBLE else GONE
        }
        binding.tvFeedFilterButtonLabel.apply {
            setTextColor(contentTintList)
            text = styledAttrs.getText(R.styleable.FeedFilterButton_android_text)
        }
        // The background must resolve to a resource id, or construction throws.
        setBackgroundResource(styledAttrs.getResourceIdOrThrow(R.styleable.FeedFilterButton_background))
        // Recycled only after the last read; the TypedArray must not be touched afterwards.
        styledAttrs.recycle()
    }

    fun setOnClearClickListener(listener: (() -> Unit)?) {
        // Passing null removes any existing click listener. A non-null block is wrapped in a
        // listener that ignores the clicked view.
        binding.ibFeedFilterButtonClear.setOnClickListener(listener?.let { block -> View.OnClickListener { block() } })
    }

    /**
     * The activated state and the clear button's visibility stay in step only because this
     * override follows the super call.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        binding.ibFeedFilterButtonClear.visibility = if (activated) View.VISIBLE else View.GONE
    }

    fun setText(text: TextUiModel?) {
        // A null model sets null text, which empties the label.
        binding.tvFeedFilterButtonLabel.text = text?.let { context.resolve(it) }
    }

    /**
     * Any icon other than the slider resets the start margin to 0, so a reused view does not keep
     * the shifted label.
     */
    fun setIcon(icon: Image.Present) {
        binding.ivFeedFilterButtonIcon.setImage(icon)
        // The slider icon pulls the label towards it with a negative start margin
        val startMargin = if (icon.id == Icons.slider_1_outline) negativeLabelMarginStart else 0
        binding.tvFeedFilterButtonLabel.updateMargin(start = startMargin)
    }
}
