/*
 * Records an ACTION event when the user switches the app language.
 */
package ru.torbetra.analytics.api.event

class LanguageChangeTap(
    newAppLanguage: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "language_change_tap"

        const val FieldAlternative = "field_alternative"
    }

    init {
        // The chosen language goes out under the generic field_alternative key, not a dedicated
        // language key.
        addParametersMapDeprecated(
            mapOf(
                FieldAlternative to newAppLanguage
            )
        )
    }
}
