/*
 * Thrown while no TutuId access token has been stored yet, so a tracker request waits for a later
 * try.
 */
package ru.torbetra.analytics.impl.userway.utils.error

import java.io.IOException

object AccessTokenNotReadyException : IOException("TutuId access token is not ready") {
    private fun readResolve(): Any = AccessTokenNotReadyException
}
