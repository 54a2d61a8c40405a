/*
 * Signs in with the account of another app of the family; a native account is finished by the device sign-in of its identity.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

/**
 * All four fields are read-only, so this singleton keeps no state of its own between calls.
 */
@Singleton
internal class LoginByTutuAppFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val loginByAnotherTutuAppInteractor: LoginByAnotherTutuAppInteractor,
    private val tutuIdAccountManager: TutuIdAccountManager,
) : LoginByTutuAppFlowDelegate {

    override suspend fun loginByApp(appType: ShareableAppType): LoginByAnotherTutuAppResult {
        // The interactor decides first. Its result is returned as is when it is not a Success, or
        // when it is a Success with a non-empty access token.
        val result = loginByAnotherTutuAppInteractor.loginByApp(appType)
        if (result !is LoginByAnotherTutuAppResult.Success || result.accessToken.isNotEmpty()) return result
        // Only a Success with an empty token reaches this point. For example, if the interactor
        // returns Success("") and getSavedOrLoadAccessToken returns Success(t), the caller gets
        // Success(t.accessToken). Token failures map to same-named LoginByAnotherTutuAppError
        // cases.
        return when (val token = tokenFlowDelegate.getSavedOrLoadAccessToken()) {
            is TokenAuthResult.Success -> LoginByAnotherTutuAppResult.Success(token.accessToken)
            // NoInternet is matched by equality and carries no data.
            TokenAuthResultError.NoInternet -> LoginByAnotherTutuAppError.NoInternet
            is TokenAuthResultError.Unknown -> LoginByAnotherTutuAppError.Unknown(token.throwable)
            is TokenAuthResultError.DeviceData -> LoginByAnotherTutuAppError.DeviceData(token.deviceErrorData)
            is TokenAuthResultError.Common -> LoginByAnotherTutuAppError.Common(token.errorData)
        }
    }

    /**
     * A RuntimeException thrown while turning the setting off is returned as UnknownError instead
     * of propagating. Other throwables are not caught here.
     */
    override suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult =
        try {
            tutuIdAccountManager.setLoginByAnotherAppEnabled(false)
            DisableLoginByAnotherTutuAppResult.Success
        } catch (e: RuntimeException) {
            DisableLoginByAnotherTutuAppResult.UnknownError(e)
        }

    override suspend fun getShareableAppStates(): List<ShareableAppState> {
        // When the current user's accountId is non-empty, no states are offered at all.
        if (currentAccountCredentialRepo.getUserInfo().accountId.isNotEmpty()) return emptyList()
        // The logged-in accounts are grouped by accountId, and each group yields at most one
        // state. For example, two entries with the same id and apps {TRAIN} and {BUS} merge into
        // {TRAIN, BUS}, which gives TrainAndBus.
        return loginByAnotherTutuAppInteractor.findValidatedAccounts().loggedIn.values
            .groupBy { it.userInfo.accountId }
            .mapNotNull { (_, infos) ->
                val userInfo = infos.first().userInfo
                // The group's first entry provides the user info, and the app sets of all entries
                // in the group are joined.
                toState(infos.flatMap { it.apps.keys }.toSet(), userInfo)
            }
    }

    /**
     * The branches are checked top to bottom, pairs first. With TRAIN, AVIA and BUS all present,
     * TrainAndAvia wins. Single types follow in the order TRAIN, AVIA, BUS, PTT, ETRAIN,
     * SAMPLE_APP, so {PTT, ETRAIN} gives Ptt. A set matching none of them gives null, which
     * mapNotNull drops.
     */
    private fun toState(apps: Set<ShareableAppType>, userInfo: TutuIdAccountInfo.UserInfo): ShareableAppState? = when {
        ShareableAppType.TRAIN in apps && ShareableAppType.AVIA in apps -> ShareableAppState.TrainAndAvia(userInfo)
        ShareableAppType.TRAIN in apps && ShareableAppType.BUS in apps -> ShareableAppState.TrainAndBus(userInfo)
        ShareableAppType.AVIA in apps && ShareableAppType.BUS in apps -> ShareableAppState.AviaAndBus(userInfo)
        ShareableAppType.TRAIN in apps -> ShareableAppState.Train(userInfo)
        ShareableAppType.AVIA in apps -> ShareableAppState.Avia(userInfo)
        ShareableAppType.BUS in apps -> ShareableAppState.Bus(userInfo)
        ShareableAppType.PTT in apps -> ShareableAppState.Ptt(userInfo)
        ShareableAppType.ETRAIN in apps -> ShareableAppState.Etrain(userInfo)
        ShareableAppType.SAMPLE_APP in apps -> ShareableAppState.Sample(userInfo)
        else -> null
    }
}
