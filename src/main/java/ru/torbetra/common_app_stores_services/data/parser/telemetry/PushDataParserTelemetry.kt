/*
 * Sends ERROR-level logs through the shared Telemetry object, one event per push format that
 * failed to parse, each carrying the whole push map flattened into a single string.
 */
package ru.torbetra.common_app_stores_services.data.parser.telemetry

import javax.inject.Inject

import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

class PushDataParserTelemetry @Inject constructor() {

    fun sendParsePushDataError(data: Map<String, String>) {
        // joinToString renders the entries as key=value pairs separated by commas, for example
        // title=Hi, push_type=info.
        Telemetry.sendLog(
            Log(
                LogLevel.ERROR,
                "parsePushDataError",
                mapOf(
                    "error_type" to Log.DataValue.String("tutuactionParseError"),
                    "push_data" to Log.DataValue.String(data.entries.joinToString()),
                ),
            ),
        )
    }

    /**
     * Used for both payload and buttons failures of the Mindbox path, so this event does not say
     * which one failed.
     */
    fun sendMindboxParseDataError(data: Map<String, String>) {
        Telemetry.sendLog(
            Log(
                LogLevel.ERROR,
                "mindboxPushParseDataError",
                mapOf(
                    "push_data" to Log.DataValue.String(data.entries.joinToString()),
                ),
            ),
        )
    }

    fun sendTrainHopeParseDataError(data: Map<String, String>) {
        Telemetry.sendLog(
            Log(
                LogLevel.ERROR,
                "trainHopePushParseDataError",
                mapOf(
                    "push_data" to Log.DataValue.String(data.entries.joinToString()),
                ),
            ),
        )
    }
}
