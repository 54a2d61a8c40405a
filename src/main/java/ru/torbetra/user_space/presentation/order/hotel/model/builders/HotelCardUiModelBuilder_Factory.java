/*
 * Builds a HotelCardUiModelBuilder from four collaborators: HotelContactsBuilder,
 * HotelPeriodOfStayBuilder, RoomDialogInfoBuilder and the general ActionButtonsUiModelBuilder. The
 * first three come from this same package, the last from the general order builders. The providers
 * are held from construction until get. get resolves each in declared order and passes the four
 * values to newInstance, which forwards them by position to the constructor.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder;

public final class HotelCardUiModelBuilder_Factory implements Factory<HotelCardUiModelBuilder> {
  private final Provider<HotelContactsBuilder> hotelContactsBuilderProvider;

  private final Provider<HotelPeriodOfStayBuilder> periodOfStayBuilderProvider;

  private final Provider<RoomDialogInfoBuilder> roomDialogInfoBuilderProvider;

  private final Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider;

  /**
   * Stores providers only; none of the four collaborators is created until get runs.
   */
  public HotelCardUiModelBuilder_Factory(Provider<HotelContactsBuilder> hotelContactsBuilderProvider,
      Provider<HotelPeriodOfStayBuilder> periodOfStayBuilderProvider,
      Provider<RoomDialogInfoBuilder> roomDialogInfoBuilderProvider,
      Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider) {
    this.hotelContactsBuilderProvider = hotelContactsBuilderProvider;
    this.periodOfStayBuilderProvider = periodOfStayBuilderProvider;
    this.roomDialogInfoBuilderProvider = roomDialogInfoBuilderProvider;
    this.actionButtonsUiModelBuilderProvider = actionButtonsUiModelBuilderProvider;
  }

  @Override
  public HotelCardUiModelBuilder get() {
    // Every call queries all four providers and returns a new card builder. If one provider
    // throws, the exception propagates before the constructor runs.
    return newInstance(hotelContactsBuilderProvider.get(), periodOfStayBuilderProvider.get(), roomDialogInfoBuilderProvider.get(), actionButtonsUiModelBuilderProvider.get());
  }

  public static HotelCardUiModelBuilder_Factory create(
      Provider<HotelContactsBuilder> hotelContactsBuilderProvider,
      Provider<HotelPeriodOfStayBuilder> periodOfStayBuilderProvider,
      Provider<RoomDialogInfoBuilder> roomDialogInfoBuilderProvider,
      Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider) {
    return new HotelCardUiModelBuilder_Factory(hotelContactsBuilderProvider, periodOfStayBuilderProvider, roomDialogInfoBuilderProvider, actionButtonsUiModelBuilderProvider);
  }

  /**
   * Direct path for callers that already hold all four builders.
   */
  public static HotelCardUiModelBuilder newInstance(HotelContactsBuilder hotelContactsBuilder,
      HotelPeriodOfStayBuilder periodOfStayBuilder, RoomDialogInfoBuilder roomDialogInfoBuilder,
      ActionButtonsUiModelBuilder actionButtonsUiModelBuilder) {
    return new HotelCardUiModelBuilder(hotelContactsBuilder, periodOfStayBuilder, roomDialogInfoBuilder, actionButtonsUiModelBuilder);
  }
}
