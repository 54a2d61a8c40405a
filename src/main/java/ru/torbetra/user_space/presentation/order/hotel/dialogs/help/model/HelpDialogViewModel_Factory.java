/*
 * Builds a HelpDialogViewModel from a HelpDialogIO. get() takes the IO from the injected provider
 * and hands it to newInstance. Nothing is stored here besides the provider, so every get call
 * constructs a separate view model unless the caller caches the result.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogIO;

/**
 * A {@link Factory} for generating {@link HelpDialogViewModel}.
 */
public final class HelpDialogViewModel_Factory implements Factory<HelpDialogViewModel> {
  private final Provider<HelpDialogIO> ioProvider;

  public HelpDialogViewModel_Factory(Provider<HelpDialogIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public HelpDialogViewModel get() {
    return newInstance(ioProvider.get());
  }

  public static HelpDialogViewModel_Factory create(Provider<HelpDialogIO> ioProvider) {
    return new HelpDialogViewModel_Factory(ioProvider);
  }

  public static HelpDialogViewModel newInstance(HelpDialogIO io) {
    return new HelpDialogViewModel(io);
  }
}
