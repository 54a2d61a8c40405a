/*
 * Keeps a passenger count for each tariff, seeded from the passengers already in the shared order
 * data, and edits it as the user presses plus and minus. Every change obeys the same limits: at
 * most four passengers in total, never fewer than one full ticket through minus, and no more
 * babies than full tickets. updateView then redraws the counts and which controls are enabled. On
 * attach the view also gets the age rules and the equipment type of the selected trains. Saving
 * writes the map into the shared data and exits; back exits without writing.
 */
package ru.torbetra.train.wizard.mvp.main.order.tarifftype;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.torbetra.train.core.api.common.ACSType;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.core.entity.PassengerWithTariffType;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.ChildBabyParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.UtilKt;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.navigator.Router;

public class TariffTypeNumbersPresenter implements TariffTypeNumbersContract.Presenter {

    /**
     * Cap on the total across all three tariffs, checked before any add.
     */
    static final int MAX_TICKET_NUMBER_LIMIT = 4;
    /**
     * A full ticket can only be removed while more than this many remain.
     */
    private static final int MIN_FULL_TICKET_LIMIT = 1;
    private final TariffTypeNumbersContract.View view;
    private final NewOrderParams sharedData;
    private final ResourceManager resourceManager;
    /**
     * Количество пассажиров по типам тарифа
     */
    private final Map<PassengerTariffType, Integer> tariffTypesCount;
    private Router router;

