/*
 * Shows a hotel's location on a map, with buttons for zoom, user location, hotel location,
 * panorama and close. Each button press goes first to the view model and then, for map actions, to
 * a HotelDetailsMapDelegate that drives the map view. The config comes from the arguments bundle
 * built by createArgs and feeds both the delegate and the Dagger-built view model. The binding and
 * the delegate exist only between onViewCreated and onDestroyView. onStart and onStop forward the
 * lifecycle to the map view and turn on user location once fine-location permission is granted.
 */
package ru.torbetra.feed.details.hotels.presentation.map.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dev.chrisbanes.insetter.applyInsetter
import ru.torbetra.feed.details.hotels.presentation.map.DaggerHotelDetailsMapComponent
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenConfig
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.map.model.HotelDetailsMapViewModel
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhFragmentHotelDetailsMapBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

@Suppress("MagicNumber", "MaxLineLength")
internal class HotelDetailsMapFragment(
    private val dependencies: HotelDetailsMapScreenDependencies,
) : Fragment(R.layout.fddh_fragment_hotel_details_map) {

    /**
     * This is read lazily on first use, which is after arguments are attached, and
     * requireArguments throws if none were set.
     */
    private val config: HotelDetailsMapScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_CONFIG, HotelDetailsMapScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_CONFIG) as? HotelDetailsMapScreenConfig
        }
        // This throws a NullPointerException when the key is missing or holds another type, so the
        // fragment must get its arguments from createArgs.
        serializable!!
    }
    /**
     * The factory runs only when the ViewModelProvider has no stored instance, so the Dagger
     * component is built once per ViewModel store and reads config at that moment.
     */
    private val viewModel: HotelDetailsMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerHotelDetailsMapComponent.factory()
                    .build(config, dependencies)
                    .viewModel
            },
        )[HotelDetailsMapViewModel::class.java]
    }
    /**
     * This is set in onViewCreated and cleared in onDestroyView, so the non-null getter below
     * throws IllegalArgumentException outside the view's lifetime.
     */
    private var _viewBinding: FddhFragmentHotelDetailsMapBinding? = null
    private val viewBinding: FddhFragmentHotelDetailsMapBinding
        get() = requireNotNull(_viewBinding)
    /**
     * This has the same lifetime as the binding and is rebuilt for each new view.
     */
    private var _mapDelegate: HotelDetailsMapDelegate? = null
    private val mapDelegate: HotelDetailsMapDelegate
        get() = requireNotNull(_mapDelegate)
    /**
     * This is registered when the fragment is constructed, as the Activity Result API requires. A
     * denial does nothing, so the user-location button stays hidden.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        if (result) {
            mapDelegate.setupUserLocation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = FddhFragmentHotelDetailsMapBinding.bind(view)
        // The delegate reports back through callbacks that reveal the hidden user-location and
        // panorama buttons, and it sends errors to the view model.
        _mapDelegate = HotelDetailsMapDelegate(
            location = config.hotelLocation,
            mapView = viewBinding.mapView,
            userLocationCallback = {
                viewBinding.ivUserLocation.isVisible = true
            },
            panoramaAvailabilityCallback = {
                viewBinding.ivPanorama.isVisible = true
                viewModel.showPanoramaButton()
            },
            errorCallback = viewModel::showGenericError,
        )

        // Content is drawn behind the system bars, so clControls gets bar-sized margins below to
        // keep its buttons reachable.
        WindowCompat.setDecorFitsSystemWindows(
            requireActivity().window,
            false,
        )
        setupSystemBars(
            isLightStatusBar = true,
            isLightNavigationBar = false,
        )

        with(viewBinding.clControls) {
            applyInsetter {
                type(statusBars = true, navigationBars = true) {
                    margin()
                }
            }
        }
        with(viewBinding) {
            with(ivZoomIn) {
                setIcon(Icons.plus_outline)
                setOnClickListener {
                    viewModel.zoomIn()
                    mapDelegate.zoomIn()
                }
            }
            with(ivZoomOut) {
                setIcon(Icons.minus_outline)
                setOnClickListener {
                    viewModel.zoomOut()
                    mapDelegate.zoomOut()
                }
            }
            with(ivUserLocation) {
                setIcon(Icons.location)
                setOnClickListener {
                    viewModel.showUserLocation()
                    mapDelegate.showUserLocation()
                }
                // isInvisible keeps the button's layout space while it is hidden, until the
                // delegate's userLocationCallback shows it.
                isInvisible = true
            }
            with(ivHotelLocation) {
                setIcon(Icons.geotag)
                setOnClickListener {
                    viewModel.showHotelLocation()
                    mapDelegate.showHotelLocation()
                }
            }
            with(ivPanorama) {
                setIcon(Icons.arrow_circle_path_3d_360)
                isInvisible = true
                setOnClickListener {
                    viewModel.openPanorama()
                }
            }
            with(ivClose) {
                setIcon(Icons.cross_outline)
                setOnClickListener {
                    viewModel.close()
                }
            }
        }

        // Camera positions from the view model are applied through the delegate, with the
        // view's lifecycle owner as the lifecycle owner for collection.
        viewModel.cameraPosition.collectWhenStarted(viewLifecycleOwner, mapDelegate::moveCamera)

        handleOnBackPressed()
    }

    override fun onDestroyView() {
        // The delegate is released before its reference and the binding are cleared, while the map
        // view still exists.
        mapDelegate.onDestroy()
        _mapDelegate = null
        _viewBinding = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The map view is started before setupUserLocation may touch it.
        viewBinding.mapView.onStart()
        if (
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mapDelegate.setupUserLocation()
        } else {
            // This repeats on every onStart until the permission is granted.
            requestPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        }
    }

    override fun onStop() {
        // The map view is stopped before the fragment's own onStop.
        viewBinding.mapView.onStop()
        super.onStop()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it is
     * always enabled, back presses go to viewModel.close instead of the default pop.
     */
    private fun handleOnBackPressed() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.close()
                    }
                },
            )
    }

    companion object {

        /**
         * This packs the config under ARG_CONFIG, which is the only key the config property reads.
         */
        fun createArgs(
            config: HotelDetailsMapScreenConfig,
        ): Bundle {
            return bundleOf(ARG_CONFIG to config)
        }

        private const val ARG_CONFIG = "hotel_details_map_config"
    }
}
