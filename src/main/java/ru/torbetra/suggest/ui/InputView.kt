/*
 * A text field with a clear button that takes its hint and colors from XML attributes and reports
 * edits and clear taps through listeners. Styling runs once at construction. The text watcher is
 * attached only while the view is in a window, so edits made while detached, including setText
 * before attach, reach no listener. Each setter replaces the single text or clear listener.
 */
package ru.torbetra.suggest.ui

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import ru.torbetra.suggest.R
import ru.torbetra.suggest.databinding.ViewInputBinding

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var clearListener: OnClearButtonClickedListener? = null
    /**
     * Starts as a no-op so the watcher can invoke it without a null check.
     */
    private var textListener: (String) -> Unit = {}

    init {
        init(context, attrs)
        attachListener()
    }

    fun setClearListener(clearClickListener: () -> Unit) {
        this.clearListener = OnClearButtonClickedListener { clearClickListener() }
    }

    /**
     * Returns null and styles nothing when attrs is null; otherwise each color falls back to a
     * design-system color when its attribute is absent.
     */
    private fun init(context: Context, attrs: AttributeSet?) = attrs?.let {
        val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.InputView, 0, 0)
        try {
            val editView = binding.editText

            with(typedArray) {
                editView.hint = getString(R.styleable.InputView_inHint)
                editView.setHintTextColor(
                    colorOf(context, R.styleable.InputView_inHintColor, ru.torbetra.design.core.R.color.halva)
                )
                editView.setTextColor(
                    colorOf(context, R.styleable.InputView_inTextColor, ru.torbetra.design.core.R.color.new_blackberry)
                )
                editView.setBackgroundColor(
                    colorOf(context, R.styleable.InputView_inFrameColor, ru.torbetra.design.core.R.color.new_sashagray)
                )
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    private fun TypedArray.colorOf(context: Context, @StyleableRes attr: Int, colorRes: Int) =
        getColor(attr, ContextCompat.getColor(context, colorRes))

    private fun attachListener() {
        // Reads clearListener at click time, so a listener set after construction still receives
        // taps.
        binding.btnClear.setOnClickListener { clearListener?.onClearPressed() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.editText.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        binding.editText.removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    fun setText(text: String) {
        binding.editText.setText(text)
    }

    fun setHint(hintText: String) {
        binding.editText.hint = hintText
    }

    fun setClearButtonState(visibility: Int) {
        binding.btnClear.visibility = visibility
    }

    fun setTextChangeListener(textListener: (String) -> Unit) {
        this.textListener = textListener
    }

    fun getText(): String = binding.editText.text.toString()

    fun interface OnClearButtonClickedListener {
        fun onClearPressed()
    }

    /**
     * Initialized after the init block; it is used only from the attach and detach callbacks,
     * which run after construction finishes.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Passes the full current text, not just the changed range, on every change, including
        // programmatic setText while attached.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textListener.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
