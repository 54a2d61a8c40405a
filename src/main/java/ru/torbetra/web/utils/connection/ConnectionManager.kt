package ru.torbetra.web.utils.connection

import rx.Single

/** Tells whether the device has a network connection. */
internal interface ConnectionManager {
    fun hasConnection(): Single<Boolean>
}
