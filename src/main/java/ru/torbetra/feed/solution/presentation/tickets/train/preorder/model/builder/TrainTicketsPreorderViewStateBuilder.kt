/*
 * Builds and updates the state of a web screen that opens the train autoticketing page. That state
 * holds the page URL, a form-style POST body built from the screen config, four cookies scoped to
 * the cookie host, and a content status. The body and the cookies are each created lazily, once
 * per builder, with no locking, so the builder should be used from a single thread. buildInitial
 * gives the starting state, and every reduce function changes only contentStatus through copy, so
 * the URL, body and cookies carry over unchanged.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.builder

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.PreorderWebWizardStatus
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainPreorderCookieItem
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

private const val COOKIE_SESSION_ID = "SESSIONID"
private const val COOKIE_TRUE_VALUE = "1"
private const val TUTUID_ACCESS_TOKEN = "tutuid_access_token"
private const val TUTU_PLATFORM_KEY = "tutu_platform"
private const val TUTU_PLATFORM_VALUE = "ptt_android"
private const val TUTU_PTT_WEB_VIEW = "tutu_ptt_web_view"

@Suppress("MagicNumber")
@ScreenScope
class TrainTicketsPreorderViewStateBuilder @Inject constructor(
    private val config: TrainTicketsPreorderScreenConfig,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val authDataProvider: AuthDataProvider,
    private val serverConfig: ServerTypeProvider,
) {

    /**
     * The session cookie's value is the advertising id, read once on first use and then reused for
     * the life of this builder.
     */
    private val sessionIdCookie: TrainPreorderCookieItem by lazy(LazyThreadSafetyMode.NONE) {
        TrainPreorderCookieItem(
            key = COOKIE_SESSION_ID,
            value = advertisingIdProvider.getAdvertisingId(),
            host = serverConfig.cookieHostUrl
        )
    }

    /**
     * The access token is read only once, so a token that changes later is not reflected in this
     * cookie.
     */
    private val tutuIdAccessTokenCookie: TrainPreorderCookieItem by lazy(LazyThreadSafetyMode.NONE) {
        TrainPreorderCookieItem(
            key = TUTUID_ACCESS_TOKEN,
            value = authDataProvider.getTutuIdAccessToken(),
            host = serverConfig.cookieHostUrl
        )
    }

    private val isPttWebViewCookie: TrainPreorderCookieItem by lazy(LazyThreadSafetyMode.NONE) {
        TrainPreorderCookieItem(
            key = TUTU_PTT_WEB_VIEW,
            value = COOKIE_TRUE_VALUE,
            host = serverConfig.cookieHostUrl
        )
    }

    private val tutuPlatformCookie: TrainPreorderCookieItem by lazy(LazyThreadSafetyMode.NONE) {
        TrainPreorderCookieItem(
            key = TUTU_PLATFORM_KEY,
            value = TUTU_PLATFORM_VALUE,
            host = serverConfig.cookieHostUrl
        )
    }

    private val encodedPostData: ByteString by lazy(LazyThreadSafetyMode.NONE) {
        // Each field is a key=value pair joined by '&', in this fixed order, using the plain
        // string form of each config value.
        val postMessage = buildString {
            append("trainNumber=${config.trainNumber}")
            append("&tripDepartureStation=${config.tripDepartureStationCode}")
            append("&tripArrivalStation=${config.tripArrivalStationCode}")
            append("&trainDepartureStation=${config.trainDepartureStationCode}")
            append("&trainArrivalStation=${config.trainArrivalStationCode}")
            append("&tripDepartureTimestamp=${config.tripDepartureTimestamp}")
            append("&tripArrivalTimestamp=${config.tripArrivalTimestamp}")
            append("&tripTravelTimeSeconds=${config.tripTravelTimeSeconds}")
            append("&trainArrivalDateTime=${config.trainArrivalEpochSeconds}")
            append("&trainDepartureDateTime=${config.trainDepartureEpochSeconds}")
            // An available e-check gives eRegistration=1; otherwise the value is 0.
            append("&eRegistration=${if (config.route.isECheckAvailable) 1 else 0}")

            // With two car types, this adds categoryList[0] and categoryList[1], each set to its
            // enum name in lowercase. An empty list adds nothing.
            config.availableForPreorderCarTypes.forEachIndexed { index, type ->
                append("&categoryList[$index]=${type.name.lowercase()}")
            }
            append("&enabled=true&tutu_supports_new_autoticketing=1")
        }
        // The finished body is encoded as UTF-8 bytes a single time and shared by every state
        // built afterwards.
        postMessage.encodeUtf8()
    }

    /**
     * Every call returns a fresh state with status Initial, but it reuses the same cached cookies
     * and body.
     */
    fun buildInitial(): TrainTicketsPreorderViewState {
        return TrainTicketsPreorderViewState(
            url = serverConfig.trainAutoticketingUrl,
            postData = encodedPostData,
            cookies = listOf(
                sessionIdCookie,
                tutuIdAccessTokenCookie,
                isPttWebViewCookie,
                tutuPlatformCookie
            ),
            contentStatus = PreorderWebWizardStatus.Initial
        )
    }

    @Suppress("unused")
    fun reduceOnRetry(): TrainTicketsPreorderViewState {
        // Retrying resets the status to Initial and keeps the cached body and cookies.
        return buildInitial()
    }

    @Suppress("unused")
    fun reduceOnLoadingStarted(state: TrainTicketsPreorderViewState): TrainTicketsPreorderViewState{
        return state.copy(contentStatus = PreorderWebWizardStatus.Loading)
    }

    @Suppress("unused")
    fun reduceOnPageLoaded(state: TrainTicketsPreorderViewState): TrainTicketsPreorderViewState {
        return state.copy(
            contentStatus = when (state.contentStatus) {
                // An Error status stays in place, so a page-loaded event that arrives after a
                // failure does not show the screen as Data.
                PreorderWebWizardStatus.Error -> state.contentStatus
                else -> PreorderWebWizardStatus.Data
            }
        )
    }

    @Suppress("unused")
    fun reduceOnLoadingError(state: TrainTicketsPreorderViewState): TrainTicketsPreorderViewState {
        // Any earlier status becomes Error, and it then holds through later page-loaded events
        // until loading starts again or a retry happens.
        return state.copy(contentStatus = PreorderWebWizardStatus.Error)
    }
}
