/*
 * Broadcasts email strings: each newEmail call pushes a value to whoever is subscribed to
 * getObservable at that moment, and earlier values are not replayed to later subscribers.
 */
package ru.torbetra.train.wizard.model.profile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EmailInformant {

    private PublishSubject<String> subject;

    public EmailInformant() {
        subject = PublishSubject.create();
    }

    public void newEmail(String email) {
        subject.onNext(email);
    }

    public Observable<String> getObservable() {
        return subject;
    }
}
