/*
 * Binds a row that shows the best-seats cards as a ViewPager2 carousel with a dots indicator. bind
 * sets up the pager's look, fills a delegation adapter with the cards, links the dots and
 * registers a page-change callback that reports the selected card. Each bind registers a fresh
 * callback and keeps only the latest one, so unregisterCallbacks has to run before the holder is
 * bound again or older callbacks keep firing.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.torbetra.core.presentation.util.OffsetPageTransformer
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionBestSeatsDataBinding
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.bestSeatsCardAdapterDelegate
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem

class BestSeatsDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = WizardTrainItemCarSelectionBestSeatsDataBinding.bind(view)

    private var onPageChangeCallback: OnPageChangeCallback? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Built once per holder and reused on every bind, with the card offset and page margin taken
     * from dimension resources.
     */
    private val pageTransformer: OffsetPageTransformer = OffsetPageTransformer(
        0,
        R.dimen.best_seats_card_offset,
        R.dimen.best_seats_card_page_margin,
    )

    fun bind(
        item: CarListItem.BestSeats.Data,
        bestSeatsCardClickListener: (item: BestSeatsCardViewItem, position: Int, tapZone: BestSeatsAnalytics.TapZone) -> Unit,
        bestSeatsCardSelectedListener: (item: BestSeatsCardViewItem, position: Int) -> Unit,
        schemeConfig: SchemeConfig,
    ) {
        with(binding.vpBestSeats) {
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With no clipping and two offscreen pages kept alive, the neighbouring cards stay
            // drawn at the sides once the transformer shifts them.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2

            adapter = ListDelegationAdapter(
                bestSeatsCardAdapterDelegate(
                    bestSeatsCardClickListener = bestSeatsCardClickListener,
                    schemeConfig = schemeConfig
                )
            ).apply {
                items = item.bestSeatsViewItems
            }

            setPageTransformer(pageTransformer)

            // The tab setup lambda is empty, so the tabs carry no text and act only as dots
            // matching the adapter's page count.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.dotsIndicator, this) { _, _ -> }
                .also { it.attach() }

            onPageChangeCallback =
                getOnPageChangeCallback(item.bestSeatsViewItems, bestSeatsCardSelectedListener)
            onPageChangeCallback?.run { registerOnPageChangeCallback(this) }
        }
    }

    private fun getOnPageChangeCallback(
        items: List<BestSeatsCardViewItem>,
        bestSeatsCardSelectedListener: (item: BestSeatsCardViewItem, position: Int) -> Unit,
    ) = object : OnPageChangeCallback() {
        // Starting at NO_POSITION (-1) means the first selection, page 0, is always reported;
        // reselecting the same page is skipped, and a position at or past items.size is ignored.
        var currentPage = RecyclerView.NO_POSITION
        override fun onPageSelected(position: Int) {
            if (position != currentPage && position < items.size) {
                val item = items[position]
                bestSeatsCardSelectedListener(item, position)
                currentPage = position
            }
        }
    }

    /**
     * Returns null when bind has not yet registered a callback.
     */
    fun unregisterCallbacks() = onPageChangeCallback?.run {
        binding.vpBestSeats.unregisterOnPageChangeCallback(this)
    }
}
