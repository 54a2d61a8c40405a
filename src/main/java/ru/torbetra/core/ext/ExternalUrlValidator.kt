/*
 * Accepts a URL only if its host is one of two fixed domains or a subdomain of one. Unparseable
 * input is logged at verbose level and returns false.
 */
package ru.torbetra.core.ext

import java.net.URL

import timber.log.Timber

object ExternalUrlValidator {
    fun isTutuDomain(url: String): Boolean =
        try {
            URL(url).host.let {
                it == "torbetra.ru"
                        || it.endsWith(".torbetra.ru")
                        || it == "tutu.pro"
                        || it.endsWith(".tutu.pro")
            }
        } catch (e: Throwable) {
            Timber.v(e)
            false
        }
}
