/*
 * Produces a FeedSearchParamsBuilder without any outside input, so the component can be created
 * with no arguments. Every call to getFeedSearchParamsBuilder builds a fresh object graph: a
 * FeedPreselectedFiltersBuilder made of transport and hotel filter builders, a
 * FeedTypeToProductMapper and a VoyagersBuilder. No state is shared between calls or between
 * component instances.
 */
package ru.torbetra.trainapp.dagger.component;

import ru.torbetra.feed.integration.deeplink.FeedSearchParamsBuilder;
import ru.torbetra.feed.integration.deeplink.builder.VoyagersBuilder;
import ru.torbetra.feed.integration.deeplink.mapper.FeedPreselectedFiltersBuilder;
import ru.torbetra.feed.integration.deeplink.mapper.FeedTypeToProductMapper;
import ru.torbetra.feed.integration.deeplink.mapper.HotelFeedPreselectedFiltersBuilder;
import ru.torbetra.feed.integration.deeplink.mapper.TransportFeedPreselectedFiltersBuilder;

public final class DaggerFeedSearchParamsComponent {
  private DaggerFeedSearchParamsComponent() {
  }

  public static FeedSearchParamsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Equivalent to factory().create(); this shortcut works because the factory takes no parameters.
   */
  public static FeedSearchParamsComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements FeedSearchParamsComponent.Factory {
    @Override
    public FeedSearchParamsComponent create() {
      return new FeedSearchParamsComponentImpl();
    }
  }

  private static final class FeedSearchParamsComponentImpl implements FeedSearchParamsComponent {
    private final FeedSearchParamsComponentImpl feedSearchParamsComponentImpl = this;

    private FeedSearchParamsComponentImpl() {


    }

    private FeedPreselectedFiltersBuilder feedPreselectedFiltersBuilder() {
      return new FeedPreselectedFiltersBuilder(new TransportFeedPreselectedFiltersBuilder(), new HotelFeedPreselectedFiltersBuilder());
    }

    @Override
    public FeedSearchParamsBuilder getFeedSearchParamsBuilder() {
      // Callers receive a separate builder with separate collaborators on every call, so anyone
      // who needs the same instance again must hold on to it.
      return new FeedSearchParamsBuilder(feedPreselectedFiltersBuilder(), new FeedTypeToProductMapper(), new VoyagersBuilder());
    }
  }
}
