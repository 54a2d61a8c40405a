/*
 * Hosts the order-review flow in an activity by installing a custom FragmentFactory that builds
 * the flow container fragment from the config in the launching Intent and from services of the
 * core component. The flow reports back through handleFlowOutput. Depending on the output, the
 * activity closes, opens a URL, asks the user-space solution to reload the order after a review is
 * sent, or starts the login activity. If login ends with a non-OK result, authLauncher finishes
 * the activity.
 */
package ru.torbetra.order_review.presentation.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowContainerFragment
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowDependencies
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import ru.torbetra.tutu_order_review.R
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionInput
import ru.torbetra.userspace.integration.di.userSpaceSolutionSharedApi

class OrderReviewActivity : AppCompatActivity() {

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires. A non-OK result closes the screen. An OK result leaves the
     * flow running.
     */
    private val authLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode != RESULT_OK) finish()
        }

    /**
     * Read from the extras on every access. This throws if the activity was started without extras
     * or if the key holds another type, so start it only through intent().
     */
    private val config: OrderReviewFlowConfig
        get() = requireNotNull(intent.extras)
            .getSerializable(ARG_SOLUTION_CONFIG) as OrderReviewFlowConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragments saved in the state are re-created during super.onCreate, so the factory must
        // already be set. Without it the container fragment, which takes constructor arguments,
        // could not be instantiated.
        supportFragmentManager.fragmentFactory = createFragmentFactory()

        setupBars(isLightNavigationBar = true, isLightStatusBar = true)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_review)
    }

    /**
     * Only the flow container fragment is built here. Any other class name yields null.
     */
    private fun createFragmentFactory(): FragmentFactory = fragmentFactory { className ->
        when (className) {
            OrderReviewFlowContainerFragment::class.java.name -> buildFlowContainerFragment()

            else -> null
        }
    }

    /**
     * Builds fresh dependencies on each call. handleFlowOutput is bound to this activity instance
     * as the flow's output callback.
     */
    private fun buildFlowContainerFragment(): OrderReviewFlowContainerFragment {
        val dependencies = OrderReviewFlowDependencies(
            outputHandler = ::handleFlowOutput,
            okHttpClient = getTutuCoreComponent().okHttpClientFactory.defaultClient(),
            serverTypeProvider = getTutuCoreComponent().serverTypeProvider,
            dispatchersProvider = getTutuCoreComponent().dispatchersProvider,
            connectivityManager = getSystemService(ConnectivityManager::class.java),
            localeProvider = getTutuCoreComponent().localeProvider,
            analytics = getTutuCoreComponent().analytics,
            authDataProvider = getTutuCoreComponent().authDataProvider,
        )

        return OrderReviewFlowContainerFragment(
            config,
            dependencies,
        )
    }

    private fun handleFlowOutput(output: OrderReviewFlowOutput) {
        when (output) {
            is OrderReviewFlowOutput.Close -> {
                finish()
            }

            is OrderReviewFlowOutput.OpenUrl -> {
                unsafeOpenUrl(this, output.url)
            }

            is OrderReviewFlowOutput.ReviewSent -> {
                // The reload request runs in a coroutine on lifecycleScope, so finish() below runs
                // without waiting for it.
                lifecycleScope.launch {
                    userSpaceSolutionSharedApi
                        .solutionSharedIO
                        .appFlowIO
                        .input(UserSpaceSolutionInput.ReloadOrder)
                }
                finish()
            }

            is OrderReviewFlowOutput.LoginRequest -> {
                // The result of the login screen arrives in authLauncher.
                launchAuthorization(output.sourcePage)
            }
        }
    }

    private fun launchAuthorization(sourcePage: String) {
        // The same source page is passed under two extra keys.
        Intent(this, TutuIdSolutionActivity::class.java).apply {
            putExtra("extra_start_from", sourcePage)
            putExtra("started_from", sourcePage)
        }.run(authLauncher::launch)
    }

    companion object {

        private const val ARG_SOLUTION_CONFIG = "arg_solution_config"

        /**
         * Pairs with the config getter: both use ARG_SOLUTION_CONFIG, so the config stored here is
         * the one the fragment receives.
         */
        fun intent(
            context: Context,
            config: OrderReviewFlowConfig,
        ): Intent =
            Intent(context, OrderReviewActivity::class.java)
                .apply {
                    putExtra(ARG_SOLUTION_CONFIG, config)
                }
    }
}
