/*
 * Reports each received legacy train deeplink to telemetry as one INFO log event, with the whole
 * URI as a string under the "uri" data key.
 */
@file:JvmName("LegacyDeepLinkTelemetryKt")

package ru.torbetra.trainapp.link

import android.net.Uri
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

fun trackLegacyTrainDeepLinkReceived(uri: Uri) {
    Telemetry.sendLog(
        Log(
            level = LogLevel.INFO,
            message = "mono_train_legacy_deeplink",
            data = mapOf("uri" to Log.DataValue.String(uri.toString())),
        )
    )
}
