/*
 * Wraps an inflated layout in a FrameLayout to make a rounded text field: a text layout holding an
 * edit text, a placeholder text view drawn over it, and a clear icon. Text changes and focus
 * changes both run the same refresh: clear-icon visibility first, then the placeholder, then the
 * end padding, which depends on whether the icon is showing. The inner edit text has a single
 * focus listener that passes each event on to a set of registered listeners, and the field's own
 * refresh is one of them. The nested Placeholder shows a typed-ahead hint after the entered text.
 * Text and placeholder state are saved in a Bundle inside a custom SavedState, because the edit
 * text's own state saving is switched off.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doAfterTextChanged
import java.io.Serializable
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewVoyagersRoundedInputFieldBinding
import ru.torbetra.checkout.utils.showKeyboard
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class RoundedInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this FrameLayout; the binding is
     * built before init runs, so init can use it.
     */
    private val binding = CosnViewVoyagersRoundedInputFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A set, so registering the same listener twice has no effect and the add returns false; the
     * internal refresh listener is added here during attribute binding.
     */
    private val onFocusChangedListeners: MutableSet<OnFocusChangeListener> = mutableSetOf()
    /**
     * Remembered so the next call to setUniqueOnFocusChangeListener can take it back out of the
     * set before adding its replacement.
     */
    private var uniqueOnFocusChangeListener: OnFocusChangeListener? = null
    private var uniqueTextWatcher: TextWatcher? = null
    /**
     * Runs when the clear icon is tapped; the field does not clear its own text, so this action
     * must do it if needed.
     */
    private var afterClearButtonClickAction: () -> Unit = {}

    private val placeholder by lazy {
        Placeholder(placeholderTextView = binding.tvPlaceholder)
    }

    val editText: EditText
        get() = binding.tiEditText

    val isFieldFocused: Boolean
        get() = binding.tiEditText.isFocused

    /**
     * Always a String copy and never null; it is empty when the edit text has no Editable.
     */
    val text: CharSequence
        get() = binding.tiEditText.text?.toString().orEmpty()

    /**
     * The layout's selected state drives its background selector; setting the current value again
     * is skipped.
     */
    var highlight: Boolean
        get() = binding.tiLayout.isSelected
        set(value) {
            if (value == highlight) return
            binding.tiLayout.isSelected = value
        }

    /**
     * The end padding is switched between this idle value and the editing value by
     * getTextPaddingRight.
     */
    private val textPaddingRightIdle: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.cosn_voyagers_rounded_field_text_padding_end_idle)
    }

    private val textPaddingRightEditing: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.cosn_voyagers_rounded_field_text_padding_end_editing)
    }

    private val textTopPaddingWithOverTextHint: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.cosn_voyagers_rounded_field_text_padding_top)
    }

    private val textBottomPaddingWithOverTextHint: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.cosn_voyagers_rounded_field_text_padding_bottom)
    }

    private val textVerticalPaddingWithoutOverTextHint: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.cosn_voyagers_rounded_field_text_padding_vertical_without_hint)
    }

    init {
        with(binding) {
            ivClear.setIcon(Icons.cross_circle)
        }
        run {
            // The typed array is recycled straight after binding and must not be read after that.
            context.obtainStyledAttributes(attrs, R.styleable.RoundedInputField, 0, 0).apply {
                bind(binding, this)
                recycle()
            }
        }
    }

    /**
     * With overTextAfterFocus the hint goes to the text layout and the edit text gets separate top
     * and bottom paddings to make room for it. Otherwise the hint sits inside the edit text, with
     * equal vertical padding.
     */
    fun setHint(hint: String, overTextAfterFocus: Boolean = true) {
        if (overTextAfterFocus) {
            with(binding) {
                tiLayout.setHint(hint)
                tiEditText.setPadding(
                    tiEditText.paddingLeft,
                    textTopPaddingWithOverTextHint,
                    tiEditText.paddingRight,
                    textBottomPaddingWithOverTextHint
                )
            }
        } else {
            with(binding) {
                tiEditText.setHint(hint)
                tiEditText.setPadding(
                    tiEditText.paddingLeft,
                    textVerticalPaddingWithoutOverTextHint,
                    tiEditText.paddingRight,
                    textVerticalPaddingWithoutOverTextHint
                )
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Clearing focus first makes the focus listeners run with hasFocus false, which hides the
        // clear icon and placeholder before the layout is disabled.
        if (!enabled && isFieldFocused) {
            binding.tiEditText.clearFocus()
        }
        binding.tiLayout.isEnabled = enabled
    }

    override fun onSaveInstanceState(): Parcelable {
        // The edit text does not save its own text, so it is stored here together with a snapshot
        // of the placeholder state.
        val bundle = bundleOf(
            SavedState.TEXT to text,
            SavedState.PLACEHOLDER_STATE to placeholder.onSaveInstanceState()
        )
        return SavedState(super.onSaveInstanceState(), bundle)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            state.savedStateBundle?.let { data ->
                data.getString(SavedState.TEXT)?.let(::setText)
                (data.getSerializable(SavedState.PLACEHOLDER_STATE) as? Placeholder.PlaceholderSavedState)
                    ?.let(placeholder::onRestoreInstanceState)
            }
            // Only the wrapped super state goes to the parent, because it does not know the
            // SavedState type.
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are sent to the edit text, since it covers the field and would receive the touch
        // itself.
        binding.tiEditText.setOnClickListener(l)
    }

    /**
     * Этот метод предназначен для внешнего вызова.
     *
     * Устанавливает текст только в том случае, если он отличается от текущего.
     */
    fun bindText(text: CharSequence) {
        // Skipping an equal value means text watchers do not fire and the cursor is not reset when
        // the same text is bound again.
        if (this.text != text) {
            setText(text)
        }
    }

    /**
     * Добавляет слушатель событий получения фокуса на поле ввода.
     * @return true - если добавление произошло успешно;
     * false - в случае, когда такой слушатель ранее уже был добавлен
     */
    fun addOnFocusChangeListener(listener: OnFocusChangeListener) = onFocusChangedListeners.add(listener)

    /**
     * Удаляет слушатель событий получения фокуса на поле ввода.
     * @return true - если удаление произошло успешно;
     * false - в случае, когда такой слушатель не находится в списке слушателей
     */
    fun removeOnFocusChangeListener(listener: OnFocusChangeListener) = onFocusChangedListeners.remove(listener)

    /**
     * В отличие от [addOnFocusChangeListener], заменяет текущий слушатель, если он ранее уже был установлен.
     */
    fun setUniqueOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The old listener is removed before the new one is stored; passing null just removes the
        // current one.
        uniqueOnFocusChangeListener?.let(::removeOnFocusChangeListener)
        uniqueOnFocusChangeListener = listener
        listener?.let(::addOnFocusChangeListener)
    }

    fun setUniqueTextWatcher(watcher: TextWatcher?) {
        // Same replace-or-clear pattern as the focus listener, applied to the edit text's
        // watchers.
        uniqueTextWatcher?.let(::removeTextWatcher)
        uniqueTextWatcher = watcher
        watcher?.let(::addTextWatcher)
    }

    fun setCursorPosition(position: Int) {
        binding.tiEditText.setSelection(position)
    }

    /**
     * The returned watcher lets the caller detach it later with removeTextWatcher.
     */
    fun setOnTextChangedListener(listener: (String) -> Unit): TextWatcher = binding.tiEditText
        .doAfterTextChanged { listener(it.toString()) }

    fun setOnClearButtonClickListener(action: () -> Unit) {
        afterClearButtonClickAction = action
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.tiEditText.addTextChangedListener(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.tiEditText.removeTextChangedListener(textWatcher)
    }

    fun setPlaceholderValue(value: CharSequence) {
        // Skips redundant work; otherwise the new value is laid out against the current text.
        if (value == placeholder.value) return
        bind(placeholder, value, text)
    }

    fun setInputFilter(filter: ((Char) -> Boolean)?) {
        // Replaces every filter on the edit text with this one, so earlier filters such as a
        // length limit are dropped; a null filter accepts all input.
        binding.tiEditText.filters = arrayOf(buildInputFilter(filter))
    }

    fun setInputType(type: Int) {
        with(binding.tiEditText) {
            // Setting the input type can change the edit text's typeface, so the current one is
            // kept and put back afterwards.
            if (type == inputType) return
            val currentTypeface = typeface
            inputType = type
            typeface = currentTypeface
        }
    }

    override fun setBackgroundResource(resourceId: Int) {
        binding.tiLayout.setBackgroundResource(resourceId)
    }

    private fun updateClearButtonVisibility() {
        // Shown only while the field is focused and holds text; it is hidden in every other case.
        binding.ivClear.visibility = if (isFieldFocused && text.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Reads the icon's visibility, so updateClearButtonVisibility must run before this for the
     * padding to match.
     */
    private fun getTextPaddingRight(): Int = if (isFieldFocused && binding.ivClear.visibility == VISIBLE) {
        textPaddingRightEditing
    } else {
        textPaddingRightIdle
    }

    private fun updateTextPaddings() {
        val paddingRight = getTextPaddingRight()
        with(binding) {
            // The placeholder and the edit text get the same end padding so the hint suffix wraps
            // and ellipsizes at the same width as the typed text.
            tvPlaceholder.setPadding(
                tvPlaceholder.paddingLeft,
                tvPlaceholder.paddingTop,
                paddingRight,
                tvPlaceholder.paddingBottom
            )
            tiEditText.setPadding(
                tiEditText.paddingLeft,
                tiEditText.paddingTop,
                paddingRight,
                tiEditText.paddingBottom
            )
        }
    }

    private fun setText(text: CharSequence) {
        binding.tiEditText.setText(text)
    }

    /**
     * Order matters: the text is set before the text watcher exists, so the placeholder is bound
     * here by hand against that text before the listeners are attached.
     */
    private fun bind(viewBinding: CosnViewVoyagersRoundedInputFieldBinding, attrs: TypedArray) {
        setText(attrs.getString(R.styleable.RoundedInputField_rifText).orEmpty())
        bindHint(attrs)
        bind(placeholder, attrs.getString(R.styleable.RoundedInputField_rifPlaceholder).orEmpty(), text)
        bind(viewBinding.tiEditText, attrs)
        val back = attrs.getResourceId(R.styleable.RoundedInputField_rifBackground, R.drawable.cosn_selector_voyagers_rounded_field)
        viewBinding.tiLayout.background = ContextCompat.getDrawable(context, back)
    }

    private fun bindHint(attrs: TypedArray) {
        // A non-empty over-text hint takes priority; otherwise the plain hint is used, which may
        // be empty.
        val hintOverText = attrs.getString(R.styleable.RoundedInputField_rifOverTextHint) ?: ""
        if (hintOverText.isNotEmpty()) {
            setHint(hintOverText)
        } else {
            val hint = attrs.getString(R.styleable.RoundedInputField_rifHint)
            setHint(hint.orEmpty(), overTextAfterFocus = false)
        }
    }

    private fun updateStateOnFocusChange(hasFocus: Boolean) {
        updateClearButtonVisibility()
        placeholder.onFocusChange(hasFocus)
        updateTextPaddings()
        // On gaining focus the cursor moves to the end of the text and the keyboard is shown;
        // losing focus only refreshes the field.
        if (hasFocus) {
            editText.run {
                setSelection(binding.tiEditText.length())
                editText.showKeyboard()
            }
        }
    }

    private fun bind(editText: EditText, attrs: TypedArray) {
        editText.apply {
            // the text is saved in onSaveInstanceState of RoundedInputField
            isSaveEnabled = false

            // This replaces any listener set on the edit text directly, and every focus event goes
            // through the set, including the refresh added just below.
            onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                onFocusChangedListeners.forEach { it.onFocusChange(v, hasFocus) }
            }
            addOnFocusChangeListener { _, hasFocus ->
                updateStateOnFocusChange(hasFocus)
            }

            // Returning false lets the default editor action handling run when the action is not
            // Next or focus moved.
            setOnEditorActionListener { v, actionId, _ -> v.findNextFocus(actionId) }

            // Each text change refreshes the icon, the placeholder and the padding in that order,
            // because the padding reads the icon's visibility.
            addTextChangedListener(
                afterTextChanged = {
                    updateClearButtonVisibility()
                    placeholder.onMainTextChange(it.toString())
                    updateTextPaddings()
                },
                onTextChanged = { _, _, _, _ -> },
                beforeTextChanged = { _, _, _, _ -> }
            )

            binding.ivClear.setOnClickListener {
                afterClearButtonClickAction()
            }
        }
    }

    private fun bind(
        placeholder: Placeholder,
        placeholderValue: CharSequence,
        mainText: CharSequence
    ) {
        placeholder.apply {
            value = placeholderValue
            onMainTextChange(mainText)
        }
    }

    /**
     * Example with filter isDigit and source "a1b2": the builder gets "12" and keepOriginal is
     * false, so "12" replaces the input. If every char passes, null keeps the source as typed.
     */
    private fun buildInputFilter(filter: ((Char) -> Boolean)?) = InputFilter { source, start, end, dest, dstart, dend ->
        filter ?: return@InputFilter null
        var keepOriginal = true
        val sb = StringBuilder(end - start)
        for (i in start until end) {
            val char = source[i]
            if (filter(char)) {
                sb.append(char)
            } else {
                keepOriginal = false
            }
        }
        if (keepOriginal) {
            return@InputFilter null
        }
        when (source) {
            is Spanned -> SpannableString(sb).also { TextUtils.copySpansFrom(source, start, sb.length, null, it, 0) }
            else -> sb
        }
    }

    // Returns true when the next view was found but did not take focus
    private fun View.findNextFocus(actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Searches forward from this view; a missing next view or a refused request both lead
            // to false or true as the existing comment describes.
            focusSearch(FOCUS_FORWARD)?.requestFocus(FOCUS_FORWARD)?.not() ?: false
        } else {
            false
        }
    }

    /**
     * Draws a hint that continues after what the user has typed: typed chars are repeated in a
     * transparent color so the rest of the hint starts where the typed text ends.
     */
    private class Placeholder(
        private val placeholderTextView: TextView
    ) {

        var value: CharSequence = EMPTY_PLACEHOLDER

        /**
         * Used to paint the typed prefix invisibly so only the hint suffix shows through.
         */
        private val transparentColor =
            ContextCompat.getColor(placeholderTextView.context, ru.torbetra.design.R.color.tutu_transparent)

        private var isFocused: Boolean = false
        /**
         * Taken from the placeholder view's last layout, so it describes the text that was shown
         * before the current update.
         */
        private var isEllipsize: Boolean = false
        private var isHidden: Boolean = false

        private fun isEnabled() = value.isNotEmpty()

        fun onMainTextChange(mainText: CharSequence) {
            // The layout is null before the first layout pass, and in that case the previous
            // ellipsis flag is kept.
            placeholderTextView.layout?.let { isEllipsize = it.getEllipsisCount(FIRST_LINE) > 0 }
            // Once the hint no longer fits and is cut short, it is hidden as soon as anything has
            // been typed.
            isHidden = isEllipsize && mainText.isNotEmpty()
            refreshPlaceholderVisibility()
            placeholderTextView.text = getPlaceholderText(mainText)
        }

        fun onFocusChange(hasFocus: Boolean) {
            isFocused = hasFocus
            refreshPlaceholderVisibility()
        }

        fun onSaveInstanceState() = PlaceholderSavedState(
            value = value,
            isEllipsize = isEllipsize,
            isFocused = isFocused,
            isHidden = isHidden
        )

        fun onRestoreInstanceState(data: PlaceholderSavedState) {
            value = data.value
            isEllipsize = data.isEllipsize
            isFocused = data.isFocused
            isHidden = data.isHidden
        }

        private fun refreshPlaceholderVisibility() {
            // Visible only while focused, with a non-empty value and not hidden by ellipsis.
            placeholderTextView.isVisible = isFocused && isEnabled() && !isHidden
        }

        /**
         * Example: value "DD.MM.YYYY" and typed "12." gives transparent "12." followed by
         * "MM.YYYY" in the view's text color. Typed text as long as the value or longer gives an
         * empty string.
         */
        private fun getPlaceholderText(mainText: CharSequence): CharSequence = if (mainText.length < value.length) {
            val placeholder = value.slice(mainText.length..value.lastIndex)
            SpannableStringBuilder().apply {
                val mainTextStart = length
                append(mainText)
                setSpan(
                    ForegroundColorSpan(transparentColor),
                    mainTextStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // Цвет оставшейся части подсказки задаётся явно отдельным span
                val placeholderTextColor = ForegroundColorSpan(placeholderTextView.currentTextColor)
                val placeholderStart = length
                append(placeholder)
                setSpan(placeholderTextColor, placeholderStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else {
            EMPTY_PLACEHOLDER
        }

        /**
         * Serializable so it can go into the Bundle built by bundleOf and come back out through
         * getSerializable.
         */
        data class PlaceholderSavedState(
            val value: CharSequence,
            val isEllipsize: Boolean,
            val isFocused: Boolean,
            val isHidden: Boolean
        ) : Serializable

        private companion object {

            /**
             * Index of the line whose ellipsis count decides isEllipsize.
             */
            const val FIRST_LINE = 0
            const val EMPTY_PLACEHOLDER = ""
        }
    }

    /**
     * Stores the field's Bundle after the parent's state in the parcel; the read order in the
     * parcel constructor must match writeToParcel.
     */
    private class SavedState : BaseSavedState {

        val savedStateBundle: Bundle?

        constructor(superState: Parcelable?, savedStateBundle: Bundle?) : super(superState) {
            this.savedStateBundle = savedStateBundle
        }

        private constructor(source: Parcel) : super(source) {
            // The class loader is needed to unparcel the Bundle's Serializable placeholder state.
            savedStateBundle = source.readBundle(javaClass.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeBundle(savedStateBundle)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel) = SavedState(source)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }

            /**
             * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
             */
            const val TEXT = "RoundedInputField.SavedState.TEXT"
            const val PLACEHOLDER_STATE = "RoundedInputField.SavedState.PLACEHOLDER_STATE"
        }
    }
}
