/*
 * Stand-in back end (stubs/server): the program's servers can't be reached here, so this small server answers the
 * endpoints that the jobs call, from stubs/server/data.json and from what it was sent before. It listens on this
 * machine only, as the JVM's HTTP and HTTPS proxy: the program keeps its own URLs, and a run points it here with
 * the settings that start() returns (proxy properties and a trust store holding the certificate it makes at start).
 * HTTPS comes as a CONNECT tunnel; the certificate for each host is made when that host is first asked for.
 */
package ru.torbetra.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.KeyStore
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.ExtendedSSLSession
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509ExtendedKeyManager

/** One area of shared/SERVERS.md: the hosts it serves (by their first name label) and its answers. */
abstract class Area(val server: StubServer, vararg val hostLabels: String) {
    /** The answer to [call], or null when this area has no such endpoint. */
    abstract fun handle(call: Call): MockResponse?
}

/** One request as the areas see it. */
class Call(val request: RecordedRequest, val host: String) {
    val method: String = request.method.orEmpty()
    /** The path asked for; a plain-HTTP proxy request names the whole URL in its request line. */
    val target: String = request.requestLine.split(' ').getOrElse(1) { "/" }
        .let { if (it.startsWith("http://")) "/" + it.removePrefix("http://").substringAfter('/', "") else it }
    val path: String = target.substringBefore('?')
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }
    val bodyText: String by lazy { request.body.readUtf8() }
    val body: JsonElement? by lazy { runCatching { JsonParser.parseString(bodyText) }.getOrNull() }
    fun query(name: String): String? = target.substringAfter('?', "").split('&').firstOrNull { it.startsWith("$name=") }
        ?.substringAfter('=')?.let { java.net.URLDecoder.decode(it, "UTF-8") }
    fun form(name: String): String? = bodyText.split('&').firstOrNull { it.startsWith("$name=") }
        ?.substringAfter('=')?.let { java.net.URLDecoder.decode(it, "UTF-8") }
    fun header(name: String): String? = request.getHeader(name)
}

class StubServer(dataFile: File = File("stubs/server/data.json")) {
    val gson = Gson()
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val areas = mutableListOf<Area>()
    private lateinit var root: HeldCertificate
    private val https = MockWebServer()
    private val http = MockWebServer()

    fun add(area: Area) = apply { areas += area }

    /** The area of that class (areas read each other's state, e.g. the orders list reads the train bookings). */
    inline fun <reified T : Area> area(): T = areaList().filterIsInstance<T>().first()

    fun areaList(): List<Area> = areas

