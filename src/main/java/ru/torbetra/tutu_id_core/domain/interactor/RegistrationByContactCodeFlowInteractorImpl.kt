/*
 * The contact-code registration; the steps are those of AbsContactCodeFlowInteractor over the registration repo.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.RegistrationByContactCodeFlowRepo

/**
 * Singleton scope gives one instance per component, so every registration caller in that component
 * shares it and whatever state the base class keeps. The class adds no members of its own: it only
 * forwards its four dependencies by name, so any change in behaviour belongs in the base class or
 * in the repo passed in.
 */
@Singleton
internal class RegistrationByContactCodeFlowInteractorImpl @Inject constructor(
    contactCodeFlowRepo: RegistrationByContactCodeFlowRepo,
    userInfoInteractor: UserInfoForAccountTypeInteractor,
    currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    tutuIdCoreConfig: TutuIdCoreConfig,
) : AbsContactCodeFlowInteractor(
    contactCodeFlowRepo = contactCodeFlowRepo,
    userInfoInteractor = userInfoInteractor,
    currentAccountCredentialRepo = currentAccountCredentialRepo,
    tutuIdCoreConfig = tutuIdCoreConfig,
), RegistrationByContactCodeFlowInteractor
