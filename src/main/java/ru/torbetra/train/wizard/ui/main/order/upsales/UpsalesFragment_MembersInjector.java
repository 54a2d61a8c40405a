/*
 * Fills an UpsalesFragment's presenter and sbpCardBlockDependencies fields from two Dagger
 * providers. injectMembers pulls one value from each provider and assigns it through the static
 * setters, which can also be called on their own.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesContract;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies;

public final class UpsalesFragment_MembersInjector implements MembersInjector<UpsalesFragment> {
  private final Provider<UpsalesContract.Presenter> presenterProvider;

  private final Provider<SbpPaymentDependencies> sbpCardBlockDependenciesProvider;

  public UpsalesFragment_MembersInjector(Provider<UpsalesContract.Presenter> presenterProvider,
      Provider<SbpPaymentDependencies> sbpCardBlockDependenciesProvider) {
    this.presenterProvider = presenterProvider;
    this.sbpCardBlockDependenciesProvider = sbpCardBlockDependenciesProvider;
  }

  public static MembersInjector<UpsalesFragment> create(
      Provider<UpsalesContract.Presenter> presenterProvider,
      Provider<SbpPaymentDependencies> sbpCardBlockDependenciesProvider) {
    return new UpsalesFragment_MembersInjector(presenterProvider, sbpCardBlockDependenciesProvider);
  }

  @Override
  public void injectMembers(UpsalesFragment instance) {
    // The presenter is set first, then the payment dependencies. A new value is requested from
    // each provider on every call, so calling injectMembers twice may replace both fields with
    // different objects.
    injectPresenter(instance, presenterProvider.get());
    injectSbpCardBlockDependencies(instance, sbpCardBlockDependenciesProvider.get());
  }

  public static void injectPresenter(UpsalesFragment instance,
      UpsalesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSbpCardBlockDependencies(UpsalesFragment instance,
      SbpPaymentDependencies sbpCardBlockDependencies) {
    // This is a plain field assignment with no null check, so a null passed by the caller is
    // stored as is.
    instance.sbpCardBlockDependencies = sbpCardBlockDependencies;
  }
}
