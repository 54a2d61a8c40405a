/*
 * The cookie domain that web views share with the app for the current stand.
 */
package ru.torbetra.network.api.provider

interface WebViewUrlProvider {
    val tutuCookieUrl: String
}
