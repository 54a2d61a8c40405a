/*
 * Small helpers for inspecting, mapping and producing the ELM Resource wrapper.
 */
package ru.torbetra.wallet.solution.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.elm.asResource

internal fun Resource<*>.isError(): Boolean {
    return this is Resource.Error
}

internal fun Resource<*>.isData(): Boolean {
    return this is Resource.Data<*>
}

/**
 * Null for Loading and Error.
 */
internal fun <T : Any> Resource<T>.getDataOrNull(): T? =
    (this as? Resource.Data<T>)?.data

/**
 * Only Data is transformed, and Loading and Error are returned as the same instance.
 */
internal inline fun <T : Any, R : Any> Resource<T>.map(crossinline mapper: (T) -> R): Resource<R> {
    return when (this) {
        is Resource.Data -> Resource.Data(data = mapper(data))
        is Resource.Loading -> this
        is Resource.Error -> this
    }
}

/**
 * Builds a flow that calls `getData` once when collected and emits its result. That flow is then
 * passed to `asResource` to become a stream of Resource values.
 */
internal inline fun <TData : Any> createResourceFlow(
    crossinline getData: suspend () -> TData
): Flow<Resource<TData>> {
    return flow { emit(getData()) }.asResource()
}
