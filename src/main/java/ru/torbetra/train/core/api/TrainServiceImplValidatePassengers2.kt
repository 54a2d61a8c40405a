/*
 * Wraps a TrainServiceImpl so that passenger-validation ServerResponse values, typed with
 * StationsReferencesData, can go to checkForSuccessfulResult wherever a one-argument function is
 * expected.
 */
package ru.torbetra.train.core.api

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.validate.ValidatePassengersResponse

/**
 * Arity 1 and the signature string describe a method taking one ServerResponse and returning void,
 * matching the single invoke below.
 */
private class TrainServiceImplValidatePassengers2(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        TrainServiceImpl::class.java,
        "checkForSuccessfulResult",
        "checkForSuccessfulResult(Lru/torbetra/core/data/api/ServerResponse;)V",
        0
    ),
    Function1<ServerResponse<ValidatePassengersResponse, StationsReferencesData>, Unit> {
    /**
     * Forwards the response unchanged after casting the receiver from Any.
     */
    override fun invoke(p0: ServerResponse<ValidatePassengersResponse, StationsReferencesData>) {
        (this.receiver as TrainServiceImpl).checkForSuccessfulResult(p0)
    }
}
