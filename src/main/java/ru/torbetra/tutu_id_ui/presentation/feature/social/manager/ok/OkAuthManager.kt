/*
 * Contract for Odnoklassniki sign-in: a suspending login plus a hook that receives activity
 * results.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok

import android.app.Activity
import android.content.Intent

interface OkAuthManager {
    suspend fun login(activity: Activity): OkAuthResponse
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
