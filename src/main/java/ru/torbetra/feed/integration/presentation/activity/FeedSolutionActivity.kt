/*
 * Hosts the feed flow on screen. A FeedComponent is built once per ViewModelStore from the search
 * id and params in the launching intent, and the activity injects its routers, factories and IO
 * objects from it. onCreate wires them up in a fixed order around super.onCreate and then collects
 * the output flows of the hotel-details handler, BduiSolutionIO and UserSpaceSolutionIO, passing
 * each event to the navigator or to FeedSolutionRouter. Routers attached in onCreate are detached
 * in onDestroy, and MapKit is started and stopped along with the activity.
 */
package ru.torbetra.feed.integration.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.yandex.mapkit.MapKitFactory

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.integration.R
import ru.torbetra.feed.integration.bdui.FeedBduiComponentHolder
import ru.torbetra.feed.integration.di.feed.FeedComponent
import ru.torbetra.feed.integration.hotels.navigation.HotelDetailsSolutionNavigator
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.hotel_stories.presentation.ui.StoryCreationActivity
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory
import ru.torbetra.train.wizard.ui.global.BaseFragment
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO

internal class FeedSolutionActivity : AppCompatActivity(R.layout.activity_feed_solution) {

    /**
     * The factory runs only when the ViewModelStore has no FeedSolutionViewModel yet, so after a
     * configuration change the stored instance comes back and component.viewModel is not asked
     * again. Reading this property also builds the component if it does not exist yet.
     */
    private val viewModel: FeedSolutionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            component.viewModel
        }).get(FeedSolutionViewModel::class.java)
    }

    /**
     * The component is wrapped in a HolderViewModel, so it survives configuration changes and is
     * built only on first access. The intent extras are read only at that point, and the casts
     * throw if an extra is absent or has another type.
     */
    internal val component: FeedComponent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            HolderViewModel(
                FeedComponent.build(
                    context = applicationContext,
                    searchId = getSearchId(intent),
                    searchParams = getFeedSearchParams(intent),
                )
            )
        }).get(HolderViewModel::class.java).value as FeedComponent

    }

    @Inject lateinit var solutionRouter: FeedSolutionRouter

    @Inject lateinit var fragmentFactory: FragmentFactory

    @Inject lateinit var wizardsRouter: FeedSolutionWizardsRouter

    @Inject lateinit var searchIdProvider: SearchIdProvider

    @Inject lateinit var detailsOutputHandler: HotelDetailsSolutionOutputHandler

    @Inject lateinit var passengersPickerFactory: VoyagersPickerSolutionFactory

    @Inject lateinit var bduiSolutionIO: BduiSolutionIO

    @Inject lateinit var userSpaceSolutionSharedIO: UserSpaceSolutionIO

    /**
     * Wraps the base context with the locale from the core component's localeService, so resources
     * resolve in the app's chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.getTutuCoreComponent()?.let {
                LanguageHelper.onAttach(
                    context = newBase,
                    locale = it.localeService.getLocale(),
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit must be initialized before any map view exists, and map views may be created
        // while super.onCreate restores fragments.
        MapKitFactory.initialize(this)
        // Fills the @Inject fields, which every later step in onCreate uses.
        component.inject(this)
        // A different process id means the process was recreated, so a new search id is needed
        if (savedInstanceState != null && savedInstanceState.getInt(EXTRA_SEARCH_ID) != android.os.Process.myPid()) {
            // For example, a pid of 1234 saved before process death that does not match a restored
            // pid of 5678 leads to a fresh search id. The bundle reuses the EXTRA_SEARCH_ID key
            // for the pid, while the intent uses it for the SearchId.
            searchIdProvider.generate()
        }
        // Set before super.onCreate, because restoring fragments there already goes through the
        // fragment manager's factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        wizardsRouter.attachActivity(this)

        // Registered in onCreate because launchers must be registered before the activity is
        // STARTED. The same launcher is shared by the router and the hotel-details navigator, and
        // every checkout result goes to the view model.
        val checkoutLauncher = registerForActivityResult(
            CheckoutSolutionActivityResultContract,
            viewModel::handleCheckoutResult,
        )

        solutionRouter.attachActivity(this, checkoutLauncher)

        val hotelDetailsNavigator = HotelDetailsSolutionNavigator(
            context = this,
            fragmentManager = supportFragmentManager,
            favouritesDependencies = component.favouritesDependencies,
            checkoutLauncher = checkoutLauncher,
            storyCreationLauncher = { config -> startActivity(StoryCreationActivity.intent(this, config)) },
            onCloseDetailsFlow = solutionRouter::closeDetailsFlow,
            passengersPickerFactory = passengersPickerFactory,
        )

        // Collection stops when the activity drops below STARTED and begins again on the next
        // start, so navigation never runs while the activity is stopped.
        this@FeedSolutionActivity.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailsOutputHandler.navigationFlow.collect {
                    hotelDetailsNavigator.handleNavigation(it)
                }
            }
        }

        // Unlike the other two flows, this one is collected for the whole lifetime of
        // lifecycleScope, including while the activity is stopped.
        this@FeedSolutionActivity.lifecycleScope.launch {
            userSpaceSolutionSharedIO.outputFlow.collect {
                solutionRouter.handleUserSpaceSolutionSharedOutput(it)
            }
        }

        this@FeedSolutionActivity.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                bduiSolutionIO.outputFlow.collect {
                    solutionRouter.handleBduiSolutionOutput(it)
                }
            }
        }
    }

    /**
     * Routers are detached on every destroy, including configuration changes.
     * FeedBduiComponentHolder is cleared only when the activity is really finishing, matching the
     * component that is kept across recreation.
     */
    override fun onDestroy() {
        wizardsRouter.detachActivity()
        solutionRouter.detachActivity()
        if (isFinishing) {
            FeedBduiComponentHolder.clear()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Вызов onStart на MapView необходимо поместить
        // в onStart Activity, которая содержит MapView.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        // Вызов onStop на MapView необходимо поместить
        // в onStop Activity, которая содержит MapView.
        MapKitFactory.getInstance().onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The newest fragment decides first. last() throws if the fragment manager holds no
        // fragments.
        val fragment = supportFragmentManager.fragments.last()
        if (fragment is BaseFragment) fragment.onBackPressed()
        else {
            // Only when that fragment is not a BaseFragment does the view model hear about the
            // back press and the default back handling run.
            viewModel.onBackPressed()
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results for known wizard request codes reach the view model. Cancelled
        // results and any other codes go to the default handling.
        if (resultCode == Activity.RESULT_OK && requestCode in FeedSolutionWizardsRouter.wizardRequestCodes) {
            viewModel.onWizardResult(requestCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_SEARCH_ID, android.os.Process.myPid())
    }

    companion object {
        private const val EXTRA_SEARCH_ID = "extra_search_id"
        private const val EXTRA_PARAMS = "extra_search_params"
        /**
         * Request code under which start launches this activity, so callers can match its result.
         */
        const val REQ_CODE_FEED_RESULT = 42

        private fun getSearchId(intent: Intent) = intent.getSerializableExtra(EXTRA_SEARCH_ID) as SearchId
        internal fun getFeedSearchParams(intent: Intent) = intent.getSerializableExtra(EXTRA_PARAMS) as FeedSearchParams

        private fun setFeedSearchParams(intent: Intent, value: FeedSearchParams) {
            intent.putExtra(EXTRA_PARAMS, value)
        }

        /**
         * Packs params and searchId as serializable extras, which the component later reads back
         * through getFeedSearchParams and getSearchId.
         */
        fun start(params: FeedSearchParams, searchId: SearchId, activity: Activity) {
            val intent = Intent(activity, FeedSolutionActivity::class.java)
            setFeedSearchParams(intent, params)
            intent.putExtra(EXTRA_SEARCH_ID, searchId)
            activity.startActivityForResult(intent, REQ_CODE_FEED_RESULT)
        }
    }
}

private const val EXTRA_PROCESS_UID = "extra_search_id"
