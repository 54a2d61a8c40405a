/*
 * Supplies LoadStoriesFeedUseCase to Dagger: get() asks the stored provider for a
 * StoriesRepository on every call and hands it to newInstance, so each call returns a new use
 * case.
 */
package ru.torbetra.story.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.story.domain.repo.StoriesRepository;

public final class LoadStoriesFeedUseCase_Factory implements Factory<LoadStoriesFeedUseCase> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public LoadStoriesFeedUseCase_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public LoadStoriesFeedUseCase get() {
    return newInstance(storiesRepositoryProvider.get());
  }

  public static LoadStoriesFeedUseCase_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new LoadStoriesFeedUseCase_Factory(storiesRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already at hand, skipping the provider and any
   * null check.
   */
  public static LoadStoriesFeedUseCase newInstance(StoriesRepository storiesRepository) {
    return new LoadStoriesFeedUseCase(storiesRepository);
  }
}
