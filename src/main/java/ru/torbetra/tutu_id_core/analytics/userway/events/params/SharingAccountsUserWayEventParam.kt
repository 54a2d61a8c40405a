/*
 * User-way parameters naming the apps whose accounts were found or used.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events.params

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.tutu_id_core.analytics.common.toAnalyticsAppType

/**
 * The private constructor leaves the two companion factories as the only way to build one, so each
 * instance holds one of two fixed key sets.
 */
class SharingAccountsUserWayEventParam private constructor(
    override val paramsMap: Map<String, AnalyticsParam>,
) : AnalyticEventParamsMap {

    companion object {
        private const val LOGGED_IN_APPS = "logged_in_apps"
        private const val NATIVE_APPS = "native_apps"
        private const val APP = "app"
        private const val IS_NATIVE = "is_native"

        /**
         * Joins the analytics values of the map keys with joinToString's default ", " separator.
         * For example, two logged-in apps give "a, b", and no native accounts give an empty
         * string, not a missing key.
         */
        fun fromAccounts(accounts: ValidatedAccounts) = SharingAccountsUserWayEventParam(
            mapOf(
                LOGGED_IN_APPS to AnalyticsParam.String(accounts.loggedIn.keys.joinToString { it.toAnalyticsAppType().value }),
                NATIVE_APPS to AnalyticsParam.String(accounts.native.keys.joinToString { it.toAnalyticsAppType().value }),
            )
        )

        /**
         * Describes one app, and is_native goes out as a boolean param rather than as text.
         */
        fun fromAppType(appType: ShareableAppType, isNative: Boolean) = SharingAccountsUserWayEventParam(
            mapOf(
                APP to AnalyticsParam.String(appType.toAnalyticsAppType().value),
                IS_NATIVE to AnalyticsParam.Boolean(isNative),
            )
        )
    }
}
