package ru.torbetra.passengers.list

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.domain.PassengersDocumentTypeGrouper
import ru.torbetra.passengers.list.domain.PassengersGrouper
import ru.torbetra.passengers.list.domain.PassengersMiddlewareImpl
import ru.torbetra.passengers.list.domain.PassengersRouter
import ru.torbetra.passengers.list.domain.PassengersStoreImpl
import ru.torbetra.passengers.list.presentation.PassengersAction
import ru.torbetra.passengers.list.presentation.PassengersReducerImpl
import ru.torbetra.passengers.list.presentation.PassengersViewModel
import ru.torbetra.passengers.list.presentation.PassengersViewState
import ru.torbetra.passengers.list.presentation.analytics.PassengersUserWayAnalytics

/**
 * Модуль для работы со списками пассажиров
 *
 * @param config Конфигурация работы со списками пассажиров
 * @param router Маршрутизация для работы со списками пассажиров
 */
@Module
class PassengersModule(
    private val config: PassengersConfig,
    private val router: PassengersRouter
) {

    /**
     * Предоставляет фабрику ViewModel
     *
     * @param store Стор работы со списками пассажиров
     *
     * @return Фабрика ViewModel
     */
    @Provides
    fun provideViewModelFactory(
        store: Mvi.Store<PassengersAction, PassengersViewState>
    ): ViewModelProvider.Factory =
        PassengersViewModel.Factory(store)

    /**
     * Предоставляет стор работы со списками пассажиров
     *
     * @param reducer Редьюсер работы со списками пассажиров
     * @param middleware Миддлвэр работы со списками пассажиров
     *
     * @return Стор работы со списками пассажиров
     */
    @Provides
    fun provideStore(
        reducer: Mvi.Reducer<PassengersViewState, PassengersAction>,
        middleware: Mvi.Middleware<PassengersAction, PassengersViewState>
    ): Mvi.Store<PassengersAction, PassengersViewState> =
        PassengersStoreImpl(
            reducer = reducer,
            middleware = middleware
        )

    /**
     * Предоставляет редьюсер работы со списками пассажиров
     *
     * @param grouper Объект группировки элементов списка
     *
     * @return Редьюсер работы со списками пассажиров
     */
    @Provides
    fun provideReducer(
        grouper: PassengersGrouper<PassengersDataItem>
    ): Mvi.Reducer<PassengersViewState, PassengersAction> =
        PassengersReducerImpl(grouper = grouper)

    /**
     * Предоставляет миддлвэр работы со списками пассажиров
     *
     * @param repo Репозиторий работы со списками пассажиров
     * @param authService Сервис авторизации
     * @param analytics Аналитика работы со списками пассажиров
     *
     * @return Миддлвэр работы со списками пассажиров
     */
    @Provides
    @JvmName("provideMiddleware\$tutu_passengers_release")
    internal fun provideMiddleware(
        repo: PassengersRepo<Passenger>,
        authService: AuthService,
        analytics: PassengersUserWayAnalytics
    ): Mvi.Middleware<PassengersAction, PassengersViewState> =
        PassengersMiddlewareImpl(
            repo = repo,
            router = router,
            config = config,
            authService = authService,
            analytics = analytics
        )

    /**
     * Предоставляет объект группировки элементов списка
     *
     * @return Объект группировки элементов списка
     */
    @Provides
    fun provideGrouper(): PassengersGrouper<PassengersDataItem> =
        PassengersDocumentTypeGrouper()
}
