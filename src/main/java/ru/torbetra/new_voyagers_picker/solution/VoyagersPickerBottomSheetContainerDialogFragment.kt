/*
 * Shows the voyagers picker as a bottom sheet dialog that hosts a container fragment and reports
 * results through outputHandler. createArgs puts the config into the arguments. A lazily built
 * Dagger component combines that config with outputHandler and dependencies. onCreate installs a
 * fragment factory whose flow comes from that component. onViewCreated then attaches the container
 * fragment to the inflated layout, and onDismiss emits Dismiss.
 */
package ru.torbetra.new_voyagers_picker.solution

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.presentation.BaseVoyagersPickerBottomSheetFragment

class VoyagersPickerBottomSheetContainerDialogFragment(
    dependencies: VoyagersPickerDependencies,
    val outputHandler: (VoyagersPickerSolutionOutput) -> Unit,
) : BaseVoyagersPickerBottomSheetFragment() {

    /**
     * This is built on first access, so the arguments must already hold a config from createArgs;
     * if the key is missing, the cast of null to a non-null type throws.
     */
    private val component: VoyagersPickerSolutionFlowComponent by lazy {
        DaggerVoyagersPickerSolutionFlowComponent
            .factory()
            .create(
                config = arguments?.getSerializable(ARG_CONFIG) as VoyagersPickerSolutionConfig,
                output = outputHandler,
                dependencies = dependencies,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory has to be set before super.onCreate, because restoring saved child fragments
        // there needs it to rebuild the container fragment.
        childFragmentManager.fragmentFactory = VoyagersPickerSolutionContainerFragmentFactory(
            flowFactory = Solution.FlowFactory { component.flow },
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(navHostDialogLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachFragment does nothing if a restored container fragment is already present, so
        // recreating the view does not stack a second copy.
        attachFragment(VoyagersPickerSolutionContainerFragment::class.java)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismiss is sent on every dismissal, after the base class has handled it.
        outputHandler(VoyagersPickerSolutionOutput.Dismiss)
    }

    companion object {
        fun createArgs(config: VoyagersPickerSolutionConfig) = bundleOf(
            ARG_CONFIG to config,
        )
    }
}
