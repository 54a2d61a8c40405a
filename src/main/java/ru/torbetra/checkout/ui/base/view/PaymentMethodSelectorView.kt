/*
 * Shows payment method items in a RecyclerView that fills this frame and reports taps through a
 * replaceable listener. bind swaps the adapter's items and then, after the next layout pass,
 * scrolls to the first selected item. The margin read from XML attributes goes to the custom
 * layout manager, and each completed layout redraws the item decorations so margins follow the
 * final item positions.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewPaymentMethodSelectorBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.PaymentMethodItemMarginDecoration
import ru.torbetra.checkout.ui.base.adapter.delegates.paymentMethodItemDelegate
import ru.torbetra.checkout.ui.base.adapter.layout_manager.PaymentMethodSelectorLayoutManager
import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem

class PaymentMethodSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CosnViewPaymentMethodSelectorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Taps go through a lambda that reads the listener field at call time, so a listener set after
     * construction still receives them.
     */
    private val adapter = DiffDelegationAdapter(
        paymentMethodItemDelegate { item ->
            paymentMethodItemClickListener(item)
        },
        diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            // Any two payment method items count as the same item; if either side is another kind
            // of list item, the answer is false.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                PaymentMethodItemFilter(oldItem) && PaymentMethodItemFilter(newItem) &&
                    AlwaysSameItems(oldItem, newItem)

            // Contents compare by equality, so a payment method item whose state changed is
            // rebound; a mismatched type yields false.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                PaymentMethodItemFilter(oldItem) && PaymentMethodItemFilter(newItem) &&
                    oldItem == newItem
        },
    )
    private var paymentMethodItemClickListener: (PaymentMethodItem) -> Unit = {}

    init {
        binding.root.apply {
            addItemDecoration(PaymentMethodItemMarginDecoration(context))
            layoutManager = PaymentMethodSelectorLayoutManager(
                context = context,
                marginHorizontal = attrs?.getMarginHorizontal() ?: 0,
                onOverScrollMode = { mode -> overScrollMode = mode },
            )
            adapter = this@PaymentMethodSelectorView.adapter
        }
    }
    fun bind(items: List<PaymentMethodItem>) {
        adapter.items = items
        // indexOfFirst gives -1 when no item is selected, and with several selected the first one
        // wins.
        val checkedPosition = items.indexOfFirst { it.isSelected }
        binding.root.safeSmoothScrollToPosition(checkedPosition)
    }

    fun setPaymentMethodItemClickListener(paymentMethodItemClickListener: (PaymentMethodItem) -> Unit) {
        this.paymentMethodItemClickListener = paymentMethodItemClickListener
    }

    private fun AttributeSet.getMarginHorizontal(): Int {
        val attributesArray = context.theme.obtainStyledAttributes(
            this,
            R.styleable.PaymentMethodSelectorView,
            0,
            0
        )
        try {
            return attributesArray.getDimensionPixelSize(
                R.styleable.PaymentMethodSelectorView_pmsvMarginHorizontal,
                0
            )
        } finally {
            // Recycling in finally releases the typed array even if reading the dimension throws.
            attributesArray.recycle()
        }
    }

    // Scrolling is posted and any failure (e.g. no selected item) is swallowed
    private fun RecyclerView.safeSmoothScrollToPosition(position: Int) = post {
        runCatching { smoothScrollToPosition(position) }
    }
}
