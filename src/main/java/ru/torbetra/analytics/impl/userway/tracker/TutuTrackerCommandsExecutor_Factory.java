/*
 * Builds TutuTrackerCommandsExecutor instances for Dagger: create wraps a provider of
 * MetricaContextRepository, and each get call pulls a repository from that provider and passes it
 * through newInstance to the executor's constructor.
 */
package ru.torbetra.analytics.impl.userway.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository;

public final class TutuTrackerCommandsExecutor_Factory implements Factory<TutuTrackerCommandsExecutor> {
  private final Provider<MetricaContextRepository> contextRepositoryProvider;

  public TutuTrackerCommandsExecutor_Factory(
      Provider<MetricaContextRepository> contextRepositoryProvider) {
    this.contextRepositoryProvider = contextRepositoryProvider;
  }

  @Override
  public TutuTrackerCommandsExecutor get() {
    // Every call constructs a new executor, and the provider is queried again each time rather
    // than the result being cached here.
    return newInstance(contextRepositoryProvider.get());
  }

  public static TutuTrackerCommandsExecutor_Factory create(
      Provider<MetricaContextRepository> contextRepositoryProvider) {
    return new TutuTrackerCommandsExecutor_Factory(contextRepositoryProvider);
  }

  public static TutuTrackerCommandsExecutor newInstance(
      MetricaContextRepository contextRepository) {
    return new TutuTrackerCommandsExecutor(contextRepository);
  }
}
