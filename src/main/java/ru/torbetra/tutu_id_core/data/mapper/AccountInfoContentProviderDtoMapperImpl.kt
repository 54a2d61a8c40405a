/*
 * Parses the provider's JSON with the entities Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject

internal class AccountInfoContentProviderDtoMapperImpl @Inject constructor(
    private val gson: Gson,
) : AccountInfoContentProviderDtoMapper {

    /**
     * Null or blank JSON returns null before Gson is called.
     */
    override fun map(appType: ShareableAppType, json: String?): TutuIdAccountInfo? {
        if (json.isNullOrBlank()) return null
        // Malformed JSON (JsonParseException) and a null result from Gson both end with null.
        val dto = try {
            gson.fromJson(json, AccountInfoContentProviderDto::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return null
        // An absent or empty accountId rejects the whole row; the access token below is checked
        // the same way.
        val accountId = dto.accountId?.takeIf { it.isNotEmpty() } ?: return null
        val accessToken = dto.accessToken?.takeIf { it.isNotEmpty() } ?: return null
        // The result always has exactly one app entry, keyed by the given appType; missing text
        // fields become empty strings, isNative false and updatedAt 0, while refreshToken stays
        // nullable. An updatedAt of 0 falls before the 30-day cutoff in
        // TutuIdSharedAccountStorageImpl.
        return TutuIdAccountInfo(
            userInfo = TutuIdAccountInfo.UserInfo(
                accountId = accountId,
                firstName = dto.firstName.orEmpty(),
                lastName = dto.lastName.orEmpty(),
                contactEmail = dto.email.orEmpty(),
                contactPhone = dto.phone.orEmpty(),
            ),
            apps = mapOf(
                appType to TutuIdAccountInfo.AppInfo(
                    accessToken = accessToken,
                    refreshToken = dto.refreshToken,
                    clientId = dto.clientId.orEmpty(),
                    identityId = dto.identityId.orEmpty(),
                    isNative = dto.isNative ?: false,
                    updatedAt = dto.updatedAt ?: 0L,
                )
            ),
        )
    }
}
