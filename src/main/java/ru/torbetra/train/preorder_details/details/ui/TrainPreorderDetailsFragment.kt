/*
 * Shows the preorder details screen as Compose content inside a fragment. Config and dependencies
 * arrive through the constructor, so the fragment must be created by a factory that supplies them.
 * Back navigation from the screen is handed to the host activity.
 */
package ru.torbetra.train.preorder_details.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsDependencies

/**
 * Фрагмент для страницы деталей предзаказа.
 */
class TrainPreorderDetailsFragment(
    private val config: TrainPreorderDetailsConfig,
    private val dependencies: TrainPreorderDetailsDependencies,
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends rather than when
            // the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // backAction goes through the activity's back handling, so leaving the screen
                    // behaves like the system back button.
                    PreorderDetailsScreen(config, dependencies, backAction = { requireActivity().onBackPressed() })
                }
            }
        }
}
