/*
 * Runs WeboramaStableIdRepoImpl against one MockWebServer by sending every request from the
 * module's API providers to that server over plain HTTP. The dispatcher records each path and
 * answers three ways: id JSON for the id request, a redirect to a dispatch URL carrying a second
 * id for the sync request, and plain ok for anything else. The client follows that redirect. The
 * last recorded path is then read as the final report, and its query is checked for both ids.
 */
package ru.torbetra.weborama

import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepoImpl
import ru.torbetra.weborama.di.WeboramaModule
import ru.torbetra.weborama.domain.StableIdEventType

/** The Weborama stable id: the operators' ids are read in turn and reported with the event. */
class WeboramaStableIdTest {

    private val server = MockWebServer()

    /** The operators' hosts, answered here; the Beeline sync redirects to a URL that carries its id. */
    private val paths = mutableListOf<String>()

    init {
        // Set in init, which runs after server and paths and before client and repo, so the
        // dispatcher is in place before any request is made.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                paths += path
                return when {
                    path.startsWith("/id.json") -> MockResponse().setBody("""{"id":"mf-77"}""")
                    // The 302's Location points back at the same server, so the followed redirect
                    // is recorded too; its ycp value bl-42 is the id expected in the report.
                    path.startsWith("/sync/me/redirect") -> MockResponse().setResponseCode(302).setHeader(
                        "Location", server.url("/fcgi-bin/dispatch.fcgi?a.A=im&a.si=7&a.ycp=bl-42&a.ra=5").toString(),
                    )
                    else -> MockResponse().setBody("ok")
                }
            }
        }
    }

    /** The module's own client settings and services; every host is sent to the local server. */
    private val client = OkHttpClient.Builder().followRedirects(true).addInterceptor { chain ->
        val url: HttpUrl = chain.request().url
        // Replaces only the scheme, host and port, keeping path and query, so the dispatcher sees
        // the paths the module's APIs use.
        chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
    }.build()

    private val repo = WeboramaStableIdRepoImpl(
        WeboramaModule.provideConstUnoApi(client),
        WeboramaModule.provideFcpeBeelineApi(client),
        WeboramaModule.provideRedirectWeboramaApi(client),
        WeboramaModule.provideWcmRuWeboramaApi(client),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a payment reports both operator ids to the order counter`() = runBlocking {
        repo.sendStableId(StableIdEventType.OnSuccessPayment)

        // The last recorded path is taken as the report, and turning it back into a server URL
        // makes its query parameters readable.
        val report = server.url(paths.last())
        assertEquals("27", report.queryParameter("a.cp"))
        // The expected value joins the two ids as prefix:id pairs separated by a bar, with the mf
        // id first.
        assertEquals("mf:mf-77|bl:bl-42", report.queryParameter("a.opt"))
    }
}
