/*
 * Stand-in back end, area "account and sign-in" (shared/SERVERS.md). A sign-in service is not rebuilt: this is a
 * plain stand-in that lets the program's code run. It serves the installation token (network's UserApi and
 * InstallationToken.Api, v1/auth/token on the user and auth hosts) and the account (tutu_id) API under id_api/:
 * client id, the app's own sign-in (identity, PKCE authorization, challenge, token), sign-in and registration by a one-time code (the code it "sends" is printed on its console and accepted),
 * sign-in by password (any password of an account made here), password reset, user info, login methods (with the data
 * file's social ones), the profile's delegation link, log-out, Mindbox's check of an installation's anonymous id,
 * the validation of another app's account (valid when its token or identity was made here);
 * and the push token that the program sends for the installation (PushTokenApi, push/token on the ptt host);
 * the legacy profile (UserAPI: userData, saved passengers and their deletion, push token, personal-data consent);
 * and the profile change of customer_info AuthApi (auth/update_profile on the auth host), which userData then shows.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class AccountArea(server: StubServer) : Area(server, "user", "auth", "id", "ptt", "mindbox") {

    private class Session(val contact: String, @Volatile var code: String? = null)

    private val sessions = ConcurrentHashMap<String, Session>()
    /** The PKCE code challenge by authorization request, then by the code that its solved challenge gave. */
    private val authorizations = ConcurrentHashMap<String, String>()
    private val codeChallenges = ConcurrentHashMap<String, String>()
    /** Accounts by contact (phone or e-mail), made at the first confirmed code. */
    private val accounts = ConcurrentHashMap<String, String>()
    /** Signed-in contact by access token. */
    private val tokens = ConcurrentHashMap<String, String>()
    /** The app identities made here (identity/create). */
    private val identities: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun handle(call: Call): MockResponse? {
        if (call.path.endsWith("/v1/auth/token")) {
            // network's UserApi reads the token under "response", avia core's UserApi under "data"
            val token = mapOf("token" to "installation-" + UUID.randomUUID())
            return server.json(mapOf("meta" to mapOf("status" to "success"), "response" to token, "data" to token))
        }
        // the push token of this installation or account (common_app_stores_services PushTokenApi)
        if (call.path.endsWith("/push/token")) return server.json(mapOf("meta" to mapOf("status" to "success")))
        profile(call)?.let { return it }
        // Mindbox's customer: an installation's anonymous id is known there once it was checked (the SDK then sends it)
        if (call.host.startsWith("mindbox") && call.path.endsWith("/customer/anonymous-id")) {
            val installation = call.header("X-Installation-Id") ?: return server.error(401, "no installation")
            return server.json(mapOf("hasAnonymousId" to !mindboxInstallations.add(installation)))
        }
        if (call.path.endsWith("/auth/update_profile")) {
            val contact = lastSignedIn ?: return server.json(mapOf("status" to "error", "code" to 201, "message" to "Войдите в аккаунт"))
            val profile = profiles.getOrPut(contact) { ConcurrentHashMap() }
            mapOf("first_name" to "firstName", "last_name" to "lastName", "phone" to "phone", "birthday" to "birthday")
                .forEach { (field, key) -> call.form(field)?.let { profile[key] = it } }
            return server.json(mapOf("status" to "ok"))
        }
        val path = call.path.substringAfter("/id_api/", "")
        if (path.isEmpty()) return null
        val body = call.body as? JsonObject ?: JsonObject()
        fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        return when (path.trimEnd('/')) {
            "client/register" -> server.json(mapOf("clientId" to (field("previousClientId") ?: UUID.randomUUID().toString())))
            "config" -> server.json(mapOf<String, Any>())
            // the app's own (anonymous) sign-in that the account calls need first: identity, PKCE authorization, challenge
            "identity/create" -> server.json(mapOf("identityId" to UUID.randomUUID().toString().also(identities::add)))
            // another app's signed-in account is valid when its token or identity was made here
            "account/validate/tokens" -> server.json(mapOf("validTokens" to
                body.getAsJsonArray("tokens")?.map { it.asString }.orEmpty().filter(tokens::containsKey)))
            "account/validate/identities" -> server.json(mapOf("validIdentities" to
                body.getAsJsonArray("identities")?.map { it.asString }.orEmpty().filter(identities::contains)))
            "oauth/authorize" -> {
                val id = UUID.randomUUID().toString()
                authorizations[id] = field("codeChallenge").orEmpty()
                server.json(mapOf("requestId" to id))
            }
            "oauth/challenge" -> server.json(mapOf("challenge" to UUID.randomUUID().toString()))
            "oauth/solution" -> {
                val challenge = authorizations.remove(field("requestId").orEmpty()) ?: return failure("request_not_found", "no such request")
                val code = UUID.randomUUID().toString()
                codeChallenges[code] = challenge
                server.json(mapOf("code" to code))
            }
            "oauth/token" -> {
                if (field("grant_type") == "authorization_code") {
                    val challenge = codeChallenges.remove(field("code").orEmpty()) ?: return failure("invalid_grant", "no such code")
                    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(field("code_verifier").orEmpty().toByteArray())
                    if (java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest) != challenge) return failure("invalid_grant", "PKCE check failed")
                }
                server.json(mapOf("access_token" to "client-" + UUID.randomUUID(), "refresh_token" to "client-refresh-" + UUID.randomUUID(), "expires_in" to 86_400))
            }
            "account/login/start", "account/registration/start", "account/password/reset/start", "account/contact/add/start" -> {
                val contact = field("contact") ?: return failure("validation_error", "no contact")
                val id = UUID.randomUUID().toString()
                sessions[id] = Session(contact)
                server.json(mapOf("sessionId" to id))
            }
            "account/login/send_code", "account/registration/send_code", "account/password/reset/send_code",
            "account/contact/add/send_code", "account/security/upgrade/send_code" -> {
                val session = sessions[field("sessionId").orEmpty()] ?: return failure("session_not_found", "no such session")
                val code = (1000 + Random.nextInt(9000)).toString()
                session.code = code
                println("stand-in: the one-time code for ${session.contact} is $code")
                server.json(mapOf("contactType" to if ('@' in session.contact) "email" else "phone", "retryAfter" to 60))
            }
            "account/login/confirm", "account/registration/confirm", "account/contact/add/confirm" -> confirm(field("sessionId"), field("code"))
            "account/password/reset/confirm" -> {
                val session = sessions[field("sessionId").orEmpty()] ?: return failure("session_not_found", "no such session")
                if (session.code == null || session.code != field("code")) failure("code_incorrect", "Неверный код")
                else server.json(mapOf("sessionId" to field("sessionId")))
            }
            "account/password/reset/complete" -> {
                val session = sessions.remove(field("sessionId").orEmpty()) ?: return failure("session_not_found", "no such session")
                login(session.contact)
            }
            "account/login/password" -> {
                val user = field("username").orEmpty()
                if (accounts.containsKey(user) && !field("password").isNullOrEmpty()) login(user) else failure("invalid_credentials", "Неверный логин или пароль")
            }
            "account/user_info" -> {
                val contact = signedIn(call) ?: return failure("unauthorized", "not signed in", 401)
                server.json(mapOf(
                    "accountId" to accounts[contact], "phone" to contact.takeIf { '@' !in it },
                    "email" to contact.takeIf { '@' in it }, "sessionSecurityLevel" to if (token(call) in strongTokens) "strong" else "weak",
                ))
            }
            "account/login_methods" -> {
                // the data file's social sign-in methods, offered where an account is made or entered
                val social = server.data.getAsJsonArray("socialLogin")?.map { it.asString }.orEmpty()
                server.json(mapOf(
                    "methods" to listOf("email_phone_code", "email_password"),
                    "socialMethodsByFlow" to mapOf("registration" to social, "registrationPhone" to social,
                        "loginEmailPhoneCode" to social, "loginEmailPassword" to social,
                        "resetPassword" to emptyList<String>(), "emailPhoneAdd" to emptyList<String>(), "confirmationPhone" to emptyList<String>()),
                ))
            }
            // a link that opens the signed-in account's profile on the site (where the account can be deleted)
            "account/profile/delegation_link" -> {
                val contact = signedIn(call) ?: return failure("unauthorized", "not signed in", 401)
                server.json(mapOf("link" to "https://www.travel.example/account/profile/?delegation=" +
                    java.util.UUID.nameUUIDFromBytes((accounts[contact] + token(call)).toByteArray())))
            }
            "account/logout" -> {
                call.header("Authorization")?.removePrefix("Bearer ")?.let(tokens::remove)
                server.json(mapOf("result" to "ok"))
            }
            "account/identities/phone/confirmed" -> server.json(mapOf("isConfirmed" to (signedIn(call)?.let { '@' !in it } ?: false)))
            "account/security/upgrade/start" -> {
                val contact = signedIn(call) ?: return failure("session_not_valid", "not signed in", 401)
                val id = UUID.randomUUID().toString()
                sessions[id] = Session(contact)
                server.json(mapOf("sessionId" to id))
            }
            "account/security/upgrade/confirm" -> {
                val session = sessions[field("sessionId").orEmpty()] ?: return failure("session_not_found", "no such session")
                if (session.code != null && session.code == field("code")) {
                    token(call)?.let(strongTokens::add)
                    server.json(mapOf("sessionSecurityLevel" to "strong"))
                }
                else failure("code_incorrect", "Неверный код")
            }
            else -> null
        }
    }

    /** The installations whose Mindbox anonymous id was checked. */
    private val mindboxInstallations: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The account that signed in last: the legacy profile API carries no account token of its own here. */
    @Volatile private var lastSignedIn: String? = null

    /** Profile changes (customer_info AuthApi update_profile) by account. */
    private val profiles = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** Passengers deleted from the saved list, by account and id ("account|id"). */
    private val deletedPassengers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The legacy profile API (core.data.api.user.UserAPI at the user host's root, in the legacy wrapper): the saved
     * passengers are the passengers of the signed-in account's train bookings (one per name and document), less the
     * ones it deleted; none without sign-in.
     */
    private fun profile(call: Call): MockResponse? {
        if (!call.host.startsWith("user-api")) return null
        fun ok(data: Any?) = server.json(mapOf("data" to data))
        // a booking carries the train service's dd.MM.yyyy, the user service sends yyyy-MM-dd (train.core.entity.Passenger)
        fun userDate(trainDate: String?) = trainDate?.let { runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy")).toString() }.getOrNull() }
        val account = signedIn(call)
        val passengers = server.area<TrainArea>().orders.values.filter { account != null && it.bookedBy == account }
            .sortedBy { it.created }.flatMap { it.passengers }
            .map { p ->
                fun f(name: String) = p.get(name)?.takeIf { !it.isJsonNull }?.asString
                val id = listOf(f("lastName"), f("firstName"), f("documentNumber")).joinToString("|").hashCode().toUInt().toString()
                mapOf("id" to id, "lastName" to f("lastName"), "firstName" to f("firstName"), "middleName" to f("middleName"),
                    "sex" to f("genderType"), "documentType" to f("documentType"), "documentNumber" to f("documentNumber"),
                    "birthday" to userDate(f("birthDate")), "birthPlace" to f("birthPlace"), "citizenship" to f("citizenship"),
                    "email" to f("email"), "phone" to f("phone"))
            }.distinctBy { it["id"] }.filter { "$account|${it["id"]}" !in deletedPassengers }
        return when {
            call.path == "/passengers" && call.method == "GET" -> ok(mapOf("passengers" to passengers))
            call.path.startsWith("/passengers/") && call.method == "DELETE" -> {
                val id = call.segments.last()
                if (passengers.none { it["id"] == id }) server.json(mapOf("errorCode" to "passengerNotFound", "userMessage" to "Пассажир не найден"))
                else ok(deletedPassengers.add("$account|$id"))
            }
            call.path == "/userData" -> {
                val contact = lastSignedIn
                    ?: return server.json(mapOf("errorCode" to "notAuthorized", "userMessage" to "Войдите в аккаунт"))
                ok(mapOf("userData" to mapOf("login" to contact, "phone" to contact.takeIf { '@' !in it }) + profiles[contact].orEmpty()))
            }
            call.path == "/pushToken" || call.path.startsWith("/opd/") || call.path.startsWith("/agreements/") -> ok(mapOf<String, Any>())
            else -> null
        }
    }

    /** The account of the bearer token the request carries. */
    fun signedIn(call: Call): String? = token(call)?.let(tokens::get)

    // the account API sends it as a bearer token, the legacy web profile (its order list) in a header of its own
    private fun token(call: Call): String? = call.header("Authorization")?.removePrefix("Bearer ") ?: call.header("tutuid-access-token")

    /** Access tokens whose session confirmed the phone again with a code (security upgrade). */
    private val strongTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun confirm(sessionId: String?, code: String?): MockResponse {
        val session = sessions[sessionId.orEmpty()] ?: return failure("session_not_found", "no such session")
        if (session.code == null) return failure("code_not_found", "Код не запрошен")
        if (session.code != code) return failure("code_incorrect", "Неверный код")
        sessions.remove(sessionId)
        return login(session.contact)
    }

    private fun login(contact: String): MockResponse {
        accounts.getOrPut(contact) { UUID.randomUUID().toString() }
        val token = "access-" + UUID.randomUUID()
        tokens[token] = contact
        lastSignedIn = contact
        return server.json(mapOf("accessToken" to token, "refreshToken" to "refresh-" + UUID.randomUUID(), "expiresIn" to 86_400))
    }

    /** The account API's error body (tutu_id_core ResponseApiError), with HTTP 400 unless given. */
    private fun failure(code: String, message: String, status: Int = 400) =
        server.json(mapOf("error" to mapOf("code" to code, "message" to message)), status)
}
