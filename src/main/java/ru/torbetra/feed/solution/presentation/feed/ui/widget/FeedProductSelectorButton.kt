/*
 * Renders one transport option in the feed as a clickable, selectable button whose content is
 * driven entirely by a FeedProductSelectorViewState. The constructor inflates the layout straight
 * into this view, caches its child views, and applies a state-list animator and background so the
 * pressed and selected looks come from resources. Callers update it only through setState, which
 * must be called again on every state change because nothing else touches the children.
 * onAttachedToWindow then forces a fixed height and wrap-content width, whatever the parent or XML
 * specified.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewProductSelectorButtonBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductSelectorViewState
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.kite.icons.Icons

/**
 * Кнопка выбора транспорта в ленте
 */
internal class FeedProductSelectorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binding whose root is this view; the child-view fields below are copied from it once in init
     * and never reassigned.
     */
    private val viewBinding: FdsnViewProductSelectorButtonBinding
    private val tvPrimary: TextView
    private val tvSecondary: TextView
    private val tvEmptyOrError: TextView
    private val progressBar: ProgressBar
    private val ivProductIcon: ImageView

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the parent places the layout's views directly inside this
        // ConstraintLayout.
        viewBinding = FdsnViewProductSelectorButtonBinding.inflate(inflater, this)

        tvPrimary = viewBinding.tvPrimary
        tvSecondary = viewBinding.tvSecondary
        tvEmptyOrError = viewBinding.tvEmptyOrError
        progressBar = viewBinding.progressBar
        ivProductIcon = viewBinding.ivProductIcon

        // The animator and background both respond to view states such as pressed and selected,
        // which setState changes through setSelected.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.fdsn_animator_product_selector_btn
        )
        background = context.getDrawableCompat(R.drawable.fdsn_bg_product_selector_btn)

        // Clickable and focusable let the view take touches and focus, and so produce the pressed
        // and focused states the animator and background react to.
        isClickable = true
        isFocusable = true

        // In the layout editor a sample Loaded state is shown so the preview has content.
        if (isInEditMode) {
            setState(
                FeedProductSelectorViewState.Loaded(
                    PlainText("1\u200a985\u2009\u20bd"),
                    PlainText("1\u200a\u0447 40\u200a\u043c"),
                    null,
                    Image.Icon(Icons.plane)
                ),
                isSelected = false
            )
        }
    }

    /**
     * Layout params are overwritten here rather than in init because the parent assigns them only
     * when the view is added, so any height from XML or the parent is replaced by the dimension
     * resource.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateLayoutParams<ViewGroup.LayoutParams> {
            height = context.getDimen(R.dimen.fdsn_height_feed_transport_selector)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setState(state: FeedProductSelectorViewState, isSelected: Boolean) {
        setSelected(isSelected)
        progressBar.isVisible = state is FeedProductSelectorViewState.Loading

        // The icon is set in every state, and its id is also stored as the image view's tag.
        ivProductIcon.setImageDrawable(resolve(context, state.icon))
        ivProductIcon.tag = state.icon.id

        // The view's own tag holds a Boolean: false only while Loading, true for every other
        // state. The when is used as a value, so a new state subtype will not compile until it is
        // listed here.
        tag = when (state) {
            is FeedProductSelectorViewState.Loading -> false
            is FeedProductSelectorViewState.Empty,
            is FeedProductSelectorViewState.Error,
            is FeedProductSelectorViewState.Loaded,
            is FeedProductSelectorViewState.LoadingNotRequested -> true
        }

        // Every branch sets the visibility of each text view it relies on, because the same view
        // is reused across states and anything left untouched keeps its previous visibility and
        // text.
        when (state) {
            is FeedProductSelectorViewState.Error -> {
                tvPrimary.isGone = true
                tvSecondary.isGone = true
                tvEmptyOrError.isVisible = true
                tvEmptyOrError.setText(state.secondaryText)
            }
            is FeedProductSelectorViewState.Loaded -> {
                tvPrimary.isGone = false
                tvSecondary.isGone = false
                tvEmptyOrError.isGone = true

                // An error text, when present, replaces the price in the primary line; a Loaded
                // state with both errorText and priceText shows only the errorText.
                val primaryText = state.errorText ?: state.priceText
                tvPrimary.setText(primaryText)
                // The secondary text is set only when non-null, and the view is hidden otherwise,
                // so stale text from an earlier state is never visible.
                state.secondaryText?.let { tvSecondary.setText(it) }
                tvSecondary.isVisible = state.secondaryText != null
            }
            is FeedProductSelectorViewState.Loading -> {
                tvPrimary.isGone = true
                tvSecondary.isGone = true
                tvEmptyOrError.isGone = true
            }
            is FeedProductSelectorViewState.Empty -> {
                tvPrimary.isGone = true
                tvSecondary.isGone = true
                tvEmptyOrError.isVisible = true
                tvEmptyOrError.setText(state.secondaryText)
            }
            is FeedProductSelectorViewState.LoadingNotRequested -> {
                // Only the primary line is shown here, filled from the state's primaryText.
                tvPrimary.isVisible = true
                tvPrimary.setText(state.primaryText)
                tvSecondary.isGone = true
                tvEmptyOrError.isGone = true
            }
        }
    }
}
