/*
 * Asks each installed app of the family, except this one, whose provider may be read; answers older than a month are skipped.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import java.time.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper

internal class TutuIdSharedAccountStorageImpl @Inject constructor(
    private val contentResolver: TutuSharedContentResolver,
    private val authorityConverter: AppTypeToUriAuthorityConverter,
    private val accountInfoMapper: TutuIdAccountInfoMapper,
    private val dtoMapper: AccountInfoContentProviderDtoMapper,
    private val uriParser: TutuIdContentProviderUriParser,
    private val appsOnDeviceInfoProvider: TutuAppsOnDeviceInfoProvider,
    private val clock: Clock,
) : TutuIdSharedAccountStorage {

    /**
     * Each reachable app contributes at most one entry, keyed by the app type parsed back from its
     * URI; if two URIs parse to the same type, toMap keeps the later one.
     */
    override fun getAccounts(): Map<ShareableAppType, TutuIdAccountInfo> {
        // The cutoff is taken once, so every app is judged against the same moment; 30 days is
        // 2,592,000,000 ms.
        val oldestAllowed = clock.millis() - MAX_AGE_MILLIS
        return appsOnDeviceInfoProvider.getInstalledApps()
            .mapNotNull { appType ->
                val uri = uriParser.buildAccountUri(authorityConverter.convert(appType))
                // An app whose URI cannot be parsed back to a type is skipped before its provider
                // is queried.
                val source = uriParser.parseAppType(uri) ?: return@mapNotNull null
                val json = contentResolver.queryAccountJson(uri)
                // The content-provider format is tried first; only when it gives null is the same
                // JSON passed to TutuIdAccountInfoMapper.
                val accountInfo = dtoMapper.map(source, json) ?: accountInfoMapper.fromJson(json)
                // Kept only if some app entry was updated at or after the cutoff; an info with no
                // app entries is dropped.
                accountInfo
                    ?.takeIf { info -> info.apps.values.any { it.updatedAt >= oldestAllowed } }
                    ?.let { source to it }
            }
            .toMap()
    }

    private companion object {
        val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(30)
    }
}
