/*
 * Lets a WebView load a page that the system rejects only as untrusted when a trust manager built
 * from the certificate files bundled in the app's assets accepts its certificate. That trust
 * manager is built once, on the first SSL error, and reused for the life of the client. When it
 * cannot be built, every SSL error gets the default handling.
 */
package ru.torbetra.foundation.solution.network.security

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * A WebViewClient that also accepts sites whose certificates chain to the extra root certificates
 * (for example the Russian trusted roots) that the app ships as PEM or DER files under
 * assets/certificates. Any other SSL error cancels the load, as in a plain WebViewClient.
 */
open class WVClientWithSupportRuCertificates(private val context: Context) : WebViewClient() {

    /**
     * Kotlin's lazy also caches a null result, so a failed or empty load is not retried on later
     * errors.
     */
    private val extraTrustManager: X509TrustManager? by lazy { loadExtraTrustManager() }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val certificate = error?.certificate?.x509Certificate
        // Only a plain untrusted error qualifies: a host-name mismatch always falls back to the
        // default handling. checkServerTrusted throws when the certificate is not accepted, and
        // runCatching turns that throw into false.
        val isTrusted = certificate != null && error.primaryError == SslError.SSL_UNTRUSTED &&
            !error.hasError(SslError.SSL_IDMISMATCH) && extraTrustManager?.let { trustManager ->
            runCatching { trustManager.checkServerTrusted(arrayOf(certificate), "RSA") }.isSuccess
        } == true
        if (isTrusted) handler?.proceed() else super.onReceivedSslError(view, handler, error)
    }

    /**
     * Any failure while listing, reading or parsing a file makes the whole result null, so one bad
     * file disables every bundled root.
     */
    private fun loadExtraTrustManager(): X509TrustManager? = runCatching {
        val assets = context.assets
        val files = assets.list(CERTIFICATES_FOLDER).orEmpty()
        if (files.isEmpty()) return@runCatching null
        // load(null, null) creates an empty in-memory store, which must happen before entries are
        // added. Each file name becomes the entry's alias.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        val factory = CertificateFactory.getInstance("X.509")
        files.forEach { name ->
            assets.open("$CERTIFICATES_FOLDER/$name").use { input ->
                keyStore.setCertificateEntry(name, factory.generateCertificate(input) as X509Certificate)
            }
        }
        // The factory's first X509 trust manager is the one that checks chains against the bundled
        // roots.
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .firstOrNull()
    }.getOrNull()

    private companion object {
        const val CERTIFICATES_FOLDER = "certificates"
    }
}
