/*
 * A collapsing feed header that inflates a toolbar, a title, a travel-info list and a
 * product-selector list into itself, and sends their clicks to three callbacks set by the host.
 * setup chooses the scroll behaviour and base height from the feed type. It then waits for the
 * parent's window insets, adds the status bar height, and either animates or snaps to the new
 * height while fading the toolbar and the selectors. setTitle, setTravelInfo and
 * setProductSelectors push content into the views and adapters at any time after construction.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageButton
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewToolbarWithProductSelectorsBinding
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.presentation.extensions.animateHeight
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupAnimator
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateHeight
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.ListDelegationAdapter
import ru.torbetra.feed.solution.presentation.common.ui.adapter.decoration.RecyclerViewMarginItemDecoration
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedProductSelectorsAdapter
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.decoration.FeedTravelInfoRecyclerViewDecoration
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedToolbarTravelInfoItemDelegate
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.resolve
import ru.torbetra.kite.icons.Icons

public class FeedCollapsingToolbar @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CollapsingToolbarLayout(context, attrs) {

    /**
     * The host assigns this before any click; because it is lateinit, a click on the title or a
     * travel-info item before assignment throws UninitializedPropertyAccessException.
     */
    public lateinit var onHeaderInfoBlockClicked: () -> Unit

    public lateinit var onAllProductsSelectorItemClicked: (FeedProductSelectorItem) -> Unit

    public lateinit var onProductSelectorItemClicked: (FeedProductSelectorItem) -> Unit

    private val viewBinding: FdsnViewToolbarWithProductSelectorsBinding =
        FdsnViewToolbarWithProductSelectorsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The delegate's lambda reads onHeaderInfoBlockClicked only when an item is clicked, so the
     * callbacks may be assigned after construction even though init forces this lazy value.
     */
    private val travelInfoAdapter: ListDelegationAdapter<List<ListItem>> by lazy {
        ListDelegationAdapter(
            feedToolbarTravelInfoItemDelegate {
                onHeaderInfoBlockClicked()
            },
        )
    }

    private val productSelectorsAdapter: FeedProductSelectorsAdapter by lazy {
        FeedProductSelectorsAdapter(
            clickListener = { item ->
                onProductSelectorItemClicked(item)
            },
            allClickListener = { item ->
                onAllProductsSelectorItemClicked(item)
            },
        )
    }

    public val toolbar: MaterialToolbar
        get() = viewBinding.toolbar

    public val btnPromos: ImageButton
        get() = viewBinding.btnPromo

    public val rvProductSelectors: RecyclerView
        get() = viewBinding.rvProductSelectors

    public val rvTravelInfo: RecyclerView
        get() = viewBinding.rvTravelInfo

    init {
        // The built-in collapsing title is disabled because tvTitle shows the title instead.
        background = null
        isTitleEnabled = false

        with(viewBinding) {
            toolbar.navigationIcon = context.resolve(Icons.angle_arrow_left_outline)

            tvTitle.setOnClickListener {
                onHeaderInfoBlockClicked()
            }

            rvTravelInfo.apply {
                adapter = travelInfoAdapter
                addItemDecoration(
                    FeedTravelInfoRecyclerViewDecoration(
                        dividerDrawable = context.getDrawableCompat(R.drawable.fdsn_toolbar_dot),
                    ),
                )
            }

            rvProductSelectors.apply {
                setHasFixedSize(true)
                setupAnimator(false)
                adapter = productSelectorsAdapter
                addItemDecoration(
                    RecyclerViewMarginItemDecoration(
                        context.getDimen(R.dimen.fdsn_margin_product_selectors),
                        0,
                    ),
                )
            }
        }
    }

    public fun setup(
        feedTypeParams: FeedTypeParams,
        isMapVisible: Boolean,
        animate: Boolean,
    ) {
        // Multiple shows the selectors and lets the header scroll away down to the toolbar,
        // reappearing on any downward scroll; Single hides the selectors and pins the header with
        // a shorter base height.
        val baseHeaderHeight = when (feedTypeParams) {
            is FeedTypeParams.Multiple -> {
                rvProductSelectors.isVisible = true
                // The cast requires this view to sit directly in an AppBarLayout, and reassigning
                // layoutParams makes the new scroll flags take effect.
                layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                }
                context.getDimen(R.dimen.fdsn_height_feed_header_expanded)
            }

            is FeedTypeParams.Single -> {
                rvProductSelectors.isGone = true
                layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
                context.getDimen(R.dimen.fdsn_height_feed_header_collapsed)
            }
        }

        // Everything below runs once, when the parent next dispatches insets, so heights include
        // the real status bar size.
        setupInsets { insets ->
            val statusBarHeight = getSystemWindowInsetTopCompat(insets)
            // With a 80px status bar and a 300px base height, the header is 380px, or only 80px
            // when the map is visible, which leaves just the status bar strip.
            val headerHeight = if (isMapVisible) {
                statusBarHeight
            } else {
                statusBarHeight + baseHeaderHeight
            }

            // doOnPreDraw waits for a measured height to compare against. The animation runs only
            // when the height actually changes and animate is true; otherwise the header snaps to
            // its height, with alpha 0 if the map is visible and 1 if not.
            doOnPreDraw {
                if (this.measuredHeight != headerHeight && animate) {
                    // The animator's value sets the alpha directly when the map is visible and is
                    // inverted when it is not.
                    animateHeight(targetHeight = headerHeight) { _, value ->
                        setHeaderAlpha(if (isMapVisible) value else 1 - value)
                    }
                } else {
                    updateHeight(headerHeight)
                    setHeaderAlpha(if (isMapVisible) 0f else 1f)
                }
            }

            // The header height includes the status bar, so the toolbar is pushed down by the same
            // amount to stay below it.
            this.toolbar.updateLayoutParams<MarginLayoutParams> {
                topMargin = statusBarHeight
            }

            // The overlay is kept the same height as the header, including the map case.
            viewBinding.imageOverlayView.updateHeight(headerHeight)
        }
    }

    public fun setTitle(text: TextUiModel) {
        viewBinding.tvTitle.setText(text)
    }

    public fun setTravelInfo(items: NonEmptyList<FeedToolbarTravelInfoItem>) {
        // The list is swapped and then redrawn in full, with no diffing.
        travelInfoAdapter.setItems(items)
    }

    public fun setProductSelectors(items: List<FeedProductSelectorItem>) {
        productSelectorsAdapter.items = items
    }

    // Handles the parent's window insets once, then removes the listener.
    private inline fun setupInsets(crossinline block: (WindowInsets) -> Unit) {
        (parent as ViewGroup).setOnApplyWindowInsetsListener { v, insets ->
            block(insets)
            // Because the listener removes itself, later inset passes do not rerun an old block,
            // and each setup call installs a fresh listener. The cast throws if the view has no
            // ViewGroup parent yet.
            v.setOnApplyWindowInsetsListener(null)
            insets
        }
        // This asks for a new inset dispatch, so the block also runs when insets were already
        // delivered before setup.
        requestApplyInsets()
    }

    @Suppress("DEPRECATION")
    private fun getSystemWindowInsetTopCompat(insets: WindowInsets): Int {
        // API 30 and later read the top of the system bar insets, while older versions use the
        // deprecated systemWindowInsetTop, which is why the warning is suppressed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.systemBars()).top
        } else {
            insets.systemWindowInsetTop
        }
    }

    /**
     * Only the selector container and the toolbar fade. The overlay and the header height are
     * handled separately in setup.
     */
    private fun setHeaderAlpha(value: Float) {
        viewBinding.productSelectorsLayout.alpha = value
        toolbar.alpha = value
    }
}
