/*
 * Records every call the presenter makes on the route details view as a command object, so it can
 * be delivered now to each attached view and, depending on its strategy, kept for views that
 * attach later. Every method follows the same order: build the command, let the strategy edit the
 * saved list in beforeApply, stop if no view is attached, call each attached view, then let the
 * strategy tidy up in afterApply. The early return matters: afterApply is skipped, so a
 * one-execution command stays queued until a view shows it, while a skip command is simply lost.
 * State commands stay saved after they run, so a view that attaches again is restored from them.
 */
package ru.torbetra.bus.wizard.presentation.route_details;

import android.content.Intent;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Date;
import java.util.List;

import ru.torbetra.bus_core.api.route.Route;
import ru.torbetra.bus_core.api.schedule.RefundConditions;
import ru.torbetra.bus_core.domain.weather.Weather;
import ru.torbetra.ratings.domain.models.Carrier;

/**
 * Implements the view interface itself, so the presenter calls it as if it were the screen; mViews
 * holds the attached views and mViewCommands the saved list that the strategies edit.
 */
public class RouteDetailsView$$State extends MvpViewState<RouteDetailsView> implements RouteDetailsView {

    /**
     * Carries the dated offer and the flag so the same call can be repeated on a view that
     * attaches later; as a state command it stays saved after it runs.
     */
    public class OnGetBusDetailInfoWithDateCommand extends ViewCommand<RouteDetailsView> {
        public final Route route;
        public final boolean isNonRefundableTicketsAbActive;

        OnGetBusDetailInfoWithDateCommand(Route route, boolean isNonRefundableTicketsAbActive) {
            super("onGetBusDetailInfoWithDate", AddToEndSingleStrategy.class);
            this.route = route;
            this.isNonRefundableTicketsAbActive = isNonRefundableTicketsAbActive;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.onGetBusDetailInfoWithDate(route, isNonRefundableTicketsAbActive);
        }
    }


