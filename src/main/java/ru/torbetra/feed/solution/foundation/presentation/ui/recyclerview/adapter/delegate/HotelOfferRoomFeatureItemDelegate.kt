/*
 * Builds an adapter delegate that shows a hotel offer room feature row through a view binding. A
 * single click listener is set when the view holder is created and reports the holder's
 * bindingAdapterPosition. Each bind then decides whether the row is clickable, whether it gets the
 * ripple background, which icon to show and whether the text carries a trailing icon.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate

import android.text.SpannableStringBuilder

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.databinding.FdfnItemHotelOfferRoomFeatureBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.addTrailingIcon
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.foundation.presentation.model.item.HotelOfferRoomFeatureItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor
import ru.torbetra.kite.icons.Icons

fun hotelOfferRoomFeatureItemDelegate(
    onBookingParamClicked: (Int) -> Unit,
) = adapterDelegateViewBinding<HotelOfferRoomFeatureItem, ListItem, FdfnItemHotelOfferRoomFeatureBinding>(
    { layoutInflater, parent -> FdfnItemHotelOfferRoomFeatureBinding.inflate(layoutInflater, parent, false) },
) {
    // The drawable is fetched once per view holder and reused on every bind, so a recycled row can
    // lose the background and get it back later.
    val drawable = getDrawable(R.drawable.fdfn_bg_transparent_rounded_rect_ripple)
    // The position is read at click time, so it reflects where the holder is bound now rather than
    // where it was created.
    binding.root.setOnClickListener { onBookingParamClicked.invoke(bindingAdapterPosition) }

    bind {
        with(binding) {
            // Clickability and focusability follow the same flag, so focus matches touch
            // behaviour.
            root.isClickable = item.isClickable
            root.isFocusable = item.isClickable
            root.background = if (item.isClickable) drawable else null
            // UI tests always get the same checkmark icon in place of the real one
            ivIcon.setImageAndVisibility(
                item.icon?.let { icon ->
                    if (RuntimeEnvironment.isRunningUiTest) {
                        Image.Icon(Icons.checkmark, PlainColor("#4CC121"))
                    } else {
                        icon
                    }
                },
            )
            // The color is set first because the trailing icon tint below resolves from the same
            // textColor.
            tvText.setTextColor(item.textColor)

            // When imageEnd is present, the resolved text is wrapped in a SpannableStringBuilder
            // with the icon appended, tinted like the text and sized by a dimension resource.
            // Otherwise the plain text is set.
            item.imageEnd?.let { trailingIcon ->
                tvText.text = SpannableStringBuilder(item.text.resolve(tvText.context)).addTrailingIcon(
                    icon = tvText.context.resolve(trailingIcon),
                    tintColor = item.textColor.resolveAsColorStateList(tvText.context),
                    size = getDimen(tvText.context, R.dimen.fdfn_hotels_offer_feature_image_end_size),
                )
            } ?: tvText.setText(item.text)
        }
    }
}
