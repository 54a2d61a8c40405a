/*
 * Builds the adapter delegate for sellable transport offer variant rows, matching any
 * FeedSellableTransportOfferVariantItem. Creating a holder sets the row click and the three fixed
 * feature icons once. Each bind then fills the price, seats count and primary text and sets icon
 * visibility from the item. The corner label position is decided last, from the visibilities just
 * set, so those assignments must stay before it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.design.R
import ru.torbetra.feed.solution.databinding.FdsnItemFeedTransportOfferVariantButtonBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedSellableTransportOfferVariantItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Делегат вариантов для покупки для списка фидов
 */
fun feedOfferVariantItemDelegate(
    clickListener: (FeedSellableTransportOfferVariantItem<*>) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<
    FeedSellableTransportOfferVariantItem<*>,
    ListItem,
    FdsnItemFeedTransportOfferVariantButtonBinding
    >(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        FdsnItemFeedTransportOfferVariantButtonBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    },
        on = { item, _, _ -> item is FeedSellableTransportOfferVariantItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
        // Set once per holder; item is read at click time, so the currently bound item is passed.
        binding.root.setOnClickListener { clickListener(item) }

        // These icons never depend on the item, so they are set once per holder and only their
        // visibility changes per bind.
        with(binding) {
            ivRefundableIcon.setIcon(Icons.tickets_arrow)
            ivExchangeIcon.setIcon(Icons.arrow_2_counterclockwise)
            ivBaggageIcon.setIcon(Icons.suitcase_stickers)
        }

        bind {
            with(binding) {
                vPrice.setFromPriceVisible(item.fromPriceVisible)
                vPrice.setPrice(item.priceText)

                // The seats text is shown only when present, coloured blackberry when the
                // few-seats flag is on and halva otherwise; the else branch hides it so a recycled
                // row drops old text.
                if (item.seatsCountText != null) {
                    tvSeatsCountText.isVisible = true
                    tvSeatsCountText.setText(item.seatsCountText!!)
                    tvSeatsCountText.setTextColor(
                        getColor(
                            if (item.isFewSeatsLabelVisible) {
                                R.color.tutu_blackberry
                            } else {
                                R.color.tutu_halva
                            },
                        ),
                    )
                } else {
                    tvSeatsCountText.isVisible = false
                }

                // Visibility is set even for null text so a recycled row hides the previous item's
                // text.
                tvPrimaryText.isVisible = item.primaryText != null
                if (item.primaryText != null) {
                    tvPrimaryText.setText(item.primaryText!!)
                }

                ivBaggageIcon.isVisible = item.isBaggageIconVisible
                ivExchangeIcon.isVisible = item.isExchangeIconVisible
                ivRefundableIcon.isVisible = item.isRefundIconVisible

                // Only few-seats items get a corner label. Example: with baggage and refund icons
                // hidden and null primary text the check gives true and the start label shows; if
                // any of them is visible, the end label shows instead.
                if (item.isFewSeatsLabelVisible) {
                    val heuristic = areAllLeftTextAndIconsAreGone()

                    vCornerLabelStart.isVisible = heuristic
                    vCornerLabelEnd.isVisible = heuristic.not()
                } else {
                    vCornerLabelStart.isVisible = false
                    vCornerLabelEnd.isVisible = false
                }
                // The spacer view follows the end label and is visible only while that label is.
                vSeatsCountRightLabelLeftMargin.isVisible = vCornerLabelEnd.isVisible
            }
        }
    },
    )

/**
 * True only when the baggage icon, refund icon and primary text are all gone; it reads
 * visibilities set earlier in the same bind.
 */
private fun FdsnItemFeedTransportOfferVariantButtonBinding.areAllLeftTextAndIconsAreGone(): Boolean =
    ivBaggageIcon.isGone && ivRefundableIcon.isGone && tvPrimaryText.isGone
