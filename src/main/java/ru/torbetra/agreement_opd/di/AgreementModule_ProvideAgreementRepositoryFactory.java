/*
 * Supplies an AgreementRepository by passing an AgreementApi and an AuthService, each drawn from
 * its own provider, to a method on the AgreementModule instance. The module is held directly
 * rather than through a provider, so every repository comes from that same module object. A null
 * return from the module is turned into an error instead of being passed on.
 */
package ru.torbetra.agreement_opd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.agreement_opd.data.AgreementRepository;
import ru.torbetra.agreement_opd.data.api.AgreementApi;
import ru.torbetra.network.api.auth.AuthService;

public final class AgreementModule_ProvideAgreementRepositoryFactory implements Factory<AgreementRepository> {
  private final AgreementModule module;

  private final Provider<AgreementApi> agreementApiProvider;

  private final Provider<AuthService> authServiceProvider;

  public AgreementModule_ProvideAgreementRepositoryFactory(AgreementModule module,
      Provider<AgreementApi> agreementApiProvider, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.agreementApiProvider = agreementApiProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AgreementRepository get() {
    // Both dependencies are resolved on every call, and the module method runs each time, so the
    // result is shared only if the module itself returns a shared object.
    return provideAgreementRepository(module, agreementApiProvider.get(), authServiceProvider.get());
  }

  public static AgreementModule_ProvideAgreementRepositoryFactory create(AgreementModule module,
      Provider<AgreementApi> agreementApiProvider, Provider<AuthService> authServiceProvider) {
    return new AgreementModule_ProvideAgreementRepositoryFactory(module, agreementApiProvider, authServiceProvider);
  }

  public static AgreementRepository provideAgreementRepository(AgreementModule module,
      AgreementApi agreementApi, AuthService authService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideAgreementRepository(agreementApi, authService));
  }
}
