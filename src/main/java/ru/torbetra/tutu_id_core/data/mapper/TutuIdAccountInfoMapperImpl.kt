/*
 * Stamps app info with the current time and uses the entities Gson for JSON.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.time.Clock
import javax.inject.Inject

/**
 * Builds and serialises account info with an injected Gson and Clock. The JSON format follows that
 * Gson's configuration, and updatedAt comes from that Clock, so a fixed Clock gives a fixed
 * timestamp.
 */
internal class TutuIdAccountInfoMapperImpl @Inject constructor(
    private val gson: Gson,
    private val clock: Clock,
) : TutuIdAccountInfoMapper {

    /**
     * Copies the access and refresh tokens from tokenData and takes clientId, identityId and
     * isNative as given. It stamps updatedAt with clock.millis(), so two calls with equal inputs
     * differ only in updatedAt.
     */
    override fun create(
        userInfo: UserInfoResult.Success,
        tokenData: TokenData,
        clientId: String,
        identityId: String,
        isNative: Boolean,
    ): TutuIdAccountInfo.AppInfo =
        TutuIdAccountInfo.AppInfo(
            accessToken = tokenData.accessToken,
            refreshToken = tokenData.refreshToken,
            clientId = clientId,
            identityId = identityId,
            isNative = isNative,
            updatedAt = clock.millis(),
        )

    /**
     * A null contactEmail becomes an empty string through orEmpty(). contactPhone is passed
     * through unchanged.
     */
    override fun mapUserInfo(userInfo: UserInfoResult.Success): TutuIdAccountInfo.UserInfo =
        TutuIdAccountInfo.UserInfo(
            accountId = userInfo.accountId,
            firstName = userInfo.firstName,
            lastName = userInfo.lastName,
            contactEmail = userInfo.contactEmail.orEmpty(),
            contactPhone = userInfo.contactPhone,
        )

    /**
     * fromJson reads with the same Gson instance, so both directions share its field naming and
     * settings.
     */
    override fun toJson(accountInfo: TutuIdAccountInfo): String = gson.toJson(accountInfo)

    override fun fromJson(json: String?): TutuIdAccountInfo? {
        // Null, empty or whitespace-only input, such as "  ", returns null without calling Gson.
        if (json.isNullOrBlank()) return null
        return try {
            // Malformed text makes Gson throw JsonParseException, or its subclass
            // JsonSyntaxException; either becomes null below. Other exception types still
            // propagate to the caller.
            gson.fromJson(json, TutuIdAccountInfo::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
