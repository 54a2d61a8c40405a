// Stand-in for the VK Android SDK (com.vk.api:sdk): one VK API method call with its parameters.
package com.vk.api.sdk.requests

import org.json.JSONObject

open class VKRequest<T>(val method: String) {

    val params: MutableMap<String, String> = linkedMapOf()

    fun addParam(name: String, value: String) {
        params[name] = value
    }

    open fun parse(r: JSONObject): T = throw UnsupportedOperationException(method)
}
