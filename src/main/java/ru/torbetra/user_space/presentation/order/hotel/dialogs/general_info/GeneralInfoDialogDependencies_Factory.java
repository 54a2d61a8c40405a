/*
 * Builds GeneralInfoDialogDependencies from a GeneralInfoDialogIO and a LinkUtil, following the
 * same pattern of providers passed to create and resolved inside get.
 * DaggerGeneralInfoDialogComponent receives a dependencies object of this type and reads its IO
 * from it.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.base.util.LinkUtil;

public final class GeneralInfoDialogDependencies_Factory implements Factory<GeneralInfoDialogDependencies> {
  private final Provider<GeneralInfoDialogIO> generalInfoDialogIOProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  public GeneralInfoDialogDependencies_Factory(
      Provider<GeneralInfoDialogIO> generalInfoDialogIOProvider,
      Provider<LinkUtil> linkUtilProvider) {
    this.generalInfoDialogIOProvider = generalInfoDialogIOProvider;
    this.linkUtilProvider = linkUtilProvider;
  }

  @Override
  public GeneralInfoDialogDependencies get() {
    // Both providers are queried on every call, so each get yields a new dependencies object.
    // Whether two such objects see the same IO depends on the provider passed to create.
    return newInstance(generalInfoDialogIOProvider.get(), linkUtilProvider.get());
  }

  public static GeneralInfoDialogDependencies_Factory create(
      Provider<GeneralInfoDialogIO> generalInfoDialogIOProvider,
      Provider<LinkUtil> linkUtilProvider) {
    return new GeneralInfoDialogDependencies_Factory(generalInfoDialogIOProvider, linkUtilProvider);
  }

  public static GeneralInfoDialogDependencies newInstance(
      GeneralInfoDialogIO generalInfoDialogIO, LinkUtil linkUtil) {
    return new GeneralInfoDialogDependencies(generalInfoDialogIO, linkUtil);
  }
}
