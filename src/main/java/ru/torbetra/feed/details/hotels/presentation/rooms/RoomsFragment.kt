/*
 * Hosts the hotel rooms screen in a fragment and picks one of two Compose screens by an A/B
 * variant. The RoomsConfig arrives through the arguments bundle built by createArgs and is read
 * lazily on first use. The V2 path builds its view model through RoomsScreenComponent inside the
 * composition's view model store. The older path hands the dependencies and config straight to
 * RoomsScreen. Both paths share one modifier, and onViewCreated then colours the system bars.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidget
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetStyle
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsV2ViewModel
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars

internal class RoomsFragment(
    private val dependencies: RoomsScreenDependencies
) : Fragment() {

    /**
     * Read on first access; requireArguments throws if no arguments were set, and the !! below
     * throws when the key is absent.
     */
    private val config by lazy {
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload; older releases only have the deprecated
        // untyped one.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_CONFIG, RoomsConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<RoomsConfig>(ARG_CONFIG)
        }
        parcelable!! as RoomsConfig
    }

    /**
     * Lazy, so the variant is checked and saved at most once per fragment instance, on the first
     * onCreateView; a recreated fragment checks again.
     */
    private val isRoomsV2AbOn by lazy {
        dependencies.abCampaignsManager.checkVariantIsOnAndSave(
            FeedSolutionAbCampaigns.HotelRoomsV2
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Shared by both branches. safeDrawingPadding keeps content clear of system bars and
        // cutouts, and testTagsAsResourceId exposes test tags as resource ids to UI automation.
        val modifier = Modifier
            .safeDrawingPadding()
            .semantics {
                testTagsAsResourceId = true
            }
        return if (isRoomsV2AbOn) {
            ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle owner, here the
                // fragment's view lifecycle, is destroyed, rather than when the view is detached
                // from the window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TutuTheme {
                        // The factory lambda runs only when the owner has no stored
                        // RoomsV2ViewModel yet. The component is therefore built once, and later
                        // recompositions and configuration changes reuse the same view model.
                        val viewModel: RoomsV2ViewModel = viewModel {
                            // The room list config always carries the hotel rooms page analytics
                            // value and the partner from the details query params.
                            RoomsScreenComponent(
                                dependencies,
                                config,
                                RoomListWidgetConfig(
                                    page = PageAnalyticValue.hotelRooms,
                                    partner = HotelDetailsQueryParams(dependencies.config.detailsQueryParams).partner,
                                    pollingIntervalSec = null
                                )
                            ).viewModelV2
                        }
                        // The bottom slot draws the Rooms BDUI area and passes the fragment's
                        // view, which is nullable and read when the lambda composes.
                        RoomsScreenV2(
                            viewModel = viewModel,
                            searchFormWidgetDependencies = dependencies.searchFormWidgetDependencies,
                            shortcutWidgetDependencies = dependencies.shortcutWidgetDependencies,
                            bdui = {
                                dependencies.bduiProvider.Composable(
                                    Modifier,
                                    this@RoomsFragment.requireView(),
                                    FeedBduiArea.Hotels.Rooms
                                )
                            },
                            favouriteWidget = config.favouriteWidgetConfig?.let { widgetConfig ->
                                {
                                    // Present only when favouriteWidgetConfig is non-null;
                                    // otherwise favouriteWidget is null and the screen receives no
                                    // favourite slot.
                                    FavouriteWidget(
                                        config = widgetConfig,
                                        dependencies = dependencies.favouriteWidgetDependencies,
                                        style = FavouriteWidgetStyle.SECONDARY
                                    )
                                }
                            },
                            modifier = modifier
                        )
                    }
                }
            }
        } else {
            ComposeView(requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TutuTheme {
                        // The older screen gets the whole dependency set and the config and builds
                        // its own state from them.
                        RoomsScreen(
                            dependencies = dependencies,
                            config = config,
                            modifier = modifier
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists and applies the same design colour, tutu_icecream, to both
        // colour parameters.
        setupSystemBars(
            true,
            R.color.tutu_icecream,
            true,
            R.color.tutu_icecream
        )
    }

    companion object {
        /**
         * The single key shared by createArgs and the lazy config reader.
         */
        private const val ARG_CONFIG = "rooms_config"

        fun createArgs(config: RoomsConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}
