/*
 * A horizontal hotel-offer label that shows an optional leading image, an optional title and an
 * optional info icon from an inflated binding inside this LinearLayoutCompat. The constructor sets
 * the background, side padding and info icon once. bind then applies one HotelOfferLabelUiModel:
 * it tints the background, gives the title and icon one color and toggles which parts are visible.
 * Gaps between parts come from end padding, which every bind recomputes so that a reused view
 * loses stale spacing.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.databinding.FdfnViewHotelOfferLabelBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.foundation.presentation.model.setTextAndVisibility
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class HotelOfferLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val viewBinging = FdfnViewHotelOfferLabelBinding.inflate(LayoutInflater.from(context), this)
    private val divider = getDimen(context, R.dimen.fdfn_hotel_offer_label_divider_size)

    init {
        orientation = HORIZONTAL
        setBackground(ContextCompat.getDrawable(context, R.drawable.fdfn_bg_hotel_offer_label))
        val padding = getDimen(context, R.dimen.fdfn_hotel_offer_label_view_horizontal_padding)
        setPadding(padding, paddingTop, padding, paddingBottom)

        viewBinging.ivInfo.setIcon(Icons.info_circle_outline)
    }

    /**
     * Height is forced to the fixed label height with EXACTLY, whatever the parent asks; the width
     * spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(getDimen(context, R.dimen.fdfn_hotel_offer_label_view_height), MeasureSpec.EXACTLY),
        )
    }

    fun bind(model: HotelOfferLabelUiModel) {
        viewBinging.apply {
            val textColor = model.textColor.resolve(root.context)
            val hasInfo = model.hasInfo
            // The title gets a trailing gap only when the info icon follows it, so a title on its
            // own has none.
            val titleEndPadding = if (model.title != null && hasInfo) divider else 0

            // The label takes taps only while it shows the info icon.
            root.isClickable = hasInfo
            root.backgroundTintList = model.labelColor.resolveAsColorStateList(root)

            tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, titleEndPadding, tvTitle.paddingBottom)
            tvTitle.setTextAndVisibility(model.title)
            tvTitle.setTextColor(textColor)

            ivInfo.isVisible = hasInfo
            ivInfo.imageTintList = ColorStateList.valueOf(textColor)

            // UI tests always get the same leading icon
            val leadingImage = model.leadingImage?.let {
                if (RuntimeEnvironment.isRunningUiTest) Image.Icon(Icons.shield_checkmark) else it
            }
            ivLeading.setImageAndVisibility(leadingImage)
            // && binds before ||, so the gap is added when image and title are both present, or
            // whenever info is shown. For example, an image with info but no title still gets it,
            // and an image alone does not.
            val iconEndPadding = if (leadingImage != null && model.title != null || hasInfo) divider else 0
            ivLeading.setPadding(ivLeading.paddingLeft, ivLeading.paddingTop, iconEndPadding, ivLeading.paddingBottom)
        }
    }
}
