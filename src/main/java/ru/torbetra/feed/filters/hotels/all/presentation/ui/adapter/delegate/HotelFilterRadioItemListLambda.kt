/*
 * A callable bind step for a radio filter row that copies a HotelFilterRadioItem into the
 * FdfsItemFilterRadioButtonBinding views of its holder.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Привязывает данные радио айтема фильтра отелей к его вью
 */
class HotelFilterRadioItemListLambda(
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
) : (List<*>) -> Unit {

    /**
     * Payloads are ignored, so every call rebinds all fields.
     */
    override fun invoke(payloads: List<*>) {
        // These casts throw ClassCastException unless the holder carries this binding type and a
        // HotelFilterRadioItem.
        val binding = holder.binding as FdfsItemFilterRadioButtonBinding
        val item = holder.item as FilterRadioItem<*>
        binding.root.isEnabled = item.isEnabled
        binding.root.setChecked(item.isSelected)
        binding.root.isPrimaryTextVisible = item.primaryText != null
        item.primaryText?.let {
            binding.root.primaryText = binding.root.resolve(it)
        }
        binding.root.isSecondaryTextVisible = item.secondaryText != null
        item.secondaryText?.let {
            binding.root.secondaryText = binding.root.resolve(it)
        }

        // The same item, seen as a HotelFilterRadioItem, supplies the font and background colors
        // for the radio button's primary text, which is set last.
        val hotelItem = holder.item as HotelFilterRadioItem<*>
        binding.radiobutton.setPrimaryTextWithColors(
            holder.context.resolve(hotelItem.primaryText),
            hotelItem.fontColor,
            hotelItem.backgroundColor,
        )

    }
}
