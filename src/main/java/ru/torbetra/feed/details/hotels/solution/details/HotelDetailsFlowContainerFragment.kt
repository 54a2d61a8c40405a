/*
 * Hosts the hotel details navigation graph and drives it through a flow kept as a view model. On
 * first access the flow is built from a Dagger component that combines the constructor
 * dependencies, newly built reviews and stories components, the config read from the arguments and
 * a saved state handle. onCreate installs the flow's fragment factory, sets the graph with start
 * arguments mapped from the config and then hands the flow a navigator, while onDestroy stops the
 * flow. Arguments must come from createInitialArgs before onCreate runs.
 */
package ru.torbetra.feed.details.hotels.solution.details

import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.SavedStateHandle
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelDetailsFragment
import ru.torbetra.feed.hotel_reviews.di.DaggerHotelReviewsDataComponent
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataComponent
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataDependencies
import ru.torbetra.feed.hotel_stories.di.DaggerHotelStoriesComponent
import ru.torbetra.feed.hotel_stories.di.HotelStoriesComponent
import ru.torbetra.feed.hotel_stories.di.HotelStoriesDependencies
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalEnterTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalExitTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReenterTransition
import ru.torbetra.feed.solution.foundation.presentation.ui.transitions.enableHorizontalReturnTransition
import ru.torbetra.foundation.solution.NavControllerNavigator
import ru.torbetra.foundation.solution.Solution

internal class HotelDetailsFlowContainerFragment(
    private val dependencies: HotelDetailsFlowDependencies
) : NavHostFragment() {

    /**
     * This is created lazily on first access, which happens in onCreate. As a view model it
     * outlives configuration changes, so the component and the flow are built once per view model
     * store rather than once per fragment instance.
     */
    private val flow by viewModels<Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput>> {
        // The flow component is built with the saved state handle provided by the factory
        object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return buildFlowComponent(handle).getFlow() as T
            }
        }
    }

    /**
     * The config is deserialised again on every access. requireArguments throws if no arguments
     * are set, and the !! throws when the key is absent or holds another type.
     */
    private val config: HotelDetailsFlowConfig
        get() {
            return requireArguments().let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("INITIAL_ARGS", HotelDetailsFlowConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("INITIAL_ARGS") as? HotelDetailsFlowConfig
                }
            }!!
        }

    /**
     * The view model factory calls this once per view model store, and every call also builds new
     * reviews and stories components.
     */
    internal fun buildFlowComponent(savedStateHandle: SavedStateHandle): HotelDetailsFlowComponent {
        return DaggerHotelDetailsFlowComponent
            .factory()
            .build(
                dependencies,
                buildReviewsComponent(),
                buildStoriesComponent(),
                config,
                savedStateHandle
            )
    }

    /**
     * The reviews and stories components both draw on the same okHttpClient and serverTypeProvider
     * from dependencies.
     */
    private fun buildReviewsComponent(): HotelReviewsDataComponent =
        DaggerHotelReviewsDataComponent.factory().build(
            dependencies = HotelReviewsDataDependencies(
                dependencies.okHttpClient,
                dependencies.serverTypeProvider
            )
        )

    private fun buildStoriesComponent(): HotelStoriesComponent =
        DaggerHotelStoriesComponent.factory().build(
            dependencies = HotelStoriesDependencies(
                dependencies.okHttpClient,
                dependencies.serverTypeProvider
            )
        )

    companion object {
        fun createInitialArgs(config: HotelDetailsFlowConfig): Bundle {
            return bundleOf(
                "INITIAL_ARGS" to config
            )
        }

        // Only the hotel id, the location id, three feature flags, the source screen id as an
        // external page analytic value, the query params and the nearest place are carried over.
        // searchId and the rest of searchParams do not reach the screen.
        private fun mapToScreenConfig(flowConfig: HotelDetailsFlowConfig): Bundle {
            val config = HotelDetailsScreenConfig(
                hotelId = flowConfig.searchParams.hotelId,
                hotelLocationId = flowConfig.searchParams.hotelLocationId,
                features = HotelDetailsScreenConfig.Features(
                    isPromoCodesEnabled = flowConfig.features.isPromoCodesEnabled,
                    isFavouritesEnabled = flowConfig.features.isFavouritesEnabled,
                    isHotelReviewTagsEnabled = flowConfig.features.isHotelReviewTagsEnabled
                ),
                source = PageAnalyticValue.external(flowConfig.sourceScreenId),
                detailsQueryParams = HotelDetailsQueryParams(flowConfig.detailsQueryParams),
                nearestPlace = flowConfig.nearestPlace
            )
            return HotelDetailsFragment.createArgs(config)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // HACK Should be called before super.onCreate() method call
        childFragmentManager.fragmentFactory = flow.fragmentFactory

        super.onCreate(savedInstanceState)

        enableHorizontalEnterTransition()
        enableHorizontalReturnTransition()
        enableHorizontalExitTransition()
        enableHorizontalReenterTransition()

        // The graph must be set before the navigator below is created, so that the flow navigates
        // within a graph that is ready.
        navController.setup()

        flow.onCreate(NavControllerNavigator(navController))
    }

    override fun onDestroy() {
        // The flow is stopped while the fragment is still alive, before super tears it down.
        flow.onDestroy()

        super.onDestroy()
    }

    private fun NavController.setup() {
        val graph = navInflater.inflate(ru.torbetra.feed.details_hotel.R.navigation.fddh_hotel_details_nav_graph)
        val args = mapToScreenConfig(config)
        setGraph(graph, args)
    }
}
