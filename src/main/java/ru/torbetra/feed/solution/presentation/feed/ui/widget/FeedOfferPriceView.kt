/*
 * A price block with a main price text and a separate "from" text. Callers set the price from a
 * TextUiModel, toggle the "from" text, and colour both texts with a single call.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import ru.torbetra.feed.solution.databinding.FdsnViewOfferPriceBinding
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText

internal class FeedOfferPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    
    private val tvPrice: TextView
    private val tvPriceFrom: TextView
    
    init {
        // The binding is not kept; only the two text views are held as fields.
        val binding = FdsnViewOfferPriceBinding.inflate(LayoutInflater.from(context), this)
        tvPrice = binding.tvPrice
        tvPriceFrom = binding.tvPriceFrom
    }
    
    fun setPrice(text: TextUiModel) {
        tvPrice.setText(text)
    }
    
    fun setFromPriceVisible(isVisible: Boolean) {
        // False makes the "from" text GONE, so it takes no space in the layout.
        tvPriceFrom.isVisible = isVisible
    }
    
    fun setTextColor(color: ColorUiModel) {
        // The colour model is resolved and passed to the Int overload, so both texts always get
        // the same colour.
        setTextColor(resolve(color))
    }
    
    fun setTextColor(@ColorInt color: Int) {
        tvPrice.setTextColor(color)
        tvPriceFrom.setTextColor(color)
    }
}
