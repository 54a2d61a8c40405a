/*
 * Makes HotelGuestsInfoBlockUiModelBuilder available to Dagger by combining a MoreGuestsFormatter
 * and a FullNameFormatter. The factory keeps one provider per dependency. get resolves both and
 * forwards them to newInstance, which mirrors the builder's constructor parameter for parameter.
 * create and the public constructor do the same thing, so either may be used to obtain a factory.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.MoreGuestsFormatter;

public final class HotelGuestsInfoBlockUiModelBuilder_Factory implements Factory<HotelGuestsInfoBlockUiModelBuilder> {
    /**
     * Resolved on each get call rather than captured as a value, so the factory never holds a
     * formatter itself.
     */
    private final Provider<MoreGuestsFormatter> moreGuestsFormatterProvider;

    private final Provider<FullNameFormatter> fullNameFormatterProvider;

    public HotelGuestsInfoBlockUiModelBuilder_Factory(
            Provider<MoreGuestsFormatter> moreGuestsFormatterProvider,
            Provider<FullNameFormatter> fullNameFormatterProvider) {
        this.moreGuestsFormatterProvider = moreGuestsFormatterProvider;
        this.fullNameFormatterProvider = fullNameFormatterProvider;
    }

    @Override
    public HotelGuestsInfoBlockUiModelBuilder get() {
        // Order matters: the MoreGuestsFormatter value goes first, matching newInstance.
        return newInstance(moreGuestsFormatterProvider.get(), fullNameFormatterProvider.get());
    }

    public static HotelGuestsInfoBlockUiModelBuilder_Factory create(
            Provider<MoreGuestsFormatter> moreGuestsFormatterProvider,
            Provider<FullNameFormatter> fullNameFormatterProvider) {
        return new HotelGuestsInfoBlockUiModelBuilder_Factory(
                moreGuestsFormatterProvider,
                fullNameFormatterProvider
        );
    }

    public static HotelGuestsInfoBlockUiModelBuilder newInstance(
            MoreGuestsFormatter moreGuestsFormatter,
            FullNameFormatter fullNameFormatter) {
        return new HotelGuestsInfoBlockUiModelBuilder(
                moreGuestsFormatter,
                fullNameFormatter
        );
    }
}
