/*
 * Builds the object graph behind ReviewsScreenComponent, whose only product is a ReviewsViewModel.
 * factory returns a Factory that null-checks the dependencies and config and constructs
 * ReviewsScreenComponentImpl, which wires its providers in initialize. The repository and IO
 * object are fetched from ReviewsScreenDependencies on each request, and the config is held as a
 * fixed instance. The state builder and the view model are memoized, so one component always
 * returns the same view model.
 */
package ru.torbetra.chat.ui.reviews;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.chat.core.data.repo.ReviewsRepository;

public final class DaggerReviewsScreenComponent {
  private DaggerReviewsScreenComponent() {
  }

  public static ReviewsScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ReviewsScreenComponent.Factory {
    @Override
    public ReviewsScreenComponent create(ReviewsScreenDependencies deps,
        ReviewsScreenConfig config) {
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(config);
      return new ReviewsScreenComponentImpl(deps, config);
    }
  }

  private static final class ReviewsScreenComponentImpl implements ReviewsScreenComponent {
    private final ReviewsScreenComponentImpl reviewsScreenComponentImpl = this;

    private Provider<ReviewsViewStateBuilder> reviewsViewStateBuilderProvider;

    private Provider<ReviewsRepository> getReviewsRepositoryProvider;

    private Provider<ReviewsScreenIO> getIoProvider;

    private Provider<ReviewsScreenConfig> reviewsScreenConfigProvider;

    private Provider<ReviewsViewModel> reviewsViewModelProvider;

    private ReviewsScreenComponentImpl(ReviewsScreenDependencies reviewsScreenDependenciesParam,
        ReviewsScreenConfig configParam) {
      initialize(reviewsScreenDependenciesParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewsScreenDependencies reviewsScreenDependenciesParam,
        final ReviewsScreenConfig configParam) {
      // Memoized so that everything in this component shares one ReviewsViewStateBuilder. It has
      // no inputs, so it can be set up first.
      this.reviewsViewStateBuilderProvider = DoubleCheck.provider(ReviewsViewStateBuilder_Factory.create());
      this.getReviewsRepositoryProvider = new GetReviewsRepositoryProvider(reviewsScreenDependenciesParam);
      this.getIoProvider = new GetIoProvider(reviewsScreenDependenciesParam);
      // Wraps the config passed to create as a provider that always returns that same object.
      this.reviewsScreenConfigProvider = InstanceFactory.create(configParam);
      // Must run last because it captures the four provider fields assigned above. Any of them
      // still null at this point would make the view model factory's get fail.
      this.reviewsViewModelProvider = DoubleCheck.provider(ReviewsViewModel_Factory.create(reviewsViewStateBuilderProvider, getReviewsRepositoryProvider, getIoProvider, reviewsScreenConfigProvider));
    }

    @Override
    public ReviewsViewModel getViewModel() {
      return reviewsViewModelProvider.get();
    }

    private static final class GetReviewsRepositoryProvider implements Provider<ReviewsRepository> {
      private final ReviewsScreenDependencies reviewsScreenDependencies;

      GetReviewsRepositoryProvider(ReviewsScreenDependencies reviewsScreenDependencies) {
        this.reviewsScreenDependencies = reviewsScreenDependencies;
      }

      @Override
      public ReviewsRepository get() {
        // A dependencies implementation that returns null here causes a NullPointerException when
        // the view model is first built.
        return Preconditions.checkNotNullFromComponent(reviewsScreenDependencies.getReviewsRepository());
      }
    }

    private static final class GetIoProvider implements Provider<ReviewsScreenIO> {
      private final ReviewsScreenDependencies reviewsScreenDependencies;

      GetIoProvider(ReviewsScreenDependencies reviewsScreenDependencies) {
        this.reviewsScreenDependencies = reviewsScreenDependencies;
      }

      @Override
      public ReviewsScreenIO get() {
        return Preconditions.checkNotNullFromComponent(reviewsScreenDependencies.getIo());
      }
    }
  }
}
