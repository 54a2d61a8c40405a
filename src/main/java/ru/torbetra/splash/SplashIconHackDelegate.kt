/*
 * Relaunches a deep-link splash activity once, with an options bundle that asks for the icon
 * splash style, and marks the copied intent so the relaunch is recognised. SplashActivity checks
 * canHandle first and then calls handle.
 */
package ru.torbetra.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Хак для возможности показа системного сплэша с кастомной иконкой.
 *
 * На SDK >= 31 при открытии по диплинку активити перезапускается с отметкой в интенте
 * и со стилем системного сплэша с иконкой.
 * */
object SplashIconHackDelegate {

    private const val EXTRA_RECREATED_WITH_SPLASH_HACK = "recreated_with_splash_hack_arg"

    private const val SPLASH_SCREEN_STYLE_ARG = "android.activity.splashScreenStyle"

    // Phase 1.
    fun canHandle(intent: Intent): Boolean {
        // Example: a first launch with a URI passes. Its relaunch still has the URI but carries
        // the marker set to true, so it fails and the hack never loops.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                // Если открываем по диплинку
                && intent.hasDeeplinkData()
                // Если активити еще не пересоздавали этим хаком
                && !intent.recreatedWithSplashHack
    }

    // Phase 2.
    fun handle(activity: AppCompatActivity) {
        val intent = Intent(activity.intent).apply {
            this.recreatedWithSplashHack = true
        }

        val iconAnimationOptions = Bundle().apply {
            this.putInt(
                SPLASH_SCREEN_STYLE_ARG,
                1 // Стиль сплэша с иконкой: показываем системный сплэш
            )
        }

        with(activity) {
            // The new instance gets a copy of the original intent, with its data and extras plus
            // the marker, while the current instance finishes.
            finish()
            startActivity(intent, iconAnimationOptions)
        }
    }

    // region private
    private fun Intent.hasDeeplinkData(): Boolean {
        val extras = this.extras
        return this.data != null || (extras != null && !extras.hasOnlyHackData())
    }

    private fun Bundle.hasOnlyHackData(): Boolean {
        // A bundle holding only the marker doesn't count as deep-link data.
        return this.size() == 1 && this.containsKey(EXTRA_RECREATED_WITH_SPLASH_HACK)
    }

    private var Intent.recreatedWithSplashHack: Boolean
        get() = getBooleanExtra(EXTRA_RECREATED_WITH_SPLASH_HACK, false)
        set(value) {
            putExtra(EXTRA_RECREATED_WITH_SPLASH_HACK, value)
        }
    // endregion
}
