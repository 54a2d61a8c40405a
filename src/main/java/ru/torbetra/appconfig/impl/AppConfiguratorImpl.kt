/*
 * Fetches the remote configuration on the IO scheduler and turns it into a user-way config for the
 * caller. As a side effect, it persists a broader app config through the storage. Each nested
 * section of the response is mapped by a private extension on a nullable receiver, so an absent
 * section yields that model's default instead of failing. Every create call may return null, and
 * the code then falls back to the same default.
 */
package ru.torbetra.appconfig.impl

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.appconfig.api.domain.AppConfigurator
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appconfig.api.domain.model.AbCampaingsConfig
import ru.torbetra.appconfig.api.domain.model.AppConfig
import ru.torbetra.appconfig.api.domain.model.TelemetryConfig
import ru.torbetra.appconfig.api.domain.model.UserWayConfig
import ru.torbetra.appconfig.impl.data.network.ConfigResponse
import ru.torbetra.appconfig.impl.data.network.ConfigService

internal class AppConfiguratorImpl @Inject constructor(
    private val configService: ConfigService,
    private val configStorage: ConfigStorage
) : AppConfigurator {

    /**
     * The stored config and the returned user-way config come from the same response but are
     * independent: the user-way value is produced even when nothing is saved.
     */
    override fun loadConfig(): Single<UserWayConfig> =
        configService.config()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Runs before map on each success, so storage is written before the subscriber
                // gets the result; a null response skips saving.
                it.response?.let(::saveToStorage)
            }
            .map {
                // A null response is passed on too, and toUserWayConfig turns it into the default.
                it.response.toUserWayConfig()
            }

    private fun saveToStorage(response: ConfigResponse.Response) {
        // With no features block nothing is written to storage. This check also smart-casts
        // features to non-null for every access below.
        if (response.features == null) return

        // `== true` maps both false and an absent flag to false, so each missing feature is off.
        // configs may be null, which is why its fields are read with safe calls.
        configStorage.save(
            AppConfig(
                telemetry = response.configs.telemetryConfig(),
                abCampaings = response.configs.abConfig(),
                isNewPaymentAviaEnabled = response.features.newPaymentAvia == true,
                isNewPaymentBusEnabled = response.features.newPaymentBus == true,
                isTrainPassengersContactsEnabled = response.features.trainPassengersContacts == true,
                isAbAllowed = response.features.abAllowed == true,
                isGooglePayAvailable = response.features.isGooglePayAvailable == true,
                isSharePromocodeEnabled = response.features.isSharePromocodeEnabled == true,
                messageCenterLimit = response.messageCenterConfig?.limit ?: AppConfig.DEFAULT_MESSAGE_CENTER_LIMIT,
                infoServiceAirportsJson = response.configs?.infoServiceAirports ?: "",
                isSpecialServiceEnabled = response.features.isSpecialServiceEnabled == true,
                isAviaWebOrderDetailsEnabled = response.features.isAviaWebOrderDetailsEnabled == true,
                isFavouritesEnabled = response.configs?.hotels?.isFavouritesEnabled == true,
                isHotelsPromoEnabled = response.configs?.hotels?.isHotelsPromoEnabled == true,
                isHotelTextReviewsEnabled = response.configs?.hotels?.isHotelTextReviewsEnabled == true,
                isHotelVideoReviewsEnabled = response.configs?.hotels?.isHotelVideoReviewsEnabled == true,
                isHotelReviewTagsEnabled = response.configs?.hotels?.isHotelReviewTagsEnabled == true,
                isHotelReviewTopicsEnabled = response.configs?.hotels?.isHotelReviewTopicsEnabled == true,
                isNewHotelFeedWithElementsEnabled = response.configs?.hotels?.isNewHotelFeedWithElementsEnabled == true,
                isCalendarShortcutsEnabled = response.features.isCalendarShortcutsEnabled == true,
                isJarvelEnabled = response.features.isJarvelEnabled == true,
                isTrainCrashTelemetryEnabled = response.features.isTrainCrashTelemetryEnabled == true,
                isWalletFinancesInProfileEnabled = response.features.isWalletFinancesInProfileEnabled == true,
                isMessengerEnabled = response.features.isMessengerEnabled == true
            )
        )
    }

    private fun ConfigResponse.Response.Configs?.abConfig(): AbCampaingsConfig {
        // A null Configs receiver and a missing abCampaings section both leave abConfig null.
        val abConfig = this?.abCampaings

        return if (abConfig != null) {
            // Each millisecond field becomes a Duration only when present; for example 1500
            // becomes 1.5 seconds, while a missing field stays null for create to handle.
            AbCampaingsConfig.create(
                requestRetryCount = abConfig.requestRetryCount,
                requestCallTimeout = abConfig.requestCallTimeoutMs?.let { Duration.ofMillis(it) },
                requestWriteTimeout = abConfig.requestWriteTimeoutMs?.let { Duration.ofMillis(it) },
                requestReadTimeout = abConfig.requestReadTimeoutMs?.let { Duration.ofMillis(it) },
                requestConnectTimeout = abConfig.requestConnectTimeoutMs?.let { Duration.ofMillis(it) },
                initializationTimeout = abConfig.initializationTimeoutMs?.let { Duration.ofMillis(it) }
            ) ?: AbCampaingsConfig.getDefault()
        } else {
            AbCampaingsConfig.getDefault()
        }
    }

    private fun ConfigResponse.Response.Configs?.telemetryConfig(): TelemetryConfig {
        val telemetry = this?.telemetry

        // A missing telemetry section, or a create call that returns null, both end in
        // TelemetryConfig.DEFAULT.
        return if (telemetry != null) {
            TelemetryConfig.create(
                chunkSize = telemetry.chunkSize,
                idlePeriodMs = telemetry.idlePeriodMs
            ) ?: TelemetryConfig.DEFAULT
        } else {
            TelemetryConfig.DEFAULT
        }
    }

    private fun ConfigResponse.Response?.toUserWayConfig(): UserWayConfig {
        // Null if the response, its configs or its userway section is absent; the arguments below
        // are passed positionally in this order.
        val userWay = this?.configs?.userway
        return if (userWay != null) {
            UserWayConfig.create(
                userWay.batchSize,
                userWay.waitTime,
                userWay.tryLimit,
                userWay.userwayActive,
                userWay.retryTime
            ) ?: UserWayConfig.default
        } else {
            UserWayConfig.default
        }
    }
}
