/*
 * Drives the trip-feedback screen. setInitParams must run before the view attaches or a submission
 * arrives, because both read the stored order, which onViewAttach renders. A submission with every
 * answer null only shows a message. Otherwise grades and facilities are packed with the order's
 * hash and contact data, an email-consent call fires alongside the feedback request, and the
 * outcome either exits with a success message or shows an error. Both requests are held in one
 * CompositeDisposable that onDestroy disposes.
 */
package ru.torbetra.train.wizard.mvp.main.addfeedback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.torbetra.agreement_opd.domain.AgreementInteractor;
import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.feedback.create.CreateFeedbackRequest;
import ru.torbetra.train.core.api.feedback.create.Facilities;
import ru.torbetra.train.core.api.feedback.create.Grades;
import ru.torbetra.train.core.api.order.history.OrderHistoryItem;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;

public class AddFeedbackPresenter implements AddFeedbackContract.Presenter {

    private final CompositeDisposable disposables;
    private final AddFeedbackContract.View view;
    /**
     * Set through setRouter after construction; submissions and exit confirmation both call it, so
     * it must be set before those arrive.
     */
    private Router router;
    private final TrainService trainService;
    private final RxSchedulers rxSchedulers;
    private final ResourceManager resourceManager;
    private final AgreementInteractor agreementInteractor;

    /**
     * Null until setInitParams runs; onViewAttach and a submission both dereference it.
     */
    private AddFeedbackPresenter.InitParams initParams;

    public AddFeedbackPresenter(AddFeedbackContract.View view,
                                TrainService trainService,
                                RxSchedulers rxSchedulers,
                                ResourceManager resourceManager,
                                AgreementInteractor agreementInteractor) {
        this.disposables = new CompositeDisposable();
        this.view = view;
        this.trainService = trainService;
        this.rxSchedulers = rxSchedulers;
        this.resourceManager = resourceManager;
        this.agreementInteractor = agreementInteractor;
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(InitParams initParams) {
        this.initParams = initParams;
    }

    @Override
    public void onViewAttach() {
        // Runs on every attach, not only the first, so the train info is rebound each time a view
        // attaches.
        view.bindTrainInfo(initParams.orderHistoryItem, initParams.referencesData);
    }

    @Override
    public void onFirstViewAttach() {
    }

    @Override
    public void onCreateFeedbackButtonPressed(Integer comfort,
                                              Integer crewAttitude,
                                              Integer operability,
                                              Integer cleanlinessPublic,
                                              Integer cleanlinessAir,
                                              Integer trip,
                                              Boolean wifi,
                                              Boolean table,
                                              String comment,
                                              boolean regularMailing) {

        // regularMailing is not part of this test, so choosing only the mailing option still
        // counts as empty; an empty-string comment is not null and lets the submission through.
        if (comfort == null &&
                crewAttitude == null &&
                operability == null &&
                cleanlinessPublic == null &&
                cleanlinessAir == null &&
                trip == null &&
                wifi == null &&
                table == null &&
                comment == null) {

            router.showSystemMessage(
                    resourceManager.getString(R.string.af_empty_feedback_title),
                    resourceManager.getString(R.string.af_empty_feedback_msg));

        } else {
            // Unanswered items stay null inside Facilities and Grades.
            Facilities facilities = new Facilities(wifi, table);
            Grades grades = new Grades(comfort, crewAttitude, operability,
                    cleanlinessPublic, cleanlinessAir, trip);

            // Email and first name come from the order's stored contacts, not from anything
            // entered on this screen.
            requestAddFeedback(
                    initParams.orderHistoryItem.getHash(),
                    facilities,
                    grades,
                    initParams.orderHistoryItem.getContacts().getEmail(),
                    regularMailing,
                    initParams.orderHistoryItem.getContacts().getFirstName(),
                    comment
            );
        }
    }

    private void requestAddFeedback(String tripHash,
                                    Facilities facilities,
                                    Grades grades,
                                    String email,
                                    boolean regularMailing,
                                    String contactFirstName,
                                    String comment) {
        // Records consent under the "feedback_email" key for the order's email. It runs
        // independently of the feedback request: nothing waits for it, its success does nothing
        // and a failure is only printed, so the feedback is sent even if consent fails.
        disposables.add(agreementInteractor.agreeWithOpd(email, null, null, "feedback_email", null)
                .subscribeOn(rxSchedulers.getBackgroundScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {},
                        Throwable::printStackTrace
                ));
        disposables.add(
                trainService
                        .createTripFeedback(new CreateFeedbackRequest(tripHash, facilities,
                                grades, email, regularMailing, contactFirstName, comment))
                        .compose(rxSchedulers.applySchedulers())
                        .doOnSubscribe(disposable -> view.showProgress(true))
                        .subscribe(
                                invokeResult -> {
                                    view.showProgress(false);

                                    router.exitWithMessage(
                                            resourceManager.getString(R.string.af_success_msg_title),
                                            resourceManager.getString(R.string.af_success_msg_body));

                                },
                                error -> {
                                    view.showProgress(false);
                                    error.printStackTrace();

                                    // Server errors are shown with their own user message; any
                                    // other throwable falls back to the generic unknown-error
                                    // text.
                                    if (error instanceof ErrorResponse) {
                                        ErrorResponse response = (ErrorResponse) error;
                                        router.showSystemMessage(
                                                resourceManager.getString(R.string.error),
                                                response.getUserMessage());
                                    } else {
                                        router.showSystemMessage(
                                                resourceManager.getString(R.string.error),
                                                resourceManager.getString(R.string.unknown_error));
                                    }
                                }));
    }

    /**
     * Back never exits directly; the dialog must lead to onExitConfirmed to leave the screen.
     */
    @Override
    public void onBackPressed() {
        view.showExitDialog();
    }

    @Override
    public void onExitConfirmed() {
        router.exit();
    }

    @Override
    public void onDestroy() {
        // Disposes both the consent and feedback subscriptions, so a response arriving later no
        // longer reaches the view or router; any subscription added afterwards is disposed at
        // once.
        disposables.dispose();
    }

    /**
     * Carries the order under review and the station references from the opener to the presenter,
     * which reads the fields directly.
     */
    public static class InitParams {
        private OrderHistoryItem orderHistoryItem;
        private StationsReferencesData referencesData;

        public InitParams(OrderHistoryItem orderHistoryItem,
                          StationsReferencesData referencesData) {
            this.orderHistoryItem = orderHistoryItem;
            this.referencesData = referencesData;
        }
    }
}
