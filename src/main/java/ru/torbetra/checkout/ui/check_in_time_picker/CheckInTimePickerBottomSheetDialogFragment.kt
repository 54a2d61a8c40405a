/*
 * Shows a bottom sheet with a number picker of check-in time options, driven by the view model's
 * state flow while the view is started. Screen config comes from the fragment arguments written by
 * createArgs and, together with the constructor dependencies, builds the Dagger component that
 * supplies the view model. OK sends the picker's current index to the view model and closes the
 * sheet, and Cancel closes it without reporting anything.
 */
package ru.torbetra.checkout.ui.check_in_time_picker

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenConfig
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenDependencies
import ru.torbetra.checkout.di.check_in_time_picker.DaggerCheckInTimePickerScreenComponent
import ru.torbetra.checkout.solution.databinding.CosnFragmentCheckInTimePickerBinding
import ru.torbetra.checkout.ui.base.view.BaseBottomSheetDialogFragment
import ru.torbetra.checkout.ui.check_in_time_picker.model.CheckInTimePickerViewModel
import ru.torbetra.checkout.ui.check_in_time_picker.state.CheckInTimePickerViewState
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class CheckInTimePickerBottomSheetDialogFragment(
    dependencies: CheckInTimePickerScreenDependencies
) : BaseBottomSheetDialogFragment<CosnFragmentCheckInTimePickerBinding>(
    bindingInflater = CosnFragmentCheckInTimePickerBinding::inflate
) {

    private val config: CheckInTimePickerScreenConfig by lazy {
        // The typed getSerializable overload exists only from API 33
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(ARG_CONFIG, CheckInTimePickerScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as CheckInTimePickerScreenConfig
        }
    }

    /**
     * NONE synchronization relies on every access coming from main-thread lifecycle and click
     * callbacks; the factory lambda runs only when the provider holds no stored model, so the
     * component and config are built once per view model.
     */
    private val viewModel: CheckInTimePickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerCheckInTimePickerScreenComponent.factory()
                    .create(config, dependencies)
                    .viewModel
            }
        ).get(CheckInTimePickerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        binding.btnOk.setOnClickListener {
            // The picker value is an index into state.values, not a time, so the view model maps
            // it back to its option.
            viewModel.onValueSelected(value = binding.npCheckInTime.value)
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.npCheckInTime.wrapSelectorWheel = false

        // Each emitted state rebuilds the picker, so a new list replaces both labels and
        // selection.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner) {
            renderState(state = it)
        }
    }

    private fun renderState(state: CheckInTimePickerViewState) {
        viewBinding.npCheckInTime.apply {
            displayedValues = state.values.map { requireContext().resolve(it.text) }
                .map { it.toString() }
                .toTypedArray()
            minValue = 0
            // The range is the list's indices, so three options give 0..2 and selectedValueIndex
            // picks one of those positions.
            maxValue = state.values.lastIndex
            value = state.selectedValueIndex
        }
    }

    companion object {
        /**
         * Same key is used to write the config in createArgs and to read it in config.
         */
        private const val ARG_CONFIG = "config"

        fun createArgs(config: CheckInTimePickerScreenConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }
}
