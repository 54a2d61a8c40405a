/*
 * A promo-code entry widget that inflates its layout into itself and sets every child's visibility
 * through render(state). Expand and Collapse clicks call the host's callbacks and then re-render
 * the panel. Apply and Cancel only report the field's current text to the host. Moving to Loading,
 * Success or Error is up to the host, which must call render. init wires the clicks and then
 * renders Init followed by Collapsed, so the view starts with an editable field and a folded
 * panel.
 */
package ru.torbetra.promo_code

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.torbetra.design.core.R
import ru.torbetra.promo_code.databinding.PromoCodeViewBinding

class TutuPromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout, and every
     * click handler and render branch goes through this binding.
     */
    private val binding = PromoCodeViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The defaults do nothing, so clicks that come before setOnClickListeners have no effect.
     */
    private var applyListener: (String) -> Unit = {}
    private var cancelListener: (String) -> Unit = {}
    private var expandListener: () -> Unit = {}
    private var collapseListener: () -> Unit = {}

    fun setOnClickListeners(
        apply: (String) -> Unit,
        cancel: (String) -> Unit,
        expand: (() -> Unit)? = null,
        collapse: (() -> Unit)? = null,
    ) {
        // The entered code is passed on without surrounding whitespace
        applyListener = { apply(it.trim().toString()) }
        cancelListener = cancel
        // Passing null for expand or collapse keeps the callback that was already stored rather
        // than resetting it to the no-op.
        expand?.let { expandListener = it }
        collapse?.let { collapseListener = it }
    }

    init {
        setClicks()
        // Init resets the field, status label and buttons but leaves the fold toggles alone, so
        // Collapsed is rendered next to hide clPromo and show the expand button.
        render(PromoStates.Init())
        render(PromoStates.Collapsed)
    }

    private fun setClicks() {
        with(binding) {
            tvTitle.setOnClickListener {
                // The direction comes from clPromo's visibility: GONE counts as folded, and
                // anything else counts as open. Going through performClick reuses the buttons'
                // handlers, so the host callback and the re-render happen just as on a direct
                // button tap.
                if (clPromo.visibility == View.GONE) {
                    btnExpand.performClick()
                } else {
                    btnCollapse.performClick()
                }
            }

            btnExpand.setOnClickListener {
                expandListener.invoke()
                render(PromoStates.Expandable)
            }

            btnCollapse.setOnClickListener {
                collapseListener.invoke()
                render(PromoStates.Collapsed)
            }

            btnApply.setOnClickListener {
                // The raw text is passed on and applyListener trims it, while Cancel gets the
                // untrimmed text. Neither handler changes the view's state itself.
                applyListener.invoke(edtPromo.text.toString())
            }

            btnCancel.setOnClickListener {
                cancelListener.invoke(edtPromo.text.toString())
            }
        }
    }

    /**
     * Each branch sets only the views it names, and the rest keep their last values. For example,
     * Init keeps the panel folded or open as it was, and Gone hides only contPromoContent.
     */
    fun render(state: PromoStates) = with(binding) {
        when (state) {
            is PromoStates.Init -> {
                contPromoContent.visibility = View.VISIBLE
                edtPromo.apply {
                    // Null text leaves the current input as it is. Non-null text replaces it and
                    // moves the cursor to the end.
                    state.text?.let {
                        setText(it)
                        setSelection(text.length)
                    }
                    inputType = InputType.TYPE_CLASS_TEXT
                    isEnabled = true
                }
                tvState.visibility = View.VISIBLE
                tvState.text = EMPTY_TEXT
                btnCancel.visibility = View.INVISIBLE
                flProgress.visibility = View.INVISIBLE
                btnApply.visibility = View.VISIBLE
                clPriceRemainder.visibility = View.GONE
            }

            PromoStates.Expandable -> {
                btnExpand.visibility = View.INVISIBLE
                btnCollapse.visibility = View.VISIBLE
                clPromo.visibility = View.VISIBLE
            }

            PromoStates.Collapsed -> {
                btnCollapse.visibility = View.INVISIBLE
                btnExpand.visibility = View.VISIBLE
                clPromo.visibility = View.GONE
            }

            is PromoStates.Loading -> {
                contPromoContent.visibility = View.VISIBLE
                edtPromo.apply {
                    state.text?.let { setText(it) }
                    // TYPE_NULL together with isEnabled false blocks typing while the code is
                    // being checked. Init and Error restore TYPE_CLASS_TEXT and enable the field.
                    inputType = InputType.TYPE_NULL
                    isEnabled = false
                }
                tvState.visibility = View.VISIBLE
                tvState.text = EMPTY_TEXT
                // INVISIBLE rather than GONE keeps the buttons' layout space while flProgress is
                // shown.
                btnApply.visibility = View.INVISIBLE
                btnCancel.visibility = View.INVISIBLE
                flProgress.visibility = View.VISIBLE
                // Loading, Error and Success always force the panel open with the collapse toggle
                // showing, whatever the fold state was before.
                btnExpand.visibility = View.INVISIBLE
                btnCollapse.visibility = View.VISIBLE
                clPromo.visibility = View.VISIBLE
                clPriceRemainder.visibility = View.GONE
            }

            is PromoStates.Error -> {
                contPromoContent.visibility = View.VISIBLE
                edtPromo.apply {
                    state.text?.let {
                        setText(it)
                        setSelection(text.length)
                    }
                    inputType = InputType.TYPE_CLASS_TEXT
                    isEnabled = true
                }
                tvState.apply {
                    visibility = View.VISIBLE
                    // A null errorMessage falls back to the default error string.
                    text = state.errorMessage ?: resources.getString(R.string.text_promo_error_default)
                    setTextColor(ContextCompat.getColor(context, R.color.strawberry))
                }
                btnCancel.visibility = View.INVISIBLE
                flProgress.visibility = View.INVISIBLE
                btnApply.visibility = View.VISIBLE
                btnExpand.visibility = View.INVISIBLE
                btnCollapse.visibility = View.VISIBLE
                clPromo.visibility = View.VISIBLE
                clPriceRemainder.visibility = View.GONE


            }

            is PromoStates.Success -> {
                contPromoContent.visibility = View.VISIBLE
                edtPromo.apply {
                    state.text?.let { setText(it) }
                    inputType = InputType.TYPE_NULL
                    isEnabled = false
                }
                tvState.apply {
                    visibility = View.VISIBLE
                    // The text is chosen in order: an explicit successMessage, then a text by
                    // type, then the default. For example, Promocode with discount "150" wraps the
                    // rub-formatted "150" in the promocode template, while a null type uses the
                    // default.
                    text = when {
                        state.successMessage != null -> {
                            state.successMessage
                        }
                        state.promocodeType == PromocodeType.Promocode -> {
                            getPromocodeSuccessText(state.promocodeDiscount)
                        }
                        state.promocodeType == PromocodeType.Certificate || state.promocodeType == PromocodeType.GiftCertificate -> {
                            getCertificateSuccessText(state.promocodeDiscount)
                        }
                        else -> {
                            resources.getString(R.string.text_promo_success_default)
                        }
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.new_kiwi))
                }
                // The remainder row is shown only when remainsSum is non-null and the type is null
                // or Certificate. Its text is still set when the row is hidden.
                when (state.remainsSum) {
                    null -> {
                        clPriceRemainder.visibility = View.GONE
                    }
                    else -> {
                        clPriceRemainder.apply {
                            when (state.promocodeType) {
                                null, PromocodeType.Certificate -> {
                                    visibility = View.VISIBLE
                                }
                                else -> {
                                    visibility = View.GONE
                                }
                            }
                        }
                        tvPriceRemainder.text = resources.getString(
                            R.string.text_promo_price_left,
                            state.remainsSum
                        )
                    }
                }
                btnApply.visibility = View.INVISIBLE
                flProgress.visibility = View.INVISIBLE
                btnCancel.visibility = View.VISIBLE
                btnExpand.visibility = View.INVISIBLE
                btnCollapse.visibility = View.VISIBLE
                clPromo.visibility = View.VISIBLE
            }
            PromoStates.Gone -> {
                // Only the container is hidden, so any later Init, Loading, Error or Success
                // render makes it visible again.
                contPromoContent.visibility = View.GONE
            }
        }
    }

    /**
     * A non-empty discount is rub-formatted and put into the promocode template. Null or "" gives
     * the plain promocode success text.
     */
    private fun getPromocodeSuccessText(promocodeDiscount: String?) =
        if (promocodeDiscount.isNullOrEmpty().not()) {
            resources.getString(
                R.string.text_promocode_success_with_amount,
                resources.getString(R.string.text_promo_success_format_rub, promocodeDiscount)
            )
        } else {
            resources.getString(R.string.text_promo_success_promocode)
        }

    /**
     * This works like getPromocodeSuccessText but uses the general templates, so an empty amount
     * falls back to the general default text.
     */
    private fun getCertificateSuccessText(certificateDiscount: String?) =
        if (certificateDiscount.isNullOrEmpty().not()) {
            resources.getString(
                R.string.text_promo_success_with_amount,
                resources.getString(R.string.text_promo_success_format_rub, certificateDiscount)
            )
        } else {
            resources.getString(R.string.text_promo_success_default)
        }
}