    /** Starts both proxies on this machine; returns the system properties that point a JVM at them. */
    fun start(httpsPort: Int = 0, httpPort: Int = 0, trustStore: File): Map<String, String> {
        root = root(File(trustStore.absoluteFile.parentFile, "stand-in-root.pem"))
        val dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = route(request)
            override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        https.dispatcher = dispatcher
        https.protocols = listOf(Protocol.HTTP_1_1)
        https.useHttps(sslContext().socketFactory, true)
        http.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = route(request)
        }
        val loopback = InetAddress.getByName("127.0.0.1")
        https.start(loopback, httpsPort)
        http.start(loopback, httpPort)
        trustStore.parentFile?.mkdirs()
        // written beside it and moved in whole: a JVM that reads the trust store meanwhile (a client made while another
        // stand-in of this folder starts) reads the one before, never a file cut short
        val written = File.createTempFile(trustStore.name, ".tmp", trustStore.absoluteFile.parentFile)
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("stand-in", root.certificate)
            written.outputStream().use { store(it, TRUST_STORE_PASSWORD.toCharArray()) }
        }
        Files.move(written.toPath(), trustStore.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        return mapOf(
            "https.proxyHost" to "127.0.0.1", "https.proxyPort" to https.port.toString(),
            "http.proxyHost" to "127.0.0.1", "http.proxyPort" to http.port.toString(),
            "http.nonProxyHosts" to "", "javax.net.ssl.trustStore" to trustStore.absolutePath,
            "javax.net.ssl.trustStorePassword" to TRUST_STORE_PASSWORD, "javax.net.ssl.trustStoreType" to "PKCS12",
        )
    }

    fun shutdown() {
        https.shutdown()
        http.shutdown()
    }

    private fun route(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        val host = request.getHeader("Host").orEmpty().substringBefore(':')
        val call = Call(request, host)
        val label = host.substringBefore('.')
        val answer = runCatching {
            areas.filter { area -> area.hostLabels.any { label == it || label.startsWith("$it-") } }
                .firstNotNullOfOrNull { it.handle(call) }
        }.getOrElse { error(500, "stand-in failed: ${it.message}") }
        println("stand-in: ${request.method} $host${call.target} -> ${answer?.status ?: "404"}")
        return answer ?: error(404, "no such endpoint")
    }

    fun json(body: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(if (body is String) body else gson.toJson(body))

    fun error(code: Int, message: String): MockResponse = json(mapOf("error" to message, "message" to message), code)

    /**
     * The root certificate: made once and kept beside the trust store, one for all the trust stores of that folder, so
     * that a client which read a trust store before (an HTTP client kept in a static field, such as the socket
     * library's one client for the JVM) still trusts a stand-in started later with another trust store.
     */
    private fun root(file: File): HeldCertificate {
        runCatching { HeldCertificate.decode(file.readText()) }.getOrNull()
            ?.takeIf { it.certificate.notAfter.time > System.currentTimeMillis() + 86_400_000L }?.let { return it }
        return HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in back end")
            .validityInterval(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 30L * 86_400_000L)
            .build()
            .also { file.parentFile?.mkdirs(); file.writeText(it.certificatePem() + it.privateKeyPkcs8Pem()) }
    }

    /** Mints a certificate for each host that a client names (SNI), signed by the root that the trust store holds. */
    private fun sslContext(): SSLContext {
        val leaves = ConcurrentHashMap<String, HeldCertificate>()
        fun leaf(host: String) = leaves.getOrPut(host) {
            HeldCertificate.Builder().signedBy(root).commonName(host).addSubjectAlternativeName(host)
                .validityInterval(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 30L * 86_400_000L)
                .build()
        }
        fun sniHost(session: javax.net.ssl.SSLSession?) = (session as? ExtendedSSLSession)?.requestedServerNames
            ?.filterIsInstance<SNIHostName>()?.firstOrNull()?.asciiName ?: "localhost"
        val keys = object : X509ExtendedKeyManager() {
            // the certificates hold EC keys: offered only where the handshake asks for that kind
            override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?) =
                sniHost((socket as? SSLSocket)?.handshakeSession).takeIf { keyType.orEmpty().startsWith("EC") }
                    ?.also { leaf(it) }
            override fun chooseEngineServerAlias(keyType: String?, issuers: Array<out Principal>?, engine: SSLEngine?) =
                sniHost(engine?.handshakeSession).takeIf { keyType.orEmpty().startsWith("EC") }?.also { leaf(it) }
            override fun getCertificateChain(alias: String): Array<X509Certificate> =
                arrayOf(leaf(alias).certificate, root.certificate)
            override fun getPrivateKey(alias: String): PrivateKey = leaf(alias).keyPair.private
            override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?) = null
            override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?) = null
            override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?) = null
        }
        return SSLContext.getInstance("TLS").apply { init(arrayOf(keys), null, null) }
    }

    companion object {
        const val TRUST_STORE_PASSWORD = "stand-in"

        /** The stand-in with every area of stubs/server. */
        fun withAllAreas(dataFile: File = File("stubs/server/data.json")) = StubServer(dataFile).apply {
            add(TrainArea(this))
            add(OrdersArea(this))
            add(OffersArea(this))
            add(CartArea(this))
            add(AccountArea(this))
            add(ChatArea(this))
            add(MessengerArea(this))
            add(SupportArea(this))
            add(BduiArea(this))
            add(CalendarArea(this))
            add(PromoArea(this))
            add(HotelsArea(this))
            add(StoriesArea(this))
            add(SeatsArea(this))
            add(BusArea(this))
            add(AviaArea(this))
            add(WalletArea(this))
            add(UserSpaceArea(this))
            add(FeedExtrasArea(this))
            add(ConfigArea(this)) // last: its sinks take any POST of their hosts
        }

        private const val SETTINGS = "stand-in settings:"

        /** What the stand-ins started by [startProcess] printed (e.g. the one-time sign-in codes it "sends"). */
        val console: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        /**
         * Runs the stand-in in a JVM of its own, as tools/server.sh does (a Robolectric JVM is no place for a
         * TLS server: its security provider is the device's); returns the settings that point this JVM at it.
         */
        fun startProcess(trustStore: File): Pair<Process, Map<String, String>> {
            val java = File(System.getProperty("java.home"), "bin/java").path
            val process = ProcessBuilder(
                java, "-cp", System.getProperty("java.class.path"), StubServer::class.java.name, "0", "0",
                trustStore.absolutePath,
            ).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader()
            val line = generateSequence { output.readLine() }.firstOrNull { it.startsWith(SETTINGS) }
                ?: error("the stand-in did not start")
            Thread { output.forEachLine { console += it; println(it) } }.apply { isDaemon = true }.start()
            val settings = line.removePrefix(SETTINGS).trim().split(' ').associate {
                it.removePrefix("-D").substringBefore('=') to it.substringAfter('=')
            }
            return process to settings
        }

        /** README: `bash tools/server.sh` runs this; it prints the settings that point a run at it. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = withAllAreas()
            val settings = server.start(
                httpsPort = args.getOrNull(0)?.toInt() ?: 8443, httpPort = args.getOrNull(1)?.toInt() ?: 8080,
                trustStore = File(args.getOrNull(2) ?: "target/stand-in/truststore.p12"),
            )
            println("stand-in back end running on this machine; a JVM run points at it with these settings")
            println("$SETTINGS " + settings.entries.joinToString(" ") { "-D${it.key}=${it.value}" })
            Thread.currentThread().join()
        }
    }
}
