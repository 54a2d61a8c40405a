/*
 * Fills a ParametersSeatsSelectionFragment's presenter and TextUtils fields from two javax.inject
 * providers. create and the constructor only keep the providers. Nothing is resolved until
 * injectMembers, which calls get() on each provider in turn and passes the values to the static
 * setters. The setters assign the fields directly, so the fields must stay visible to this
 * package, and the setters can be used alone to supply instances by hand.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.parameters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionContract;

public final class ParametersSeatsSelectionFragment_MembersInjector implements MembersInjector<ParametersSeatsSelectionFragment> {
  private final Provider<ParametersSeatsSelectionContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public ParametersSeatsSelectionFragment_MembersInjector(
      Provider<ParametersSeatsSelectionContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<ParametersSeatsSelectionFragment> create(
      Provider<ParametersSeatsSelectionContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new ParametersSeatsSelectionFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(ParametersSeatsSelectionFragment instance) {
    // The presenter is resolved and set first, then TextUtils. Each call asks the providers again,
    // so the provider's scoping decides if instances are reused.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(ParametersSeatsSelectionFragment instance,
      ParametersSeatsSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(ParametersSeatsSelectionFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
