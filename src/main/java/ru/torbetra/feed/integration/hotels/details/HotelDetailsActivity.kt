/*
 * Hosts the hotel details screen. It builds a Dagger component from the config passed in the
 * intent and keeps it inside a HolderViewModel, so the same graph survives configuration changes.
 * It installs the component's fragment factory and sends navigation effects and BDUI outputs from
 * the component to a HotelDetailsSolutionNavigator. The map SDK lifecycle follows onStart and
 * onStop, and checkout results decide whether the screen closes, stays open, or hands off to the
 * order in user space.
 */
package ru.torbetra.feed.integration.hotels.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.mapkit.MapKitFactory
import kotlinx.coroutines.launch
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.feed.integration.R
import ru.torbetra.feed.integration.bdui.FeedBduiComponentHolder
import ru.torbetra.feed.integration.hotels.navigation.HotelDetailsSolutionNavigator
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.hotel_stories.presentation.ui.StoryCreationActivity
import ru.torbetra.promo_code.di.promocodeApi
import ru.torbetra.userspace.integration.contract.UserSpaceEventSource
import ru.torbetra.userspace.integration.contract.UserSpaceProductType
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionConfig
import ru.torbetra.userspace.integration.presentation.UserSpaceSolutionActivity

class HotelDetailsActivity : AppCompatActivity(R.layout.activity_hotel_details) {

    /**
     * Read lazily because the intent is only usable once the activity exists; the cast throws if
     * the extra is missing or of another type.
     */
    private val config: HotelDetailsConfig by lazy {
        intent.getSerializableExtra(CONFIG_PARAM) as HotelDetailsConfig
    }

    /**
     * ViewModelProvider returns the already stored HolderViewModel after recreation, so the
     * factory lambda and the Dagger graph creation run only when no holder exists yet.
     */
    private val component: HotelDetailsSolutionComponent by lazy(LazyThreadSafetyMode.NONE) {
        val holder = ViewModelProvider(
            this,
            viewModelFactory {
                // The favourites core API is initialised here because its hotel favourites
                // repository is a required input of the component.
                val favouritesApi = FavouritesSolution.coreApiInitAndGet(
                    dependencies = FavouritesSolution.Dependencies(
                        appContext = applicationContext,
                    ),
                )
                HolderViewModel(
                    DaggerHotelDetailsSolutionComponent.factory().create(
                        tutuCoreComponent = getTutuCoreComponent(applicationContext),
                        hotelDetailsConfig = config,
                        promocodeApi = applicationContext.promocodeApi,
                        serverTypeProvider = getTutuCoreComponent(applicationContext).serverTypeProvider,
                        hotelFavouritesRepository = favouritesApi.hotelFavouritesRepository,
                        feedBduiApi = FeedBduiComponentHolder.initAndGet(applicationContext),
                    )
                )
            },
        )[HolderViewModel::class.java]
        // The cast holds only because this factory is the one that fills the holder, and it always
        // stores this component type.
        holder.value as HotelDetailsSolutionComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialised before super.onCreate, which may recreate saved fragments that use the map.
        MapKitFactory.initialize(this)

        // The fragment factory has to be set before super.onCreate, because fragment restoration
        // happens there; restored fragments that need constructor arguments could not be built
        // without it.
        supportFragmentManager.fragmentFactory = component.fragmentFactory
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the activity
        // reaches STARTED.
        val resultLauncher = registerForActivityResult(CheckoutSolutionActivityResultContract) { result ->
            handleCheckoutSolutionResult(result)
        }
        val navigator = HotelDetailsSolutionNavigator(
            context = this,
            fragmentManager = supportFragmentManager,
            favouritesDependencies = component.favouritesDependencies,
            checkoutLauncher = resultLauncher,
            storyCreationLauncher = { startActivity(StoryCreationActivity.intent(this, it)) },
            onCloseDetailsFlow = ::finish,
            passengersPickerFactory = component.passengerPickerFactory,
        )
        // Each flow gets its own coroutine so that one collection never blocks the other.
        // Collection stops on stop and resumes on start, so no navigation runs while the screen is
        // in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                component.outputHandler.navigationFlow.collect { navigationEffect ->
                    navigator.handleNavigation(navigationEffect)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                component.bduiSolutionIO.outputFlow.collect { output ->
                    navigator.handleBduiSolutionOutput(output)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The map SDK is given the same start and stop signals as the activity.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
    }

    private fun handleCheckoutSolutionResult(result: CheckoutSolutionResult?) {
        // Feed and new-search results close the screen. The MTP, transport and null results leave
        // it open. A hotel order result opens user space and then closes the screen.
        when (result) {
            is CheckoutSolutionResult.ShowFeedOffers,
            is CheckoutSolutionResult.ShowFeedOffersAfterSuccess,
            is CheckoutSolutionResult.StartNewSearch,
            -> finish()
            is CheckoutSolutionResult.HasBoughtMtpSegmentOffer,
            is CheckoutSolutionResult.BuyNextMtpSegmentOffer,
            is CheckoutSolutionResult.ShowTransportOrderDetails,
            null,
            -> Unit
            is CheckoutSolutionResult.ShowHotelOrderDetails -> {
                // The startedSource from this screen's config is passed on, so user space knows
                // which screen began the flow.
                startActivity(
                    UserSpaceSolutionActivity.getStartIntent(
                        context = applicationContext,
                        solutionConfig = UserSpaceSolutionConfig(
                            userSpaceProductType = UserSpaceProductType.Hotel(
                                orderNumber = result.orderNumber,
                                hash = result.orderHash,
                            ),
                            startedSource = config.startedSource,
                            eventSource = UserSpaceEventSource.CHECKOUT_SUCCESS,
                        ),
                    ),
                )
                finish()
            }
        }
    }

    companion object {
        private const val CONFIG_PARAM = "CONFIG_PARAM"

        /**
         * Puts the config under CONFIG_PARAM, which is the key the lazy config reads back.
         */
        fun Activity.openHotelDetails(config: HotelDetailsConfig) {
            startActivity(Intent(this, HotelDetailsActivity::class.java).apply {
                putExtra(CONFIG_PARAM, config)
            })
        }
    }
}
