/*
 * Loads an e-mail address and sends a message from an address.
 */
package ru.torbetra.support.email

import io.reactivex.Completable
import io.reactivex.Single

interface EmailRepo {

    fun getEmail(): Single<String>

    fun sendEmail(email: String, message: String): Completable
}
