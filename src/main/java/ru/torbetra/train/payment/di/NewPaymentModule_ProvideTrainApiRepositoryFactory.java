/*
 * Assembles a TrainApiRepository from three independently provided parts, a TrainApiPay, an
 * InstallTokenService and an AuthService, by passing them to
 * NewPaymentModule.provideTrainApiRepository. Resolving it therefore pulls in the OkHttpClient
 * chain behind TrainApiPay and the AdditionalData and ServerConfig behind the token service. The
 * repository is what the interactor factory consumes, and this class caches none of it.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.train.payment.domain.TrainApiPay;
import ru.torbetra.train.payment.domain.TrainApiRepository;

public final class NewPaymentModule_ProvideTrainApiRepositoryFactory implements Factory<TrainApiRepository> {
  private final NewPaymentModule module;

  private final Provider<TrainApiPay> trainApiPayProvider;

  private final Provider<InstallTokenService> installTokenServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public NewPaymentModule_ProvideTrainApiRepositoryFactory(NewPaymentModule module,
      Provider<TrainApiPay> trainApiPayProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.trainApiPayProvider = trainApiPayProvider;
    this.installTokenServiceProvider = installTokenServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public TrainApiRepository get() {
    // The three providers are resolved in argument order (pay client, token service, auth service)
    // on every get(). Any failure in an earlier one stops the later ones from being queried.
    return provideTrainApiRepository(module, trainApiPayProvider.get(), installTokenServiceProvider.get(), authServiceProvider.get());
  }

  public static NewPaymentModule_ProvideTrainApiRepositoryFactory create(NewPaymentModule module,
      Provider<TrainApiPay> trainApiPayProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new NewPaymentModule_ProvideTrainApiRepositoryFactory(module, trainApiPayProvider, installTokenServiceProvider, authServiceProvider);
  }

  /**
   * For callers holding all three parts already. checkNotNullFromProvides turns a null repository
   * from the module into an exception.
   */
  public static TrainApiRepository provideTrainApiRepository(NewPaymentModule instance,
      TrainApiPay trainApiPay, InstallTokenService installTokenService, AuthService authService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainApiRepository(trainApiPay, installTokenService, authService));
  }
}
