/*
 * Shows the info screen as a bottom sheet drawn with Compose. The view model is created lazily
 * through a Dagger component built from the constructor's dependencies, and ViewModelProvider
 * holds it for this fragment. The composition collects the view model's state flow. It renders
 * InfoBottomSheet wired to the view model's click handlers, or a 1dp box while the state is null.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.new_voyagers_picker.presentation.BaseVoyagersPickerBottomSheetFragment
import ru.torbetra.new_voyagers_picker.presentation.info.DaggerInfoScreenComponent
import ru.torbetra.new_voyagers_picker.presentation.info.InfoScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.info.model.InfoViewModel
import ru.torbetra.new_voyagers_picker.presentation.info.ui.compose.InfoBottomSheet

@ScreenScope
internal class InfoFragment(
    dependencies: InfoScreenDependencies
) : BaseVoyagersPickerBottomSheetFragment() {

    private val viewModel: InfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // This factory runs only when ViewModelProvider holds no InfoViewModel for this
                // fragment, so the component is built once per view model instance.
                DaggerInfoScreenComponent
                    .builder()
                    .infoScreenDependencies(dependencies)
                    .build()
                    .viewModel
            }
        )[InfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view tree's lifecycle is destroyed ties the composition to the
            // fragment's view rather than to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState = viewModel.viewStateFlow.collectAsState().value
                if (viewState != null) {
                    // A remember keyed on the view model keeps the same function references across
                    // recompositions instead of creating new ones each time.
                    val onProductClick = remember(viewModel) { viewModel::onProductClick }
                    val onDismissClick = remember(viewModel) { viewModel::onDismissClick }
                    // The nested-scroll interop connection passes scrolling of the Compose content
                    // on to the View-based sheet around it.
                    InfoBottomSheet(
                        viewState,
                        onProductClick,
                        onDismissClick,
                        Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                    )
                } else {
                    // Placeholder while no state is available yet
                    Box(modifier = Modifier.size(1.dp))
                }
            }
        }
    }
}
