/*
 * Builds HelpDialogDependencies from a single HelpDialogIO provider. DaggerHelpDialogComponent
 * receives a dependencies object of this type and reads its IO from it.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpDialogDependencies_Factory implements Factory<HelpDialogDependencies> {
  private final Provider<HelpDialogIO> helpDialogIOProvider;

  public HelpDialogDependencies_Factory(Provider<HelpDialogIO> helpDialogIOProvider) {
    this.helpDialogIOProvider = helpDialogIOProvider;
  }

  @Override
  public HelpDialogDependencies get() {
    // Each call makes a new dependencies object; whether two of them share an IO depends on the
    // provider passed in.
    return newInstance(helpDialogIOProvider.get());
  }

  public static HelpDialogDependencies_Factory create(
      Provider<HelpDialogIO> helpDialogIOProvider) {
    return new HelpDialogDependencies_Factory(helpDialogIOProvider);
  }

  public static HelpDialogDependencies newInstance(HelpDialogIO helpDialogIO) {
    return new HelpDialogDependencies(helpDialogIO);
  }
}
