/*
 * Runs the bus seat selection screen. It reads seats from the local bus_seats table, groups them
 * into one list per seat line, and passes them to the view as a scheme or as a grid, depending on
 * the route's action type. Each click toggles a seat in an ordered selection that is capped at the
 * route's seat count, and the view's count text, price text and next button follow every change.
 * Going on sends the chosen seats for checkout, refreshes the route details, stores the new offer
 * pack hash and reloads the scheme with an empty selection. setData must supply the route before
 * the first scheme arrives, because the subscriber dereferences it.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.presenter;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.LocalDate;

import ru.torbetra.analytics.api.Analytics;
import ru.torbetra.analytics.api.event.param.AnalyticProduct;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage;
import ru.torbetra.bus.wizard.presentation.seatscheme.SeatChoiceView;
import ru.torbetra.bus.wizard.presentation.seatscheme.view.BusAdapter;
import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.data.db.BusSeat;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail;
import ru.torbetra.bus_core.utils.UserWayAnalyticsHelperKt;
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalytics;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class SeatChoicePresenter extends BaseToolbarPresenter<SeatChoiceView> {

    @Inject
    BusRouteInteractorDetail routeDetailsInteractor;

    @Inject
    @Named("local_database")
    StorIOSQLite iosqLite;
    @Inject
    ResourceManager resourceManager;
    @Inject
    RouteCacheDetailsStorage routeCacheDetailsStorage;
    @Inject
    UserWaySearchRequest searchRequest;
    @Inject
    BusWizardAnalytics analytics;

    /**
     * Seats in the order they were picked; when the cap is reached, the last entry is the one
     * replaced.
     */
    private ArrayList<BusSeat> selectedSeats = new ArrayList<>();
    /**
     * Most recently selected seat, unmarked when a new click would go over the seat count; null
     * after a reset.
     */
    private BusSeat lastSelectedSeat;
    /**
     * The outer index equals a seat's line id, and setSelectedSeats relies on that when it looks
     * seats up.
     */
    private List<List<BusSeat>> seats = new ArrayList<>();
    private Route route;
    /**
     * Seat count captured in setData, later compared with the route's current count to report a
     * passenger count change.
     */
    private int startPassengersCount;
    /**
     * Makes the seat selection shown event fire only for the first scheme delivered, not for later
     * reloads.
     */
    private boolean isFirstSeatsLoad = true;
    private Subscription busSchemeSubscription;


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getBusScheme();
    }

    @Override
    public void attachView(SeatChoiceView view) {
        super.attachView(view);
        // Pushes the current selection on every attach, so a recreated view starts with the seats
        // already chosen.
        getViewState().updateSelectedSeats(selectedSeats);
    }

    private void getBusScheme() {
        PreparedGetListOfObjects.CompleteBuilder<BusSeat> lastDataAction = iosqLite.get()
                .listOfObjects(BusSeat.class)
                .withQuery(Query.builder()
                        .table("bus_seats")
                        .build()
                );

        if (busSchemeSubscription != null) {
            busSchemeSubscription.unsubscribe();
        }
        busSchemeSubscription = lastDataAction
                .prepare()
                .asRxObservable()
                .map(seats -> {
                    // Seats come ordered by line; group them into one list per line
                    List<List<BusSeat>> transformedList = new ArrayList<>();
                    List<BusSeat> seat = new ArrayList<>();
                    int lineId = 0;
                    for (BusSeat busSeat : seats) {
                        if (busSeat.getLineId() == lineId) {
                            seat.add(busSeat);
                        } else {
                            transformedList.add(seat);
                            seat = new ArrayList<>();
                            lineId++;
                            seat.add(busSeat);
                        }
                    }

                    // Flushes the last line; an empty table yields an empty list rather than one
                    // empty line.
                    if (!seat.isEmpty()) {
                        transformedList.add(seat);
                    }

                    return transformedList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seats -> {
                    if (isFirstSeatsLoad) {
                        isFirstSeatsLoad = false;
                        analytics.showBusSeatSelectionEvent(route);
                    }
                    this.seats = seats;

                    getViewState().updateCountAndPrice(route);

                    // Scheme types draw a bus layout and list types draw a grid; any other action
                    // type leaves the seat area as it was, after the count and price update.
                    switch (route.getActionType()) {
                        case SCHEME:
                        case SCHEME_MUST_SELECT_SEAT:
                            getViewState().setSeatScheme(route, this.seats);
                            break;
                        case LIST_MUST_SELECT_SEAT:
                        case LIST:
                            getViewState().setSeatGrid(route, this.seats);
                            break;
                    }
                });
        unSubscribeOnDestroy(busSchemeSubscription);
    }

    public void requestBusSchemeUpdate(Long idDepartureStation, Long idArrivalStation, LocalDate date, Integer seatCount, String counter) {
        // Progress shows on subscribe and hides on either outcome; on success the new offer pack
        // hash is stored on the route, the selection is emptied and bus_seats is read again, while
        // errors are only printed.
        unSubscribeOnDestroy(routeDetailsInteractor.getBusRouteDetailInfo(idDepartureStation, idArrivalStation, date, seatCount, counter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> getViewState().showProgress(true))
                .doOnError(throwable -> getViewState().showProgress(false))
                .subscribe(busDetailsResponse -> {
                    route.setOfferPackHash(busDetailsResponse.getOfferPackHash());
                    getViewState().showProgress(false);
                    resetSelectedSeats();
                }, Throwable::printStackTrace));
    }


    public void setData(Route route) {
        this.route = route;
        startPassengersCount = route.getSeatCount();
    }

    public void onSeatClick(BusSeat seat, BusAdapter adapter) {
        // A full selection plus a click on an unselected seat means replace: with seat count 2 and
        // [3, 5] picked, clicking 7 drops 5 from the list, unmarks it and selects 7, giving [3,
        // 7]. A click on an already selected seat always goes to the toggle branch.
        if (selectedSeats.size() >= route.getSeatCount() && !seat.isSelected()) {
            selectedSeats.remove(selectedSeats.size() - 1);

            if (lastSelectedSeat != null) {
                lastSelectedSeat.setSelected(false);
                // Adapter rows follow seat lines, so the row to refresh is the line id shifted by
                // the adapter's scheme offset.
                adapter.notifyItemChanged(lastSelectedSeat.getLineId() + adapter.getSchemeOffset());
            }
            setSelectedSeats(seat);
            adapter.notifyItemChanged(seat.getLineId() + adapter.getSchemeOffset());
        } else {
            setSelectedSeats(seat);
            adapter.notifyItemChanged(seat.getLineId() + adapter.getSchemeOffset());
        }

        if (seat.isSelected()) {
            analytics.busChooseSeatClickEvent(route, seats, seat.getNumber());
        }

        getViewState().updateSelectedSeatsWithPrice(getCountString());
        // The next button is enabled only when exactly the route's seat count is picked.
        getViewState().enableGoToPassengersDataButton(selectedSeats.size() == route.getSeatCount());
    }

    /**
     * Returns an empty string when nothing is picked; otherwise the plural form is chosen by the
     * count, and the seats are joined with ", " through their toString.
     */
    private String getCountString() {
        if (selectedSeats.size() > 0) {
            return resourceManager.getQuantityString(R.plurals.seat_choice_scheme_seat_pick_info, selectedSeats.size(),
                    TextUtils.join(", ", selectedSeats));
        }
        return "";
    }

    private void setSelectedSeats(BusSeat seat) {
        // Looks up the equal seat in the loaded scheme so that the object held there is the one
        // toggled; if nothing matches, the passed object is toggled instead. The seat's line id
        // must index an existing line.
        int index = seats.get(seat.getLineId()).indexOf(seat);

        if (index != -1) {
            seat = seats.get(seat.getLineId()).get(index);
        }

        seat.setSelected(!seat.isSelected());
        if (seat.isSelected()) {
            selectedSeats.add(seat);
            lastSelectedSeat = seat;
        } else {
            // Removal goes by equals and drops the first matching entry.
            selectedSeats.remove(seat);
        }
    }

    public void goToPassengersData(Long idDepartureStation, Long idArrivalStation, LocalDate date, Integer seatCount, String counter) {

        // For example, seat count 3 with 1 seat picked shows the "need more" plural for 2, which
        // is also passed as its number.
        if (selectedSeats.size() < route.getSeatCount()) {
            String toastMessage = resourceManager.getQuantityString(R.plurals.seat_choice_scheme_need_more,
                    route.getSeatCount() - selectedSeats.size(), route.getSeatCount() - selectedSeats.size());
            getViewState().showToastMessage(toastMessage);
        } else {

            // A start of 2 and a current count of 4 send from 2, to 4, delta 2; delta is absolute,
            // so a drop is reported the same way.
            if (route.getSeatCount() != startPassengersCount) {
                Map<String, String> params = new HashMap<>();
                params.put("from", String.valueOf(startPassengersCount));
                params.put("to", String.valueOf(route.getSeatCount()));
                params.put("delta", String.valueOf(Math.abs(route.getSeatCount() - startPassengersCount)));
                Analytics.send(AnalyticProduct.BUS, "Scheme.ChangePassengersCount", params);
            }

            Map<String, String> params = new HashMap<>();
            params.put("selectedSeats", selectedSeats.toString());
            Analytics.send(AnalyticProduct.BUS, "Scheme.Next", params);

            // Checkout uses the hash currently on the route; proceedOnCheckout replaces it only
            // after the calls succeed.
            proceedOnCheckout(idDepartureStation, idArrivalStation, date, seatCount, counter, route.getOfferPackHash());
        }
    }

    public Route getRoute() {
        return route;
    }

    public void onReturnFromPassengersInfo() {
        UserWayAnalyticsHelperKt.sendUserWayBusSeatsEvent(
                searchRequest,
                routeCacheDetailsStorage.getTariffType()
        );
    }

    private void proceedOnCheckout(Long idDepartureStation, Long idArrivalStation, LocalDate date,
                                   Integer seatCount, String counter, String offerPackHash) {
        // The seats are sent first, and only a true reply triggers the route detail refresh; a
        // false reply becomes an error and ends in the toast branch.
        unSubscribeOnDestroy(routeDetailsInteractor.setCheckoutSeats(offerPackHash, selectedSeats)
                .flatMap(isSeatsSelected -> {
                    if (isSeatsSelected) {
                        return routeDetailsInteractor.getBusRouteDetailInfo(idDepartureStation, idArrivalStation, date, seatCount, counter);
                    } else {
                        return Observable.error(new Throwable("Couldn't send selected seats for Checkout"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> getViewState().showProceedButtonProgress(true))
                .subscribe(busDetailsResponse -> {
                    getViewState().showProceedButtonProgress(false);
                    // Navigation gets the hash captured before the refresh, and the refreshed hash
                    // is stored on the route only afterwards.
                    getViewState().goToCheckout(offerPackHash);
                    route.setOfferPackHash(busDetailsResponse.getOfferPackHash());
                    resetSelectedSeats();
                }, throwable -> {
                    throwable.printStackTrace();
                    getViewState().showProceedButtonProgress(false);
                    // Every failure, including a false reply from setCheckoutSeats, shows the
                    // no-internet message.
                    getViewState().showToastMessage(resourceManager.getString(R.string.no_internet_info));
                }));
    }

    private void resetSelectedSeats() {
        // Replaces the list instead of clearing it, then reloads the scheme and gives the view the
        // empty selection and an empty count text.
        selectedSeats = new ArrayList<>();
        lastSelectedSeat = null;
        getBusScheme();
        getViewState().updateSelectedSeats(selectedSeats);
        getViewState().updateSelectedSeatsWithPrice(getCountString());
    }
}
