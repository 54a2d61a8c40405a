/*
 * Builds the adapter delegate for unsellable offer variant rows: it matches
 * FeedUnsellableOfferVariantItem, inflates its binding, sends row taps to the caller, and on each
 * bind fills the car type and places the primary text in one of two views picked by
 * PrimaryTextStyle.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedTransportOfferVariantUnsellableBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedUnsellableOfferVariantItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextAndVisibility

fun feedUnsellableOfferVariantItemDelegate(
    clickListener: (FeedUnsellableOfferVariantItem) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<
    FeedUnsellableOfferVariantItem,
    ListItem,
    FdsnItemFeedTransportOfferVariantUnsellableBinding
    >(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        FdsnItemFeedTransportOfferVariantUnsellableBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    },
        on = { item, _, _ -> item is FeedUnsellableOfferVariantItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
        // Set once per view holder, but item is read only when the click fires, so a recycled row
        // reports the item bound at that moment.
        binding.root.setOnClickListener { clickListener(item) }

        // Runs on every bind, including when a recycled holder receives a new item.
        bind {
            binding.tvCarType.setText(item.carTypeText)
            binding.setPrimaryText(item.primaryText, item.primaryTextStyle)
        }
    },
    )

/**
 * Each branch fills the view for its style and hides the other one, because a recycled row may
 * still show the view used by its previous item's style.
 */
private fun FdsnItemFeedTransportOfferVariantUnsellableBinding.setPrimaryText(
    text: TextUiModel,
    textStyle: FeedUnsellableOfferVariantItem.PrimaryTextStyle,
) = when (textStyle) {
    FeedUnsellableOfferVariantItem.PrimaryTextStyle.WITH_PRICE -> {
        tvPrimaryWithPrice.setTextAndVisibility(text)
        tvPrimaryWithoutPrice.isGone = true
    }

    FeedUnsellableOfferVariantItem.PrimaryTextStyle.WITHOUT_PRICE -> {
        tvPrimaryWithoutPrice.setTextAndVisibility(text)
        tvPrimaryWithPrice.isGone = true
    }
}
