/*
 * Three-button segmented control for economy, business and first class. Both a click and a setup
 * call go through highlightItem, which maps a view id to a KIND, stores it in selectedItem and
 * restyles all three buttons so exactly one shows the selected colours. A click then passes
 * selectedItem to the listener given to setup, so KIND ids must equal the button view ids.
 */
package ru.torbetra.passenger.picker.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.torbetra.design.core.R
import ru.torbetra.passenger.picker.databinding.ViewAviaTravelClassSelectorBinding

class AviaTravelClassSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAviaTravelClassSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultButtonTextColor = ContextCompat.getColor(context, R.color.blueberry)
    private val selectedButtonTextColor = ContextCompat.getColor(context, R.color.white)
    private val buttons by lazy { listOf(binding.tvEconom, binding.tvBusiness, binding.tvFirst) }
    /**
     * This is a no-op until setup replaces it, so clicks before setup only restyle the buttons.
     */
    private var listener: (TravelClassSelectorView.KIND) -> Unit = { }
    /**
     * Defaults to ECONOMY, but the buttons are not styled to match until setup or a click calls
     * highlightItem.
     */
    private var selectedItem: TravelClassSelectorView.KIND = TravelClassSelectorView.KIND.ECONOMY

    init {
        attachListeners()
    }

    /**
     * Highlights without notifying: the new listener is stored after highlighting, and neither the
     * old nor the new one is invoked here.
     */
    fun setup(selectedItem: TravelClassSelectorView.KIND, listener: (TravelClassSelectorView.KIND) -> Unit) {
        highlightItem(selectedItem.id)
        this.listener = listener
    }

    private fun attachListeners() {
        // One listener is shared by all three buttons; highlightItem updates selectedItem before
        // it is reported, so the callback sees the clicked class.
        val listener = OnClickListener { v ->
            highlightItem(v.id)
            this.listener.invoke(selectedItem)
        }
        buttons.forEach {
            it.setOnClickListener(listener)
        }
    }

    private fun highlightItem(id: Int) {
        // An id matching no KIND falls through every branch and leaves selectedItem and the
        // styling unchanged, so a click would report the previous class.
        when (id) {
            TravelClassSelectorView.KIND.ECONOMY.id -> {
                selectedItem = TravelClassSelectorView.KIND.ECONOMY

                binding.tvEconom.setTextColor(selectedButtonTextColor)
                // Each button keeps its positional shape (left, top_bottom or right), and only the
                // selected one switches to the _blue variant with white text.
                binding.tvEconom.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left_blue)

                binding.tvBusiness.setTextColor(defaultButtonTextColor)
                binding.tvBusiness.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_top_bottom)

                binding.tvFirst.setTextColor(defaultButtonTextColor)
                binding.tvFirst.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right)
            }
            TravelClassSelectorView.KIND.BUSINESS.id -> {
                selectedItem = TravelClassSelectorView.KIND.BUSINESS

                binding.tvEconom.setTextColor(defaultButtonTextColor)
                binding.tvEconom.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left)

                binding.tvBusiness.setTextColor(selectedButtonTextColor)
                binding.tvBusiness.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_top_bottom_blue)

                binding.tvFirst.setTextColor(defaultButtonTextColor)
                binding.tvFirst.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right)
            }
            TravelClassSelectorView.KIND.FIRST.id -> {
                selectedItem = TravelClassSelectorView.KIND.FIRST

                binding.tvEconom.setTextColor(defaultButtonTextColor)
                binding.tvEconom.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left)

                binding.tvBusiness.setTextColor(defaultButtonTextColor)
                binding.tvBusiness.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_top_bottom)

                binding.tvFirst.setTextColor(selectedButtonTextColor)
                binding.tvFirst.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right_blue)
            }
        }
    }
}
