package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationAnalytics;

public final class ConfirmationModule_ProvideAnalyticsFactory implements Factory<ConfirmationAnalytics> {
  private final ConfirmationModule module;

  private final Provider<SearchIdProvider> searchIdProvider;

  public ConfirmationModule_ProvideAnalyticsFactory(ConfirmationModule module,
      Provider<SearchIdProvider> searchIdProvider) {
    this.module = module;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public ConfirmationAnalytics get() {
    return provideAnalytics(module, searchIdProvider.get());
  }

  public static ConfirmationModule_ProvideAnalyticsFactory create(ConfirmationModule module,
      Provider<SearchIdProvider> searchIdProvider) {
    return new ConfirmationModule_ProvideAnalyticsFactory(module, searchIdProvider);
  }

  public static ConfirmationAnalytics provideAnalytics(ConfirmationModule instance,
      SearchIdProvider searchIdProvider) {
    // A null analytics object from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(searchIdProvider));
  }
}
