/*
 * Presenter for the send screen that validates input, sends the message through EmailRepo and
 * reports back through SendView. onViewAttached loads the saved email and triggers initUI.
 * observeFields then keeps the button's enabled state in step with the fields, and onSendClick
 * checks the fields in a fixed order before sending. All subscriptions go into one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package ru.torbetra.support.email.send

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern
import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.support.R
import ru.torbetra.support.core.BasePresenter
import ru.torbetra.support.email.EmailRepo
import ru.torbetra.support.email.EmailRouter

class SendPresenter @Inject constructor(
        private val view: SendView,
        private val repo: EmailRepo,
        private val router: EmailRouter,
        private val analytics: Analytics
) : BasePresenter {

    private val disposables = CompositeDisposable()

    override fun onViewAttached() {
        // Work runs on the io scheduler and results arrive on the main thread. doOnSubscribe fires
        // on subscription, so the show event and initUI happen before the email arrives.
        disposables.add(repo.getEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    analytics.send("Support.Message.Show", EventType.Standard)
                    view.initUI()
                }
                .subscribe(view::setUserEmail, Throwable::printStackTrace))
    }

    fun observeFields(
            emailObservable: Observable<String>,
            contentObservable: Observable<String>,
            agreementObservable: Observable<Boolean>
    ) {
        // Emits nothing until every source has emitted once, then emits the AND of the three on
        // each change. Any edit to the email also hides the email error.
        disposables.add(Observable.combineLatest(
                emailObservable.map(EmailValidator::invoke).doOnNext { view.showEmailError(false) },
                contentObservable.map(ContentValidator::invoke),
                agreementObservable,
                { emailValid, contentValid, agreementAccepted -> emailValid && contentValid && agreementAccepted }
        ).subscribe(view::setButtonEnabled, Throwable::printStackTrace))
    }

    fun onSendClick(email: String, content: String, isAgreed: Boolean) {
        // The first failing check wins. For example, a blank email shows the error_email warning
        // rather than the format error, and nothing else is checked.
        when {
            // email empty
            email.isBlank() -> view.showWarning(R.string.error_email)
            // email incorrect
            !isCorrectEmail(email) -> view.showEmailError(true)
            // content empty
            content.isBlank() -> view.showWarning(R.string.error_content)
            // privacy policy not approve
            !isAgreed -> view.showWarning(R.string.error_opd)
            // success
            else -> repo.sendEmail(email, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        analytics.send("Support.Message.Send", EventType.Standard)
                        view.setButtonLoad(true)
                    }
                    .subscribe(
                            { router.navigateToSuccess() },
                            { throwable: Throwable ->
                                view.setButtonLoad(false)
                                // An unresolved host or a timeout maps to the no-network message,
                                // and every other failure maps to the generic one. On success the
                                // loading state is left as it is, because the router moves on.
                                view.showError(
                                        when (throwable) {
                                            is UnknownHostException,
                                            is SocketTimeoutException -> R.string.error_no_network
                                            else -> R.string.error_unknown
                                        }
                                )
                            }
                    ).let { disposables.add(it) }
        }
    }

    override fun onViewDestroyed() {
        // Unlike dispose, clear leaves the container usable for a later onViewAttached.
        disposables.clear()
    }

    override fun onDestroyFragment() {
        // no op
    }

    private fun isCorrectEmail(email: String): Boolean {
        val pattern = Pattern.compile("[-\\w~=+]+(\\.[-\\w~=+]+)*@([a-z0-9][-a-z0-9_]*(\\" +
                ".[-a-z0-9_]+)*\\." +
                "(aero|arpa|biz|com|coop|edu|gov|info|int|mil|museum|name|net|org|pro|travel|mobi|[a-z][a-z])|(" +
                "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?\$")

        return email.isNotEmpty() && pattern.matcher(email).matches()
    }

}
