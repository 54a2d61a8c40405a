/*
 * Base address of the auth server on the current stand.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface BaseUrlProvider {
    val baseUrl: String
}
