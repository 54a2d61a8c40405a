/*
 * LinearLayout that inflates an actual-price field and an old-price field. setPrices fills both
 * and shows the old price only when it has visible content.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.torbetra.train.wizard.databinding.ViewOldNewPricesBinding

/**
 * View для отображения старой и новой цен.
 */
class TutuPricesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOldNewPricesBinding = ViewOldNewPricesBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Устанавливает старую и новую цены.
     *
     * @param actual текущая цена.
     * @param old старая цена (опционально).
     */
    fun setPrices(actual: String, old: String? = null) {
        binding.actualPrice.setText(actual)

        binding.oldPrice.run {
            // A null, empty or whitespace-only old price hides the field with GONE so it takes no
            // space; for example "  " hides it and "1200" shows it.
            visibility = if (old.isNullOrBlank()) View.GONE else View.VISIBLE
            setText(old)
        }
    }
}
