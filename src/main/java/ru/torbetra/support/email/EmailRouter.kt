/*
 * An interface with a single navigation step, navigateToSuccess.
 */
package ru.torbetra.support.email

interface EmailRouter {

    fun navigateToSuccess()
}
