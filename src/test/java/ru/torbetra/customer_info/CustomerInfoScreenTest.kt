/*
 * Robolectric tests drive CustomerInfoViewModel, built by its Factory over the real
 * ProfileCustomerInteractorImpl and CustomerBirthdayFormatter. Its other inputs are an in-memory
 * repository whose network profile is the mutable profile field, and reflective proxies for
 * AuthService, ApplicationInfoProvider and Analytics. setUp swaps the io and main-thread
 * schedulers for trampoline, so each Rx chain finishes inside the call that starts it and every
 * render is recorded before the next line runs; tearDown restores them. One test walks through
 * load, edit, save and the account deletion link; the other binds a second view and checks that
 * the first gets nothing more.
 */
package ru.torbetra.customer_info

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.customer_info.domain.CustomerBirthdayFormatter
import ru.torbetra.customer_info.domain.ProfileCustomerInteractorImpl
import ru.torbetra.customer_info.presentation.CustomerInfoView
import ru.torbetra.customer_info.presentation.CustomerInfoViewModel
import ru.torbetra.customer_info.presentation.CustomerInfoViewState
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult

/** My data is loaded, an edit shows the agreement and is saved, and account deletion opens the web profile's link. */
@RunWith(RobolectricTestRunner::class)
class CustomerInfoScreenTest {

    /** The back end's profile. */
    private var profile = Customer(firstName = "Anna", lastName = "Ivanova", phone = "+79123456789", birthday = "1990-03-25")
    /**
     * The cache always yields an empty Customer. The network read takes profile at subscription
     * time and a server save replaces it, so a reload after saving sees the saved data.
     */
    private val repo = object : CustomerRepository {
        override fun getCustomerFromCache(): Single<Customer> = Single.just(Customer())
        override fun getCustomerFromNetwork(): Single<Customer> = Single.fromCallable { profile }
        override fun saveCustomerInCache(customer: Customer): Completable = Completable.complete()
        override fun saveCustomerOnServer(customer: Customer): Completable = Completable.fromAction { profile = customer }
        override fun clearCustomer(): Completable = Completable.complete()
    }

    /**
     * A dynamic proxy whose every method returns answer(method name). Returning null works for
     * object results, but a method with a primitive return type would throw NullPointerException.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Every state the bound view has rendered, in order.
     */
    private val rendered = mutableListOf<CustomerInfoViewState>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun profileIsLoadedEditedSavedAndDeletedThroughTheWebProfile() {
        // Only getDelegationLinkToProfile answers, with a success carrying the deletion link;
        // every other AuthService call returns null.
        val viewModel = CustomerInfoViewModel.Factory(
            ProfileCustomerInteractorImpl(repo, CustomerBirthdayFormatter()),
            answering<AuthService> { if (it == "getDelegationLinkToProfile") DelegationLinkToProfileAuthResult.Success("https://id.test/delete") else null },
            CustomerInfoAnalytics(answering<ApplicationInfoProvider> { null }, answering<Analytics> { null }),
        ).create(CustomerInfoViewModel::class.java)
        // Edits are pushed through this subject.
        val input = PublishSubject.create<Customer>()

        viewModel.bind(object : CustomerInfoView {
            override fun render(viewState: CustomerInfoViewState) { rendered += viewState }
        })
        viewModel.watchCustomerInputChanges(input)
        val loaded = Customer(firstName = "Anna", lastName = "Ivanova", phone = "+79123456789", birthday = "25.03.1990")
        // Binding loads the profile: Init, then Loading, then the data with the birthday as
        // "25.03.1990", while profile keeps "1990-03-25".
        assertEquals(
            listOf(CustomerInfoViewState.Init, CustomerInfoViewState.Loading, CustomerInfoViewState.Loading.Data(loaded)),
            rendered,
        )

        // A changed last name brings up the agreement.
        input.onNext(loaded.copy(lastName = "Petrova"))
        assertEquals(CustomerInfoViewState.ShowingAgreement, rendered.last())
        // This value equals the loaded one apart from the phone's formatting, and the agreement is
        // hidden again.
        input.onNext(loaded.copy(phone = "+7 (912) 345-67-89"))
        assertEquals(CustomerInfoViewState.HidingAgreement, rendered.last())

        viewModel.onSaveCustomerClick(loaded.copy(lastName = "Petrova", phone = "+7 (912) 345-67-89"))
        assertEquals(listOf(CustomerInfoViewState.Saving, CustomerInfoViewState.Saving.Success), rendered.takeLast(2))
        // Saving converts back: the phone becomes the bare "+79123456789" and the birthday
        // "1990-03-25".
        assertEquals(Customer(firstName = "Anna", lastName = "Petrova", phone = "+79123456789", birthday = "1990-03-25"), profile)

        viewModel.getDelegationLinkToProfile()
        // The link from AuthService ends up in the AccountDeleting.Success state.
        assertEquals(CustomerInfoViewState.AccountDeleting.Success("https://id.test/delete"), rendered.last())
    }

    /** A screen rebuilt after a rotation binds again: the destroyed view, whose views are gone, gets no more renders. */
    @Test
    fun aRebuiltScreenAloneIsRendered() {
        val viewModel = CustomerInfoViewModel.Factory(
            ProfileCustomerInteractorImpl(repo, CustomerBirthdayFormatter()),
            answering<AuthService> { null },
            CustomerInfoAnalytics(answering<ApplicationInfoProvider> { null }, answering<Analytics> { null }),
        ).create(CustomerInfoViewModel::class.java)
        // The first bound view; the test treats it as destroyed once the second view binds.
        val destroyed = mutableListOf<CustomerInfoViewState>()
        viewModel.bind(object : CustomerInfoView {
            override fun render(viewState: CustomerInfoViewState) { destroyed += viewState }
        })
        // A copy of what the first view had received before the second bind.
        val renderedBefore = destroyed.toList()

        viewModel.bind(object : CustomerInfoView {
            override fun render(viewState: CustomerInfoViewState) { rendered += viewState }
        })

        // The first view received nothing after the second bind.
        assertEquals(renderedBefore, destroyed)
        // The new view's latest state is the loaded profile, with its birthday in input form.
        assertEquals(CustomerInfoViewState.Loading.Data(Customer(firstName = "Anna", lastName = "Ivanova", phone = "+79123456789", birthday = "25.03.1990")), rendered.last())
    }
}
