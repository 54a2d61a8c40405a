/*
 * Groups push failures into one sealed hierarchy so that each carries a readable message and a
 * fixed error-type code for telemetry.
 */
package ru.torbetra.app_stores_services_api.utils

sealed class PushError private constructor(
    override val message: String,
    override val cause: Throwable?
) : Throwable(message, cause) {

    class ReadPush(cause: Throwable?, val tokenProvider: String) :
        PushError("Can't get push token from provider $tokenProvider", cause)

    class SendPush(cause: Throwable?) : PushError("Can't send push token", cause)

    class Client(cause: Throwable?) : PushError("Client error happened", cause)

    class SendDelivery(cause: Throwable?) : PushError("On send delivered status push error", cause)

    class PushShown(cause: Throwable?) : PushError("On send shown status push error", cause)

    val telemetryMessage = "pushError"

    /**
     * The when needs no else branch because the sealed class admits only these five subclasses, so
     * adding a sixth fails to compile until it is mapped here.
     */
    fun mapToErrorType(): String {
        return when (this) {
            is SendDelivery -> "failSendDeliveryStatus"
            is PushShown -> "failSendShowStatus"
            is ReadPush -> "failReadToken"
            is SendPush -> "failSendToken"
            is Client -> "failClientError"
        }
    }
}
