package ru.torbetra.foundation.presentation.elm

import kotlin.jvm.JvmInline

/**
 * Models an asynchronous result as loading, a value, or a failure holding its Throwable.
 */
public sealed interface Resource<out T> {

    public data object Loading : Resource<Nothing>

    public data class Data<out T>(val data: T) : Resource<T>

    @JvmInline
    public value class Error(val error: Throwable) : Resource<Nothing>
}
