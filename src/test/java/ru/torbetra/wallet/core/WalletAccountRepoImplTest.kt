/*
 * Runs WalletAccountRepoImpl over a Retrofit WalletApi whose OkHttp client is answered entirely by
 * an interceptor. The interceptor looks up each encoded path in a map and returns its body as 200
 * JSON. The converter comes from WalletCoreApiModule, so parsing uses the module's own JSON setup.
 * One test checks how limit entries derive their progress ratio and actual text. The other checks
 * how an empty required value and a missing connection become GeneralError values.
 */
package ru.torbetra.wallet.core

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.data.api.WalletApi
import ru.torbetra.wallet.core.data.mapper.account.WalletAccountResponseMapper
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper
import ru.torbetra.wallet.core.data.mapper.base.GeneralErrorMapper
import ru.torbetra.wallet.core.data.repo.WalletAccountRepoImpl
import ru.torbetra.wallet.core.domain.model.base.GeneralError

class WalletAccountRepoImplTest {

    /** Answers each wallet path with the body given for it; a path given no body means no connection. */
    private fun repo(bodies: Map<String, String>): WalletAccountRepoImpl {
        // A path with no body in the map throws NoInternetException inside the call; the second
        // test shows the repo reporting it as GeneralError.NoInternet.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val body = bodies[chain.request().url.encodedPath] ?: throw NoInternetException()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val module = WalletCoreApiModule()
        // The base URL only has to be valid for Retrofit; the interceptor answers without
        // proceeding down the chain.
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(module.provideConverterFactory(module.provideJson())).build()
            .create(WalletApi::class.java)
        return WalletAccountRepoImpl(api, WalletAccountResponseMapper(), ErrorMapper(GeneralErrorMapper()))
    }

    @Test
    fun limitsGetTheirSpentShareOnlyWhereTheBarExists() = runBlocking {
        val result = repo(
            mapOf(
                "/api/v1/wallet/limits" to """[
                    {"texts": {"title": "Month", "limit": "100 000", "actual": "25 000"},
                     "progress_bar": {"exist": true, "limit": 100000, "actual": 25000}},
                    {"texts": {"title": "Balance", "limit": "15 000", "actual": null},
                     "progress_bar": {"exist": false, "limit": 0, "actual": 0}}]""",
            ),
        ).getLimits()

        val entries = (result as Either.Left).value.limitEntries.toList()
        // First entry: the bar exists with actual 25000 of limit 100000, so 25000 / 100000 = 0.25;
        // the second bar has exist false, so its ratio is null despite its numbers.
        assertEquals(listOf(0.25, null), entries.map { it.progressRatio })
        // The first entry keeps its actual text, and the null actual text in the second entry
        // stays null.
        assertEquals(listOf("25 000", null), entries.map { it.actual?.value })
    }

    @Test
    fun anEmptyRequiredFieldAndAMissingConnectionBecomeErrors() = runBlocking {
        val repo = repo(mapOf("/api/v1/wallet/balance/money" to """{"refill_button_text": "Top up", "value": ""}"""))

        // An empty value string becomes Unknown rather than content; the points path has no body
        // in the map, so that call fails as NoInternet.
        assertEquals(GeneralError.Unknown, (repo.getBalanceMoney() as Either.Right).value)
        assertEquals(GeneralError.NoInternet, (repo.getBalancePoints() as Either.Right).value)
    }
}
