/*
 * Shows the voyagers bottom sheet inside a fragment. It gets a VoyagersViewModel from a Dagger
 * component built from the given dependencies, draws the view model's state flow with Compose, and
 * sends each user action on the sheet to a view model method. Nothing of the sheet is drawn until
 * the state flow holds a non-null value.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.new_voyagers_picker.presentation.voyagers.DaggerVoyagersScreenComponent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.VoyagersScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.VoyagersViewModel
import ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.compose.VoyagersBottomSheet

class VoyagersFragment(
    private val voyagersScreenDependencies: VoyagersScreenDependencies,
) : Fragment() {

    /**
     * Created on first access in onCreateView. NONE skips locking, which is fine only while every
     * access stays on the main thread.
     */
    private val viewModel: VoyagersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // This lambda runs only when the fragment's ViewModel store has no
                // VoyagersViewModel yet. So the Dagger component is built once per view model
                // lifetime and is reused when the view is recreated.
                DaggerVoyagersScreenComponent
                    .builder()
                    .voyagersScreenDependencies(voyagersScreenDependencies)
                    .build()
                    .getViewModel()
            }
        )[VoyagersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so each new view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes on every new state. While the value is null, for example before the
                // first state is emitted, a 1dp Box takes the place of the sheet.
                viewModel.viewStateFlow.collectAsState().value?.let { state ->
                    VoyagersBottomSheet(
                        state = state,
                        onDismissClick = viewModel::onDismissClick,
                        onAddAdultVoyagerClick = viewModel::onAddAdultVoyagerClick,
                        onRemoveAdultVoyagerClick = viewModel::onRemoveAdultVoyagerClick,
                        onAddChildClick = viewModel::onAddChildClick,
                        onDoneClick = viewModel::onDoneClick,
                        onTravelClassClick = viewModel::onTravelClassClick,
                        onRemoveChildClick = viewModel::onRemoveChildClick,
                        onDismissTooltip = viewModel::onDismissTooltip,
                    )
                } ?: Box(modifier = Modifier.size(1.dp))
            }
        }
    }
}
