/*
 * Compound view that pairs a checkbox with a text label inflated into itself. The label comes from
 * the cvText XML attribute or from setText. bind sets the starting state and passes each checkbox
 * change to the given listeners, while a tap anywhere on the view flips the checkbox.
 * clearSubscriptions swaps both listeners for no-ops.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.ViewTutuConfirmBinding

class TutuConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and the binding keeps references to them.
     */
    private val binding: ViewTutuConfirmBinding = ViewTutuConfirmBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Состояние чекбокса подтверждения.
     */
    var isChecked: Boolean
        get() = binding.checkbox.isChecked
        set(value) {
            binding.checkbox.isChecked = value
        }

    init {
        // Runs after the binding initializer because property initializers and init blocks execute
        // in declaration order; initialize depends on binding already existing.
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // When the view is created from code without attributes, the label keeps the layout's own
        // text until setText is called.
        if (attrs == null) return
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TutuConfirmView, 0, 0)
        try {
            binding.textView.text = a.getString(R.styleable.TutuConfirmView_cvText)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            a.recycle()
        }
    }

    /**
     * Устанавливает текст для view.
     */
    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    /**
     * Устанавливает movement method для текстового view.
     */
    fun setMovement(movementMethod: MovementMethod) {
        binding.textView.movementMethod = movementMethod
    }

    /**
     * Привязывает слушатели к чекбоксу.
     *
     * @param isChecked начальное состояние чекбокса.
     * @param checkListeners слушатели на изменения состояния.
     */
    fun bind(isChecked: Boolean, vararg checkListeners: (Boolean) -> Unit) {
        // The state is set before the new listener is attached, so the listeners passed here are
        // not called for the initial value.
        binding.checkbox.isChecked = isChecked
        binding.checkbox.setOnCheckedChangeListener { _, checked ->
            checkListeners.forEach { it.invoke(checked) }
        }
        // A tap on the whole view toggles the checkbox, which then fires the checked-change
        // listener above.
        setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }

    /**
     * Чистит всех слушателей.
     */
    fun clearSubscriptions() {
        // Replaces the listeners instead of removing them: the view keeps a no-op click handler,
        // so taps no longer change the checkbox.
        setOnClickListener { }
        binding.checkbox.setOnCheckedChangeListener { _, _ -> }
    }
}
