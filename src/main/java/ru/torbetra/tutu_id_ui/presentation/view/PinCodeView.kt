/*
 * Four one-digit EditText cells form one PIN entry, and getText reads back their joined text. The
 * input filters, the text listener and the delete handling all pick their cell by currentFocus,
 * which onFocusChange updates from each cell's tag. Typing a digit moves focus right. A
 * multi-character paste is spread over the cells, starting from the first. Once all four cells are
 * filled and no error is shown, actionDone runs, and this happens only once because
 * isAutoSubmitAvailable is never set back to true.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import java.util.regex.Pattern
import ru.torbetra.tutu_id_ui.databinding.TutuidEdittextPinCodeBinding
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    private val binding = TutuidEdittextPinCodeBinding.inflate(LayoutInflater.from(context), this)
    private val inputs = arrayListOf(
        binding.etFirstDigit, binding.etSecondDigit, binding.etThirdDigit, binding.etFourthDigit
    )
    /**
     * Holds the index of the focused cell, from 0 to 3, and stays unchanged while no cell has
     * focus.
     */
    private var currentFocus: Int = 0
    private var actionDone: (() -> Unit)? = null
    private var isAutoSubmitAvailable = true
    /**
     * Set by the second filter when a paste lands after an existing digit; pasteText then drops
     * the first character.
     */
    private var isPasteNeedToTrim = false

    init {
        inputs.forEachIndexed { index, editText ->
            editText.onFocusChangeListener = this
            // The tag stores the cell's index so that onFocusChange can recover it.
            editText.tag = index
            setupFilters(editText)
            editText.addTextChangedListener(
                afterTextChanged = {},
                beforeTextChanged = { _, _, _, _ -> },
                onTextChanged = { s, start, b, c -> onTextChanged(s, start, b, c) })
        }
    }

    fun getText(): String {
        return inputs.joinToString(separator = "") { it.text.toString() }
    }

    fun setActionDone(action: () -> Unit) {
        actionDone = action
        // The keyboard Done action of the last cell also runs the action; removeActionListener
        // clears only actionDone.
        binding.etFourthDigit.setOnClickKeyboardDoneListener(action)
    }

    fun showError() {
        // isActivated marks the error state, hasError reads it, and any new text clears it.
        inputs.forEach { it.isActivated = true }
    }

    fun removeActionListener() {
        actionDone = null
    }

    fun hideError() {
        inputs.forEach { it.isActivated = false }
    }

    fun clearInputs() {
        inputs.forEach { it.text.clear() }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Uses the focused child's tag rather than the view passed in; when findFocus returns
        // null, currentFocus keeps its old value.
        findFocus()?.let { currentFocus = it.tag.toString().toInt() }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on an empty cell clears and focuses the previous one; with focus at 2 and
                // cell 2 empty, cell 1 is cleared and focused, while at cell 0 nothing changes.
                if (inputs[currentFocus].text.isNullOrEmpty()) {
                    moveFocusToLeftAnClearIfNeeded()
                } else {
                    inputs[currentFocus].text.clear()
                }
            }
        }
        // Still passes the event on, so the focused view handles it as well.
        return super.dispatchKeyEvent(event)
    }

    private fun setupFilters(editText: EditText) {
        // The first filter drops any inserted text that is not made only of digits.
        editText.filters = arrayOf(
            InputFilter { s, _, _, _, _, _ ->
                return@InputFilter if (!DIGIT_PATTERN.matcher(s).matches()) {
                    ""
                } else {
                    s
                }
            },
            // Single characters are rejected in an already filled cell; a paste into a filled cell marks the first char for trimming
            InputFilter { s, _, _, _, dstart, _ ->
                if ((s?.length ?: 0) <= 1 && inputs[currentFocus].text.isNotEmpty()) {
                    return@InputFilter ""
                }
                if ((s?.length ?: 0) > 1 && inputs[currentFocus].text.isNotEmpty()) {
                    // With cell "5" and "1234" pasted at dstart 1, the cell reads "51234", and
                    // trimming leaves "1234".
                    isPasteNeedToTrim = dstart > 0
                }

                return@InputFilter s
            }
        )
    }

    private fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == "") return
        inputs.forEach { it.isActivated = false }
        // count is the number of characters just inserted: more than one means a paste, exactly
        // one means a typed digit.
        if (count > 1) {
            pasteText(s?.toString() ?: "")
        }
        if (count == 1) {
            moveFocusToRightIfNeeded()
            tryAutoSubmit()
        }
    }

    private fun moveFocusToLeftAnClearIfNeeded() {
        if (currentFocus > 0) {
            inputs[currentFocus - 1].text.clear()
            inputs[currentFocus - 1].requestFocus()
        }
    }

    private fun moveFocusToRightIfNeeded() {
        if (currentFocus < 3) {
            inputs[currentFocus + 1].requestFocus()
        }
    }

    /**
     * text is the whole content of the cell that was pasted into. It must be all digits, and only
     * its first four are placed, one per cell, from cell 0 on.
     */
    private fun pasteText(text: String) {
        if (text.isNotBlank() && DIGIT_PATTERN.matcher(text).matches()) {
            clearInputs()
            val classifiedText = if (isPasteNeedToTrim) text.drop(1) else text
            isPasteNeedToTrim = false
            val chars = classifiedText.chunked(1).take(PIN_LENGTH)
            chars.forEachIndexed { i, s ->
                inputs[i].setText(s)
                inputs[i].setSelection(s.length)
            }
            // Focus goes to the first empty cell, or to the last cell once all four are filled;
            // two digits focus cell 2, and four or more focus cell 3.
            val index = if (chars.size < PIN_LENGTH) chars.size else chars.size - 1
            inputs[index].requestFocus()
        }
    }

    private fun tryAutoSubmit() {
        if (isAutoSubmitAvailable && !hasError() && isPinCodeFull()) {
            actionDone?.invoke()
            isAutoSubmitAvailable = false
        }
    }

    private fun isPinCodeFull(): Boolean {
        // The PIN counts as full when the joined text reaches four characters, one per cell.
        return getText().length == PIN_LENGTH
    }

    private fun hasError(): Boolean {
        return inputs.any { it.isActivated == true }
    }

    companion object {
        private const val PIN_LENGTH = 4
        private val DIGIT_PATTERN: Pattern = "^[0-9]+$".toPattern()
    }
}
