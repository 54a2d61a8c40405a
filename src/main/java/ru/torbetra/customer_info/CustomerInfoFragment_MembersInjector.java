/*
 * Fills the two injected fields of a CustomerInfoFragment from Dagger providers. injectMembers
 * takes one value from each provider and passes it to the static setters, which assign the
 * fragment's fields directly. The setters can also be called on their own. Nothing is stored here
 * except the two providers.
 */
package ru.torbetra.customer_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics;
import ru.torbetra.customer_info.presentation.CustomerInfoViewModel;

public final class CustomerInfoFragment_MembersInjector implements MembersInjector<CustomerInfoFragment> {
    private final Provider<CustomerInfoAnalytics> analyticsProvider;
    private final Provider<CustomerInfoViewModel.Factory> viewModelFactoryProvider;

    public CustomerInfoFragment_MembersInjector(Provider<CustomerInfoViewModel.Factory> viewModelFactory, Provider<CustomerInfoAnalytics> analytics) {
        this.viewModelFactoryProvider = viewModelFactory;
        this.analyticsProvider = analytics;
    }

    public static MembersInjector<CustomerInfoFragment> create(Provider<CustomerInfoViewModel.Factory> viewModelFactoryProvider, Provider<CustomerInfoAnalytics> analytics) {
        return new CustomerInfoFragment_MembersInjector(viewModelFactoryProvider, analytics);
    }

    @Override
    public void injectMembers(CustomerInfoFragment instance) {
        // Both providers are queried on every call, the view model factory before analytics.
        // Whether a fresh object comes back depends on how each provider is bound.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }

    public static void injectViewModelFactory(CustomerInfoFragment instance, CustomerInfoViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalytics(CustomerInfoFragment instance, CustomerInfoAnalytics analytics) {
        instance.analytics = analytics;
    }
}
