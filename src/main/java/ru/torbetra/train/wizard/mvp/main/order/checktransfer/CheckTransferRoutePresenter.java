/*
 * Shows a summary of a two-leg transfer trip before passenger data entry. On each attach it
 * initialises the server-driven UI handler and prices each leg separately with PriceCalculator,
 * using that leg's chosen seats and package. It formats both prices and adds them into a total
 * shown in the first leg's currency. Accepting moves on to the passengers data screen, back exits,
 * and destroy releases the handler; the router must be set through setRouter before either
 * navigation call.
 */
package ru.torbetra.train.wizard.mvp.main.order.checktransfer;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.details.service.PackageItemData;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.navigator.Router;

public class CheckTransferRoutePresenter implements CheckTransferRouteContract.Presenter {
    @NonNull
    private final CheckTransferRouteContract.View view;
    @NonNull
    private final NewOrderParams newOrderParams;
    @NonNull
    private final TextUtils textUtils;
    /**
     * First holds the seats for leg one and second for leg two; they pair with trainPackageSeatOne
     * and trainPackageSeatTwo respectively.
     */
    @NonNull
    private final TransferPair<SelectedSeatsContainer> seatsContainer;
    @NonNull
    private final CheckTransferBduiHandler checkTransferBduiHandler;

    private Router router;

    public CheckTransferRoutePresenter(
            @NonNull CheckTransferRouteContract.View view,
            @NonNull NewOrderParams newOrderParams,
            @NonNull TextUtils textUtils,
            @NonNull TransferPair<SelectedSeatsContainer> seatsContainer,
            @NonNull CheckTransferBduiHandler checkTransferBduiHandler
    ) {
        this.view = view;
        this.newOrderParams = newOrderParams;
        this.textUtils = textUtils;
        this.seatsContainer = seatsContainer;
        this.checkTransferBduiHandler = checkTransferBduiHandler;
    }

    @Override
    public void setRouter(@NonNull Router router) {
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        // Fires only on the first attach, so re-attaching does not send the show event again.
        AnalyticsTrain.Companion.sendEvent(Event.DetailsScreen.Show);
    }

    @Override
    public void onViewAttach() {
        updateView(newOrderParams);
    }

    private void updateView(@NonNull NewOrderParams newOrderParams) {
        // init runs on every attach while destroy runs only in onDestroy: each init hands the area
        // to the view again, and the handler collects its output only once.
        checkTransferBduiHandler.init();
        // Without a selected train nothing is bound, and the view keeps whatever it showed before.
        if (newOrderParams.getSelectedTrain() != null) {
            TransferPair<String> totalPrices =
                    new TransferPair<>(getSummaryPriceOne(), getSummaryPriceTwo());

            PackageItemData selectedPackage = newOrderParams.trainPackageSeatOne.getSelectedPackage();
            // Leg one's full price is computed again here only to read its currency, so the total
            // is labelled with leg one's currency.
            String currency = PriceCalculator.INSTANCE.calculateFullPrice(
                    seatsContainer.getFirst(),
                    newOrderParams.getPassengers(),
                    newOrderParams.trainPackageSeatOne.isLaundryIncluded(),
                    selectedPackage != null ? selectedPackage.getLaundryPrice() : null,
                    selectedPackage != null ? selectedPackage.getCarList() : new ArrayList<>(),
                    newOrderParams.isRefundable()
            ).getCurrency();

            // Sum of both legs, parsed back from their formatted price strings
            double fullPrice = Integer.parseInt(totalPrices.getFirst().replaceAll("[^0-9]", ""))
                               + Integer.parseInt(totalPrices.getSecond().replaceAll("[^0-9]", ""));
            // Example: if the two formatted leg prices reduce to the digits 1250 and 3400,
            // fullPrice is 4650.0, and getHumanPrice formats it with the currency taken above.
            String fullPriceString = textUtils.getHumanPrice(new Price(fullPrice, currency));
            view.setNewOrderParamsInfo(newOrderParams, totalPrices, fullPriceString);
        }
    }

    /**
     * Leg one's price takes passengers, the laundry flag and refundability from the order; with no
     * selected package the laundry price is null and the car list is empty.
     */
    @NonNull
    private String getSummaryPriceOne() {
        PackageItemData selectedPackage = newOrderParams.trainPackageSeatOne.getSelectedPackage();
        return textUtils.getHumanPrice(PriceCalculator.INSTANCE.calculateFullPrice(
                seatsContainer.getFirst(),
                newOrderParams.getPassengers(),
                newOrderParams.trainPackageSeatOne.isLaundryIncluded(),
                selectedPackage != null ? selectedPackage.getLaundryPrice() : null,
                selectedPackage != null ? selectedPackage.getCarList() : new ArrayList<>(),
                newOrderParams.isRefundable()
        ));
    }

    /**
     * Same computation as getSummaryPriceOne, but with the second seats and trainPackageSeatTwo;
     * passengers and refundability are shared by both legs.
     */
    @NonNull
    private String getSummaryPriceTwo() {
        PackageItemData selectedPackage = newOrderParams.trainPackageSeatTwo.getSelectedPackage();
        return textUtils.getHumanPrice(PriceCalculator.INSTANCE.calculateFullPrice(
                seatsContainer.getSecond(),
                newOrderParams.getPassengers(),
                newOrderParams.trainPackageSeatTwo.isLaundryIncluded(),
                selectedPackage != null ? selectedPackage.getLaundryPrice() : null,
                selectedPackage != null ? selectedPackage.getCarList() : new ArrayList<>(),
                newOrderParams.isRefundable()
        ));
    }

    @Override
    public void onBackPressed() {
        router.exit();
    }

    @Override
    public void onDestroy() {
        checkTransferBduiHandler.destroy();
    }

    @Override
    public void acceptTransfer() {
        // Proceeds straight to passenger data entry with no further checks or arguments.
        router.navigateTo("passengers_data_screen");
    }
}
