/*
 * Fills the injectable fields of CarSchemeSeatsSelectionFragment, the presenter and the text
 * utilities, from two Dagger providers. injectMembers reads each provider once per call and writes
 * the fields directly. These assignments work only because the fields are visible to this class
 * within the same package. The static inject methods let code set a single field without any
 * providers.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsSelectionContract;

public final class CarSchemeSeatsSelectionFragment_MembersInjector implements MembersInjector<CarSchemeSeatsSelectionFragment> {
  private final Provider<CarSchemeSeatsSelectionContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public CarSchemeSeatsSelectionFragment_MembersInjector(
      Provider<CarSchemeSeatsSelectionContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<CarSchemeSeatsSelectionFragment> create(
      Provider<CarSchemeSeatsSelectionContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new CarSchemeSeatsSelectionFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(CarSchemeSeatsSelectionFragment instance) {
    // Presenter is assigned before textUtils. Each call takes new values from the providers, so
    // injecting twice can replace both fields.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(CarSchemeSeatsSelectionFragment instance,
      CarSchemeSeatsSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(CarSchemeSeatsSelectionFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