    public TariffTypeNumbersPresenter(TariffTypeNumbersContract.View view,
                                      NewOrderParams sharedData,
                                      ResourceManager resourceManager) {
        this.view = view;
        this.sharedData = sharedData;
        this.resourceManager = resourceManager;
        tariffTypesCount = getActualTariffTypesCount();
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    private Map<PassengerTariffType, Integer> getActualTariffTypesCount(){
        // All three tariffs start at zero so that later get() calls can be unboxed. Each existing
        // passenger then adds one to its own tariff.
        Map<PassengerTariffType, Integer> countMap = new HashMap<>();
        countMap.put(PassengerTariffType.FULL, 0);
        countMap.put(PassengerTariffType.CHILD, 0);
        countMap.put(PassengerTariffType.BABY, 0);
        Collection<PassengerWithTariffType> passengers = sharedData.getPassengers().values();
        for(PassengerWithTariffType passenger: passengers){
            countMap.put(passenger.getType(), countMap.get(passenger.getType()) + 1);
        }
        return countMap;
    }

    private void addPassengerWithTariffType(PassengerTariffType tariffType){
        tariffTypesCount.put(tariffType, tariffTypesCount.get(tariffType) + 1);
    }

    private void removePassengerWithTariffType(PassengerTariffType tariffType){
        tariffTypesCount.put(tariffType, tariffTypesCount.get(tariffType) -1);
    }

    private int getTotalPassengerCount(){
        int count = 0;
        for(Integer passengerTypeCount : tariffTypesCount.values()){
            count += passengerTypeCount;
        }
        return count;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onFirstViewAttach() {
        AnalyticsTrain.Companion.sendEvent(Event.PassengerCountScreen.Show);
    }

    @Override
    public void onViewAttach() {
        // The age limits, and whether a baby needs its own ticket, come from the selected train
        // pair via a shared helper.
        ChildBabyParams childBabyParams = UtilKt.strictPassengersCount(sharedData.getSelectedTrainPair());

        // If either value given to the merge is EU, the screen is told EU; otherwise the first
        // value is used. For example, a pair whose second train is EU gives EU.
        ACSType acsType = sharedData.getSelectedTrainPair()
                .map(result -> result.getData().getAcsType())
                .merge((acsType1, acsType2) -> {
                    if(acsType1 == ACSType.EU || acsType2 == ACSType.EU){
                        return ACSType.EU;
                    } else {
                        return acsType1;
                    }
                });

        view.bindTariffTypesInfo(childBabyParams.getBabyMaxAge(),
                childBabyParams.getChildMaxAge(),
                childBabyParams.getNeedTicketForBaby(),
                acsType);
        updateView();
    }

    @Override
    public void onAddPassenger(PassengerTariffType tariffType) {
        int totalPassengersCount = getTotalPassengerCount();
        // Example: full 2, child 1 and baby 1 make a total of 4, so any add is refused with the
        // too-many-tickets alert.
        if(totalPassengersCount < MAX_TICKET_NUMBER_LIMIT){
            // Each baby needs a full ticket of its own: with full 1 and baby 1, another baby is
            // refused because 1 <= 1.
            if(tariffType == PassengerTariffType.BABY &&
                    tariffTypesCount.get(PassengerTariffType.FULL) <= tariffTypesCount.get(PassengerTariffType.BABY)){
                String message = resourceManager.getString(R.string.baby_count_error_message);
                AnalyticsTrain.Companion.sendEvent(Event.PassengerCountScreen.ErrorAlert.create(message));
                view.showErrorMessage(message);
            } else {
                addPassengerWithTariffType(tariffType);
                updateView();
            }
        } else {
            String message = resourceManager.getString(R.string.too_many_tickets_alert);
            AnalyticsTrain.Companion.sendEvent(Event.PassengerCountScreen.ErrorAlert.create(message));
            view.showErrorMessage(message);
        }
    }

    @Override
    public void onRemovePassenger(PassengerTariffType tariffType) {
        // Minus on an empty tariff does nothing.
        if (tariffTypesCount.get(tariffType) <= 0) {
            return;
        }

        if(tariffType == PassengerTariffType.FULL) {
            int fullTicketCount = tariffTypesCount.get(PassengerTariffType.FULL);
            int babyCount = tariffTypesCount.get(PassengerTariffType.BABY);
            // The last full ticket is never removed, so minus on full with a single full ticket
            // does nothing.
            if (fullTicketCount > MIN_FULL_TICKET_LIMIT){
                removePassengerWithTariffType(PassengerTariffType.FULL);
                // Keeps babies within the number of full tickets. Full 2 and baby 2 drop to full 1
                // and baby 1, while full 3 and baby 1 only drop the full count.
                if (fullTicketCount <= babyCount){
                    removePassengerWithTariffType(PassengerTariffType.BABY);
                }
                updateView();
            }
        } else {
            removePassengerWithTariffType(tariffType);
            updateView();
        }
    }

    private void updateView(){
        int fullCount = tariffTypesCount.get(PassengerTariffType.FULL);
        int childCount = tariffTypesCount.get(PassengerTariffType.CHILD);
        int babyCount = tariffTypesCount.get(PassengerTariffType.BABY);
        view.setSelectedPassengerTariffTypes(fullCount, childCount, babyCount);

        int totalPassengers = getTotalPassengerCount();
        // Plus is enabled for every tariff while the total is below the cap, and for baby only
        // while babies are fewer than full tickets. These are the same checks as in
        // onAddPassenger.
        boolean increaseAvailability = totalPassengers < MAX_TICKET_NUMBER_LIMIT;
        view.setIncreasingAvailability(
                increaseAvailability,
                increaseAvailability,
                increaseAvailability && babyCount < fullCount);
        // Minus on full stays disabled at one full ticket, matching onRemovePassenger.
        view.setDecreasingAvailability(
                fullCount > MIN_FULL_TICKET_LIMIT,
                childCount > 0,
                babyCount > 0);
    }

    @Override
    public void onBackPressed() {
        AnalyticsTrain.Companion.sendEvent(Event.PassengerCountScreen.Cancel);
        // Leaves without writing the edited counts, so the shared passengers stay as they were.
        router.exit();
    }

    @Override
    public void onSaveButtonPressed(boolean needToSave) {
        AnalyticsTrain.Companion.sendEvent(Event.PassengerCountScreen.Save.create(needToSave));
        // The counts are stored whatever needToSave says; the flag only goes into the analytics
        // event.
        sharedData.setNewPassengers(tariffTypesCount);
        AnalyticsTrain.Companion.sendEvent(Event.DetailsScreen.ChoicePassengersCount.create(
                tariffTypesCount.get(PassengerTariffType.FULL),
                tariffTypesCount.get(PassengerTariffType.CHILD),
                tariffTypesCount.get(PassengerTariffType.BABY)));
        router.exit();
    }
}
