// Stand-in for the VK Android SDK (com.vk.api:sdk): the access rights a VK login asks for.
package com.vk.api.sdk.auth

enum class VKScope {
    EMAIL
}
