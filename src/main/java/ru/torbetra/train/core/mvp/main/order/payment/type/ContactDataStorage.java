/*
 * Contract for storing, reading and clearing a single ContactData value.
 */
package ru.torbetra.train.core.mvp.main.order.payment.type;

import ru.torbetra.train.core.entity.ContactData;

public interface ContactDataStorage {
    void clearContactData();

    void putContactData(ContactData contactData);

    ContactData getContactData();
}
