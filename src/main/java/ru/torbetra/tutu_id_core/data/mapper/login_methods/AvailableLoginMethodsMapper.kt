/*
 * Converts the available-login-methods payload into AvailableSocialLoginTypes, a map from every
 * AuthFlowType to the social providers allowed in that flow. For each flow, map picks the matching
 * name list from socialLoginMethods, and mapMethods turns each name into an AuthBySocial through
 * mapSocialLoginMethod. The class keeps no state.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes

@Singleton
internal class AvailableLoginMethodsMapper @Inject constructor() {
    fun map(response: AvailableLoginMethodsResponse): AvailableSocialLoginTypes {
        val methods = response.socialLoginMethods
        val result = mutableMapOf<AuthFlowType, Set<AuthBySocial>>()
        // Looping over the enum, not the response fields, gives every flow type a key, with an
        // empty set when its list is empty. The exhaustive when fails to compile until a new enum
        // entry is mapped here.
        AuthFlowType.entries.forEach { flowType ->
            val flowMethods = when (flowType) {
                AuthFlowType.REGISTRATION -> mapMethods(methods.registration)
                AuthFlowType.REGISTRATION_PHONE -> mapMethods(methods.registrationPhone)
                AuthFlowType.LOGIN_EMAIL_PHONE_CODE -> mapMethods(methods.loginEmailPhoneCode)
                AuthFlowType.LOGIN_EMAIL_PASSWORD -> mapMethods(methods.loginEmailPassword)
                AuthFlowType.RESET_PASSWORD -> mapMethods(methods.resetPassword)
                AuthFlowType.FOREIGN_CONTACT -> mapMethods(methods.foreignContact)
                AuthFlowType.PHONE_CONFIRMATION -> mapMethods(methods.confirmationPhone)
            }
            result[flowType] = flowMethods
        }
        return AvailableSocialLoginTypes(result)
    }

    /**
     * LinkedHashSet keeps the server's order and drops duplicates, so ["vk", "google", "vk"]
     * becomes {Vk, Google}.
     */
    private fun mapMethods(methods: List<String>): Set<AuthBySocial> =
        methods.mapTo(LinkedHashSet()) { mapSocialLoginMethod(it) }

    // Unrecognised method names are kept as Unknown
    private fun mapSocialLoginMethod(method: String): AuthBySocial {
        // Matching is exact and case-sensitive, so "Google" becomes Unknown("Google").
        return when (method) {
            "google" -> AuthBySocial.Google
            "vk" -> AuthBySocial.Vk
            "ok" -> AuthBySocial.Ok
            else -> AuthBySocial.Unknown(method)
        }
    }
}
