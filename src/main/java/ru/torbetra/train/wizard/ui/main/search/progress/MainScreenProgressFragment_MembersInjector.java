/*
 * Dagger members injector that writes the fragment's package-visible textUtils field from a
 * provider. The static injectTextUtils is also called by the subclasses' injectors, so every
 * subclass gets this inherited field set the same way.
 */
package ru.torbetra.train.wizard.ui.main.search.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;

public final class MainScreenProgressFragment_MembersInjector implements MembersInjector<MainScreenProgressFragment> {
  private final Provider<TextUtils> textUtilsProvider;

  public MainScreenProgressFragment_MembersInjector(Provider<TextUtils> textUtilsProvider) {
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<MainScreenProgressFragment> create(
      Provider<TextUtils> textUtilsProvider) {
    return new MainScreenProgressFragment_MembersInjector(textUtilsProvider);
  }

  @Override
  public void injectMembers(MainScreenProgressFragment instance) {
    // Pulls a value from the provider on every call; whether it is a new instance depends on the
    // binding's scope.
    injectTextUtils(instance, textUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * is in the same package.
   */
  public static void injectTextUtils(MainScreenProgressFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
