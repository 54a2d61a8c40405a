/*
 * A from/to place picker built from one inflated layout: two RoundedButton fields, a swap button,
 * and two fake TextViews that appear only during a swap. Clicks forward to lambdas given through
 * setInteractionListeners. A swap click first animates the texts trading places, then reports the
 * texts as they were before the swap. The isSwapping flag is shared by the click handler,
 * setFromToText and the animation, so new text and repeat swaps are ignored while a swap runs.
 */
package ru.torbetra.search.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.torbetra.design.setVisible
import ru.torbetra.search.R

class PlaceToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * PlaceToggle shows both fields and the swap button; SinglePlace hides the from field and swap
     * button and puts its own hint on the to field.
     */
    sealed class State {
        object PlaceToggle : State()
        data class SinglePlace(@StringRes val hintResId: Int) : State()
    }

    /**
     * The default is assigned without running the setter, so the views keep their inflated look
     * until state is first set; the setter updates the views before storing the value.
     */
    var state: State = State.PlaceToggle
        set(value) {
            when (value) {
                State.PlaceToggle -> {
                    rbFrom.setVisible(true)
                    rbTo.setHint(ru.torbetra.design.core.R.string.search_form_to)
                    btnSwap.setVisible(true)
                }
                is State.SinglePlace -> {
                    rbFrom.setVisible(false)
                    rbTo.setHint(value.hintResId)
                    btnSwap.setVisible(false)
                }
            }

            field = value
        }

    private val rbFrom: RoundedButton
    private val rbTo: RoundedButton
    private val btnSwap: FrameLayout
    private val ivSwapRounded: View
    private val ivSwapTransparent: View
    private val tvFakeFrom: TextView
    private val tvFakeTo: TextView
    private val swapInterpolator = AccelerateDecelerateInterpolator()
    /**
     * Set in the swap animation's start action and cleared in its end action.
     */
    private var isSwapping = false
    /**
     * Null until setInteractionListeners is called, so earlier clicks do nothing.
     */
    private var interactionListener: InteractionListener? = null

    init {
        inflate(context, R.layout.view_city_selector, this)
        rbFrom = findViewById(R.id.from)
        rbTo = findViewById(R.id.to)
        btnSwap = findViewById(R.id.btnSwap)
        ivSwapRounded = findViewById(R.id.ivSwapRounded)
        ivSwapTransparent = findViewById(R.id.ivSwapTransparent)
        tvFakeFrom = findViewById(R.id.tvFakeFrom)
        tvFakeTo = findViewById(R.id.tvFakeTo)
        // Must run after the lookups above, since it calls setOnClickListener on those views.
        attachListeners()
    }

    fun setInteractionListeners(
        fromClickListener: () -> Unit,
        toClickListener: () -> Unit,
        swapClickListener: (fromText: CharSequence?, toText: CharSequence?) -> Unit
    ) {
        this.interactionListener = object : InteractionListener {
            override fun onFromClick() = fromClickListener.invoke()
            override fun onToClick() = toClickListener.invoke()
            override fun onSwapClick(fromText: CharSequence?, toText: CharSequence?) =
                swapClickListener.invoke(fromText, toText)
        }
    }

    fun setFromToText(fromText: CharSequence, toText: CharSequence?) {
        // Text pushed mid-swap is dropped; the animation's end action writes the swapped texts
        // instead.
        if (isSwapping) return
        rbFrom.setText(fromText)
        rbFrom.runFadeInAnimation()
        rbTo.setText(toText)
        rbTo.runFadeInAnimation()
    }

    fun showError() {
        // Opposite directions: factor 1 for the from field, -1 for the to field.
        rbFrom.runDribbleAnimation(DribbleAnimationDirection.RIGHT)
        rbTo.runDribbleAnimation(DribbleAnimationDirection.LEFT)
    }

    fun setPlaceFromBackground(@DrawableRes backgroundRes: Int) {
        rbFrom.setBackgroundRes(backgroundRes)
    }

    fun setPlaceToBackground(@DrawableRes backgroundRes: Int) {
        rbTo.setBackgroundRes(backgroundRes)
    }

    fun setPlaceTextColor(@ColorRes colorRes: Int) {
        rbTo.setTextColorRes(colorRes)
        rbFrom.setTextColorRes(colorRes)
        val color = ContextCompat.getColor(context, colorRes)
        tvFakeFrom.setTextColor(color)
        tvFakeTo.setTextColor(color)
    }

    fun setPlaceHintTextColor(@ColorRes colorRes: Int) {
        rbTo.setHintTextColorRes(colorRes)
        rbFrom.setHintTextColorRes(colorRes)
    }

    fun setPlaceTextSize(textSize: Float) {
        rbTo.setBtnTextSize(textSize)
        rbFrom.setBtnTextSize(textSize)
        // COMPLEX_UNIT_PX makes the fake copies read textSize as pixels, so callers should pass a
        // pixel size.
        tvFakeFrom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvFakeTo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setPlaceBtnHeight(height: Float) {
        rbFrom.setBtnHeight(height)
        rbTo.setBtnHeight(height)
    }

    fun setSwapViewRounded() {
        ivSwapRounded.visibility = View.VISIBLE
        ivSwapTransparent.visibility = View.GONE
    }

    fun setSwapViewTransparent() {
        ivSwapRounded.visibility = View.GONE
        ivSwapTransparent.visibility = View.VISIBLE
    }

    fun getFromText(): String = rbFrom.getText()?.toString() ?: ""

    fun getToText(): String = rbTo.getText()?.toString() ?: ""

    fun getFromViewHeight(): Int = rbFrom.height

    private fun attachListeners() {
        rbFrom.setOnClickListener { interactionListener?.onFromClick() }
        rbTo.setOnClickListener { interactionListener?.onToClick() }

        btnSwap.setOnClickListener {
            if (isSwapping) return@setOnClickListener
            // Both calls read the texts before the animation's end action replaces them, so the
            // listener gets the pre-swap from and to texts.
            playSwapAnimation(rbFrom.getText(), rbTo.getText())
            interactionListener?.onSwapClick(rbFrom.getText(), rbTo.getText())
        }

    }

    // Moves fake text copies between the two buttons, then puts the swapped texts into the buttons.
    private fun playSwapAnimation(placeFromText: CharSequence?, placeToText: CharSequence?) {
        // Vertical distance between the fake copies; e.g. from at y=40 and to at y=160 gives 120,
        // so the from copy moves by 120 px and the to copy by -120 px.
        val delta = tvFakeTo.y - tvFakeFrom.y

        fun animatePlace(textView: TextView, button: RoundedButton, newText: CharSequence?, offset: Float) {
            val startText = button.getText()
            val originalY = textView.y
            textView.animate()
                .setInterpolator(swapInterpolator)
                .setDuration(SWAP_DURATION)
                .translationYBy(offset)
                .withStartAction {
                    // The fake copy takes the button's current text and stands in for the hidden
                    // button while it moves.
                    isSwapping = true
                    textView.text = startText
                    textView.visibility = View.VISIBLE
                    button.setBtnVisibility(View.INVISIBLE)
                }
                .withEndAction {
                    button.setText(newText)
                    // An empty or null new text leaves the button INVISIBLE.
                    if (!newText.isNullOrEmpty()) {
                        button.setBtnVisibility(View.VISIBLE)
                    }
                    textView.visibility = View.INVISIBLE
                    // Resetting y undoes translationYBy, so the copy starts from its layout spot
                    // on the next swap.
                    textView.y = originalY
                    isSwapping = false
                }
                .start()
        }

        // The from copy travels toward the to field while the from button receives the old to
        // text; the to side mirrors it with -delta.
        animatePlace(tvFakeFrom, rbFrom, placeToText, delta)
        animatePlace(tvFakeTo, rbTo, placeFromText, -delta)
    }

    interface InteractionListener {
        fun onFromClick()
        fun onToClick()
        fun onSwapClick(fromText: CharSequence?, toText: CharSequence?)
    }

}
