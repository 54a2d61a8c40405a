/*
 * Fetches support content for the configured product path, maps it to HelpData and caches its two
 * phone numbers in SharedPreferences, so the phone getters can answer without a request. Both
 * getters return null until a fetch has succeeded at least once against this preferences file.
 */
package ru.torbetra.support.help

import android.content.SharedPreferences
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.support.core.SupportApi

@ScreenScope
class HelpRepoImpl @Inject constructor(
    private val api: SupportApi,
    private val mapper: HelpDataMapper,
    private val installationTokenProxy: InstallationTokenProxy,
    private val prefs: SharedPreferences,
    private val config: HelpScreenConfig,
) : HelpRepo {

    override fun getSupportData(): Single<HelpData> {
        return installationTokenProxy {
            api.getContent(config.productType.productApiPath)
                .map(mapper::map)
                .doOnSuccess { setSupportData(it) }
        }
    }

    private fun setSupportData(supportData: HelpData) {
        prefs.edit()
            .putString(PREFS_MOSCOW_PHONE, supportData.moscowPhone)
            .putString(PREFS_RUSSIA_PHONE, supportData.anotherPhone)
            .apply()
    }

    override fun getMoscowPhone(): String? {
        return prefs.getString(PREFS_MOSCOW_PHONE, null)
    }

    /**
     * Returns the value saved from HelpData.anotherPhone.
     */
    override fun getRussiaPhone(): String? {
        return prefs.getString(PREFS_RUSSIA_PHONE, null)
    }

    companion object {
        private const val PREFS_MOSCOW_PHONE = "moscow_phone"
        private const val PREFS_RUSSIA_PHONE = "russia_phone"
    }
}
