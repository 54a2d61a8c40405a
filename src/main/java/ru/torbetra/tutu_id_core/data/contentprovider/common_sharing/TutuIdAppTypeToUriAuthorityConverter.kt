/*
 * An app's authority is its package name followed by .tutuid.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider

internal class TutuIdAppTypeToUriAuthorityConverter @Inject constructor() : AppTypeToUriAuthorityConverter {

    /**
     * For an app whose package is a.b, the authority is a.b.tutuid.
     */
    override fun convert(appType: ShareableAppType): String =
        TutuAppsOnDeviceInfoProvider.packageName(appType) + AUTHORITY_SUFFIX

    private companion object {
        /**
         * Must match the suffix in TutuIdContentProviderUriParserImpl, or parsed addresses stop
         * mapping back to app types.
         */
        const val AUTHORITY_SUFFIX = ".tutuid"
    }
}
