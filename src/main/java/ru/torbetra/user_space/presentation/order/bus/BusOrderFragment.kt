/*
 * Hosts the Compose bus order screen in a Fragment. onCreateView returns a ComposeView that
 * renders BusOrderScreen inside TutuTheme and passes it the dependencies given to the constructor.
 */
package ru.torbetra.user_space.presentation.order.bus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.order.bus.ui.BusOrderScreen

class BusOrderFragment(
    private val screenDependencies: BusOrderScreenDependencies,
) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // This ties the composition to the fragment's view lifecycle rather than the
            // fragment's own lifecycle. The composition is therefore released when the view is
            // destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                TutuTheme {
                    BusOrderScreen(screenDependencies)
                }
            }
        }
    }
}
