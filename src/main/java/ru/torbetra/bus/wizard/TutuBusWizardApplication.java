/*
 * Keeps one process-wide instance that starts the metrics and maps libraries once and then hands
 * out the bus wizard's injection components. One init overload only stores a host-supplied
 * delegate. The other builds the application-level component from the core component and the
 * app-stores/maps API. getWizardViewComponent with a request creates or reuses the view component,
 * keyed on the last request it was given, and the no-argument overload returns that cached result.
 * getInstance returns null until one of the init methods has run.
 */
package ru.torbetra.bus.wizard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapsInitializer;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.di.component.DaggerWizardBusApplicationComponent;
import ru.torbetra.bus.wizard.di.component.WizardBusApplicationComponent;
import ru.torbetra.bus.wizard.di.component.WizardViewComponent;
import ru.torbetra.bus.wizard.di.module.AnalyticsModule;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule;
import ru.torbetra.common_app_stores_maps.CommonAppStoresMaps;
import ru.torbetra.core.di.TutuCoreComponentProviderKt;

public final class TutuBusWizardApplication {
    private static final String WIZARD_VIEW_COMPONENT_ERROR = "WizardViewComponent was not created with UserWaySearchRequest";

    /**
     * Stays null until the first init call; both init methods are synchronized and return early
     * once it is set, so later calls are ignored.
     */
    @Nullable
    private static TutuBusWizardApplication INSTANCE;

    @Nullable
    private Application application;
    @Nullable
    private BusWizardDelegate delegate;

    @Nullable
    private WizardBusApplicationComponent wizardBusApplicationComponent;

    @Nullable
    private WizardViewComponent wizardViewComponent;

    /**
     * The request from the last call to getWizardViewComponent(request); it is compared with the
     * next request to decide whether to rebuild the view component.
     */
    @Nullable
    private UserWaySearchRequest searchRequest;

    private TutuBusWizardApplication() {
    }

    public static TutuBusWizardApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Sets no application component, so on this path view components come from the delegate; only
     * without a delegate is the application component built later, on first use.
     */
    public static synchronized void init(@NonNull final Application application, @Nullable final BusWizardDelegate busWizardDelegate) {
        if (INSTANCE != null) return;

        initLibraries(application);
        INSTANCE = new TutuBusWizardApplication();
        INSTANCE.application = application;
        INSTANCE.delegate = busWizardDelegate;

    }

    public static synchronized void init(@NonNull final Application application) {
        if (INSTANCE != null) return;

        initLibraries(application);
        INSTANCE = new TutuBusWizardApplication();
        INSTANCE.application = application;

        // Built here by the one-argument init, or by initComponents when there is no delegate;
        // initComponents relies on it to create view components as subcomponents.
        INSTANCE.wizardBusApplicationComponent = DaggerWizardBusApplicationComponent.builder()
                .tutuCoreComponent(TutuCoreComponentProviderKt.getTutuCoreComponent(application))
                .commonAppStoresMapsApi(CommonAppStoresMaps.INSTANCE.requireApi())
                .build();
    }

    private static void initLibraries(@NonNull final Application application) {
        YandexMetrica.activate(application, YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build());
        YandexMetrica.enableActivityAutoTracking(application);
        MapsInitializer.initialize(application);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * A non-empty request that differs from the stored one rebuilds the component. An equal
     * request, or a null one, keeps the existing component. With no component yet, it is taken
     * from the delegate or built for a new empty request. The stored request is overwritten even
     * when null. So after calls with A, then null, then A again, the third call rebuilds.
     */
    public WizardViewComponent getWizardViewComponent(@Nullable final UserWaySearchRequest searchRequest) {
        UserWaySearchRequest searchRequestChecked = searchRequest;
        if (searchRequestChecked != null && !searchRequestChecked.isEmpty() && !searchRequestChecked.equals(this.searchRequest)) {
            initComponents(searchRequestChecked);
        } else if (wizardViewComponent == null) {
            if (delegate != null) {
                wizardViewComponent = delegate.provideWizardViewComponent();
            } else {
                searchRequestChecked = new UserWaySearchRequest();
                initComponents(searchRequestChecked);
            }
        }

        this.searchRequest = searchRequestChecked;

        return wizardViewComponent;
    }

    /**
     * Throws if no earlier call to getWizardViewComponent(request) produced a component, for
     * example when the delegate returned null.
     */
    @NonNull
    public WizardViewComponent getWizardViewComponent() {
        if (wizardViewComponent == null) {
            throw new IllegalStateException(WIZARD_VIEW_COMPONENT_ERROR);
        }
        return wizardViewComponent;
    }

    public WizardBusApplicationComponent getWizardBusApplicationComponent() {
        return wizardBusApplicationComponent;
    }

    public BusWizardDelegate getDelegate() {
        return delegate;
    }

    /**
     * The request goes to AnalyticsModule, so each rebuild ties analytics to the request that
     * caused it.
     */
    private void initComponents(@NonNull final UserWaySearchRequest userWaySearchRequest) {
        if (wizardBusApplicationComponent != null) {
            wizardViewComponent = wizardBusApplicationComponent.plusViewComponent(new BusRoutesModule(), new AnalyticsModule(userWaySearchRequest));
        } else if (delegate != null) {
            wizardViewComponent = delegate.provideWizardViewComponent();
        } else {
            wizardBusApplicationComponent = DaggerWizardBusApplicationComponent.builder()
                    .tutuCoreComponent(TutuCoreComponentProviderKt.getTutuCoreComponent(application))
                    .commonAppStoresMapsApi(CommonAppStoresMaps.INSTANCE.requireApi())
                    .build();
            wizardViewComponent = wizardBusApplicationComponent.plusViewComponent(new BusRoutesModule(), new AnalyticsModule(userWaySearchRequest));
        }
    }
}
