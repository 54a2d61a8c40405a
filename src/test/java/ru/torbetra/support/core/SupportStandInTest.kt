package ru.torbetra.support.core

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.stubserver.StubServer
import java.io.File

/** I1/I4: the support phones and the FAQ, through the program's SupportApi and FaqApi, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportStandInTest {

    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `the help screen gets the support phones and the train FAQ from the stand-in`() {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val serverConfig = ServerConfigImpl(prefs, CustomServerEndpoints(prefs))

        val help = NetworkSupportModule().provideApi(OkHttpClient(), serverConfig).getContent("train").blockingGet()
        val faq = NetworkFaqModule().provideApi(OkHttpClient(), FoundationServerTypeProviderImpl(serverConfig))
            .getFaq("train").blockingGet()

        assertEquals("8 800 000-00-00", help.russiaPhone)
        assertEquals(listOf("Билеты", "Оплата"), faq.category.map { it.title })
    }
}
