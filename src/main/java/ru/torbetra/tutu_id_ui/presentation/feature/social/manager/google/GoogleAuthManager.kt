/*
 * Contract for Google sign-in: login suspends until a GoogleAuthResponse is ready, and
 * handleLoginResponse receives the Activity result.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google

import android.app.Activity
import android.content.Intent

interface GoogleAuthManager {

    suspend fun login(activity: Activity): GoogleAuthResponse

    /**
     * The Boolean result reports whether the request code was handled here.
     */
    fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean
}
