/*
 * Constructs ReviewsViewModel from four providers: the view state builder, the reviews repository,
 * the screen IO object and the screen config. create only records the providers; each get pulls
 * one value from each and passes them to newInstance, which calls the constructor, so every get
 * yields a new view model. In the reviews component this factory sits behind DoubleCheck, which
 * limits it to one view model per component.
 */
package ru.torbetra.chat.ui.reviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.core.data.repo.ReviewsRepository;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<ReviewsViewStateBuilder> stateBuilderProvider;

  private final Provider<ReviewsRepository> repositoryProvider;

  private final Provider<ReviewsScreenIO> ioProvider;

  private final Provider<ReviewsScreenConfig> configProvider;

  public ReviewsViewModel_Factory(Provider<ReviewsViewStateBuilder> stateBuilderProvider,
      Provider<ReviewsRepository> repositoryProvider, Provider<ReviewsScreenIO> ioProvider,
      Provider<ReviewsScreenConfig> configProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioProvider = ioProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Providers are read in constructor order: state builder, repository, IO, then config.
    return newInstance(stateBuilderProvider.get(), repositoryProvider.get(), ioProvider.get(), configProvider.get());
  }

  public static ReviewsViewModel_Factory create(
      Provider<ReviewsViewStateBuilder> stateBuilderProvider,
      Provider<ReviewsRepository> repositoryProvider, Provider<ReviewsScreenIO> ioProvider,
      Provider<ReviewsScreenConfig> configProvider) {
    return new ReviewsViewModel_Factory(stateBuilderProvider, repositoryProvider, ioProvider, configProvider);
  }

  public static ReviewsViewModel newInstance(ReviewsViewStateBuilder stateBuilder,
      ReviewsRepository repository, ReviewsScreenIO io, ReviewsScreenConfig config) {
    return new ReviewsViewModel(stateBuilder, repository, io, config);
  }
}
