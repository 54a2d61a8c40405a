/*
 * Defines the view-scoped child graph returned by WizardBusApplicationComponent.plusViewComponent.
 * Each @ViewScope binding from the listed modules is created once per component instance and
 * shared by everything injected through that instance. The graph can also use every
 * application-level binding.
 */
package ru.torbetra.bus.wizard.di.component;

import dagger.Subcomponent;

import ru.torbetra.bus.wizard.di.module.AnalyticsModule;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule;
import ru.torbetra.bus.wizard.di.module.FaqModule;
import ru.torbetra.bus.wizard.di.module.NotificationModule;
import ru.torbetra.bus.wizard.di.module.WeatherModule;
import ru.torbetra.bus.wizard.di.module.WizardSupportModule;
import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter;
import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter;
import ru.torbetra.bus.wizard.presentation.notification.OrdersCheckService;
import ru.torbetra.bus.wizard.presentation.route_details.di.RouteCacheDetailsModule;
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter;
import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter;
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity;
import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter;
import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter;
import ru.torbetra.bus_core.di.annotation.ViewScope;

/**
 * Компонент зависимостей уровня Activity
 */
@ViewScope
@Subcomponent(modules = {
        BusRoutesModule.class,
        AnalyticsModule.class,
        WizardSupportModule.class,
        NotificationModule.class,
        WeatherModule.class,
        FaqModule.class,
        RouteCacheDetailsModule.class,
})
public interface WizardViewComponent {
    // Each inject method fills the injectable members of an object that was created outside the
    // graph, such as an activity, presenter or service. It must be called before those members are
    // read.
    void inject(RoutePointsActivity routePointsActivity);
    void inject(RoutePointsPresenter routePointsPresenter);
    void inject(RouteDetailsPresenter routeDetailsPresenter);
    void inject(SeatChoicePresenter seatChoicePresenter);
    void inject(SupportSinglePresenter supportSinglePresenter);
    void inject(FaqPresenter faqPresenter);
    void inject(CategoriesPresenter categoriesPresenter);
    // The service receives view-scoped objects from whichever component instance injects it. It
    // shares them with the activity and presenters only if the same instance is used.
    void inject(OrdersCheckService ordersCheckService);
}
