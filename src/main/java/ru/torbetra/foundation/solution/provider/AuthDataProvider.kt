package ru.torbetra.foundation.solution.provider

import kotlinx.coroutines.flow.Flow

/** The signed-in user's data and tokens */
interface AuthDataProvider {
    fun getEmail(): String
    fun getInstallationId(): String
    fun getTutuIdAccessToken(): String
    fun getLegacyReferenceToken(): String
    fun isLogined(): Boolean
    fun isLoginedFlow(): Flow<Boolean>
}

/** A change of the user's sign-in */
data class AuthorizationState(val isAuthorized: Boolean)

/** Emits each time the user signs in or out */
interface GlobalAuthStateFlowProvider {
    val authorizationStateChangedFlow: Flow<AuthorizationState>
}
