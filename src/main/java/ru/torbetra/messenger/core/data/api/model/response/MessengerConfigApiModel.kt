/*
 * Kotlinx.serialization model of the messenger config response, nesting onboarding settings,
 * header text and icon/text items.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class MessengerConfigApiModel(
    val onboarding: Onboarding,
) {
    @Serializable
    public data class Onboarding(
        val enabled: Boolean,
        val content: Content,
    ) {
        @Serializable
        public data class Content(
            val headerText: String,
            val items: List<OnboardingItem>,
        ) {
            @Serializable
            public data class OnboardingItem(
                val icon: String,
                val text: String,
            )
        }
    }
}
