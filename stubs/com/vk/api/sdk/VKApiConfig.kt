// Stand-in for the VK Android SDK (com.vk.api:sdk): the app configuration handed to VK.setConfig.
package com.vk.api.sdk

import android.content.Context

data class VKApiConfig(
    val context: Context,
    val appId: Int,
)
