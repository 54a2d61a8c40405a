/*
 * Produces VoyagersPickerUserWayAnalytics from two injected dependencies, the picker's
 * VoyagersPickerSolutionConfig and the shared Analytics service. get resolves both providers and
 * hands them to newInstance, and create is the static entry that wraps the providers.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class VoyagersPickerUserWayAnalytics_Factory implements Factory<VoyagersPickerUserWayAnalytics> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<VoyagersPickerSolutionConfig> configProvider;

    /**
     * Config comes before analytics here, in create and in newInstance. The fields are declared in
     * the opposite order, which has no effect because they are assigned by name.
     */
    public VoyagersPickerUserWayAnalytics_Factory(Provider<VoyagersPickerSolutionConfig> config, Provider<Analytics> analytics) {
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    @Override // javax.inject.Provider
    public VoyagersPickerUserWayAnalytics get() {
        // The config provider is resolved first and the analytics provider second, following the
        // constructor's argument order.
        return newInstance(this.configProvider.get(), this.analyticsProvider.get());
    }

    public static VoyagersPickerUserWayAnalytics_Factory create(Provider<VoyagersPickerSolutionConfig> config, Provider<Analytics> analytics) {
        return new VoyagersPickerUserWayAnalytics_Factory(config, analytics);
    }

    public static VoyagersPickerUserWayAnalytics newInstance(VoyagersPickerSolutionConfig config, Analytics analytics) {
        return new VoyagersPickerUserWayAnalytics(config, analytics);
    }
}
