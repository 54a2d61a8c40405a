/*
 * Contract for VK sign-in: a suspending login plus a hook that receives activity results.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import android.app.Activity
import android.content.Intent

interface VkAuthManager {
    suspend fun login(activity: Activity): VkAuthResponse
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
