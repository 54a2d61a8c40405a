/*
 * Turns a TrainServiceImpl instance into a one-argument function that passes a
 * certificate-validation ServerResponse to its checkForSuccessfulResult method.
 */
package ru.torbetra.train.core.api

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.confirmation.CertificateValidationResponse

private class TrainServiceImplValidateCertificate2(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        TrainServiceImpl::class.java,
        "checkForSuccessfulResult",
        "checkForSuccessfulResult(Lru/torbetra/core/data/api/ServerResponse;)V",
        0
    ),
    Function1<ServerResponse<CertificateValidationResponse, Void>, Unit> {
    /**
     * The base class stores the receiver as Any, so it is cast back to TrainServiceImpl before the
     * response is forwarded unchanged.
     */
    override fun invoke(p0: ServerResponse<CertificateValidationResponse, Void>) {
        (this.receiver as TrainServiceImpl).checkForSuccessfulResult(p0)
    }
}
