/*
 * A custom FrameLayout that shows either a text or, when the text is empty, a hint, along with an
 * optional icon, a dismiss button and two short animations. Every public setter writes into one
 * mutable Config and then calls updateView. updateView reapplies the whole Config to the inflated
 * child views, so view state is always rebuilt from Config instead of being patched field by
 * field. XML attributes are read into the same Config once, during construction. Both animations
 * share one AnimatorSet field, so only one of them can run at a time.
 */
package ru.torbetra.search.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import ru.torbetra.design.core.animation.AnimationUtils
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.search.R

/**
 * Tension passed to the SpringInterpolator that eases the return leg of the dribble animation.
 */
const val TENSION = 0.24F
const val FADE_IN_DURATION = 300L
/**
 * Horizontal distance of the dribble, in dp; it is converted to pixels once, when the view is
 * created.
 */
const val DRIBBLE_OFFSET_DP = 14F
/**
 * Also scales the dribble's return leg: SWAP_DURATION * 6 gives 1200 ms.
 */
const val SWAP_DURATION = 200L
const val TRANSLATION_DURATION = 60L

/**
 * Values for Config.autoSizeTextType. updateView checks only for AUTO_SIZE_UNIFORM, so any other
 * string, including an unrecognised XML value, turns auto-sizing off.
 */
const val AUTO_SIZE_NONE = "none"
const val AUTO_SIZE_UNIFORM = "uniform"

/**
 * Marks that no icon is set; updateView hides the icon view while imgIconResId holds this value.
 */
const val NO_ICON = -1

class RoundedButton : FrameLayout {

    private var onDismissListener: OnDismissListener? = null
    /**
     * Holds whichever animation was started last. Both animation methods check it, so a new
     * request is dropped while the previous animation of either kind is still running.
     */
    private var animatorSet: AnimatorSet? = null
    private val dribbleOffset =
        UiUtils.dpToPx(context, DRIBBLE_OFFSET_DP)

    private val buttonTextView: TextView
    private val buttonHintTextView: TextView
    private val dismissBtn: ImageButton
    private val textContainer: FrameLayout
    private val imageIcon: ImageView
    private val root: View

    /**
     * Starts from design-system dimensions and colors, which applyXmlAttributes may override.
     * Every public setter mutates it before updateView redraws.
     */
    private val config: Config = Config(
        text = null,
        hintText = null,
        height = resources.getDimension(ru.torbetra.design.core.R.dimen.rounded_button_height),
        textSize = resources.getDimension(ru.torbetra.design.core.R.dimen.dc_direct_title_first_size),
        hintTextSize = resources.getDimension(ru.torbetra.design.core.R.dimen.dc_direct_title_first_size),
        autoSizeMaxTextSize = resources.getDimension(ru.torbetra.design.core.R.dimen.dc_direct_title_first_size),
        autoSizeMaxHintTextSize = resources.getDimension(ru.torbetra.design.core.R.dimen.dc_direct_title_first_size),
        autoSizeMinTextSize = resources.getDimension(ru.torbetra.design.core.R.dimen.auto_size_minimal_text_size),
        autoSizeMinHintTextSize = resources.getDimension(ru.torbetra.design.core.R.dimen.auto_size_minimal_text_size),
        textColorResId = ru.torbetra.design.core.R.color.black_burger,
        hintTextColorResId = ru.torbetra.design.core.R.color.mushroom
    )

    private val springInterpolator = SpringInterpolator(TENSION)
    private var accelerateInterpolator = AccelerateInterpolator()

    /**
     * Each constructor inflates the layout and binds the child views before calling initialize,
     * because updateView touches all of them. Config and the interpolators are property
     * initializers, so they are already set by then.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_rounded_button, this)

        buttonTextView = findViewById(R.id.buttonTextView)
        buttonHintTextView = findViewById(R.id.buttonHintTextView)
        dismissBtn = findViewById(R.id.dismissBtn)
        textContainer = findViewById(R.id.textContainer)
        imageIcon = findViewById(R.id.imgIcon)
        root = findViewById(R.id.roundedButtonLayout)

        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_rounded_button, this)

        buttonTextView = findViewById(R.id.buttonTextView)
        buttonHintTextView = findViewById(R.id.buttonHintTextView)
        dismissBtn = findViewById(R.id.dismissBtn)
        textContainer = findViewById(R.id.textContainer)
        imageIcon = findViewById(R.id.imgIcon)
        root = findViewById(R.id.roundedButtonLayout)

        initialize(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_rounded_button, this)

        buttonTextView = findViewById(R.id.buttonTextView)
        buttonHintTextView = findViewById(R.id.buttonHintTextView)
        dismissBtn = findViewById(R.id.dismissBtn)
        textContainer = findViewById(R.id.textContainer)
        imageIcon = findViewById(R.id.imgIcon)
        root = findViewById(R.id.roundedButtonLayout)

        initialize(context, attrs)
    }

    /**
     * The dismiss click clears the text first, so the listener already sees getText() return an
     * empty string. The final updateView then decides whether the dismiss button is shown.
     */
    fun setOnDismissListener(dismissListener: () -> Unit) {
        onDismissListener = object : OnDismissListener {
            override fun onDismiss() {
                dismissListener.invoke()
            }
        }
        dismissBtn.setOnClickListener {
            clearText()
            onDismissListener?.onDismiss()
        }
        updateView()
    }

