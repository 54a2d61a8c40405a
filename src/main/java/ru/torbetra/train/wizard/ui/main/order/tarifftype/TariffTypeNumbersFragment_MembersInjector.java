/*
 * Sets the presenter field of a TariffTypeNumbersFragment from a Dagger provider. injectMembers
 * asks the provider for a value on every call and hands it to the static injectPresenter, which
 * only assigns the field.
 */
package ru.torbetra.train.wizard.ui.main.order.tarifftype;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersContract;

public final class TariffTypeNumbersFragment_MembersInjector implements MembersInjector<TariffTypeNumbersFragment> {
  private final Provider<TariffTypeNumbersContract.Presenter> presenterProvider;

  public TariffTypeNumbersFragment_MembersInjector(Provider<TariffTypeNumbersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TariffTypeNumbersFragment> create(
      Provider<TariffTypeNumbersContract.Presenter> presenterProvider) {
    return new TariffTypeNumbersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TariffTypeNumbersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TariffTypeNumbersFragment instance,
      TariffTypeNumbersContract.Presenter presenter) {
    // Writes the field directly, so the field must be reachable from this package. Calling this
    // again replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
