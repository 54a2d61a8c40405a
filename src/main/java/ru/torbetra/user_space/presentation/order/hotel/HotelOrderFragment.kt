/*
 * Hosts the hotel order screen in a Fragment by returning a ComposeView whose content is the
 * themed HotelOrderScreen. Everything the screen needs comes from the constructor dependencies.
 */
package ru.torbetra.user_space.presentation.order.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.order.hotel.ui.HotelOrderScreen

internal class HotelOrderFragment(
    private val screenDependencies: HotelOrderScreenDependencies
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme wraps the screen so its composables read styling from TutuTheme.
                TutuTheme {
                    HotelOrderScreen(
                        screenDependencies = screenDependencies,
                    )
                }
            }
        }
    }
}
