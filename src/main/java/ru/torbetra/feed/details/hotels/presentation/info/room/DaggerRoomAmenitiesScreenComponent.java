/*
 * Dagger component for the room amenities screen that holds the single RoomAmenitiesScreenConfig
 * passed to factory().create and builds view models from it. The factory rejects a null config,
 * and the component keeps no other state.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room;

import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.info.room.model.RoomAmenitiesViewModel;
import ru.torbetra.feed.details.hotels.presentation.info.room.model.builder.RoomAmenitiesScreenViewStateBuilder;

public final class DaggerRoomAmenitiesScreenComponent {
  private DaggerRoomAmenitiesScreenComponent() {
  }

  public static RoomAmenitiesScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RoomAmenitiesScreenComponent.Factory {
    @Override
    public RoomAmenitiesScreenComponent create(RoomAmenitiesScreenConfig roomAmenitiesScreenConfig) {
      Preconditions.checkNotNull(roomAmenitiesScreenConfig);
      return new RoomAmenitiesScreenComponentImpl(roomAmenitiesScreenConfig);
    }
  }

  private static final class RoomAmenitiesScreenComponentImpl implements RoomAmenitiesScreenComponent {
    private final RoomAmenitiesScreenConfig roomAmenitiesScreenConfig;

    private final RoomAmenitiesScreenComponentImpl roomAmenitiesScreenComponentImpl = this;

    private RoomAmenitiesScreenComponentImpl(RoomAmenitiesScreenConfig roomAmenitiesScreenConfig) {
      this.roomAmenitiesScreenConfig = roomAmenitiesScreenConfig;


    }

    private RoomAmenitiesScreenViewStateBuilder roomAmenitiesScreenViewStateBuilder() {
      // A new builder is made for each view model, and all of them share the one config given to
      // the factory.
      return new RoomAmenitiesScreenViewStateBuilder(roomAmenitiesScreenConfig);
    }

    @Override
    public RoomAmenitiesViewModel getViewModel() {
      // Nothing is cached, so two calls return two distinct view models, each with its own
      // builder.
      return new RoomAmenitiesViewModel(roomAmenitiesScreenViewStateBuilder());
    }
  }
}
