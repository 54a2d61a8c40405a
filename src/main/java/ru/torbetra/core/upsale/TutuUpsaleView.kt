/*
 * Renders an upsale offer as a header, an optional logo, an optional HTML description, a
 * recommendation banner, an error banner and a radio-style list of priced options followed by one
 * opt-out row. bind fills the static parts first, then builds one OptionItem per option plus a
 * trailing DisableItem and swaps them into the options container. It then applies the initial
 * selection and error state. A click on any row reports a Change through Data.onSelect, moves the
 * selection across the shared view list and clears banners and error marks. Every row implements
 * Option, so error state can be set over the container's children without knowing their concrete
 * type.
 */
package ru.torbetra.core.upsale

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import java.util.Currency

import ru.torbetra.core.currency.TutuCurrencyService
import ru.torbetra.core.ext.formatPriceShort

class TutuUpsaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val header: TextView
    private val description: TextView
    private val logo: ImageView

    private val blockError: TextView
    private val blockRecommendation: TextView

    private val options: ViewGroup

    private val ivLabelNew: ImageView

    init {
        // inflate attaches the layout to this view, so the findViewById calls below can only
        // resolve after it.
        inflate(context, R.layout.view_tutu_upsale, this)
        header = findViewById(R.id.upsale_header)
        description = findViewById(R.id.upsale_description)
        logo = findViewById(R.id.upsale_logo)
        blockError = findViewById(R.id.tvBannerError)
        blockRecommendation = findViewById(R.id.tvBannerRecommendation)
        options = findViewById(R.id.upsale_options)
        ivLabelNew = findViewById(R.id.ivLabelNew)
    }

    fun bind(
        data: Data,
        optionsData: List<OptionItem.Data>,
        disableData: DisableItem.Data
    ) {
        header.text = data.header

        if (data.logoResId != null) {
            logo.visibility = VISIBLE
            logo.setImageResource(data.logoResId)
        } else {
            logo.visibility = GONE
        }

        if (!data.description.isNullOrEmpty()) {
            description.text = Html.fromHtml(data.description, Html.FROM_HTML_MODE_LEGACY)
            description.visibility = VISIBLE
        } else {
            description.visibility = GONE
        }

        // These visibilities are only initial; the error banner's visibility is decided again at
        // the end of bind from the chosen selection.
        blockRecommendation.isVisible = data.needShowRecommendationBanner
        blockRecommendation.text = data.recommendationBannerText

        blockError.isVisible = data.needShowError
        blockError.text = data.errorText

        ivLabelNew.isVisible = data.needShowNewLabel

        // Click handlers read this variable when invoked, so they see the full list built below
        var optionViews: List<View> = emptyList()

        // Indices 0 until optionsData.size are options in the same order as optionsData, and the
        // DisableItem is always at lastIndex; with 3 options the options are 0, 1 and 2 and the
        // opt-out row is 3.
        optionViews = optionsData.mapIndexed { index, optionData ->
            OptionItem(this.context).apply {
                // index is the position in optionsData, which equals the row's position in
                // optionViews, so SelectOption positions and selectedOptionPosition share one
                // numbering.
                bind(optionData) { clickedView ->
                    data.onSelect(Change.SelectOption(index))
                    optionViews.setSelected(clickedView)
                    clearRecommendationBannersAndErrors()
                }
            }
        } + DisableItem(this.context).apply {
            bind(disableData) { clickedView ->
                data.onSelect(Change.DisableOption)
                optionViews.setSelected(clickedView)
                clearRecommendationBannersAndErrors()
            }
        }

        // Clearing first keeps repeated bind calls from stacking duplicate rows.
        options.removeAllViews()
        optionViews.forEach(options::addView)

        // With withPreselected (the default), a null or -1 position falls back to lastIndex, so
        // with 2 options and no position the opt-out row at index 2 is selected.
        // withoutOptionSelected also selects the opt-out row. Otherwise only an explicit position
        // is selected, and none at all is left possible. A position outside 0..lastIndex makes the
        // list index throw.
        if (data.withPreselected) {
            val selectedPosition = data.selectedOptionPosition?.takeIf { it != -1 }
                ?: optionViews.lastIndex
            optionViews.setSelected(optionViews[selectedPosition])
        } else if (data.withoutOptionSelected) {
            optionViews.setSelected(optionViews.last())
        } else if (data.selectedOptionPosition != null && data.selectedOptionPosition != -1) {
            optionViews.setSelected(optionViews[data.selectedOptionPosition])
        }

        // The error shows unless the given position is the opt-out row's index, and a null
        // position also counts as not equal; with 2 options, position 2 hides the error and clears
        // every row's error mark.
        if (data.needShowError && data.selectedOptionPosition != optionViews.lastIndex) {
            blockError.text = data.errorText
            blockError.isVisible = true
            for (i in 0 until options.childCount) {
                // The cast holds because every child added above is an OptionItem or a
                // DisableItem.
                val option = options.getChildAt(i) as Option
                option.setErrorState(true)
            }
        } else {
            blockError.isVisible = false
            for (i in 0 until options.childCount) {
                val option = options.getChildAt(i) as Option
                option.setErrorState(false)
            }
        }
    }

    data class Data(
        val header: String,
        val description: String? = null,
        val logoResId: Int? = null,
        val selectedOptionPosition: Int? = null,
        val onSelect: (change: Change) -> Unit,
        val withPreselected: Boolean = true,
        val needShowError: Boolean = false,
        val errorText: String? = null,
        val needShowRecommendationBanner: Boolean = false,
        val needShowNewLabel: Boolean = false,
        val recommendationBannerText: String? = null,
        val withoutOptionSelected: Boolean = false
    )

    sealed class Change {

        object DisableOption : Change()

        data class SelectOption(
            val optionPosition: Int,
        ) : Change()
    }

    /**
     * Leaves exactly one view of the list selected, provided selected is in the list.
     */
    private fun List<View>.setSelected(selected: View) {
        filter { it != selected }.forEach { it.isSelected = false }
        selected.isSelected = true
    }

    /**
     * Runs only from row clicks, so any user choice hides both banners and clears the error marks
     * that bind set.
     */
    private fun clearRecommendationBannersAndErrors() {
        blockRecommendation.isVisible = false
        blockError.isVisible = false
        for (i in 0 until options.childCount) {
            val option = options.getChildAt(i) as Option
            option.setErrorState(false)
        }
    }

    /**
     * Common hook that lets the container toggle error state on rows of either type.
     */
    internal interface Option {

        fun setErrorState(isError: Boolean)
    }

    class OptionItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr), Option {

        /**
         * Resolved once per row at construction and used only to format non-zero prices.
         */
        private val currency: Currency = TutuCurrencyService().currency

        init {
            // Sets a process-wide AppCompat flag each time a row is constructed.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        private val button: AppCompatRadioButton
        private val title: TextView
        private val subtitle: TextView
        private val price: TextView
        private val passengers: TextView
        private val description: TextView
        private val tvInfantInfoLabel: TextView

        init {
            inflate(context, ru.torbetra.design.core.R.layout.view_tutu_upsale_item_option, this)
            button = findViewById(ru.torbetra.design.core.R.id.upsale_option_item_button)
            title = findViewById(ru.torbetra.design.core.R.id.upsale_option_item_title)
            subtitle = findViewById(ru.torbetra.design.core.R.id.upsale_option_item_subtitle)
            price = findViewById(ru.torbetra.design.core.R.id.upsale_option_item_price)
            passengers = findViewById(ru.torbetra.design.core.R.id.upsale_option_item_passengers)
            description = findViewById(ru.torbetra.design.core.R.id.upsale_option_item_description)
            tvInfantInfoLabel = findViewById(ru.torbetra.design.core.R.id.tvInfantInfoLabel)
        }

        fun bind(
            data: Data,
            onSelect: (view: OptionItem) -> Unit
        ) {
            title.text = formatHtml(data.title)
            // Blank subtitles, including the default empty one, are hidden.
            subtitle.isVisible = data.subtitle.isNotBlank()
            subtitle.text = formatHtml(data.subtitle)

            passengers.text = context.getString(
                ru.torbetra.design.core.R.string.tutu_upsale_price_for_passengers,
                data.passengersCount
            )

            if (data.infantsLabel != null) {
                tvInfantInfoLabel.text = data.infantsLabel
                tvInfantInfoLabel.visibility = VISIBLE
            } else {
                tvInfantInfoLabel.visibility = GONE
            }

            description.text = formatHtml(data.description)
            // The description opens details via onShowDetails rather than selecting the row, since
            // it is left out of the select listeners below.
            description.setOnClickListener { data.onShowDetails() }
            description.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(
                    description.context,
                    ru.torbetra.design.core.R.drawable.ic_arrow_right_blueberry
                ),
                null
            )

            // A price of exactly 0 is shown as the free-text string in the apple colour, and any
            // other value is shown as a short currency-formatted amount.
            if (data.price == 0) {
                val free = price.resources.getString(ru.torbetra.design.core.R.string.tutu_upsale_price_free)
                price.text = free
                price.setTextColor(ContextCompat.getColor(price.context, ru.torbetra.design.core.R.color.apple))
            } else {
                price.text = currency.formatPriceShort(data.price.toDouble())
                price.setTextColor(ContextCompat.getColor(price.context, ru.torbetra.design.core.R.color.black_burger))
            }

            // Clicking the button, title, subtitle, price or passengers count selects the row and
            // passes this item, so the container can mark it selected. The infant label and
            // description are not in this group. Rebinding replaces the earlier listeners.
            listOf(button, title, subtitle, price, passengers).forEach { view ->
                view.setOnClickListener { onSelect(this) }
            }
        }

        /**
         * Error is expressed through the radio button's activated state, separately from its
         * selected state.
         */
        override fun setErrorState(isError: Boolean) {
            button.isActivated = isError
        }

        /**
         * price is compared against zero and otherwise formatted in the row's currency.
         * passengersCount fills the passengers string, and a null infantsLabel hides the infant
         * label.
         */
        data class Data(
            val title: String,
            val subtitle: String = "",
            val description: String,
            val price: Int,
            val passengersCount: Int,
            val onShowDetails: () -> Unit,
            val infantsLabel: String? = null
        )
    }

    /**
     * The opt-out row, always placed last in the list, so its index equals the list's lastIndex.
     */
    class DisableItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr), Option {

        private val button: AppCompatRadioButton
        private val title: TextView

        init {
            inflate(context, ru.torbetra.design.core.R.layout.view_tutu_upsale_item_disable, this)
            button = findViewById(ru.torbetra.design.core.R.id.upsale_disable_button)
            title = findViewById(ru.torbetra.design.core.R.id.upsale_disable_title)
        }

        fun bind(
            data: Data,
            onSelect: (view: DisableItem) -> Unit
        ) {
            title.text = data.title

            // Both the radio button and the title select this row.
            listOf(button, title).forEach { view ->
                view.setOnClickListener { onSelect(this) }
            }
        }

        override fun setErrorState(isError: Boolean) {
            button.isActivated = isError
        }

        data class Data(val title: String)
    }
}

/**
 * Renders the HTML markup of an upsale text.
 */
private fun formatHtml(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
