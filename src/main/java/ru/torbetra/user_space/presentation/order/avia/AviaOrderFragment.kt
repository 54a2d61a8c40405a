/*
 * Hosts the Compose avia order screen inside a fragment: onCreateView builds a ComposeView that
 * renders AviaOrderScreen with the dependencies passed to the constructor.
 */
package ru.torbetra.user_space.presentation.order.avia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.user_space.presentation.order.avia.ui.AviaOrderScreen

class AviaOrderFragment(
    private val screenDependencies: AviaOrderScreenDependencies
) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AviaOrderScreen(screenDependencies)
            }
        }
    }
}
