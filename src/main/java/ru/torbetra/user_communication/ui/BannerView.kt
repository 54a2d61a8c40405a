/*
 * Shows one banner as a rounded gradient card with an optional title, a description, a wrapping
 * set of buttons and collapse or close icons. bind fills every view from a BannerViewItem and
 * keeps the item and the button callback in fields. The lazily built buttons adapter reads those
 * fields at click time, so one adapter serves every later bind. The view never changes its own
 * visibility state: collapse and close clicks only report the wanted state to the caller, and the
 * new look appears once bind is called again with the updated banner.
 */
package ru.torbetra.user_communication.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import ru.torbetra.design.setVisible
import ru.torbetra.user_communication.R
import ru.torbetra.user_communication.databinding.UcBannerViewBinding
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.presentation.list.BannerButtonsAdapter
import ru.torbetra.user_communication.presentation.model.BannerViewItem

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last bound item, null until the first bind and read by the adapter's click callback.
     */
    private var bannerItem: BannerViewItem? = null

    /**
     * Replaced on each bind, and the adapter calls whichever one is current at click time.
     */
    private var onBannerButtonClick: ((String, Banner.Action, Int) -> Unit)? = null

    /**
     * Must stay declared before the init block, since setupList reads it during construction;
     * attaching on inflate makes the layout a child of this FrameLayout.
     */
    private val viewBinding = UcBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: BannerButtonsAdapter by lazy {
        // Adds the banner name to the adapter's action and position. Before any bind the name is
        // empty and the outer callback is null, so nothing is reported.
        BannerButtonsAdapter(
            onBannerButtonClick = { action, absoluteAdapterPosition ->
                val name = bannerItem?.banner?.name.orEmpty()
                onBannerButtonClick?.invoke(name, action, absoluteAdapterPosition)
            }
        )
    }

    @get:Px
    private val dividerSize: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.uc_button_divider_size)
    }

    private val itemDecoration: FlexboxItemDecoration by lazy {
        // The drawable has only a size set, so the decoration spaces items by dividerSize pixels;
        // BOTH puts these gaps between buttons in a row and between wrapped rows.
        FlexboxItemDecoration(context).apply {
            setOrientation(FlexboxItemDecoration.BOTH)
            setDrawable(
                GradientDrawable().apply {
                    setSize(dividerSize, dividerSize)
                }
            )
        }
    }

    /**
     * Runs once during construction, so the list is wired a single time and bind only refreshes
     * its items.
     */
    init {
        setupList()
    }

    fun bind(
        bannerItem: BannerViewItem,
        onBannerButtonClick: (name: String, action: Banner.Action, index: Int) -> Unit,
        onChangeBannerVisibilityState: (id: Banner.Id, name: String, visibilityState: Banner.VisibilityState) -> Unit
    ) {
        this.bannerItem = bannerItem
        this.onBannerButtonClick = onBannerButtonClick
        with(viewBinding) {
            // A new drawable is built on every bind, running from startColor at the top-left to
            // endColor at the bottom-right, with rounded corners.
            bnrContRoot.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(bannerItem.background.startColor, bannerItem.background.endColor)
            ).apply {
                cornerRadius = context.resources.getDimension(R.dimen.uc_corners_radius)
            }
            bnrTvTitle.apply {
                text = bannerItem.banner.title
                setVisible(bannerItem.banner.title != null)
            }
            bnrTvDescr
                .apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Without a title the description is the first text, so it takes the other
                        // top margin dimension.
                        topMargin = if (bannerItem.banner.title != null) {
                            context.resources
                                .getDimensionPixelSize(R.dimen.uc_descr_top_margin_with_title)
                        } else {
                            context.resources
                                .getDimensionPixelSize(R.dimen.uc_descr_top_margin_without_title)
                        }
                    }
                    text = bannerItem.banner.description
                }
            // Buttons hide when the list is empty, but setVisibilityState runs after this and can
            // override it: in Collapsed the buttons stay hidden even when there are some.
            bnrRvButtons
                .setVisible(bannerItem.buttons.isNotEmpty())
            adapter.setItems(bannerItem.buttons)
            setVisibilityState(this, bannerItem.banner.visibilityState)
            // Picks the opposite of the state captured at bind, so Expanded gives Collapsed and
            // any other state gives Expanded; the view itself is left unchanged.
            bnrIvCollapse.setOnClickListener {
                val visibilityState = bannerItem.banner.visibilityState
                val collapsableVisibilityState =
                    if (visibilityState == Banner.VisibilityState.Collapsable.Expanded) {
                        Banner.VisibilityState.Collapsable.Collapsed
                    } else {
                        Banner.VisibilityState.Collapsable.Expanded
                    }
                onChangeBannerVisibilityState(
                    bannerItem.banner.id,
                    bannerItem.banner.name,
                    collapsableVisibilityState
                )
            }
            // Only reports Closed; the banner is hidden once bind receives that state.
            bnrIvClose.setOnClickListener {
                onChangeBannerVisibilityState(
                    bannerItem.banner.id,
                    bannerItem.banner.name,
                    Banner.VisibilityState.Closeable.Closed
                )
            }
        }
    }

    /**
     * Flexbox with ROW and WRAP lays buttons along a row and starts a new line when the next one
     * no longer fits the width.
     */
    private fun setupList() {
        with(viewBinding.bnrRvButtons) {
            addItemDecoration(itemDecoration)
            layoutManager = FlexboxLayoutManager(
                context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
            // this@BannerView is required because inside with the plain name adapter means the
            // RecyclerView's own property.
            adapter = this@BannerView.adapter
        }
    }

    private fun setVisibilityState(
        binding: UcBannerViewBinding,
        visibilityState: Banner.VisibilityState
    ) {
        // Each state touches only the views it needs. AlwaysVisible changes nothing. The collapse
        // states show the collapse icon, swap its image and show or hide the description and
        // buttons. Closeable.Visible shows the close icon. Closed hides the root container rather
        // than this view.
        when (visibilityState) {
            Banner.VisibilityState.AlwaysVisible -> Unit
            Banner.VisibilityState.Collapsable.Expanded -> with(binding) {
                bnrIvCollapse.apply {
                    setVisible(true)
                    setImageResource(R.drawable.uc_ic_collapse)
                }
                bnrTvDescr.setVisible(true)
                bnrRvButtons.setVisible(true)
            }
            Banner.VisibilityState.Collapsable.Collapsed -> with(binding) {
                bnrIvCollapse.apply {
                    setVisible(true)
                    setImageResource(R.drawable.uc_ic_expand)
                }
                bnrTvDescr.setVisible(false)
                bnrRvButtons.setVisible(false)
            }
            Banner.VisibilityState.Closeable.Visible -> with(binding) {
                bnrIvClose.setVisible(true)
            }
            Banner.VisibilityState.Closeable.Closed -> {
                binding.bnrContRoot.setVisible(false)
            }
        }
    }
}