    /**
     * The add-to-end-single rule drops the previous command of this kind and appends this one, so
     * only the latest route is replayed. The undated command is a different kind, so both may be
     * saved at once; on replay, the one called last runs last.
     */
    @Override
    public void onGetBusDetailInfoWithDate(Route route, boolean isNonRefundableTicketsAbActive) {
        OnGetBusDetailInfoWithDateCommand command = new OnGetBusDetailInfoWithDateCommand(route, isNonRefundableTicketsAbActive);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.onGetBusDetailInfoWithDate(route, isNonRefundableTicketsAbActive);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The nearest date may be null, as the interface declares; it is stored and replayed as given.
     */
    public class OnGetBusDetailInfoWithoutDateCommand extends ViewCommand<RouteDetailsView> {
        public final Route route;
        public final Date nearestDate;

        OnGetBusDetailInfoWithoutDateCommand(Route route, Date nearestDate) {
            super("onGetBusDetailInfoWithoutDate", AddToEndSingleStrategy.class);
            this.route = route;
            this.nearestDate = nearestDate;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.onGetBusDetailInfoWithoutDate(route, nearestDate);
        }
    }


    /**
     * The flow matches the dated variant: with no view attached, beforeApply has still saved the
     * command, so the screen receives it on attach; afterApply does nothing for this strategy.
     */
    @Override
    public void onGetBusDetailInfoWithoutDate(Route route, Date nearestDate) {
        OnGetBusDetailInfoWithoutDateCommand command = new OnGetBusDetailInfoWithoutDateCommand(route, nearestDate);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.onGetBusDetailInfoWithoutDate(route, nearestDate);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The flag is the whole state; a command with false replaces one with true, so a later view
     * sees only the last value.
     */
    public class ShowContentCommand extends ViewCommand<RouteDetailsView> {
        public final boolean show;

        ShowContentCommand(boolean show) {
            super("showContent", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showContent(show);
        }
    }


    /**
     * Worked order on an empty list: showProgress(true), showContent(true), showProgress(false)
     * leaves showContent(true) followed by showProgress(false), because the second progress call
     * removes the first and appends itself; a view attaching then receives exactly those two
     * calls.
     */
    @Override
    public void showContent(boolean show) {
        ShowContentCommand command = new ShowContentCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showContent(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Button visibility is kept like the other show flags, with at most one saved command.
     */
    public class ShowButtonCommand extends ViewCommand<RouteDetailsView> {
        public final boolean show;

        ShowButtonCommand(boolean show) {
            super("showButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showButton(show);
        }
    }


    /**
     * Each attached view gets the call in the iteration order of mViews; a view attaching after
     * this point receives the saved command instead.
     */
    @Override
    public void showButton(boolean show) {
        ShowButtonCommand command = new ShowButtonCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showButton(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Kept apart from the content and error flags, so hiding progress leaves them untouched; each
     * flag is switched off only by its own call.
     */
    public class ShowProgressCommand extends ViewCommand<RouteDetailsView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showProgress(show);
        }
    }


    /**
     * When hasNotView is true, the method returns right after beforeApply, so the saved list is
     * updated even though no view sees the call yet.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showProgress(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No-internet visibility, saved as state and replayed with the last flag passed.
     */
    public class ShowNoInternetCommand extends ViewCommand<RouteDetailsView> {
        public final boolean show;

        ShowNoInternetCommand(boolean show) {
            super("showNoInternet", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showNoInternet(show);
        }
    }


    /**
     * Only a later showNoInternet call replaces this saved command; showContent and showProgress
     * leave it in place.
     */
    @Override
    public void showNoInternet(boolean show) {
        ShowNoInternetCommand command = new ShowNoInternetCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showNoInternet(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The loading error flag follows the same rule; its saved value stays until
     * showBusLoadingError is called again.
     */
    public class ShowBusLoadingErrorCommand extends ViewCommand<RouteDetailsView> {
        public final boolean show;

        ShowBusLoadingErrorCommand(boolean show) {
            super("showBusLoadingError", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showBusLoadingError(show);
        }
    }


    @Override
    public void showBusLoadingError(boolean show) {
        ShowBusLoadingErrorCommand command = new ShowBusLoadingErrorCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showBusLoadingError(show);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the next action string as given; because it is state, a re-attached view receives it
     * again, while goToNextActionAndFinish is never saved.
     */
    public class SetNextActionCommand extends ViewCommand<RouteDetailsView> {
        public final String nextAction;

        SetNextActionCommand(String nextAction) {
            super("setNextAction", AddToEndSingleStrategy.class);
            this.nextAction = nextAction;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.setNextAction(nextAction);
        }
    }


    /**
     * Only the last action passed stays saved; beforeApply removes the earlier one from the list.
     */
    @Override
    public void setNextAction(String nextAction) {
        SetNextActionCommand command = new SetNextActionCommand(nextAction);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.setNextAction(nextAction);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A one-execution command: beforeApply appends it and afterApply removes it, so it reaches a
     * view once, either now or on the next attach.
     */
    public class ShowErrorCommand extends ViewCommand<RouteDetailsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showError(throwable);
        }
    }


    /**
     * With no view attached, the early return skips afterApply and leaves the error queued; two
     * errors raised while detached are both queued and shown in order, since this strategy drops
     * no older command.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showError(throwable);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; it only signals the failure, once.
     */
    public class CantLoadRouteDetailsCommand extends ViewCommand<RouteDetailsView> {

        CantLoadRouteDetailsCommand() {
            super("cantLoadRouteDetails", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.cantLoadRouteDetails();
        }
    }


    /**
     * Queued like the error commands when no view is attached, so the failure is kept until the
     * screen returns.
     */
    @Override
    public void cantLoadRouteDetails() {
        CantLoadRouteDetailsCommand command = new CantLoadRouteDetailsCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.cantLoadRouteDetails();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the id and the weather together so a delayed call targets the same id; each call is
     * delivered once and not restored afterwards.
     */
    public class ShowWeatherCommand extends ViewCommand<RouteDetailsView> {
        public final int id;
        public final Weather weather;

        ShowWeatherCommand(int id, Weather weather) {
            super("showWeather", OneExecutionStateStrategy.class);
            this.id = id;
            this.weather = weather;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showWeather(id, weather);
        }
    }


    /**
     * Several weather calls with different ids made while detached all wait in the list and reach
     * the view one after another on attach.
     */
    @Override
    public void showWeather(int id, Weather weather) {
        ShowWeatherCommand command = new ShowWeatherCommand(id, weather);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showWeather(id, weather);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A skip command: both strategy hooks do nothing, so it is never saved, and only views
     * attached at call time receive it.
     */
    public class GoToSeatChoiceCommand extends ViewCommand<RouteDetailsView> {
        public final Intent intent;

        GoToSeatChoiceCommand(Intent intent) {
            super("goToSeatChoice", SkipStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.goToSeatChoice(intent);
        }
    }


    /**
     * With no view attached, the navigation is dropped and leaves no trace; the caller must repeat
     * it if it still applies.
     */
    @Override
    public void goToSeatChoice(Intent intent) {
        GoToSeatChoiceCommand command = new GoToSeatChoiceCommand(intent);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.goToSeatChoice(intent);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-free navigation, never saved.
     */
    public class GoToNextActionAndFinishCommand extends ViewCommand<RouteDetailsView> {

        GoToNextActionAndFinishCommand() {
            super("goToNextActionAndFinish", SkipStrategy.class);
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.goToNextActionAndFinish();
        }
    }


    /**
     * Reaches only the views attached now; a view attaching later never receives this call.
     */
    @Override
    public void goToNextActionAndFinish() {
        GoToNextActionAndFinishCommand command = new GoToNextActionAndFinishCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.goToNextActionAndFinish();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the hash handed to the view's checkout navigation; like every navigation command
     * here, it is not saved.
     */
    public class GoToCheckoutCommand extends ViewCommand<RouteDetailsView> {
        public final String offerPackHash;

        GoToCheckoutCommand(String offerPackHash) {
            super("goToCheckout", SkipStrategy.class);
            this.offerPackHash = offerPackHash;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.goToCheckout(offerPackHash);
        }
    }


    /**
     * Delivered only to attached views; with none attached, skipping afterApply changes nothing
     * for this strategy.
     */
    @Override
    public void goToCheckout(String offerPackHash) {
        GoToCheckoutCommand command = new GoToCheckoutCommand(offerPackHash);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.goToCheckout(offerPackHash);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds both ids and the stops list as given; since the command is never saved, it is used
     * only within this call.
     */
    public class GoToBusStopsCommand extends ViewCommand<RouteDetailsView> {
        public final long departureId;
        public final long arrivalId;
        public final List<String> stops;

        GoToBusStopsCommand(long departureId, long arrivalId, List<String> stops) {
            super("goToBusStops", SkipStrategy.class);
            this.departureId = departureId;
            this.arrivalId = arrivalId;
            this.stops = stops;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.goToBusStops(departureId, arrivalId, stops);
        }
    }


    /**
     * With two attached views, each opens the stops screen once, since the loop calls every view
     * in mViews.
     */
    @Override
    public void goToBusStops(long departureId, long arrivalId, List<String> stops) {
        GoToBusStopsCommand command = new GoToBusStopsCommand(departureId, arrivalId, stops);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.goToBusStops(departureId, arrivalId, stops);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the carrier whose rating is opened; skipped when no view is attached.
     */
    public class OpenCarrierRatingCommand extends ViewCommand<RouteDetailsView> {
        public final Carrier carrier;

        OpenCarrierRatingCommand(Carrier carrier) {
            super("openCarrierRating", SkipStrategy.class);
            this.carrier = carrier;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.openCarrierRating(carrier);
        }
    }


    /**
     * Not kept in the saved list, so a view attached later opens no rating screen from it.
     */
    @Override
    public void openCarrierRating(Carrier carrier) {
        OpenCarrierRatingCommand command = new OpenCarrierRatingCommand(carrier);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.openCarrierRating(carrier);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the refund conditions and the header in the order of the interface method's
     * parameters.
     */
    public class OpenRulesInfoCommand extends ViewCommand<RouteDetailsView> {
        public final List<RefundConditions> refundRulesFormatted;
        public final String header;

        OpenRulesInfoCommand(List<RefundConditions> refundRulesFormatted, String header) {
            super("openRulesInfo", SkipStrategy.class);
            this.refundRulesFormatted = refundRulesFormatted;
            this.header = header;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.openRulesInfo(refundRulesFormatted, header);
        }
    }


    /**
     * Only attached views open the rules; in every case the call leaves the saved list unchanged.
     */
    @Override
    public void openRulesInfo(List<RefundConditions> refundRulesFormatted, String header) {
        OpenRulesInfoCommand command = new OpenRulesInfoCommand(refundRulesFormatted, header);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.openRulesInfo(refundRulesFormatted, header);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A second one-execution error path, separate from showError; while detached, each kind is
     * queued on its own.
     */
    public class OnErrorCommand extends ViewCommand<RouteDetailsView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.onError(throwable);
        }
    }


    /**
     * Shown once: afterApply removes it as soon as the attached views have handled it.
     */
    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.onError(throwable);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A text message delivered once, now or on the next attach.
     */
    public class ShowMessageCommand extends ViewCommand<RouteDetailsView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showMessage(message);
        }
    }


    /**
     * Queued while detached, so messages sent during that time are kept and arrive in order.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Wraps the resource-id overload; its tag equals that of the text overload, but it is a
     * separate class, so both kinds can wait in the list.
     */
    public class ShowMessage1Command extends ViewCommand<RouteDetailsView> {
        public final int messageRes;

        ShowMessage1Command(int messageRes) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(RouteDetailsView mvpView) {
            mvpView.showMessage(messageRes);
        }
    }


    /**
     * The same one-time delivery as the text form; the id is passed to the view unresolved.
     */
    @Override
    public void showMessage(int messageRes) {
        ShowMessage1Command command = new ShowMessage1Command(messageRes);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(RouteDetailsView view : mViews) {
            view.showMessage(messageRes);
        }

        mViewCommands.afterApply(command);
    }
}
