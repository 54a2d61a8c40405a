/*
 * Builds the bottom-sheet dialog fragment that shows the voyagers picker, giving it the shared
 * dependencies and a result callback.
 */
package ru.torbetra.new_voyagers_picker.solution

import javax.inject.Inject

import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

class VoyagersPickerSolutionFactory @Inject constructor(
    private val dependencies: VoyagersPickerDependencies,
    private val outputHandler: (VoyagersPickerSolutionOutput) -> Unit,
) {

    fun makeFlow(): VoyagersPickerBottomSheetContainerDialogFragment = VoyagersPickerBottomSheetContainerDialogFragment(
        dependencies,
        outputHandler
    )

    /**
     * Works like makeFlow but takes a caller-supplied callback in place of the injected
     * outputHandler, which that fragment then never receives.
     */
    fun makeFlowWithHandler(handler: (VoyagersPickerSolutionOutput) -> Unit): VoyagersPickerBottomSheetContainerDialogFragment {
        return VoyagersPickerBottomSheetContainerDialogFragment(
            dependencies,
            handler
        )
    }
}
