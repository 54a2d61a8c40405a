/*
 * Reports the outcome of link parsing. A successful parse only goes to logcat at debug level. A
 * failure is packed into a string-keyed map and sent to Telemetry as a "link_parsing_failed"
 * event. Expected parsing errors carry a cause string and are sent at WARN. Unexpected throwables
 * are sent at ERROR with a full stack trace, and they are also written to logcat. Both public
 * failure methods funnel into sendLog, which builds the map once and hands the same data to both
 * outputs.
 */
package ru.torbetra.links.analytics.telemetry

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import timber.log.Timber

class LinkParserTelemetry @Inject constructor() {

    fun sendLinkParsed(
        rawLink: Uri,
        linkType: LinkType?,
        link: Link?
    ) {
        Timber.tag(LOGCAT_TAG).d(
            "Link is parsed: $rawLink\ntype: $linkType\nresult: $link",
        )
    }

    fun sendException(
        link: Uri,
        linkType: LinkType?,
        throwable: Throwable
    ) {
        // Any throwable passed here is treated as unexpected, so it gets ERROR level and a stack
        // trace.
        sendLog(link, linkType, LogErrorType.Unexpected(throwable))
    }

    fun sendParsingError(
        link: Uri,
        linkType: LinkType?,
        error: LinkParsingErrorCause
    ) {
        sendLog(link, linkType, LogErrorType.Expected(error.cause))
    }

    private fun sendLog(
        link: Uri,
        linkType: LinkType?,
        errorType: LogErrorType,
    ) {
        // "link" and "error_type" are always present, and "link_type" only when a type is known.
        // Exactly one of "stacktrace" or "error_cause" follows, depending on the error kind.
        val data = buildMap {
            put("link", logDataParam(link.toString()))
            put("error_type", logDataParam(errorType.dataParam))
            if (linkType != null) {
                val typeParam = when (linkType) {
                    LinkType.APPLINK -> logDataParam("applink")
                    LinkType.DEEPLINK -> logDataParam("deeplink")
                }
                put("link_type", typeParam)
            }

            when (errorType) {
                is LogErrorType.Unexpected -> {
                    put(key = STACK_TRACE_KEY, value = logDataParam(errorType.throwable.stackTraceToString()))
                }
                is LogErrorType.Expected -> put("error_cause", logDataParam(errorType.cause))
            }
        }

        // Only unexpected failures reach logcat; expected ones go to telemetry alone.
        if (errorType is LogErrorType.Unexpected) {
            sendToLogcat(link, data, errorType.throwable)
        }

        Telemetry.sendLog(
            Log(
                level = errorType.logLevel,
                message = "link_parsing_failed",
                data = data
            )
        )
    }

    private fun sendToLogcat(link: Uri, data: Map<String, Log.DataValue>, throwable: Throwable) {
        // The stack trace entry is dropped because Timber prints the throwable itself. Each
        // remaining entry becomes a "key: value" line, for example "link_type: deeplink".
        val formattedData = data
            .minus(STACK_TRACE_KEY)
            .entries
            .joinToString(separator = "\n") { entry ->
                val value = when (val v = entry.value) {
                    is Log.DataValue.Float -> v.value
                    is Log.DataValue.Int -> v.value
                    is Log.DataValue.String -> v.value
                }
                "${entry.key}: $value"
            }
        Timber.tag(LOGCAT_TAG).e(throwable, "link_parsing_failed:\nlink: $link\ndata: $formattedData")
    }

    /**
     * Every entry in the failure map is built through this wrapper, so all values are strings.
     */
    private fun logDataParam(value: String): Log.DataValue {
        return Log.DataValue.String(value)
    }

    enum class LinkType {
        APPLINK,
        DEEPLINK
    }

    /**
     * Each error kind fixes its own "error_type" value and log level.
     */
    private sealed interface LogErrorType {
        val dataParam: String
        val logLevel: LogLevel

        @JvmInline
        value class Expected(val cause: String) : LogErrorType {
            override val dataParam: String get() = "expected"
            override val logLevel: LogLevel get() = LogLevel.WARN
        }

        @JvmInline
        value class Unexpected(val throwable: Throwable) : LogErrorType {
            override val dataParam: String get() = "unexpected"
            override val logLevel: LogLevel get() = LogLevel.ERROR
        }
    }

    private companion object {
        /**
         * sendLog writes the stack trace under this key, and sendToLogcat removes it.
         */
        const val STACK_TRACE_KEY = "stacktrace"
        const val LOGCAT_TAG = "LinkParser"
    }
}
