/*
 * Signs in with the VK SDK, then loads the user's profile, and exposes both as one suspending
 * call. login configures the SDK once, starts VK login with the email scope and waits on a shared
 * flow. Activity results passed to handleLoginResponse reach a callback that runs a users request
 * on success and emits the combined profile. Failures and cancels are emitted in its place. login
 * therefore resumes only after the profile request ends, not when authorization alone finishes.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import android.app.Activity
import android.content.Intent
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiCallback
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider
import ru.torbetra.tutu_id_ui.ext.emitBlocking

internal class VkAuthManagerImpl(
    private val vkAppIdProvider: VkAppIdProvider,
) : VkAuthManager {

    /**
     * Set on the first login, so a non-null value also shows that login has been started.
     */
    private var vkApiConfig: VKApiConfig? = null
    /**
     * No replay, so a result reaches only a login call that is already collecting.
     */
    private val responseFlow = MutableSharedFlow<VkAuthResponse>()

    override suspend fun login(activity: Activity): VkAuthResponse {
        requestLogin(activity)
        return responseFlow.firstOrNull() ?: VkAuthResponse.Error.ConfigurationError
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback =
            object : VKAuthCallback {
                override fun onLogin(token: VKAccessToken) {
                    VK.execute(
                        VkUsersRequest(),
                        object : VKApiCallback<List<VkUser>> {
                            override fun success(result: List<VkUser>) {
                                // Only the first returned user is used, and an empty list yields
                                // the Empty user error below.
                                val user = result.firstOrNull()
                                if (user != null) {
                                    // The token and email come from the login token, and the other
                                    // fields come from the loaded user, with its id turned into a
                                    // string.
                                    responseFlow.emitBlocking(
                                        VkAuthResponse.Success(
                                            VkProfileData(
                                                accessToken = token.accessToken,
                                                id = user.id.toString(),
                                                name = user.firstName,
                                                lastName = user.lastName,
                                                email = token.email,
                                                picture = user.picture,
                                                birthDate = user.birthDate,
                                                gender = user.gender,
                                                country = user.country,
                                                city = user.city,
                                            )
                                        )
                                    )
                                } else {
                                    responseFlow.emitBlocking(
                                        VkAuthResponse.Error.ServiceError("Empty user error")
                                    )
                                }
                            }

                            override fun fail(error: Exception) {
                                // A missing exception message becomes an empty string.
                                responseFlow.emitBlocking(
                                    VkAuthResponse.Error.ServiceError(error.localizedMessage.orEmpty())
                                )
                            }
                        },
                    )
                }

                override fun onLoginFailed(errorCode: Int) {
                    responseFlow.emitBlocking(
                        // error code 1 means the user cancelled the login
                        if (errorCode == 1) {
                            VkAuthResponse.Cancel
                        } else {
                            // Any other code, for example 5, gives the message Error code = 5.
                            VkAuthResponse.Error.ServiceError("Error code = $errorCode")
                        }
                    )
                }
            }
        // With no config, login was never called here, so the result is left for other handlers.
        return if (vkApiConfig != null) {
            VK.onActivityResult(requestCode, resultCode, data, callback)
        } else {
            false
        }
    }

    private fun requestLogin(activity: Activity) {
        if (vkApiConfig == null) {
            // toInt throws on a non-numeric app id, and the new config is also installed globally
            // through VK.setConfig.
            vkApiConfig = VKApiConfig(activity, vkAppIdProvider.provideVkAppId().toInt()).also { VK.setConfig(it) }
        }
        VK.login(activity, arrayListOf(VKScope.EMAIL))
    }
}
