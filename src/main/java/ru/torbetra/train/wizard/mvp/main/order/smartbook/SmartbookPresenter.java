/*
 * Presents an order that was just booked. On attach it binds the differences and the default price
 * from the first booking result in the init params. Continuing stores that result in the shared
 * booking result and replaces this screen with the confirmation screen. Back or reselect asks for
 * confirmation first, then cancels the order. After back the screen exits; after reselect it
 * reloads the selected train's details and, on an API error, falls back to reloading the schedule.
 * Router and init params are set after construction and must be in place before the view attaches
 * or any handler runs.
 */
package ru.torbetra.train.wizard.mvp.main.order.smartbook;

import io.reactivex.disposables.CompositeDisposable;

import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.book.order.BookOrder;
import ru.torbetra.train.core.api.book.order.BookOrderRequest;
import ru.torbetra.train.core.api.book.order.BookOrderResponse;
import ru.torbetra.train.core.api.book.order.OrderPriceData;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.order.cancel.CancelOrderRequest;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.core.utils.UtilKt;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;

import timber.log.Timber;

public class SmartbookPresenter implements SmartbookContract.Presenter {

    /**
     * Holds the cancel, details and schedule requests. Its size is the in-flight check that suppresses the
     * cancellation dialog, and clearing it disposes those requests.
     */
    private final CompositeDisposable subscription;
    private final SmartbookContract.View view;
    private final TrainService trainService;
    private final RxSchedulers rxSchedulers;
    private final ResourceManager resourceManager;
    /**
     * Order state shared across wizard screens: the selected train and its request, the schedule
     * response and the passengers. The reselect path overwrites or clears it.
     */
    private final NewOrderParams sharedData;
    private final BookingResult bookingResult;
    private Router router;
    private InitParams initParams;

