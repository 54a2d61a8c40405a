package ru.torbetra.core.data.api.user.profile

/** The signed-in user's login (e-mail or phone). */
fun interface LoginData {
    fun getLogin(): String
}
