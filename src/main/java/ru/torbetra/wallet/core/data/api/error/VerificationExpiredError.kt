/*
 * An IOException subtype, so it can leave an OkHttp interceptor.
 */
package ru.torbetra.wallet.core.data.api.error

import java.io.IOException

class VerificationExpiredError(override val message: String) : IOException(message)
