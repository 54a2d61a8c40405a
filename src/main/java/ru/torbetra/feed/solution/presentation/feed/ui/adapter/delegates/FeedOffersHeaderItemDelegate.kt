/*
 * Renders the offers header row, with a secondary text line and a tappable sorting line that joins
 * the lowercased offer count and the sorting label into one styled string ending in a direction
 * icon. The click listener is wired once per view holder, while the bind callback rebuilds the
 * whole string on every bind.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.content.res.ColorStateList
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.util.Locale
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnItemOffersHeaderBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.addTrailingIcon
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.design.R as DesignR

fun feedOffersHeaderItemDelegate(onSortingClicked: (FeedOffersHeaderItem) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedOffersHeaderItem, ListItem, FdsnItemOffersHeaderBinding>(
        viewBinding = { inflater, parent -> FdsnItemOffersHeaderBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is FeedOffersHeaderItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            // The listener is set when the holder is created, but item is read only at click time,
            // so a recycled row reports the item it currently shows.
            binding.tvSorting.setOnClickListener { onSortingClicked(item) }
            bind {
                binding.tvSecondaryText.text = binding.resolve(item.secondaryText)
                // A fresh builder per bind keeps spans from earlier bindings from piling up.
                val builder = SpannableStringBuilder()
                // The same color value serves the sorting text span and the icon tint, so the two
                // always match.
                val sortingColor = context.getColor(DesignR.color.tutu_curacao)
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                val offersCountText = binding.resolve(item.offersCountText).lowercase(Locale.ROOT)
                builder.append(offersCountText)
                // For offersCountText "12 offers" (length 9) the comma lands at index 9, so the
                // span end of 10 covers it and leaves the following space unstyled.
                builder.append(", ")
                // Offers count and the separating comma are drawn in the neutral color
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(DesignR.color.tutu_blackberry)),
                    0,
                    offersCountText.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                val sortingText = binding.resolve(item.sortingText).lowercase(Locale.ROOT)
                builder.append(sortingText, ForegroundColorSpan(sortingColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The icon is added after the sorting text, tinted with the sorting color and
                // sized from fdsn_sorting_icon_size.
                builder.addTrailingIcon(
                    context.resolve(item.sortingDirectionImage),
                    ColorStateList.valueOf(sortingColor),
                    context.getDimen(R.dimen.fdsn_sorting_icon_size),
                )
                binding.tvSorting.text = builder
            }
        },
    )