    public SmartbookPresenter(SmartbookContract.View view, BookingResult bookingResult,
                              NewOrderParams sharedData, TrainService trainService,
                              RxSchedulers rxSchedulers, ResourceManager resourceManager) {
        this.view = view;
        this.bookingResult = bookingResult;
        this.sharedData = sharedData;
        this.trainService = trainService;
        this.rxSchedulers = rxSchedulers;
        this.resourceManager = resourceManager;
        subscription = new CompositeDisposable();
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(InitParams initParams) {
        this.initParams = initParams;
    }

    private void releaseSubscriptions() {
        // clear() disposes every tracked request but, unlike dispose(), leaves the container
        // usable for the next add.
        subscription.clear();
    }

    @Override
    public void onViewAttach() {

        // The selected train's data, a DetailsResponse, is compared against the first booking
        // result.
        view.bindDifferences(
                initParams.bookOrderResult.getFirst(),
                sharedData.getSelectedTrain().getData()
        );

        BookOrderResponse bookOrderResponse = initParams.bookOrderResult.getFirst().getData();
        // The price shown is chosen from the booking result's price map by
        // UtilKt.getDefaultPriceData.
        OrderPriceData priceData = UtilKt.getDefaultPriceData(bookOrderResponse.getBookingResult().getPriceMap());
        view.bindPrice(priceData);
    }

    @Override
    public void onFirstViewAttach() {
    }

    @Override
    public void onContinuePressed() {
        //  сохрнаеятся результат бронирования
        bookingResult.setBookOrderResult(initParams.bookOrderResult);
        // The confirmation screen replaces this one instead of being stacked on top of it.
        router.replaceScreen("confirmation_screen");
    }

    @Override
    public void onBackPressed() {
        // While a details or schedule request is still tracked, back is ignored.
        if (subscription.size() == 0) {
            view.showCancellationDialog(true);
        }
    }

    @Override
    public void onBackConfirmed() {
        //  в данном контроллере отменяется заказ, и производится выход с экрана
        cancelOrder(initParams.bookOrderResult.getFirst().getData().getBookingResult().getOrder(),
                () -> router.exit());
    }

    @Override
    public void onReselectPlacesPressed() {
        //  запрашивается подтверждение отмены заказа, если нет выполняющихся запросов
        if (subscription.size() == 0) view.showCancellationDialog(false);
    }

    @Override
    public void onReselectPlacesConfirmed() {
        //  в данном контроллере отменяется заказ, и производится возврат к экрану выбора мест
        cancelOrder(initParams.bookOrderResult.getFirst().getData().getBookingResult().getOrder(),
                this::requestTrainDetails);
    }

    /**
     * Отменяет размещенный заказ, вызывает переданный коллбэк после успешного завершения
     */
    private void cancelOrder(BookOrder order, onCancelCallback callback) {

        // Progress is shown on subscribe. The success branch leaves it on when a callback runs,
        // since the callback either exits or starts a request that handles progress itself.
        subscription.add(trainService.cancelOrder(new CancelOrderRequest(order.getHash()))
                .compose(rxSchedulers.applySchedulers())
                .doOnSubscribe(d -> view.showProgress(true))
                .subscribe(
                        result -> {
                            Timber.i("CancelOrderRequest: order with hash %s is cancelled succesfully",
                                    result.getData().getOrderHash());
                            releaseSubscriptions();
                            if (callback != null)
                                callback.onCancel();
                            else view.showProgress(false);
                        },
                        throwable -> {
                            // A failed cancel only logs and hides progress; the callback is
                            // skipped, so neither the exit nor the reload happens.
                            Timber.e("CancelOrderRequest ERROR: %s", throwable.getMessage());
                            releaseSubscriptions();
                            view.showProgress(false);
                        }
                ));
    }

    /**
     * запрос информации о выбранном поезде с вагонами и местами
     */
    private void requestTrainDetails() {
        // Tracked in subscription so that back and reselect stay disabled until the response
        // arrives.
        subscription.add(
                trainService
                        .details(sharedData.getSelectedTrain().getRequest())
                        .compose(rxSchedulers.applySchedulers())
                        .doOnSubscribe(d -> {
                            Timber.i("DetailsRequest onStart");
                            view.showProgress(true);
                        })
                        .doOnComplete(() -> Timber.i("DetailsRequest onCompleted"))
                        .subscribe(
                                result -> {
                                    Timber.i("DetailsRequest success");
                                    // Emptying subscription on success makes back and reselect
                                    // available again.
                                    releaseSubscriptions();
                                    // The old train data is cleared before the fresh details are
                                    // stored. The wizard then returns to the service package step
                                    // with the new train.
                                    sharedData.clearSelectedTrainData();
                                    sharedData.setSelectedTrain(result);
                                    router.backToScreen("service_package_selection_screen");
                                    view.showProgress(false);
                                },
                                e ->{
                                    Timber.e("DetailsRequest Error: %s", e.getMessage());
                                    view.showProgress(false);
                                    // An ErrorResponse from the API makes the presenter fall back
                                    // to reloading the schedule. Other throwables are shown as a
                                    // system message and the user stays here.
                                    releaseSubscriptions();
                                    if (e instanceof ErrorResponse) {
                                        requestSchedule();
                                    } else
                                        router.showSystemMessage(
                                                resourceManager.getString(R.string.error),
                                                e.getMessage()
                                        );
                                }
                        ));
    }

    /**
     * Запрос расписания для выбранного маршрута с сохраненными ранее параметрами
     */
    private void requestSchedule() {
        // Re-runs the schedule request saved in the shared data's schedule response.
        subscription.add(trainService.schedule(sharedData.getScheduleResponse().getRequest())
                .compose(rxSchedulers.applySchedulers())
                .doOnSubscribe(d -> {
                    Timber.i("ScheduleRequest onStart");
                    view.showProgress(true);
                })
                .doOnComplete(() -> {
                    Timber.i("ScheduleRequest onCompleted");
                    view.showProgress(false);
                })
                .subscribe(
                        result -> {
                            Timber.i("ScheduleRequest success");
                            releaseSubscriptions();
                            // All shared order state is cleared, not just the train, because the
                            // user goes back to choosing a train from the list.
                            sharedData.clear();
                            sharedData.setScheduleResponse(result);
                            router.backToScreen("schedule_list_screen");
                        },
                        e -> {
                            Timber.i("ScheduleRequest Error: %s", e.getMessage());
                            view.showProgress(false);
                            releaseSubscriptions();
                            // An API error sends the wizard back to the main screen; any other
                            // error is shown and the user stays here.
                            if (e instanceof ErrorResponse) {
                                router.backToScreen("main_screen");
                            } else
                                router.showSystemMessage(resourceManager.getString(R.string.error), e.getMessage());
                        }));
    }

    @Override
    public void onDestroy() {
        // Disposes pending details and schedule requests so their callbacks do not touch the view
        // or router after destruction.
        releaseSubscriptions();
    }

    /**
     * Carries the booking results handed to this screen; only the first element of the pair is
     * read here.
     */
    public static class InitParams {
        private TransferPair<InvokeResult<BookOrderRequest,
                BookOrderResponse, DetailsReferencesData>> bookOrderResult;

        public InitParams(TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>> bookOrderResult) {
            this.bookOrderResult = bookOrderResult;
        }
    }

    private interface onCancelCallback {
        void onCancel();
    }
}
