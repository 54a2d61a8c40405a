/*
 * The contact-code sign-in; the steps are those of AbsContactCodeFlowInteractor over the sign-in repo.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.LoginByContactCodeFlowRepo

/**
 * Adds no members of its own. The constructor hands its four dependencies by name to
 * AbsContactCodeFlowInteractor, which supplies startFlow and completeFlow, and the class takes on
 * the LoginByContactCodeFlowInteractor contract. The singleton annotation makes the graph provide
 * one instance per component.
 */
@Singleton
internal class LoginByContactCodeFlowInteractorImpl @Inject constructor(
    contactCodeFlowRepo: LoginByContactCodeFlowRepo,
    userInfoInteractor: UserInfoForAccountTypeInteractor,
    currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    tutuIdCoreConfig: TutuIdCoreConfig,
) : AbsContactCodeFlowInteractor(
    contactCodeFlowRepo = contactCodeFlowRepo,
    userInfoInteractor = userInfoInteractor,
    currentAccountCredentialRepo = currentAccountCredentialRepo,
    tutuIdCoreConfig = tutuIdCoreConfig,
), LoginByContactCodeFlowInteractor
