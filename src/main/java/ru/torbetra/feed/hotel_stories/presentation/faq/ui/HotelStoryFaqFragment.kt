/*
 * Hosts the hotel story FAQ screen inside a fragment. onCreateView builds a ComposeView that
 * renders HotelStoryFaqScreen under TutuTheme, and onViewCreated then colours the system bars and
 * registers a back handler. The injected dependencies serve both paths: the screen receives them,
 * and a system back press sends Close through their inputOutput.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars

class HotelStoryFaqFragment(
    private val dependencies: HotelStoryFaqScreenDependencies,
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle rather than the fragment's, so tearing down
            // the view releases the composition even while the fragment instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // The background is applied before safeDrawingPadding, so the icecream colour
                    // reaches under the system bars while the content stays inset from them.
                    HotelStoryFaqScreen(
                        dependencies = dependencies,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(TutuTheme.colors.icecream)
                            .safeDrawingPadding()
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bars use the same icecream colour as the Compose background, so they blend with the
        // screen.
        setupSystemBars(
            statusColorRes = R.color.tutu_icecream,
            isLightStatusBar = true,
            navColorRes = R.color.tutu_icecream,
        )
        setupOnBackPressed()
    }

    private fun setupOnBackPressed() {
        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, and each onViewCreated adds exactly one again.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The fragment does not pop itself; whoever consumes this output decides how
                    // to close.
                    dependencies.inputOutput.output(HotelStoryFaqScreenOutput.Close)
                }
            }
        )
    }
}
