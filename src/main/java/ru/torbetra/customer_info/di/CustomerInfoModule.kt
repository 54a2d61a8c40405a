/*
 * Dagger bindings for the customer-info domain and presentation layers. Including
 * CustomerInfoDataModule brings in the repository that feeds both interactors. The wizard
 * interactor pairs the repository with a named CustomerFormatter and AuthService, while the
 * profile interactor pairs it with a birthday formatter. The profile interactor, AuthService and
 * analytics then go into the view-model factory.
 */
package ru.torbetra.customer_info.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.customer_info.domain.CustomerBirthdayFormatter
import ru.torbetra.customer_info.domain.CustomerFormatter
import ru.torbetra.customer_info.domain.ProfileCustomerInteractor
import ru.torbetra.customer_info.domain.ProfileCustomerInteractorImpl
import ru.torbetra.customer_info.domain.WizardCustomerFormatter
import ru.torbetra.customer_info.domain.WizardCustomerInteractor
import ru.torbetra.customer_info.domain.WizardCustomerInteractorImpl
import ru.torbetra.customer_info.presentation.CustomerInfoViewModel
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.auth.AuthService

@Module(includes = [CustomerInfoDataModule::class])
@Suppress("unused")
class CustomerInfoModule {
    @Provides
    fun provideWizardCustomerInteractor(customerRepository: CustomerRepository, @Named(WIZARD_FORMATTER) customerFormatter: CustomerFormatter,
                                 authService: AuthService): WizardCustomerInteractor = WizardCustomerInteractorImpl(
            customerRepository, customerFormatter, authService
    )

    /**
     * WizardCustomerFormatter is an object, so every injection gets the same instance; the
     * WIZARD_FORMATTER name keeps this binding apart from any other CustomerFormatter.
     */
    @Provides
    @Named(WIZARD_FORMATTER)
    fun provideWizardCustomerFormatter(): CustomerFormatter = WizardCustomerFormatter

    @Provides
    fun provideViewModelFactory(profileCustomerInteractor: ProfileCustomerInteractor, authService: AuthService, analytics: CustomerInfoAnalytics) =
            CustomerInfoViewModel.Factory(profileCustomerInteractor, authService, analytics)

    @Provides
    fun provideProfileCustomerInteractor(customerRepository: CustomerRepository, birthdayFormatter: CustomerBirthdayFormatter): ProfileCustomerInteractor =
            ProfileCustomerInteractorImpl(customerRepository, birthdayFormatter)

    /**
     * Unscoped, so each request gets a new formatter.
     */
    @Provides
    fun provideCustomerBirthdayFormatter() = CustomerBirthdayFormatter()

    @Provides
    fun provideCustomerInfoAnalytics(applicationInfoProvider: ApplicationInfoProvider, analytics: Analytics) = CustomerInfoAnalytics(applicationInfoProvider, analytics)

    private companion object {
        private const val WIZARD_FORMATTER = "WIZARD_FORMATTER"
    }
}