    /**
     * The click listener on dismissBtn stays attached, but updateView now keeps the button hidden.
     */
    fun removeOnDismissListener() {
        onDismissListener = null
        updateView()
    }

    fun setText(text: CharSequence?) {
        config.text = text
        updateView()
    }

    fun getText(): CharSequence? {
        return config.text
    }

    /**
     * Sets an empty string rather than null; updateView treats both as no text and shows the hint.
     */
    fun clearText() {
        config.text = ""
        updateView()
    }

    fun setHint(hint: CharSequence) {
        config.hintText = hint
        updateView()
    }

    fun setText(resId: Int) {
        config.text = context.getString(resId)
        updateView()
    }

    /**
     * Also raises the uniform auto-size upper bound to the same size; the hint size is left
     * untouched.
     */
    fun setTextSize(textSize: Float) {
        config.textSize = textSize
        config.autoSizeMaxTextSize = textSize
        updateView()
    }

    fun setHint(resId: Int) {
        config.hintText = context.getString(resId)
        updateView()
    }

    /**
     * Runs the same path as a user tap, including clearing the text before the listener fires.
     */
    fun onDismissClick() {
        dismissBtn.performClick()
    }

    /**
     * Slides the text container by dribbleOffset times the direction's factor over
     * TRANSLATION_DURATION (60 ms), then returns it to zero over 1200 ms with the spring
     * interpolator. play(...).before(...) chains the two legs so they run one after the other.
     */
    fun runDribbleAnimation(
        animationDirection: DribbleAnimationDirection,
    ) {
        if (animatorSet?.isRunning == true) return
        val showAnimation = AnimationUtils.getTranslationXAnimator(
            textContainer,
            0f,
            dribbleOffset * animationDirection.factor,
            0L,
            TRANSLATION_DURATION
        )
        val returnAnimation = AnimationUtils.getTranslationXAnimator(
            textContainer,
            dribbleOffset * animationDirection.factor,
            0f,
            0L,
            SWAP_DURATION * 6
        )
        returnAnimation.interpolator = springInterpolator
        animatorSet = AnimatorSet().apply {
            this.play(showAnimation).before(returnAnimation)
            start()
        }
    }

    /**
     * Fades only the main text from transparent to opaque over 300 ms on an accelerating curve;
     * the hint is not animated.
     */
    fun runFadeInAnimation() {
        if (animatorSet?.isRunning == true) return
        val fadeInTextView = ObjectAnimator.ofFloat(
            buttonTextView, "alpha", 0F, 1F
        )
        fadeInTextView.duration = FADE_IN_DURATION
        fadeInTextView.interpolator = accelerateInterpolator
        animatorSet = AnimatorSet().apply {
            this.play(fadeInTextView)
            start()
        }
    }

    /**
     * The new values take effect on the next updateView only if textType equals AUTO_SIZE_UNIFORM,
     * and the min and max sizes are truncated to whole numbers there.
     */
    fun setAutoSizeParams(
        textType: String,
        minTextSize: Float,
        maxTextSize: Float,
        minHintTextSize: Float,
        maxHintTextSize: Float,
    ) {
        config.apply {
            autoSizeTextType = textType
            autoSizeMinTextSize = minTextSize
            autoSizeMaxTextSize = maxTextSize
            autoSizeMinHintTextSize = minHintTextSize
            autoSizeMaxHintTextSize = maxHintTextSize
        }
        updateView()
    }

    fun setImageIcon(imageIconRes: Int) {
        config.imgIconResId = imageIconRes
        updateView()
    }

    fun setTextColorRes(textColorRes: Int) {
        config.textColorResId = textColorRes
        updateView()
    }

    fun setHintTextColorRes(hintTextColorRes: Int) {
        config.hintTextColorResId = hintTextColorRes
        updateView()
    }

    fun setBackgroundRes(backgroundRes: Int) {
        config.backgroundResId = backgroundRes
        updateView()
    }

    /**
     * Unlike setTextSize, this sets both the text and hint sizes and leaves the auto-size bounds
     * as they were.
     */
    fun setBtnTextSize(size: Float) {
        config.textSize = size
        config.hintTextSize = size
        updateView()
    }

    fun setBtnHeight(height: Float) {
        config.height = height
        updateView()
    }

