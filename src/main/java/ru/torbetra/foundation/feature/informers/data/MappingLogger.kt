package ru.torbetra.foundation.feature.informers.data

/** Reports parts of a response that could not be mapped and were skipped or defaulted */
interface MappingLogger {
    fun warning(message: String)
    fun warning(message: String, throwable: Throwable?)
}
