/*
 * Chooses where to load the first page of active and past orders from, based on connectivity and
 * TutuId login. It then zips both lists and folds the two outcomes into one FirstOrdersResult.
 * Each of the four private loaders only supplies two Singles, a success factory and an
 * empty-result value to the shared helper. That helper turns errors into OrdersLoadingResult
 * values, so one failing list does not fail the whole Single. Paging, booked-order refresh and
 * logout are passed straight to the repositories and AuthService.
 */
package ru.torbetra.orders.domain

import android.net.ConnectivityManager
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.orders_core.data.repos.BookedOrdersRepo
import ru.torbetra.orders_core.data.repos.OrderListRepo
import ru.torbetra.orders_core.domain.AllOrdersResult
import ru.torbetra.orders_core.domain.OrdersResult
import ru.torbetra.orders_core.domain.OrdersType

class OrdersInteractorImpl @Inject constructor(
    private val repo: OrderListRepo,
    private val authService: AuthService,
    private val connectivityManager: ConnectivityManager,
    private val bookedOrdersRepo: BookedOrdersRepo
) : OrdersInteractor {

    /**
     * Загрузка первой страницы действующих и прошедших заказов:
     * из сети при наличии соединения, иначе из кеша.
     * */
    override fun getFirstOrders(): Single<FirstOrdersResult> {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no network, so it counts as offline, the same as
        // a network that is not connected.
        val isOnline = activeNetworkInfo != null && activeNetworkInfo.isConnected
        return when {
            // Connectivity is checked before login, so a logged-in user who is offline falls to
            // the cache branch at 33, and a logged-out user who is online gets the
            // installation-token request.
            isOnline && authService.isLoginedTutuId() ->
                loadOrdersForAuthorizedUserFromNetwork()
            isOnline ->
                loadOrdersForUnauthorizedUserFromNetwork()
            authService.isLoginedTutuId() ->
                getOrdersForAuthorizedUserFromCache()
            else ->
                getOrdersForUnauthorizedUserFromCache()
        }
    }

    /**
     * Later pages always come from the authorized network call; there is no cache or unauthorized
     * path for pages here.
     */
    override fun getOrdersForPage(page: Int, ordersType: OrdersType): Single<OrdersResult> =
        repo.getOrdersFromNetwork(page, ordersType)

    override suspend fun updateBookedOrders() {
        bookedOrdersRepo.updateBookedOrders()
    }

    override suspend fun logout() {
        authService.logoutFromTutuId()
    }

    private fun loadOrdersForAuthorizedUserFromNetwork(): Single<FirstOrdersResult> {
        return getFirstOrders(
            getActualOrders = repo.getOrdersFromNetwork(1, OrdersType.Actual),
            getPastOrders = repo.getOrdersFromNetwork(1, OrdersType.Past),
            createOrdersResult = { actual, past ->
                FirstOrdersResult.Orders(AllOrdersResult(actual, past))
            },
            noOrdersResult = FirstOrdersResult.NoOrders,
        )
    }

    /**
     * Both lists are requested as page 1 with the installation token instead of a user session;
     * getInstallationToken is called once per list.
     */
    private fun loadOrdersForUnauthorizedUserFromNetwork(): Single<FirstOrdersResult> {
        return getFirstOrders(
            getActualOrders = repo.getOrdersUnauthorizedFromNetwork(
                authService.getInstallationToken(),
                1,
                OrdersType.Actual
            ),
            getPastOrders = repo.getOrdersUnauthorizedFromNetwork(
                authService.getInstallationToken(),
                1,
                OrdersType.Past
            ),
            createOrdersResult = { actual, past ->
                FirstOrdersResult.UnauthorizedOrders(AllOrdersResult(actual, past))
            },
            noOrdersResult = FirstOrdersResult.NoOrdersNoAuth,
        )
    }

    private fun getOrdersForAuthorizedUserFromCache(): Single<FirstOrdersResult> {
        return getFirstOrders(
            getActualOrders = repo.getOrdersFromCache(OrdersType.Actual),
            getPastOrders = repo.getOrdersFromCache(OrdersType.Past),
            createOrdersResult = { actual, past ->
                FirstOrdersResult.LocalCacheOrders(AllOrdersResult(actual, past))
            },
            noOrdersResult = FirstOrdersResult.NoOrders,
        )
    }

    /**
     * The cache reads are the same as in the authorized branch. Only the empty case differs: it
     * gives NoOrdersNoAuth, while non-empty results are still LocalCacheOrders.
     */
    private fun getOrdersForUnauthorizedUserFromCache(): Single<FirstOrdersResult> {
        return getFirstOrders(
            getActualOrders = repo.getOrdersFromCache(OrdersType.Actual),
            getPastOrders = repo.getOrdersFromCache(OrdersType.Past),
            createOrdersResult = { actual, past ->
                FirstOrdersResult.LocalCacheOrders(AllOrdersResult(actual, past))
            },
            noOrdersResult = FirstOrdersResult.NoOrdersNoAuth,
        )
    }

    /**
     * Загрузка действующих и прошедших заказов из сети или кеша
     *
     * @param getActualOrders источник действующих заказов
     * @param getPastOrders источник прошедших заказов
     * @param createOrdersResult функция для создания результата, применяемая если оба источника
     * данных загрузились и хотя бы один из них вернул заказы
     * @param noOrdersResult значение, используемое если оба источника данных не вернули заказов
     * */
    private fun getFirstOrders(
        getActualOrders: Single<OrdersResult>,
        getPastOrders: Single<OrdersResult>,
        createOrdersResult: (actual: OrdersResult, past: OrdersResult) -> FirstOrdersResult,
        noOrdersResult: FirstOrdersResult,
    ): Single<FirstOrdersResult> {
        // Before zipping, each source's success becomes Success and its error becomes Error, so
        // zip always receives two values and a source failure never fails the result. The cast
        // widens Success to the sealed type so onErrorReturn can supply an Error.
        return Single.zip(
            getActualOrders
                .map(OrdersLoadingResult::Success).cast(OrdersLoadingResult::class.java)
                .onErrorReturn(OrdersLoadingResult::Error),
            getPastOrders
                .map(OrdersLoadingResult::Success).cast(OrdersLoadingResult::class.java)
                .onErrorReturn(OrdersLoadingResult::Error)
        ) { actualOrdersLoadResult, pastOrdersLoadResult ->
            getFirstOrders(actualOrdersLoadResult, pastOrdersLoadResult, noOrdersResult, createOrdersResult)
        }.cast(FirstOrdersResult::class.java)
    }

    /**
     * If both lists fail, the result is Error with the actual-orders error. If one fails and the
     * other has orders, the result is PartialOrders with an empty list in place of the failed one.
     * If one fails and the other is empty, the failed one's error is returned. If both succeed,
     * noOrdersResult is returned only when both are empty.
     */
    private fun getFirstOrders(
        actualOrdersLoadResult: OrdersLoadingResult,
        pastOrdersLoadResult: OrdersLoadingResult,
        noOrdersResult: FirstOrdersResult,
        createOrdersResult: (actual: OrdersResult, past: OrdersResult) -> FirstOrdersResult
    ): FirstOrdersResult {
        return when (actualOrdersLoadResult) {
            is OrdersLoadingResult.Error -> when (pastOrdersLoadResult) {
                is OrdersLoadingResult.Error ->
                    FirstOrdersResult.Error(actualOrdersLoadResult.error)
                is OrdersLoadingResult.Success -> when {
                    // A failure paired with an empty list is shown as an error, not as an empty
                    // screen. For example, if actual times out and past returns 0 orders, the
                    // result is Error(timeout).
                    pastOrdersLoadResult.data.orders.isEmpty() ->
                        FirstOrdersResult.Error(actualOrdersLoadResult.error)
                    else -> FirstOrdersResult.PartialOrders(
                        AllOrdersResult(
                            actual = OrdersResult(emptyList(), false),
                            past = pastOrdersLoadResult.data
                        )
                    )
                }
            }
            is OrdersLoadingResult.Success -> when (pastOrdersLoadResult) {
                is OrdersLoadingResult.Error -> when {
                    actualOrdersLoadResult.data.orders.isEmpty() ->
                        FirstOrdersResult.Error(pastOrdersLoadResult.error)
                    else -> FirstOrdersResult.PartialOrders(
                        AllOrdersResult(
                            actual = actualOrdersLoadResult.data,
                            past = OrdersResult(emptyList(), false)
                        )
                    )
                }
                is OrdersLoadingResult.Success -> when {
                    // Both lists must be empty for noOrdersResult. With 0 actual and 3 past,
                    // createOrdersResult receives the empty actual list unchanged.
                    actualOrdersLoadResult.data.orders.isEmpty()
                            && pastOrdersLoadResult.data.orders.isEmpty() -> {
                        noOrdersResult
                    }
                    else -> createOrdersResult.invoke(
                        actualOrdersLoadResult.data,
                        pastOrdersLoadResult.data
                    )
                }
            }
        }
    }
}
