/*
 * Supplies AgreementApi to Dagger by calling the module's provideAgreementApi with an OkHttpClient
 * resolved from its provider on each get(). The static provideAgreementApi lets callers do the
 * same with a client they already hold.
 */
package ru.torbetra.agreement_opd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.agreement_opd.data.api.AgreementApi;

public final class AgreementModule_ProvideAgreementApiFactory implements Factory<AgreementApi> {
  private final AgreementModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AgreementModule_ProvideAgreementApiFactory(AgreementModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AgreementApi get() {
    return provideAgreementApi(module, clientProvider.get());
  }

  public static AgreementModule_ProvideAgreementApiFactory create(AgreementModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AgreementModule_ProvideAgreementApiFactory(module, clientProvider);
  }

  public static AgreementApi provideAgreementApi(AgreementModule module, OkHttpClient client) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches injection targets.
    return Preconditions.checkNotNullFromProvides(module.provideAgreementApi(client));
  }
}
