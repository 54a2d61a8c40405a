/*
 * A Dagger members injector for MonthBodyViewHolder. It keeps one provider for each @Inject field,
 * and injectMembers takes a value from each provider and writes it straight into the
 * package-visible fields textUtils and resourceManager. The holder's constructor starts this
 * through the app component, and it must finish before the holder reads resourceManager.
 */
package ru.torbetra.train.wizard.ui.main.search.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;

public final class MonthBodyViewHolder_MembersInjector implements MembersInjector<MonthBodyViewHolder> {
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MonthBodyViewHolder_MembersInjector(Provider<TextUtils> textUtilsProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<MonthBodyViewHolder> create(Provider<TextUtils> textUtilsProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new MonthBodyViewHolder_MembersInjector(textUtilsProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(MonthBodyViewHolder instance) {
    // Each injection asks the providers again, so whether holders share instances depends on how
    // the providers are scoped.
    injectTextUtils(instance, textUtilsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectTextUtils(MonthBodyViewHolder instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectResourceManager(MonthBodyViewHolder instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
