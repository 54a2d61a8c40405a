/*
 * Switches the app between the PROD, RC and custom servers. Each select call logs out on the IO
 * dispatcher, then stores the new server type and stand name, clears the stored tokens and emits
 * LogoutCompletedEvent through a SingleLiveEvent.
 */
package ru.torbetra.debugmenu.endpoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.core.presentation.SingleLiveEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig

/**
 * ViewModel для экрана выбора сервера.
 * Пока поддерживается три сервера: Prod, RC, Custom(стенд)
 */
@ScreenScope
class EndpointSettingsScreenViewModel @Inject constructor(
    private val authService: AuthService,
    private val serverConfig: ServerConfig
) : ViewModel() {

    /**
     * Logout errors pass through the finally block and land here, so a failed logout only prints a
     * stack trace.
     */
    private val coroutineExceptionsHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    private val mutableLogoutCompletedEvent = SingleLiveEvent<LogoutCompletedEvent>()
    val logoutCompletedEvent: LiveData<LogoutCompletedEvent>
        get() = mutableLogoutCompletedEvent

    fun onSelectProdServerConfig() {
        // PROD and RC pass an empty stand name, which clears any custom stand name stored earlier.
        handleApplyConfig(serverType = "PROD", customStandName = "")
    }

    fun onSelectRcServerConfig() {
        handleApplyConfig(serverType = "RC", customStandName = "")
    }

    fun onSelectCustomServerConfig(customStandName: String) {
        handleApplyConfig(serverType = "CUSTOM", customStandName = customStandName)
    }

    private fun handleApplyConfig(serverType: String, customStandName: String) {
        viewModelScope.launch(coroutineExceptionsHandler) {
            try {
                withContext(Dispatchers.IO) {
                    authService.logoutFromTutuId()
                }
            } finally {
                // These steps are in finally, so they run even when logout fails. They run back on
                // the main dispatcher of viewModelScope, and setting the event value needs that
                // thread.
                serverConfig.setCurrentType(serverType)
                serverConfig.setCurrentName(customStandName)
                authService.clearAllLegacyTokensAndInstallationToken()
                mutableLogoutCompletedEvent.value = LogoutCompletedEvent
            }
        }
    }
}
