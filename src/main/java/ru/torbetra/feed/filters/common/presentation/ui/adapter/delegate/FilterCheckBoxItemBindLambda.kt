/*
 * Binds one filter check-box item onto its row each time the adapter binds or rebinds the holder.
 * The root row gets its enabled, checked and text state, and the nested checkbox shows an optional
 * image. It reads the holder's current item on every call, so it must run after the adapter has
 * assigned that item.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterCheckBoxBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.resolve

class FilterCheckBoxItemBindLambda(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so even a partial rebind redraws every field from the item.
     */
    override fun invoke(payloads: List<Any>) {
        with(viewHolder.binding.root) {
            isEnabled = viewHolder.item.isEnabled
            isChecked = viewHolder.item.isSelected
            primaryText = viewHolder.item.primaryText.resolve(context)
            // Visibility is set from nullness first. When the secondary text is null the old text
            // stays in the view but hidden, so a recycled row shows no stale value.
            isSecondaryTextVisible = viewHolder.item.secondaryText != null
            viewHolder.item.secondaryText?.let { text -> secondaryText = text.resolve(context) }
        }

        with(viewHolder.binding.checkbox) {
            // The item is read as a PlainFilterCheckBoxItem. With no image the view is hidden, and
            // its size and content stay as they were.
            isImageVisible = (viewHolder.item as PlainFilterCheckBoxItem<*>).image != null
            (viewHolder.item as PlainFilterCheckBoxItem<*>).image?.let { image ->
                imageView.updateLayoutParams {
                    // A fixed 20 dp square is converted to pixels for the screen density, for
                    // example 40 px at density 2.
                    val size = context.dpToPx(20)
                    width = size
                    height = size
                }

                // UI tests show a local placeholder instead of loading the image
                if (RuntimeEnvironment.isRunningUiTest) {
                    imageView.setImageResource(R.drawable.fdfs_avia_carrier_placeholder)
                } else {
                    imageView.setImage(image)
                }
            }
        }
    }
}
