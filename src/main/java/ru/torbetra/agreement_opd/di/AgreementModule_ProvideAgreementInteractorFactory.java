/*
 * Dagger factory that builds the AgreementInteractor by handing a repository to
 * AgreementModule.provideAgreementInteractor. get() takes a repository from its provider and goes
 * through the public static provideAgreementInteractor, which can also be called directly with a
 * repository already at hand.
 */
package ru.torbetra.agreement_opd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.agreement_opd.data.AgreementRepository;
import ru.torbetra.agreement_opd.domain.AgreementInteractor;

public final class AgreementModule_ProvideAgreementInteractorFactory implements Factory<AgreementInteractor> {
  private final AgreementModule module;

  private final Provider<AgreementRepository> agreementRepositoryProvider;

  public AgreementModule_ProvideAgreementInteractorFactory(AgreementModule module,
      Provider<AgreementRepository> agreementRepositoryProvider) {
    this.module = module;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  @Override
  public AgreementInteractor get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how that provider was built.
    return provideAgreementInteractor(module, agreementRepositoryProvider.get());
  }

  public static AgreementModule_ProvideAgreementInteractorFactory create(AgreementModule module,
      Provider<AgreementRepository> agreementRepositoryProvider) {
    return new AgreementModule_ProvideAgreementInteractorFactory(module, agreementRepositoryProvider);
  }

  public static AgreementInteractor provideAgreementInteractor(AgreementModule module,
      AgreementRepository agreementRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideAgreementInteractor(agreementRepository));
  }
}
