/*
 * Sets up the FAQ screen in three steps: factory() returns a builder, build() checks the
 * dependencies and wraps them in a component, and getViewModel() makes a HotelStoryFaqViewModel.
 * The view model gets a new HotelStoryFaqViewStateBuilder and the input-output channel read from
 * those dependencies. Nothing is cached, so every getViewModel() call builds a new view model and
 * builder.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq;

import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqViewModel;
import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqViewStateBuilder;

public final class DaggerHotelStoryFaqScreenComponent {
    private DaggerHotelStoryFaqScreenComponent() {
    }

    public static HotelStoryFaqScreenComponent.Builder factory() {
        return new Factory();
    }

    private static final class Factory implements HotelStoryFaqScreenComponent.Builder {
        @Override
        public HotelStoryFaqScreenComponent build(HotelStoryFaqScreenDependencies dependencies) {
            // A null dependencies argument throws NullPointerException here, before any component
            // exists.
            Preconditions.checkNotNull(dependencies);
            return new HotelStoryFaqScreenComponentImpl(dependencies);
        }
    }

    private static final class HotelStoryFaqScreenComponentImpl implements HotelStoryFaqScreenComponent {
        private final HotelStoryFaqScreenDependencies hotelStoryFaqScreenDependencies;
        private final HotelStoryFaqScreenComponentImpl hotelStoryFaqScreenComponentImpl = this;

        private HotelStoryFaqScreenComponentImpl(
                HotelStoryFaqScreenDependencies hotelStoryFaqScreenDependencies) {
            this.hotelStoryFaqScreenDependencies = hotelStoryFaqScreenDependencies;

        }

        @Override
        public HotelStoryFaqViewModel getViewModel() {
            return new HotelStoryFaqViewModel(
                    new HotelStoryFaqViewStateBuilder(),
                    Preconditions.checkNotNullFromComponent(hotelStoryFaqScreenDependencies.getInputOutput()));
        }
    }
}
