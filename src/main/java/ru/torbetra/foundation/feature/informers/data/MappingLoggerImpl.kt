/*
 * Writes informer mapping warnings to Timber under one fixed tag, appending the construction-time
 * payload to every message.
 */
package ru.torbetra.foundation.feature.informers.data

import timber.log.Timber

internal class MappingLoggerImpl(private val payload: String) : MappingLogger {

    override fun warning(message: String, throwable: Throwable?) {
        Timber.Forest.tag("InformersTAG").w(throwable, message + payload)
    }

    override fun warning(message: String) {
        Timber.Forest.tag("InformersTAG").w(message + payload)
    }
}
