/*
 * Each test starts a StubServer process with a truststore file and copies the returned settings
 * into JVM system properties. It builds the app config API from ServerConfigImpl and a plain
 * OkHttpClient, then asks for the "train_android" configs. It expects abAllowed to be true.
 * tearDown kills the process and clears those properties.
 */
package ru.torbetra.appconfig

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.appconfig.impl.AppConfigModule
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.stubserver.StubServer
import java.io.File

/** The remote app config that the program asks for at start comes from the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStandInTest {

    /**
     * startProcess gives a pair of process and settings map. JUnit makes a new instance for each
     * test, so each test starts its own process.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        // Every property set above is cleared, not restored to an earlier value.
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `the program's config api reads the features of its application from the stand-in`() {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val api = AppConfigModule.provideApi(ServerConfigImpl(prefs, CustomServerEndpoints(prefs)), OkHttpClient())

        // blockingGet waits for the reply and throws if the call fails.
        val response = api.configs("train_android").blockingGet()

        // Comparing with true turns a null anywhere in the chain into a failed assertion instead
        // of a crash.
        assertEquals(true, response.response?.features?.abAllowed)
    }
}
