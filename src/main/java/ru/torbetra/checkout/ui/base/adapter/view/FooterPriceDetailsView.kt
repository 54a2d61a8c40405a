/*
 * Renders the price footer: a title, the full price (handed to FooterFullPriceView), a description
 * amount with its own loading placeholder, and an expandable price breakdown list. bind pushes one
 * OrderPriceViewState into every part. The list is filled through a diffing delegate adapter and
 * is shown only when it has items and the state says it is expanded. The arrow icon rotates to
 * match. This view never toggles expansion itself, because isExpanded always comes from the state.
 */
package ru.torbetra.checkout.ui.base.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewFooterPriceDetailsBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.VerticalSpacingItemDecoration
import ru.torbetra.checkout.ui.base.adapter.delegates.footer.footerPriceListDividerItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.footer.footerPriceListItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.footer.footerPriceListTitleItemDelegate
import ru.torbetra.checkout.ui.base.adapter.diff.footer.FooterPriceListDiffCallback
import ru.torbetra.checkout.ui.base.model.state.footer.price.OrderPriceViewState
import ru.torbetra.checkout.ui.base.model.state.footer.price.PriceListViewState
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.applyHalfCircleRotationAnimation
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal class FooterPriceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = CosnViewFooterPriceDetailsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Three delegates render item, divider and title rows. FooterPriceListDiffCallback lets
     * setItems update only the rows that changed.
     */
    private val priceListAdapter = DiffDelegationAdapter(
        footerPriceListItemDelegate(),
        footerPriceListDividerItemDelegate(),
        footerPriceListTitleItemDelegate(),
        diffCallback = FooterPriceListDiffCallback()
    )

    init {
        binding.ivPriceListExpandCollapse.setIcon(Icons.angle_arrow_small_down_outline)

        binding.rvPriceList.run {
            adapter = priceListAdapter

            // без анимаций изменения элементов
            itemAnimator = null

            // Adds vertical spacing between rows, taken from a dimension resource.
            addItemDecoration(
                VerticalSpacingItemDecoration(
                    context = context,
                    dimenRes = R.dimen.cosn_voyagers_footer_price_list_item_divider
                )
            )
        }
    }

    /**
     * Each sub-bind overwrites its part completely, so calling bind repeatedly with new states is
     * enough to keep the footer current.
     */
    fun bind(state: OrderPriceViewState) = binding.run {
        tvTitle.setTextAndVisibility(state.title)

        vFullPrice.bind(state.fullPrice)

        bindDescription(state.description)
        bindPriceList(state.priceList)
    }

    fun setOnLocalCurrencyInfoClicked(listener: () -> Unit) {
        // Forwards the listener so callers need not reach into the child price view.
        binding.vFullPrice.setOnLocalCurrencyInfoClicked(listener)
    }

    private fun bindDescription(state: OrderPriceViewState.Description) = binding.run {
        when (state) {
            is OrderPriceViewState.Description.Loaded -> {
                tvAmount.setTextAndVisibility(state.value)
                vAmountPlaceholder.isVisible = false
            }

            is OrderPriceViewState.Description.Loading -> {
                tvAmount.isVisible = false
                vAmountPlaceholder.isVisible = true
            }
        }
    }

    /**
     * A null state counts as empty and collapsed. For example, null gives no items and isExpanded
     * false, so the list and arrow are both hidden. Three items with isExpanded false show the
     * arrow in its collapsed position and keep the list hidden.
     */
    private fun bindPriceList(state: PriceListViewState?) = binding.run {
        val items = state?.items.orEmpty()

        // Items are set even while the list is hidden, so expanding shows current rows right away.
        priceListAdapter.setItems(items)

        val isNotEmpty = items.isNotEmpty()
        val isExpanded = state?.isExpanded ?: false

        rvPriceList.isVisible = isNotEmpty && isExpanded

        ivPriceListExpandCollapse.isVisible = isNotEmpty
        // The rotation runs even when the arrow is hidden, so its angle already matches the state
        // when it reappears.
        ivPriceListExpandCollapse.applyHalfCircleRotationAnimation(isExpanded)
    }
}
