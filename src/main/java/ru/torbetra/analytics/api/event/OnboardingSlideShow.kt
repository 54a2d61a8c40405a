/*
 * Logs the display of an onboarding slide as an ACTION event. It carries the block name and the
 * slide's position as raw values.
 */
package ru.torbetra.analytics.api.event

class OnboardingSlideShow(
    block: String,
    position: Int
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "onboarding_slide_show"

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
