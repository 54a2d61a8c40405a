/*
 * Hosts the car-selection screen in a fragment whose Compose view renders state collected from the
 * view model and sends user intents back to it. The view model is built lazily by a factory that
 * assembles a component from the constructor's config and dependencies and from a config stored in
 * the fragment arguments. Callers must set those arguments with createArgs before the view model
 * is first read. System back presses reach the view model as a back intent instead of going
 * straight to the default back handling.
 */
package ru.torbetra.train.seats.presentation.carselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.LazyThreadSafetyMode
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.train.seats.di.CarSelectionComponent
import ru.torbetra.train.seats.di.CarSelectionDependencies
import ru.torbetra.train.seats.presentation.carselection.view.CarSelectionScreen
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

class CarSelectionFragment(
    private val solutionConfig: TrainSeatsSolutionConfig,
    private val dependencies: CarSelectionDependencies
) : Fragment() {

    /**
     * No synchronization is used, so the first read must happen on the main thread, which is where
     * the composition and the back callback read it. ViewModelProvider keeps the instance across
     * configuration changes, so the factory runs only when no stored instance exists.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                CarSelectionComponent.build(
                    solutionConfig = solutionConfig,
                    dependencies = dependencies,
                    config = requireNotNull(
                        arguments?.getSerializable(CAR_SELECTION_CONFIG_ARG) as? CarSelectionConfig
                    )
                ).getViewModel()
            }
        ).get(CarSelectionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the view's lifecycle, not the fragment's, so a view
        // rebuilt from the back stack starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the view lifecycle is below STARTED, so no state updates are
            // processed in the background.
            val state by viewModel.stateFlow.collectAsStateWithLifecycle()
            KiteTheme(false) {
                CarSelectionScreen(
                    state = state,
                    onIntent = viewModel::onIntent,
                    modifier = Modifier.testTag("CarSelectionScreen")
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnBackPressedListener()
    }

    private fun setOnBackPressedListener() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // re-creating the view does not stack duplicate callbacks.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onIntent(CarSelectionIntent.BackClick)
                }
            }
        )
    }

    companion object {
        /**
         * The config is read back with getSerializable under the same key, so it has to be
         * Serializable.
         */
        fun createArgs(config: CarSelectionConfig): Bundle {
            return bundleOf(CAR_SELECTION_CONFIG_ARG to config)
        }

        private const val CAR_SELECTION_CONFIG_ARG = "car_selection_config_arg"
    }
}
