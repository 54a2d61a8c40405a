/*
 * A bottom sheet that lets the user pick one number from a range, labelled by getChildrenAge.
 * newInstance packs the minimum, maximum, selected value and request code into the arguments.
 * onViewCreated loads them into the NumberPicker. The select button sends the value and the
 * request code to the Listener and then dismisses the sheet. The listener is the parent fragment,
 * or the host context when there is none, and is held only between attach and detach.
 */
package ru.torbetra.passenger.picker.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.torbetra.passenger.picker.R
import ru.torbetra.passenger.picker.databinding.FragmentNumberPickerBinding

class NumberPickerFragment : BottomSheetDialogFragment() {

    /**
     * Usable only between onViewCreated and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding: FragmentNumberPickerBinding
        get() = _binding!!

    private var _binding: FragmentNumberPickerBinding? = null
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeWithDim)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_number_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentNumberPickerBinding.bind(view)
        with(binding.npNumberPicker) {
            // Bundle.getInt returns 0 for a missing key, so these fallbacks take effect only when
            // arguments is null.
            minValue = arguments?.getInt(ARG_MIN_VALUE) ?: 0
            maxValue = arguments?.getInt(ARG_MAX_VALUE) ?: 0
            // Set after minValue and maxValue, because the labels are built for that range.
            displayedValues = getChildrenAge(resources, minValue, maxValue)
            value = arguments?.getInt(ARG_SELECTED_VALUE) ?: minValue
        }
        binding.npBtnSelect.setOnClickListener {
            // The request code is echoed back so the caller can tell which entry the value belongs
            // to; it becomes -1 only when there are no arguments.
            listener?.onNumberSelected(
                value = binding.npNumberPicker.value,
                position = arguments?.getInt(ARG_REQUEST_CODE) ?: -1
            )
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Precondition: the parent fragment, or the host when there is no parent, must implement
        // Listener, or this cast throws.
        listener = (parentFragment ?: context) as Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    interface Listener {
        fun onNumberSelected(value: Int, position: Int)
    }

    companion object {

        private const val ARG_MAX_VALUE: String = "max_value"
        private const val ARG_MIN_VALUE: String = "min_value"
        private const val ARG_REQUEST_CODE: String = "request_code"
        private const val ARG_SELECTED_VALUE: String = "selected_value"

        fun newInstance(
            minValue: Int,
            maxValue: Int,
            defaultValue: Int,
            requestCode: Int
        ) = NumberPickerFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SELECTED_VALUE, defaultValue)
                putInt(ARG_MIN_VALUE, minValue)
                putInt(ARG_MAX_VALUE, maxValue)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
        }
    }
}
