/*
 * Hosts the wallet personal-account flow in an Android activity. A WalletSolutionApi is kept in a
 * HolderViewModel so that it outlives configuration changes. onCreate renders the solution's
 * Compose flow with the PersonalAccount config and draws the window edge to edge. It then listens
 * to the solution's output flow and finishes the activity when the flow reports that it was
 * closed.
 */
package ru.torbetra.wallet.integration.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.wallet.integration.api.WalletSolutionApi
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.WalletSolutionOutput

class WalletPersonalAccountActivity : AppCompatActivity() {

    /**
     * The lazy needs no locking because it is only touched on the main thread, from composition
     * and from lifecycleScope. ViewModelProvider returns the existing holder after recreation, so
     * create runs only when no holder exists yet.
     */
    private val solutionApi: WalletSolutionApi by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            HolderViewModel(
                WalletSolutionApi.create(context = this),
            )
        })[HolderViewModel::class.java].value as WalletSolutionApi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()
        initSystemBars()
        initOutputListener()
    }

    private fun initUi() {
        setContent {
            KiteTheme(false) {
                val config = WalletSolutionConfig(emptyMap(), WalletSolutionConfig.Flow.PersonalAccount)
                solutionApi.factory.Flow(config)
            }
        }
    }

    private fun initOutputListener() {
        lifecycleScope.launch {
            // Collects only while the activity is resumed: collection is cancelled on pause and
            // restarted on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                solutionApi.io.outputFlow.collect { output ->
                    when (output) {
                        // Any other output is ignored here.
                        WalletSolutionOutput.OnClosed -> {
                            finish()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun initSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        window.statusBarColor = Color.TRANSPARENT
    }
}
