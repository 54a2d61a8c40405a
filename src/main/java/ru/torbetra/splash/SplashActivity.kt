/*
 * Routes a launch through the splash screen. It starts subsystem initialization, then does one of
 * three things: restarts itself through SplashIconHackDelegate, holds the system splash until
 * initialization ends, or passes the intent on at once. Subclasses supply the destination classes,
 * the readiness check and the forwarding.
 */
package ru.torbetra.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode

import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * Общая логика работы с диплинками в сплэш активности
 */
abstract class SplashActivity : AppCompatActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory { SplashComponent.create(applicationContext).viewModel }
        )[SplashViewModel::class.java]
    }

    private var isSplashHideReported = false

    private fun reportSplashHide() {
        if (!isSplashHideReported) {
            isSplashHideReported = true
            viewModel.onSplashHide()
        }
    }

    protected abstract fun getMainActivityClass(): Class<out Activity>

    protected abstract fun getDeepLinkActivityClass(): Class<out Activity>

    /**
     * true, если приложение еще не готово и нужно ждать [onPostInitialize]
     */
    protected abstract fun isInitializationInProgress(): Boolean

    /**
     * Для инициализации подсистем во время сплэша
     */
    protected abstract fun onPostInitialize()

    protected abstract fun handleIntent(
        intent: Intent?,
        destinationActivityClass: Class<out Activity>,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onPostInitialize()

        // The icon hack applies only to a deep-link launch while initialization is still running.
        // The relaunched copy carries the hack marker, so canHandle rejects it and this branch is
        // not taken twice.
        if (SplashIconHackDelegate.canHandle(intent) && isInitializationInProgress()) {
            setTheme(ru.torbetra.design.core.R.style.AppTheme_TransparentTheme)
            SplashIconHackDelegate.handle(this)
        } else {
            if (isInitializationInProgress()) {
                // The condition is polled while the splash shows. Once initialization has
                // finished, a poll forwards the intent to the main activity and returns false,
                // which lets the splash go.
                installSplashScreen().setKeepOnScreenCondition {
                    val inProgress = isInitializationInProgress()
                    if (!inProgress) {
                        // Ссылку onelink дальше не передаём
                        if (intent.data?.host == TUTU_ONELINK_HOST) {
                            intent.data = null
                        }
                        handleIntent(intent, getMainActivityClass())
                        reportSplashHide()
                    }
                    inProgress
                }
            } else {
                // Readiness cases: a onelink launch goes to main without its data at task root,
                // otherwise it just finishes; data or extras at task root go to main; an empty
                // intent goes to main; data or extras off task root go to the deep-link activity.
                if (intent.data?.host == TUTU_ONELINK_HOST) {
                    if (isTaskRoot) {
                        handleIntent(null, getMainActivityClass())
                    } else {
                        finish()
                    }
                } else if ((intent.data != null || intent.extras != null) && isTaskRoot) {
                    handleIntent(intent, getMainActivityClass())
                } else if (intent.data == null && intent.extras == null) {
                    handleIntent(intent, getMainActivityClass())
                } else {
                    handleIntent(intent, if (isTaskRoot) getMainActivityClass() else getDeepLinkActivityClass())
                }
            }
        }
    }

    override fun onDestroy() {
        // Unless already reported when the held splash was released, the view model learns that
        // the splash is gone here, when the activity is finally destroyed.
        if (!isChangingConfigurations) {
            reportSplashHide()
        }
        super.onDestroy()
    }

    companion object {
        private const val TUTU_ONELINK_HOST = "tutu.onelink.me"
    }
}
