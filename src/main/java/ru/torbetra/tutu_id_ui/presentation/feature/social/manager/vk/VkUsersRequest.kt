package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import com.vk.api.sdk.requests.VKRequest
import org.json.JSONObject

/** users.get for the signed-in user, with the fields that VkUser reads. */
internal class VkUsersRequest : VKRequest<List<VkUser>>("users.get") {

    init {
        addParam("fields", "photo_200,bdate,sex,country,city")
    }

    override fun parse(r: JSONObject): List<VkUser> {
        val users = r.getJSONArray("response")
        return (0 until users.length()).map { VkUser.parse(users.getJSONObject(it)) }
    }
}
