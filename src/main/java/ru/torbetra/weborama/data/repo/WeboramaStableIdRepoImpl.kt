/*
 * Collects two identifiers and reports them in one ordered chain of suspending calls. It fetches
 * the uno ID, follows the Beeline sync call and takes an ID from its final URL, fires the redirect
 * call, and then sends both IDs to the endpoint for the event. Any error stops the rest of the
 * chain and is only logged, so callers never see an exception.
 */
package ru.torbetra.weborama.data.repo

import javax.inject.Inject

import ru.torbetra.weborama.data.api.ConstUnoApi
import ru.torbetra.weborama.data.api.FcpeBeelineApi
import ru.torbetra.weborama.data.api.RedirectWeboramaApi
import ru.torbetra.weborama.data.api.WcmRuWeboramaApi
import ru.torbetra.weborama.domain.StableIdEventType

import timber.log.Timber

internal class WeboramaStableIdRepoImpl @Inject constructor(
    private val constUnoApi: ConstUnoApi,
    private val fcpeBeelineApi: FcpeBeelineApi,
    private val redirectWeboramaApi: RedirectWeboramaApi,
    private val wcmRuWeboramaApi: WcmRuWeboramaApi
) : WeboramaStableIdRepo {

    /**
     * Applied to the URL the Beeline call ends on; no match falls back to "0".
     */
    private val beelineIdRegex = Regex("a\\.ycp=(.*)&")

    override suspend fun sendStableId(stableIdEventType: StableIdEventType) {
        // runCatching turns any error into a failed Result, so if the uno call throws, no later
        // request is made.
        val weboramaStableIds = runCatching {
            /** Get unoID */
            val uno = constUnoApi.get().id.takeIf { !it.isNullOrEmpty() } ?: "0"

            /** Get Beeline ID */
            val bl = fcpeBeelineApi
                .get()
                .let { response ->
                    response.raw().request.url.toString()
                }
                .let { endpoint: String ->
                    beelineIdRegex.find(endpoint)?.groupValues?.get(1) ?: "0"
                }

            /** Redirect */
            redirectWeboramaApi.send()

            /** Weborama get request for store unoId and Beeline Id */
            val options = "mf:$uno|bl:$bl"
            // With an empty uno id and no regex match, options is "mf:0|bl:0".
            when (stableIdEventType) {
                StableIdEventType.OnAppStart -> wcmRuWeboramaApi.onAppStart(options)
                StableIdEventType.OnSuccessPayment -> wcmRuWeboramaApi.onOrder(options)
            }

            uno to bl
        }

        // The returned pair feeds only this debug log.
        weboramaStableIds.onSuccess { (uno, bl) ->
            val message = buildString {
                appendLine("Event name(used only for debug): $stableIdEventType")
                appendLine("MegafonID:$uno")
                append("BeelineID:$bl")
            }
            timber.log.Timber.d(
                "SendEvent: Weborama\n" +
                        "-----------------\n" +
                        message +
                        "\n" +
                        "-----------------"
            )
        }

        // Only the event type is logged, not the cause.
        weboramaStableIds.onFailure {
            Timber.d("Can't send Weborama event $stableIdEventType")
        }
    }
}
