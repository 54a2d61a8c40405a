/*
 * Maps numeric WebView failure codes to named entries, each paired with a lowercase snake-case
 * string in paramValue. Load errors reuse the WebViewClient ERROR_ constants, while the Safe
 * Browsing threat entries use the literal codes 0 to 4. A raw code becomes an entry through
 * create, which falls back to UNDEFINED for anything it does not recognise, so a caller always
 * gets a usable paramValue.
 */
package ru.torbetra.checkout.payment.domain.base

import android.webkit.WebViewClient

// получение данных ошибки вебВью
enum class WebViewErrorId(
    val code: Int,
    val paramValue: String,
) {
    /** The resource was blocked as unsafe. */
    UNSAFE_RESOURCE(WebViewClient.ERROR_UNSAFE_RESOURCE, "unsafe_resource"),
    /** Too many requests were made. */
    TOO_MANY_REQUESTS(WebViewClient.ERROR_TOO_MANY_REQUESTS, "too_many_requests"),
    /** The requested resource was not found on server. */
    FILE_NOT_FOUND(WebViewClient.ERROR_FILE_NOT_FOUND, "file_not_found"),
    /** An error occurred while accessing a file. */
    FILE(WebViewClient.ERROR_FILE, "file"),
    /** The URL is malformed. */
    BAD_URL(WebViewClient.ERROR_BAD_URL, "bad_url"),
    /** WebView can't establish a secure connection to a remote server. */
    FAILED_SSL_HANDSHAKE(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, "failed_ssl_handshake"),
    /** Indicates the WebView does not support the scheme found on a URI. */
    UNSUPPORTED_SCHEME(WebViewClient.ERROR_UNSUPPORTED_SCHEME, "unsupported_scheme"),
    /** The server redirected in a way that will lead to an infinite loop. */
    REDIRECT_LOOP(WebViewClient.ERROR_REDIRECT_LOOP, "redirect_loop"),
    /** The connection to the server timed out. */
    TIMEOUT(WebViewClient.ERROR_TIMEOUT, "timeout"),
    /** Failed to read from or write to the server. */
    IO(WebViewClient.ERROR_IO, "io"),
    /** The server could not be contacted. */
    CONNECT(WebViewClient.ERROR_CONNECT, "connect"),
    /** User authentication failed on the proxy. */
    PROXY_AUTHENTICATION(WebViewClient.ERROR_PROXY_AUTHENTICATION, "proxy_authentication"),
    /** User authentication failed on the server. */
    AUTHENTICATION(WebViewClient.ERROR_AUTHENTICATION, "authentication"),
    /** The scheme of the authentication method is not supported. */
    UNSUPPORTED_AUTH_SCHEME(WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME, "unsupported_auth_scheme"),
    /** The URL's host name could not be resolved. */
    HOST_LOOKUP(WebViewClient.ERROR_HOST_LOOKUP, "host_lookup"),
    /** A generic error. */
    UNKNOWN(WebViewClient.ERROR_UNKNOWN, "unknown"),
    /**
     * The website has been reported by Google Safe Browsing as a threat of unknown type.
     */
    BROWSING_THREAT_UNKNOWN(0, "browsing_threat_unknown"),
    /**
     * The website has been reported to be malware by Google Safe Browsing.
     */
    BROWSING_THREAT_MALWARE(1, "browsing_threat_malware"),
    /**
     * The website has been reported to be a phishing site by Google Safe Browsing.
     */
    BROWSING_THREAT_PHISHING(2, "browsing_threat_phishing"),
    /**
     * The website has been reported to contain unwanted software by Google Safe Browsing.
     */
    BROWSING_THREAT_UNWANTED_SOFTWARE(3, "browsing_threat_unwanted_software"),
    /**
     * The website has been reported as a billing threat by Google Safe Browsing.
     */
    BROWSING_THREAT_BILLING(4, "browsing_threat_billing"),
    /**
     * Fallback returned by [Companion.create] for codes not listed above.
     */
    UNDEFINED(Int.MAX_VALUE, "undefined");

    companion object {
        /**
         * Scans entries in declaration order and returns the first one whose code equals
         * errorCode, so if two entries ever shared a code the earlier one would win. For example,
         * create(2) returns BROWSING_THREAT_PHISHING, while a code that matches no entry returns
         * UNDEFINED.
         */
        fun create(errorCode: Int): WebViewErrorId {
            // UNDEFINED carries Int.MAX_VALUE, so create(Int.MAX_VALUE) finds it through the scan
            // itself. Every other unmatched code reaches it through the elvis fallback, so create
            // never returns null.
            return entries.firstOrNull { it.code == errorCode } ?: UNDEFINED
        }
    }
}
