/*
 * Connects a slider item's two text inputs to its range slider and reports range edits to callers.
 * Typing triggers afterTextChanged, which strips a leading zero and sends the range built from the
 * typed value to onInputChanged. While an input has focus, the slider is disabled. When focus
 * leaves both inputs, onNewRangeConfirmed is called and the keyboard hides. setInputs refreshes
 * the min and max that formatFocused compares against.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider

import android.text.Editable
import android.view.View
import android.widget.EditText

import androidx.core.widget.addTextChangedListener

import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputLayout

import kotlin.ranges.ClosedRange
import kotlin.text.Regex

import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.ui.adapter.FilterSliderValuesAdapter
import ru.torbetra.feed.filters.common.presentation.ui.getCurrentValuesRange
import ru.torbetra.feed.filters.databinding.FdfsItemFilterSliderBinding
import ru.torbetra.feed.filters.hotels.all.presentation.extentions.hideKeyboard
import ru.torbetra.feed.solution.foundation.presentation.extensions.getTextStr
import ru.torbetra.feed.solution.foundation.presentation.extensions.setTextStr

class FilterSliderInputBinder(
  private val binding: FdfsItemFilterSliderBinding,
  private val valuesRangeAtDragStartProvider: () -> ClosedRange<Float>,
  private val onInputChanged: (
    valuesRangeAtDragStart: ClosedRange<Float>,
    newValuesRange: ClosedRange<Float>
  ) -> Unit,
  private val onNewRangeConfirmed: (
    valuesRangeAtDragStart: ClosedRange<Float>,
    newValuesRange: ClosedRange<Float>
  ) -> Unit
) {

  private val slider
    get() = binding.slider

  /**
   * Last number parsed from the input, or null when the text is not a number; formatUnfocused uses
   * it to restore the text.
   */
  private var currentFocusedInputValue: Float? = null

  /**
   * Removes every non-digit, so "1 500" becomes "1500" when the input gains focus.
   */
  private val focusRegex = "[^0-9]".toRegex()
  /**
   * Matches a single zero at the start only. Because setText re-runs the watcher, "007" shrinks to
   * "07" and then to "7".
   */
  private val withoutLeadingZerosRegex = "^0".toRegex()

  /**
   * These change only in setInputs, and only when inputsState is non-null.
   */
  private var minValue = Float.MIN_VALUE
  private var maxValue = Float.MAX_VALUE

  fun clearFocusAndHideKeyboard() {
    with(binding.root) {
      requestFocus()
      hideKeyboard()
    }
  }

  fun setupTextChangeListener(
    editText: EditText,
    newRangeBuilder: (RangeSlider, Float) -> ClosedRange<Float>
  ) {
    editText.addTextChangedListener(
      onTextChanged = { _, _, _, _ ->
      },
      beforeTextChanged = { _, _, _, _ ->
      },
      afterTextChanged = { editableText ->
        currentFocusedInputValue = editText.getTextStr()?.toFloatOrNull()
        formatLeadingZeros(editText, editableText)

        editableText
          ?.toString()
          ?.toFloatOrNull()
          ?.let { editingValue ->
            val currentValuesRangeAtDragStart = slider.getCurrentValuesRange()
            // The callback fires only when the built range differs from the slider's current
            // range, so text set to the current value raises nothing.
            val newValuesRange = newRangeBuilder(slider, editingValue)
            if (currentValuesRangeAtDragStart != newValuesRange) {
              onInputChanged(
                currentValuesRangeAtDragStart,
                newValuesRange
              )
            }
          }
      }
    )
  }

  fun setupFocusListener(
    editText: EditText,
    oppositeEditText: EditText,
    itemInputTextProvider: () -> String
  ) {
    editText.setOnFocusChangeListener { _, hasFocus ->
      currentFocusedInputValue = editText.getTextStr()?.toFloatOrNull()

      // The slider stays disabled while this input holds focus, so a drag cannot compete with
      // typed edits.
      slider.isEnabled = !hasFocus

      if (hasFocus) {
        formatFocused(editText)
      } else {
        formatUnfocused(editText)
        // The range is confirmed only when focus leaves both inputs; moving from one input to the
        // other keeps editing open.
        if (!oppositeEditText.isFocused) {
          onNewRangeConfirmed(
            valuesRangeAtDragStartProvider.invoke(),
            slider.getCurrentValuesRange()
          )
          binding.root.hideKeyboard()
        }
        // The text is finally reset from the item's formatted text supplied by
        // itemInputTextProvider.
        editText.setText(itemInputTextProvider.invoke())
      }
    }
  }

  fun <T : Comparable<T>> setInputs(
    leftInput: TextInputLayout,
    rightInput: TextInputLayout,
    sliderType: FilterSliderItem.SliderType<T, *>,
    inputsState: FilterSliderItem.InputsState?
  ) {
    // A null state keeps the previous bounds. For example, an available range of 100..900 gives a
    // minValue of 100f and a maxValue of 900f after modelToFloat.
    if (inputsState != null) {
      val convertToFloat: (T) -> Float = FilterSliderValuesAdapter.modelToFloat(sliderType)
      minValue = convertToFloat(sliderType.availableRange.start)
      maxValue = convertToFloat(sliderType.availableRange.endInclusive)
    }

    leftInput.setInputText(inputsState?.leftInput)
    rightInput.setInputText(inputsState?.rightInput)
  }

  private fun TextInputLayout.setInputText(formattedText: String?) {
    // A null text hides the input entirely and leaves its content untouched.
    visibility = if (formattedText != null) View.VISIBLE else View.GONE
    if (formattedText == null) return

    editText?.let { editText ->
      if (!editText.isFocused) {
        editText.setText(formattedText)
      }
    }
  }

  /* State updater functions */

  private fun formatLeadingZeros(editText: EditText, editable: Editable?) {
    editable ?: return

    val text = editable.toString()
    val cursorPosition = editText.selectionEnd
    val withoutLeadingZerosText = withoutLeadingZerosRegex.replace(text, "")

    // Only focused text of two or more characters is trimmed, so a lone "0" stays. For example,
    // "05" with the cursor at 2 becomes "5" with the cursor at 1.
    if (editText.isFocused &&
      text.length > 1 && withoutLeadingZerosText.length != text.length
    ) {
      editText.setText(withoutLeadingZerosText)
      // The cursor steps back one place to follow the removed zero, but never goes below 0.
      if (cursorPosition == 0) {
        editText.setSelection(cursorPosition)
      } else {
        editText.setSelection(cursorPosition - 1)
      }
    }
  }

  private fun formatFocused(editText: EditText) {
    val currentInput = editText
      .getTextStr()
      ?.replace(focusRegex, "")
      .orEmpty()

    val currentInputNumber = currentInput.toFloatOrNull()

    // Text equal to either bound is cleared so the user types into an empty field. For example,
    // with a max of 1000, "1 000" becomes "1000" and is cleared.
    editText.setTextStr(
      if (currentInputNumber == minValue || currentInputNumber == maxValue) {
        ""
      } else {
        currentInput
      }
    )
  }

  private fun formatUnfocused(editText: EditText) {
    val currentInput = editText.getTextStr()
    // The last typed value is restored when the input is empty and the value matches the range
    // start, or whenever it matches the range end. A null value never equals a Float.
    if ((
        currentInput.isNullOrEmpty() &&
          slider.getCurrentValuesRange().start == currentFocusedInputValue
        ) || // Если инпут пуст, а начало диапазона совпадает с последним введённым значением
      (
        slider.getCurrentValuesRange().endInclusive == currentFocusedInputValue
        ) // Если конец диапазона совпадает с последним введённым значением
    ) {
      editText.setTextStr(currentFocusedInputValue.toString())
    }
  }
}
