/*
 * Sends an ACTION event when the user taps done in onboarding. The block name and slide position
 * are passed as raw values.
 */
package ru.torbetra.analytics.api.event

class OnboardingDoneClick(
    block: String,
    position: Int
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "onboarding_done_click"

        const val Block = "block"
        const val Position = "position"
    }

    init {
        // The position is sent exactly as given, not converted through
        // PositionAnalyticsEventParam.
        addParametersMapDeprecated(
            mapOf(
                Block to block,
                Position to position
            )
        )
    }
}
