/*
 * A three-button travel class selector (economy, business, first) that keeps one button styled as
 * selected and reports the chosen KIND. Both setup and button clicks go through highlightItem,
 * which matches a view id to the KIND carrying that id, stores it in selectedItem and restyles all
 * buttons. Only the click path calls the listener, so setup's initial selection is never reported
 * back. Until setup runs, the listener does nothing, and no button looks selected even though
 * selectedItem is ECONOMY.
 */
package ru.torbetra.passenger.picker.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import ru.torbetra.design.core.R
import ru.torbetra.passenger.picker.databinding.ViewTravelClassSelectorBinding

class TravelClassSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTravelClassSelectorBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val defaultButtonTextColor = ContextCompat.getColor(context, R.color.halva)
    private val selectedButtonTextColor = ContextCompat.getColor(context, R.color.black_burger)
    private val selectedButtonBackground = ContextCompat.getDrawable(
        context, ru.torbetra.passenger.picker.R.drawable.bg_travel_class_selector_button
    )
    private val buttons by lazy {
        listOf(binding.tvEconom, binding.tvBusiness, binding.tvFirst)
    }

    private var listener: (KIND) -> Unit = {}
    private var selectedItem: KIND = KIND.ECONOMY

    init {
        attachListeners()
    }

    fun setup(
        selectedItem: KIND,
        listener: (KIND) -> Unit
    ) {
        highlightItem(selectedItem.id)
        this.listener = listener
    }

    private fun attachListeners() {

        val clickListener = View.OnClickListener {
            // Each button's id equals a KIND id, so a click always matches a branch and updates
            // selectedItem before the listener reads it.
            highlightItem(it.id)
            listener(selectedItem)
        }
        buttons.forEach { it.setOnClickListener(clickListener) }
    }

    private fun highlightItem(@IdRes id: Int) {

        // An id that matches no KIND changes neither the state nor the styling.
        when (id) {
            KIND.ECONOMY.id -> {

                selectedItem = KIND.ECONOMY
                highlightButton(binding.tvEconom)
            }
            KIND.BUSINESS.id -> {

                selectedItem = KIND.BUSINESS
                highlightButton(binding.tvBusiness)
            }
            KIND.FIRST.id -> {

                selectedItem = KIND.FIRST
                highlightButton(binding.tvFirst)
            }
        }
    }

    /**
     * Other buttons are cleared first, so the one shared background drawable sits on only the
     * selected button.
     */
    private fun highlightButton(selectedButton: TextView) {

        (buttons - selectedButton).forEach { view ->

            view.background = null
            view.setTextColor(defaultButtonTextColor)
        }
        selectedButton.background = selectedButtonBackground
        selectedButton.setTextColor(selectedButtonTextColor)
    }

    /**
     * These ids tie each value to its button in the inflated layout.
     */
    enum class KIND(@IdRes val id: Int) {
        ECONOMY(ru.torbetra.passenger.picker.R.id.tvEconom),
        BUSINESS(ru.torbetra.passenger.picker.R.id.tvBusiness),
        FIRST(ru.torbetra.passenger.picker.R.id.tvFirst)
    }
}
