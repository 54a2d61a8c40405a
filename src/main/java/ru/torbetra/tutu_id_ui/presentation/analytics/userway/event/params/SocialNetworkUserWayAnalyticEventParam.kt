/*
 * Maps the social network used for sign-in to its lowercase analytics value.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal enum class SocialNetworkUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {

    GOOGLE("google"),
    VK("vk"),
    OK("ok");

    companion object {

        fun buildFromSocialNetwork(
            socialNetwork: SocialNetwork
        ): SocialNetworkUserWayAnalyticEventParam {
            // The mapping pairs constants with the same name and has no else branch. A new
            // SocialNetwork value must be handled here before this compiles. For example, VK gives
            // vk.
            return when (socialNetwork) {
                SocialNetwork.GOOGLE -> GOOGLE
                SocialNetwork.VK -> VK
                SocialNetwork.OK -> OK
            }
        }
    }
}
