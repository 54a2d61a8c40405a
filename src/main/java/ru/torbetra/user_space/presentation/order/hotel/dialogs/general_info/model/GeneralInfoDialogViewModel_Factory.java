/*
 * Builds GeneralInfoDialogViewModel from a GeneralInfoDialogIO provider. get itself makes a new
 * view model on each call, but the component wraps this factory in DoubleCheck, so in practice one
 * view model is made per component.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogIO;

public final class GeneralInfoDialogViewModel_Factory implements Factory<GeneralInfoDialogViewModel> {
  private final Provider<GeneralInfoDialogIO> ioProvider;

  public GeneralInfoDialogViewModel_Factory(Provider<GeneralInfoDialogIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public GeneralInfoDialogViewModel get() {
    // The IO is resolved at the moment the view model is built, not when the factory is created.
    return newInstance(ioProvider.get());
  }

  public static GeneralInfoDialogViewModel_Factory create(
      Provider<GeneralInfoDialogIO> ioProvider) {
    return new GeneralInfoDialogViewModel_Factory(ioProvider);
  }

  public static GeneralInfoDialogViewModel newInstance(GeneralInfoDialogIO io) {
    return new GeneralInfoDialogViewModel(io);
  }
}
