/*
 * Shows a street-level panorama near a hotel location that is passed in through the fragment's
 * arguments. The arguments are read lazily into a config, and the config plus the injected
 * dependencies build a Dagger component that is kept in a ViewModel. Analytics and its coroutine
 * scope are taken from that component. onViewCreated binds the view, draws behind the system bars,
 * routes the close icon and back press to close(), and then starts a nearest-panorama search. That
 * search answers through onPanoramaSearchResult, which opens the panorama in the player. The
 * panorama view is started and stopped along with the fragment.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.places.PlacesFactory
import com.yandex.mapkit.places.panorama.PanoramaService
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.cancel
import ru.torbetra.feed.details.hotels.analytics.street_view.StreetViewScreenAnalytics
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhFragmentStreetViewBinding
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class StreetViewFragment(
    private val dependencies: StreetViewScreenDependencies,
) : Fragment(R.layout.fddh_fragment_street_view), PanoramaService.SearchListener {

    /**
     * Holds a value only from onViewCreated until onDestroyView; reading viewBinding outside that
     * span throws.
     */
    private var _viewBinding: FddhFragmentStreetViewBinding? = null
    private val viewBinding: FddhFragmentStreetViewBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Reads the bundle built by createArgs on first access; a missing or wrongly typed value fails
     * at the non-null assertion below.
     */
    private val config: StreetViewScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getSerializable overload exists only since API 33
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_CONFIG, StreetViewScreenConfig::class.java)
        } else {
            arguments.getSerializable(ARG_CONFIG) as? StreetViewScreenConfig
        }
        serializable!!
    }

    // The component is kept in a ViewModel so it survives configuration changes
    private val component: StreetViewComponent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                HolderViewModel(
                    DaggerStreetViewComponent.factory()
                        .build(config, dependencies)
                )
            }
        ).get(HolderViewModel::class.java).value as StreetViewComponent
    }

    /**
     * Lazy, so the component is created on first use, such as the first close() or onDestroy.
     */
    private val analytics: StreetViewScreenAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        component.getAnalytics()
    }

    private val analyticsScope: AnalyticsCoroutineScope by lazy(LazyThreadSafetyMode.NONE) {
        component.getAnalyticsCoroutineScope()
    }

    private var panoramaSession: PanoramaService.SearchSession? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FddhFragmentStreetViewBinding.bind(view)
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        setupSystemBars(true, isLightNavigationBar = false)
        viewBinding.ivClose.setIcon(Icons.cross_outline)
        // Window content now draws under the status bar, so a top margin equal to the status bar
        // height keeps the close icon below it.
        viewBinding.ivClose.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
        viewBinding.ivClose.setOnClickListener { close() }

        // The fragment is the search listener, so the found panorama id comes back through
        // onPanoramaSearchResult. The session is kept so that the search is not collected first.
        panoramaSession = PlacesFactory.getInstance()
            .createPanoramaService()
            .findNearest(Point(config.location.latitude, config.location.longitude), this)

        handleOnBackPressed()
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Opens the found panorama and lets the user move, rotate, zoom and use markers.
     */
    override fun onPanoramaSearchResult(panoramaId: String) {
        val player = viewBinding.panoramaView.player
        player.openPanorama(panoramaId)
        player.enableMove()
        player.enableRotation()
        player.enableZoom()
        player.enableMarkers()
    }

    override fun onPanoramaSearchError(error: com.yandex.runtime.Error) = Unit

    /**
     * Stops the panorama view before the fragment itself stops, mirroring onStart.
     */
    override fun onStop() {
        viewBinding.panoramaView.onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        viewBinding.panoramaView.onStart()
    }

    /**
     * Cancelled on fragment destruction, except across a configuration change, rather than view
     * destruction, so analytics work outlives view recreation.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            analyticsScope.cancel()
        }
        super.onDestroy()
    }

    private fun handleOnBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while enabled it
        // takes every back press away from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = close()
            }
        )
    }

    /**
     * Shared by the close icon and the back press; the screen only reports Close, leaving
     * navigation to whoever listens on inputOutput.
     */
    private fun close() {
        analytics.sendCloseStreetViewScreenEvent()
        dependencies.inputOutput.output(StreetViewScreenOutput.Close)
    }

    companion object {
        private const val ARG_CONFIG = "streetView_config"

        /**
         * Callers put this bundle in the fragment's arguments so that config can read it back.
         */
        fun createArgs(config: StreetViewScreenConfig): Bundle =
            bundleOf(ARG_CONFIG to config)
    }
}
