/*
 * Shows the favourite hotels bottom sheet as Compose content inside a fragment. The arguments
 * built by createArgs carry the config. A Dagger component built from the context, that config and
 * the constructor dependencies creates the view model, which is passed to
 * HotelFavouritesScreenBottomSheet. Because the fragment takes constructor arguments, Android can
 * only recreate it through a FragmentFactory that supplies them.
 */
package ru.torbetra.favourite.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.favourite.di.hotel.DaggerHotelFavouritesComponent
import ru.torbetra.favourite.di.hotel.HotelFavouritesDependencies
import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

class HotelFavouritesFragment(private val dependencies: HotelFavouritesDependencies) : Fragment() {

    /**
     * Resolved on first access, so arguments from createArgs must already be set; without them
     * requireArguments throws.
     */
    private val config: HotelFavouritesConfig by lazy {
        requireArguments().getSerializable(ARG_CONFIG) as HotelFavouritesConfig
    }

    /**
     * The factory lambda runs only when the ViewModelProvider holds no instance, so the component
     * is built once per store and later config changes never reach an existing view model.
     */
    private val viewModel: HotelFavouriteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            DaggerHotelFavouritesComponent.factory().create(
                context = requireContext(),
                config = config,
                dependencies = dependencies
            ).getViewModel()
        })[HotelFavouriteViewModel::class.java]
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition with the view tree's lifecycle, so it follows the fragment's
        // view lifecycle rather than window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                HotelFavouritesScreenBottomSheet(viewModel)
            }
        }
    }

    companion object {
        private const val ARG_CONFIG = "hotel_details_config"

        fun createArgs(config: HotelFavouritesConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }
}
