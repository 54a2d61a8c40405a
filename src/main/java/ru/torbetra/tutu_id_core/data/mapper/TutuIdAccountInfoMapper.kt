/*
 * Builds this app's shared account info and turns account info into JSON and back.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface TutuIdAccountInfoMapper {
    fun create(
        userInfo: UserInfoResult.Success,
        tokenData: TokenData,
        clientId: String,
        identityId: String,
        isNative: Boolean,
    ): TutuIdAccountInfo.AppInfo

    fun mapUserInfo(userInfo: UserInfoResult.Success): TutuIdAccountInfo.UserInfo

    fun toJson(accountInfo: TutuIdAccountInfo): String

    /** Null when the JSON is not account info. */
    fun fromJson(json: String?): TutuIdAccountInfo?
}
