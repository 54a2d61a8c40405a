/*
 * Pairs a call screen view, which shows phone numbers and sends an email, with a presenter that
 * reacts to FAQ and email taps.
 */
package ru.torbetra.train.wizard.mvp.main.call;

import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface CallContract {
    interface View {
        void setPhones(String phone,String extraPhones);

        void sendEmail(String email);
    }

    interface Presenter extends PresenterWithRouter {
        void onFaqClicked();

        void onEmailClicked();
    }
}
