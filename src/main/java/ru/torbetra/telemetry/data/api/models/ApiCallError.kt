/*
 * Why a batch could not be delivered to the telemetry back end.
 */
package ru.torbetra.telemetry.data.api.models

internal sealed class ApiCallError {

    data class Http(val code: Int) : ApiCallError()

    data class Network(val cause: Throwable) : ApiCallError()
}