    /**
     * Changes only the main text view and does not touch Config, so the next updateView call
     * resets its visibility based on whether the text is empty.
     */
    fun setBtnVisibility(visibility: Int) {
        buttonTextView.visibility = visibility
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Styled attributes are read only when XML attrs exist, and the TypedArray is recycled in
     * finally even if reading fails. updateView runs in both cases so the defaults are applied.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val styledAttributes = attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.RoundedButton, 0, 0)
        }
        styledAttributes?.let {
            try {
                config.applyXmlAttributes(it)
            } finally {
                it.recycle()
            }
        }
        updateView()
    }

    private fun updateView() {
        // Hint text is assigned only when it is non-null, so a null hint leaves whatever text the
        // view already had.
        with(buttonHintTextView) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.hintTextSize)
            setTextColor(
                ContextCompat.getColor(context, config.hintTextColorResId)
            )
            config.hintText?.let { this.text = it }
        }

        with(buttonTextView) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
            setTextColor(
                ContextCompat.getColor(context, config.textColorResId)
            )
            // Exactly one of text and hint is visible. Null or empty text hides the text view and
            // the dismiss button; otherwise the dismiss button appears only if a listener is
            // registered.
            if (config.text.isNullOrEmpty()) {
                dismissBtn.visibility = View.GONE
                visibility = View.GONE
                buttonHintTextView.visibility = View.VISIBLE
            } else {
                text = config.text
                buttonHintTextView.visibility = View.GONE
                visibility = View.VISIBLE
                dismissBtn.visibility = if (onDismissListener != null) View.VISIBLE else View.GONE
            }
        }

        with(imageIcon) {
            if (config.imgIconResId != NO_ICON) {
                setImageResource(config.imgIconResId)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Height is truncated to whole pixels, so 48.6f becomes 48, and is applied to both the
        // root and the text container by mutating their existing layout params.
        with(root) {
            setBackgroundResource(config.backgroundResId)

            layoutParams.apply {
                height = config.height.toInt()
            }
            textContainer.layoutParams.apply {
                this.height = config.height.toInt()
            }
        }

        // The dismiss icon is tinted white only when the text color is exactly the design-system
        // white resource; any other color clears the filter.
        if (config.textColorResId == ru.torbetra.design.core.R.color.white) {
            dismissBtn.setColorFilter(Color.WHITE)
        } else {
            dismissBtn.colorFilter = null
        }

        // In uniform mode both text views auto-size between their configured bounds with a step
        // granularity of 1. Otherwise auto-sizing is switched off for both, so switching back to
        // none undoes an earlier uniform setup.
        if (config.autoSizeTextType == AUTO_SIZE_UNIFORM) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                buttonHintTextView,
                config.autoSizeMinHintTextSize.toInt(),
                config.autoSizeMaxHintTextSize.toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX,
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                buttonTextView,
                config.autoSizeMinTextSize.toInt(),
                config.autoSizeMaxTextSize.toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX,
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                buttonTextView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE,
            )
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                buttonHintTextView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
        }
    }

    /**
     * Mutable holder for everything updateView renders. Icon, background and height have no XML
     * attribute and change only through setters.
     */
    class Config(
        var text: CharSequence?,
        var hintText: CharSequence?,
        var textSize: Float,
        var hintTextSize: Float,
        var autoSizeMaxTextSize: Float,
        var autoSizeMaxHintTextSize: Float,
        var autoSizeMinTextSize: Float,
        var autoSizeMinHintTextSize: Float,
        var autoSizeTextType: String = AUTO_SIZE_NONE,
        @ColorRes var textColorResId: Int,
        @ColorRes var hintTextColorResId: Int,
        @DrawableRes var imgIconResId: Int = NO_ICON,
        @DrawableRes var backgroundResId: Int = ru.torbetra.design.core.R.drawable.rounded_btn_background_selector,
        var height: Float,
    ) {
        /**
         * Each attribute falls back to the field's current value, except text and hintText, which
         * become null when their attribute is absent because getString returns null in that case.
         */
        fun applyXmlAttributes(attributes: TypedArray) {
            with(attributes) {
                text = getString(R.styleable.RoundedButton_rbText)
                hintText = getString(R.styleable.RoundedButton_rbHintText)
                textSize = getDimension(R.styleable.RoundedButton_rbTextSize, textSize)
                hintTextSize = getDimension(R.styleable.RoundedButton_rbHintTextSize, hintTextSize)
                autoSizeMaxTextSize = getDimension(
                    R.styleable.RoundedButton_rbAutoSizeMaxTextSize,
                    autoSizeMaxTextSize
                )
                autoSizeMaxHintTextSize = getDimension(
                    R.styleable.RoundedButton_rbAutoSizeMaxHintTextSize,
                    autoSizeMaxHintTextSize
                )
                autoSizeMinTextSize = getDimension(
                    R.styleable.RoundedButton_rbAutoSizeMinTextSize,
                    autoSizeMinTextSize
                )
                autoSizeMinHintTextSize = getDimension(
                    R.styleable.RoundedButton_rbAutoSizeMinHintTextSize,
                    autoSizeMinHintTextSize
                )
                autoSizeTextType =
                    getString(R.styleable.RoundedButton_rbAutoSizeTextType) ?: autoSizeTextType
                textColorResId = getResourceId(R.styleable.RoundedButton_rbTextColor, textColorResId)
                hintTextColorResId = getResourceId(
                    R.styleable.RoundedButton_rbHintTextColor,
                    hintTextColorResId
                )
            }
        }
    }
}
