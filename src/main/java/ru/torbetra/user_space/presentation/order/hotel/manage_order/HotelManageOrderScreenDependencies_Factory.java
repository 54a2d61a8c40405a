/*
 * Assembles a HotelManageOrderScreenDependencies object from seven providers: the screen IO, the
 * locale, the cancellation-conditions and cancel-order use cases, the price formatter, analytics
 * and LinkUtil. The providers are fixed at construction, either through create or through the
 * constructor. Each get then draws one value from every provider in declared order and passes them
 * to newInstance, which forwards them by position to the constructor. The factory keeps no state
 * besides the providers.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase;
import ru.torbetra.user_space.presentation.base.util.LinkUtil;

public final class HotelManageOrderScreenDependencies_Factory implements Factory<HotelManageOrderScreenDependencies> {
    /**
     * Holds the provider of the HotelManageOrderScreenIO that is passed first to the constructor.
     */
    private final Provider<HotelManageOrderScreenIO> hotelCancellationConditionsIOProvider;

    private final Provider<LocaleProvider> localeProvider;

    private final Provider<GetHotelOrderCancellationConditionsUseCase> getHotelOrderCancellationConditionsUseCaseProvider;

    private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

    private final Provider<PriceFormatter> priceFormatterProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<LinkUtil> linkUtilProvider;

    /**
     * Stores the providers without resolving them, so no dependency is created here. A null
     * provider is only noticed when get calls it, and then as a NullPointerException.
     */
    public HotelManageOrderScreenDependencies_Factory(
            Provider<HotelManageOrderScreenIO> hotelCancellationConditionsIOProvider,
            Provider<LocaleProvider> localeProvider,
            Provider<GetHotelOrderCancellationConditionsUseCase> getHotelOrderCancellationConditionsUseCaseProvider,
            Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
            Provider<PriceFormatter> priceFormatterProvider,
            Provider<Analytics> analyticsProvider,
            Provider<LinkUtil> linkUtilProvider) {
        this.hotelCancellationConditionsIOProvider = hotelCancellationConditionsIOProvider;
        this.localeProvider = localeProvider;
        this.getHotelOrderCancellationConditionsUseCaseProvider = getHotelOrderCancellationConditionsUseCaseProvider;
        this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.analyticsProvider = analyticsProvider;
        this.linkUtilProvider = linkUtilProvider;
    }

    @Override
    public HotelManageOrderScreenDependencies get() {
        // Java evaluates the arguments left to right, so the providers are queried in this order:
        // IO, locale, conditions use case, cancel use case, price formatter, analytics, LinkUtil.
        // Every call repeats all seven lookups and returns a new object.
        return newInstance(hotelCancellationConditionsIOProvider.get(), localeProvider.get(), getHotelOrderCancellationConditionsUseCaseProvider.get(), cancelOrderUseCaseProvider.get(), priceFormatterProvider.get(), analyticsProvider.get(), linkUtilProvider.get());
    }

    public static HotelManageOrderScreenDependencies_Factory create(
            Provider<HotelManageOrderScreenIO> hotelCancellationConditionsIOProvider,
            Provider<LocaleProvider> localeProvider,
            Provider<GetHotelOrderCancellationConditionsUseCase> getHotelOrderCancellationConditionsUseCaseProvider,
            Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
            Provider<PriceFormatter> priceFormatterProvider,
            Provider<Analytics> analyticsProvider,
            Provider<LinkUtil> linkUtilProvider) {
        return new HotelManageOrderScreenDependencies_Factory(hotelCancellationConditionsIOProvider, localeProvider, getHotelOrderCancellationConditionsUseCaseProvider, cancelOrderUseCaseProvider, priceFormatterProvider, analyticsProvider, linkUtilProvider);
    }

    /**
     * Lets callers that already hold the seven instances build the object directly. get also
     * routes through here, so this is the single place the constructor is called.
     */
    public static HotelManageOrderScreenDependencies newInstance(HotelManageOrderScreenIO hotelCancellationConditionsIO, LocaleProvider localeProvider, GetHotelOrderCancellationConditionsUseCase getHotelOrderCancellationConditionsUseCase, CancelOrderUseCase cancelOrderUseCase, PriceFormatter priceFormatter, Analytics analytics, LinkUtil linkUtil) {
        return new HotelManageOrderScreenDependencies(hotelCancellationConditionsIO, localeProvider, getHotelOrderCancellationConditionsUseCase, cancelOrderUseCase, priceFormatter, analytics, linkUtil);
    }
}
