package ru.torbetra.foundation.ext.flow

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Passes a value on only when more than [windowDuration] ms have passed since collection began or
 * since the last value passed on; time comes from [getSystemTimeInMillis].
 */
fun <T> Flow<T>.throttleFirst(
    windowDuration: Long,
    getSystemTimeInMillis: () -> Long,
): Flow<T> = flow {
    var windowStartTime = getSystemTimeInMillis() - windowDuration - 1
    collect { value ->
        val currentTime = getSystemTimeInMillis()
        if (currentTime - windowStartTime > windowDuration) {
            windowStartTime = currentTime
            emit(value)
        }
    }
}

/** Lets a property read and write the flow's value: `var state by stateFlow.value()` */
fun <T> MutableStateFlow<T>.value(): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = this@value.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this@value.value = value
    }
}
