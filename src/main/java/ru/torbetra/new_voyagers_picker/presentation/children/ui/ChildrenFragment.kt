/*
 * Hosts the children-selection bottom sheet as Compose content inside a fragment. A view model,
 * built from the constructor dependencies through a Dagger component, supplies a state flow. The
 * content collects that flow and renders ChildrenBottomSheet, passing user events back to view
 * model methods.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.new_voyagers_picker.presentation.BaseVoyagersPickerBottomSheetFragment
import ru.torbetra.new_voyagers_picker.presentation.children.ChildrenScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.children.DaggerChildrenScreenComponent
import ru.torbetra.new_voyagers_picker.presentation.children.model.ChildrenViewModel
import ru.torbetra.new_voyagers_picker.presentation.children.ui.compose.ChildrenBottomSheet

internal class ChildrenFragment(childrenScreenDependencies: ChildrenScreenDependencies) :
    BaseVoyagersPickerBottomSheetFragment() {

    /**
     * Not synchronized, so the first read must come from one thread; here that read happens in
     * composition.
     */
    private val viewModel: ChildrenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // The provider calls this factory only when it holds no ChildrenViewModel for this
                // fragment, so a retained view model keeps its original component.
                DaggerChildrenScreenComponent.builder()
                    .childrenScreenDependencies(childrenScreenDependencies)
                    .build()
                    .viewModel
            }
        ).get(ChildrenViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not on a
            // mere detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A null state shows the 1dp box. The interop connection lets list scrolling
                // inside the sheet cooperate with the view-based bottom sheet's drag.
                viewModel.viewStateFlow.collectAsState().value?.let { state ->
                    ChildrenBottomSheet(
                        state = state,
                        onDismissScreen = viewModel::onDismissScreen,
                        onAgeClick = viewModel::onAgeClick,
                        onInfoCLick = viewModel::onInfoCLick,
                        modifier = Modifier
                            .nestedScroll(rememberNestedScrollInteropConnection())
                    )
                } ?: Box(Modifier.size(1.dp)) // placeholder until a state is available
            }
        }
}
