/*
 * Wires the sorting picker screen: factory() returns a Factory whose create checks the config and
 * dependencies for null and builds the component. The component keeps both and holds one sorting
 * formatter through DoubleCheck. Each getViewModel call assembles a new view model from a new
 * interactor, a new state builder around the shared formatter, and the input/output channel taken
 * from the dependencies.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsSortingPickerInteractor;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelReviewsSortingFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelReviewsSortingFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.model.HotelReviewsSortingPickerStateBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.model.HotelReviewsSortingPickerViewModel;

public final class DaggerHotelReviewsSortingPickerScreenComponent {
  private DaggerHotelReviewsSortingPickerScreenComponent() {
  }

  public static HotelReviewsSortingPickerScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelReviewsSortingPickerScreenComponent.Factory {
    @Override
    public HotelReviewsSortingPickerScreenComponent create(
        HotelReviewsSortingPickerScreenConfig config,
        HotelReviewsSortingPickerDependencies hotelReviewsSortingPickerDependencies) {
      // Preconditions.checkNotNull throws a NullPointerException on a null argument, so a
      // component never holds null config or dependencies.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelReviewsSortingPickerDependencies);
      return new HotelReviewsSortingPickerScreenComponentImpl(hotelReviewsSortingPickerDependencies, config);
    }
  }

  private static final class HotelReviewsSortingPickerScreenComponentImpl implements HotelReviewsSortingPickerScreenComponent {
    private final HotelReviewsSortingPickerDependencies hotelReviewsSortingPickerDependencies;

    private final HotelReviewsSortingPickerScreenConfig config;

    private final HotelReviewsSortingPickerScreenComponentImpl hotelReviewsSortingPickerScreenComponentImpl = this;

    /**
     * Assigned in initialize, which the private constructor always calls, so it is set before any
     * getViewModel call.
     */
    private Provider<HotelReviewsSortingFormatter> hotelReviewsSortingFormatterProvider;

    private HotelReviewsSortingPickerScreenComponentImpl(
        HotelReviewsSortingPickerDependencies hotelReviewsSortingPickerDependenciesParam,
        HotelReviewsSortingPickerScreenConfig configParam) {
      this.config = configParam;
      this.hotelReviewsSortingPickerDependencies = hotelReviewsSortingPickerDependenciesParam;
      initialize(hotelReviewsSortingPickerDependenciesParam, configParam);
    }

    private HotelReviewsSortingPickerInteractor hotelReviewsSortingPickerInteractor() {
      // A new interactor is built per call; checkNotNullFromComponent throws if the dependencies
      // return a null repo.
      return new HotelReviewsSortingPickerInteractor(config, Preconditions.checkNotNullFromComponent(hotelReviewsSortingPickerDependencies.getHotelReviewsRepo()));
    }

    private HotelReviewsSortingPickerStateBuilder hotelReviewsSortingPickerStateBuilder() {
      // Each builder is new, but the formatter inside it is the same object across calls, because
      // the provider is wrapped in DoubleCheck.
      return new HotelReviewsSortingPickerStateBuilder(hotelReviewsSortingFormatterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final HotelReviewsSortingPickerDependencies hotelReviewsSortingPickerDependenciesParam,
        final HotelReviewsSortingPickerScreenConfig configParam) {
      // DoubleCheck caches the first formatter and returns it for the life of this component.
      this.hotelReviewsSortingFormatterProvider = DoubleCheck.provider(HotelReviewsSortingFormatter_Factory.create());
    }

    @Override
    public HotelReviewsSortingPickerViewModel getViewModel() {
      // Every call returns a separate view model, so a caller that needs one per screen must keep
      // the instance it received.
      return new HotelReviewsSortingPickerViewModel(hotelReviewsSortingPickerInteractor(), hotelReviewsSortingPickerStateBuilder(), Preconditions.checkNotNullFromComponent(hotelReviewsSortingPickerDependencies.getInputOutput()));
    }
  }
}
