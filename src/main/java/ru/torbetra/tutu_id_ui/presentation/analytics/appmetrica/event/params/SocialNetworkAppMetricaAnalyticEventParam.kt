/*
 * Maps each SocialNetwork model value one-to-one onto a constant whose paramValue is the lowercase
 * text sent as a parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal enum class SocialNetworkAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    GOOGLE(paramValue = "google"),
    VK(paramValue = "vk"),
    OK(paramValue = "ok");

    companion object {
        /**
         * The when has no else branch and must cover every SocialNetwork value, so adding a value
         * to the model breaks compilation until it is mapped here.
         */
        fun buildFromSocialNetwork(socialNetwork: SocialNetwork): SocialNetworkAppMetricaAnalyticEventParam =
            when (socialNetwork) {
                SocialNetwork.GOOGLE -> GOOGLE
                SocialNetwork.VK -> VK
                SocialNetwork.OK -> OK
            }
    }
}
