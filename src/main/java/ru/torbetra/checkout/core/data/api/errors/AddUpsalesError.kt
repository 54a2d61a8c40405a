/*
 * Thrown when the server answers the add upsales call with success = false.
 */
package ru.torbetra.checkout.core.data.api.errors

class AddUpsalesError(val errorMessage: String?) : Exception(errorMessage)
