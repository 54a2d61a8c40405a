/*
 * Splash screen that sends both normal launches and deep links to MainActivity, leaving the
 * initialization status check and post-initialization work to application-level functions.
 */
package ru.torbetra.trainapp.splash

import android.app.Activity
import android.content.Intent
import ru.torbetra.app.initializer.isInitializationInProgress
import ru.torbetra.app.initializer.postInitialize
import ru.torbetra.splash.SplashActivity
import ru.torbetra.trainapp.ui.main.MainActivity

class TrainSplashActivity : SplashActivity() {

    private val mainActivityClass = MainActivity::class.java
    /**
     * Deep links open the same MainActivity as normal launches.
     */
    private val deepLinkActivityClass = mainActivityClass

    override fun getMainActivityClass(): Class<out Activity> = mainActivityClass

    override fun getDeepLinkActivityClass(): Class<out Activity> = deepLinkActivityClass

    override fun onPostInitialize() {
        application.postInitialize()
    }

    override fun isInitializationInProgress(): Boolean {
        return application.isInitializationInProgress
    }

    override fun handleIntent(intent: Intent?, destinationActivityClass: Class<out Activity>) {
        val newIntent = Intent(this, destinationActivityClass)
        // Only the data URI carries over, so the original intent's action and extras are dropped.
        if (intent != null && intent.data != null) {
            newIntent.data = intent.data
        }
        startActivity(newIntent)
        // Finishing takes the splash off the back stack, so Back does not return to it.
        finish()
    }
}
