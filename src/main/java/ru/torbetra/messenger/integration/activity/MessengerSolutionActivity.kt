/*
 * Hosts a messenger flow in a Compose screen and closes itself when that flow reports it is done.
 * Callers build the launch intent with getStartIntent, which stores the config as an extra. The
 * activity reads the config back lazily and passes it to the Flow composable from the Dagger
 * component's factory. The same component's io output flow is collected while the activity is
 * resumed, and OnClosed finishes the activity. A static flag mirrors whether an instance is in the
 * resumed state.
 */
package ru.torbetra.messenger.integration.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.torbetra.design.R
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.kite.KiteTheme
import ru.torbetra.messenger.integration.di.DaggerMessengerSolutionComponent
import ru.torbetra.messenger.integration.di.MessengerSolutionComponent
import ru.torbetra.messenger.solution.MessengerSolutionConfig
import ru.torbetra.messenger.solution.MessengerSolutionOutput

public class MessengerSolutionActivity : AppCompatActivity() {

    private val config: MessengerSolutionConfig by lazy {
        // The extra is only set by getStartIntent. If it is missing, the !! throws
        // NullPointerException on first access.
        intent.getParcelableExtra(EXTRA_SOLUTION_CONFIG)!!
    }

    private val component: MessengerSolutionComponent by lazy {
        DaggerMessengerSolutionComponent.factory().create(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()
        initOutputListener()

        setupBars(
            isLightStatusBar = true,
            statusColorRes = R.color.tutu_white,
            navigationColorRes = R.color.tutu_white
        )
    }

    override fun onResume() {
        super.onResume()
        // Set true here and false in onPause, so the flag reads true only while an instance is
        // resumed.
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    private fun initUi() {
        setContent {
            KiteTheme(isDark = false) {
                with(component.factory) {
                    Flow(config = config)
                }
            }
        }
    }

    private fun initOutputListener() {
        lifecycleScope.launch {
            // Collection runs only while the activity is resumed. It is cancelled on pause and
            // restarted on resume, so OnClosed is acted on only in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                component.io.outputFlow.collect {
                    when (it) {
                        MessengerSolutionOutput.OnClosed -> finish()
                    }
                }
            }
        }
    }

    public companion object {

        private const val EXTRA_SOLUTION_CONFIG: String = "messenger_solution_config"

        @JvmStatic
        public var isActive: Boolean = false

        public fun getStartIntent(context: Context, config: MessengerSolutionConfig): Intent {
            return Intent(context, MessengerSolutionActivity::class.java).apply {
                putExtra(EXTRA_SOLUTION_CONFIG, config)
            }
        }
    }
}
