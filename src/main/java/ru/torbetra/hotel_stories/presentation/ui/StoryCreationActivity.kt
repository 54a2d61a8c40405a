/*
 * Hosts the hotel story creation flow in a single activity. The config passed in the intent is
 * used to build a StoryCreationFlowContainerFragment through a custom fragment factory, which also
 * supplies services from the core component. The fragment reports its outputs back to
 * handleFlowOutput. An output either closes the activity, opens a URL, or starts TutuId
 * authorization. The authorization result comes back to authLauncher, and any result other than OK
 * ends the activity.
 */
package ru.torbetra.hotel_stories.presentation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowContainerFragment
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowDependencies
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.tutu_hotel_stories.R
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity

class StoryCreationActivity : AppCompatActivity(R.layout.activity_story_creation) {

    companion object {
        private const val ARG_SOLUTION_CONFIG = "arg_solution_config"

        /**
         * Создаёт Intent для запуска StoryCreationActivity.
         * Конфиг сериализуется напрямую через Intent extras.
         */
        fun intent(context: Context, config: StoryCreationFlowConfig): Intent {
            return Intent(context, StoryCreationActivity::class.java)
                .putExtra(ARG_SOLUTION_CONFIG, config)
        }
    }

    /**
     * This launcher is registered in a property initializer so that registration happens before
     * the activity starts, as the Activity Result API requires. A cancelled or failed login closes
     * the whole flow. On RESULT_OK nothing is done here.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * The config is read from the extras on every access. checkNotNull throws
     * IllegalStateException when the extra is missing or has another type, so the activity must be
     * started through intent().
     */
    private val config: StoryCreationFlowConfig
        get() = checkNotNull(
            intent.extras?.getSerializable(ARG_SOLUTION_CONFIG) as? StoryCreationFlowConfig
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because that call restores saved
        // fragments and would otherwise create the container fragment without its constructor
        // arguments.
        supportFragmentManager.fragmentFactory = createFragmentFactory()
        super.onCreate(savedInstanceState)
        setupBars(isLightNavigationBar = false, isLightStatusBar = false)
    }

    private fun createFragmentFactory() = fragmentFactory { className ->
        when (className) {
            // The match uses the fully qualified class name, which is the string the fragment
            // manager passes when it instantiates or recreates the fragment.
            StoryCreationFlowContainerFragment::class.java.name -> buildFlowContainerFragment()
            else -> null
        }
    }

    private fun buildFlowContainerFragment(): StoryCreationFlowContainerFragment {
        return StoryCreationFlowContainerFragment(
            config = config,
            dependencies = StoryCreationFlowDependencies(
                outputHandler = ::handleFlowOutput,
                okHttpClient = getTutuCoreComponent(applicationContext).okHttpClientFactory.defaultClient(),
                serverTypeProvider = getTutuCoreComponent(applicationContext).serverTypeProvider,
                dispatchersProvider = getTutuCoreComponent(applicationContext).dispatchersProvider,
                advertisingIdProvider = getTutuCoreComponent(applicationContext).foundationAdvertisingIdProvider,
                connectivityManager = applicationContext.getSystemService(ConnectivityManager::class.java),
                analytics = getTutuCoreComponent(applicationContext).analytics,
                authDataProvider = getTutuCoreComponent(applicationContext).authDataProvider,
            ),
        )
    }

    private fun handleFlowOutput(output: StoryCreationFlowOutput){
        when (output) {
            is StoryCreationFlowOutput.Close -> finish()
            is StoryCreationFlowOutput.LoginRequest ->  launchAuthorization(output.sourcePage)
            is StoryCreationFlowOutput.OpenUrl -> unsafeOpenUrl(this, output.url)
        }
    }

    /**
     * The same source page is sent under two extra keys. The login result is delivered to
     * authLauncher.
     */
    private fun launchAuthorization(sourcePage: String) {
        val intent = Intent(this, TutuIdSolutionActivity::class.java).apply {
            putExtra("extra_start_from", sourcePage)
            putExtra("started_from", sourcePage)
        }
        authLauncher.launch(intent)
    }
}
