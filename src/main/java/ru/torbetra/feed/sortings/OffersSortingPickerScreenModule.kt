/*
 * Picks the interactor and the items builder of the config's product.
 */
package ru.torbetra.feed.sortings

import dagger.Module
import dagger.Provides
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.sortings.domain.interactor.AviaOffersSortingPickerInteractor
import ru.torbetra.feed.sortings.domain.interactor.BusOffersSortingPickerInteractor
import ru.torbetra.feed.sortings.domain.interactor.HotelOffersSortingPickerInteractor
import ru.torbetra.feed.sortings.domain.interactor.OffersSortingPickerInteractor
import ru.torbetra.feed.sortings.domain.interactor.TrainOffersSortingPickerInteractor
import ru.torbetra.feed.sortings.presentation.model.builder.AviaOffersSortingPickerItemsBuilder
import ru.torbetra.feed.sortings.presentation.model.builder.BusOffersSortingPickerItemsBuilder
import ru.torbetra.feed.sortings.presentation.model.builder.HotelOffersSortingPickerItemsBuilder
import ru.torbetra.feed.sortings.presentation.model.builder.OffersSortingPickerItemsBuilder
import ru.torbetra.feed.sortings.presentation.model.builder.TrainOffersSortingPickerItemsBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Both methods take all four product candidates and return one, so Dagger must be able to build
 * every candidate even though a screen uses only one.
 */
@Module
internal class OffersSortingPickerScreenModule {

    /**
     * Screen scoped: the product is read once per graph and the same interactor is returned
     * afterwards. The cast is unchecked, so the sorting type argument is not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    @ScreenScope
    fun provideInteractor(
        config: OffersSortingPickerScreenConfig,
        aviaInteractor: AviaOffersSortingPickerInteractor,
        trainInteractor: TrainOffersSortingPickerInteractor,
        busInteractor: BusOffersSortingPickerInteractor,
        hotelInteractor: HotelOffersSortingPickerInteractor,
    ): OffersSortingPickerInteractor<OffersSorting> = when (config.product) {
        // The when must cover every Product to compile, so a new product needs a branch here and
        // in provideItemBuilder.
        Product.Transport.Avia -> aviaInteractor
        // For example, a config holding Product.Transport.Train yields the train interactor.
        Product.Transport.Train -> trainInteractor
        Product.Transport.Bus -> busInteractor
        Product.Hotels -> hotelInteractor
    } as OffersSortingPickerInteractor<OffersSorting>

    /**
     * Scoped like provideInteractor and cast the same unchecked way.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    @ScreenScope
    fun provideItemBuilder(
        config: OffersSortingPickerScreenConfig,
        aviaItemsBuilder: AviaOffersSortingPickerItemsBuilder,
        busItemsBuilder: BusOffersSortingPickerItemsBuilder,
        trainItemsBuilder: TrainOffersSortingPickerItemsBuilder,
        hotelItemsBuilder: HotelOffersSortingPickerItemsBuilder,
    ): OffersSortingPickerItemsBuilder<OffersSorting> = when (config.product) {
        // Same product mapping as provideInteractor, so the items builder and the interactor of
        // one screen always belong to the same product.
        Product.Transport.Avia -> aviaItemsBuilder
        Product.Transport.Train -> trainItemsBuilder
        Product.Transport.Bus -> busItemsBuilder
        Product.Hotels -> hotelItemsBuilder
    } as OffersSortingPickerItemsBuilder<OffersSorting>
}
