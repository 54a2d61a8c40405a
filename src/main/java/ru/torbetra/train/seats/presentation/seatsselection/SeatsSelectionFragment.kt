/*
 * Hosts the seats selection Compose screen. A DI component is built once from the constructor's
 * config and dependencies plus a `SeatsSelectionConfig` read from the fragment arguments, and is
 * kept in a holder view model. The screen view model is taken from that component. Its state flow
 * is collected with lifecycle awareness and rendered, while screen intents go back to `onIntent`.
 * Callers must set the arguments with `createArgs` before the view is created.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.train.seats.di.SeatsSelectionComponent
import ru.torbetra.train.seats.di.SeatsSelectionDependencies
import ru.torbetra.train.seats.presentation.seatsselection.view.SeatsSelectionScreen
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

class SeatsSelectionFragment(
    private val config: TrainSeatsSolutionConfig,
    private val dependencies: SeatsSelectionDependencies,
) : Fragment() {

    // The component is kept in a holder view model so it survives configuration changes
    private val component: SeatsSelectionComponent by lazy(LazyThreadSafetyMode.NONE) {
        val holder = viewModelFactory {
            // This throws if the arguments are missing or hold no `SeatsSelectionConfig`, but only
            // when no holder is stored yet, because the factory runs only then.
            val selectionConfig = requireNotNull(
                arguments?.getSerializable(SEATS_SELECTION_CONFIG_ARG) as? SeatsSelectionConfig
            )
            HolderViewModel(SeatsSelectionComponent.build(config, dependencies, selectionConfig))
        }
        ViewModelProvider(this, holder).get(HolderViewModel::class.java).value as SeatsSelectionComponent
    }

    private val viewModel: SeatsSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory runs only when the fragment's view model store has no
        // `SeatsSelectionViewModel`, so a stored instance is reused.
        val viewModelFactory = viewModelFactory { component.getViewModel() }
        ViewModelProvider(this, viewModelFactory).get(SeatsSelectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view's lifecycle owner, so the composition ends when the
            // fragment view is destroyed rather than when it is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.getStateFlow().collectAsStateWithLifecycle()
                KiteTheme(false) {
                    SeatsSelectionScreen(
                        state = uiState,
                        seatsSchemeIO = component.getSeatsSchemeIO(),
                        onIntent = remember(viewModel) { viewModel::onIntent },
                        modifier = Modifier.testTag("SeatsSelectionScreen")
                    )
                }
            }
        }
    }

    companion object {

        private const val SEATS_SELECTION_CONFIG_ARG = "seats_selection_config_arg"

        /**
         * The bundle key must match the one read by the component factory.
         */
        fun createArgs(config: SeatsSelectionConfig): Bundle {
            return bundleOf(SEATS_SELECTION_CONFIG_ARG to config)
        }
    }
}
