/*
 * Checks ServerConfigImpl against the SharedPreferences from NetworkModule. A type and a stand
 * name set through one instance are read back by a new one. A type the code does not know keeps
 * its stored value but resolves URLs to production.
 */
package ru.torbetra.network

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ProductionServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl

@RunWith(RobolectricTestRunner::class)
class ServerConfigSwitchTest {

    private val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())

    /**
     * Each call builds a fresh config over the same prefs, so anything it reads must have been
     * persisted.
     */
    private fun newServerConfig(): ServerConfig = ServerConfigImpl(prefs, CustomServerEndpoints(prefs))

    @Test
    fun `switching to a named custom stand routes every lookup there, also for a config built later`() {
        newServerConfig().apply {
            setCurrentType(ServerConfig.CUSTOM)
            setCurrentName("local")
        }

        val serverConfig = newServerConfig()
        assertEquals(ServerConfig.CUSTOM, serverConfig.currentServerType)
        assertEquals("local", serverConfig.currentStandName)
        // The stand name set above appears as a host label in both URLs.
        assertEquals("https://www.travel.local.stands.example/", serverConfig.currentGeneralUrl)
        assertEquals("https://user-api.travel.local.stands.example/", serverConfig.currentUserServerUrl)
    }

    @Test
    fun `an unknown server type falls back to production`() {
        val serverConfig = newServerConfig()
        // rc is not a known type, so the URL lookups fall back to ProductionServerEndpoints.
        serverConfig.setCurrentType("rc")

        assertEquals("rc", serverConfig.currentServerType)
        assertEquals(ProductionServerEndpoints.getCurrentGeneralUrl(), serverConfig.currentGeneralUrl)
        assertEquals(ProductionServerEndpoints.getCurrentAuthApiUrl(), serverConfig.currentAuthApiUrl)
    }
}
