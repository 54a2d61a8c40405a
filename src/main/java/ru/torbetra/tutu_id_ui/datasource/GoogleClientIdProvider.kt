/*
 * Functional interface that supplies the Google client id on request.
 */
package ru.torbetra.tutu_id_ui.datasource

fun interface GoogleClientIdProvider {
    fun provideGoogleClientId(): String
}
