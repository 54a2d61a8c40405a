/*
 * Persists a single ContactData as JSON through Prefs: put serializes it, get parses it, and clear
 * overwrites the stored string with an empty one.
 */
package ru.torbetra.train.core.model.storage;

import com.google.gson.Gson;

import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.train.core.entity.ContactData;
import ru.torbetra.train.core.mvp.main.order.payment.type.ContactDataStorage;

public class ContactDataStorageImpl implements ContactDataStorage {

    private static Gson GSON = JsonExt.GSON;

    private Prefs prefs;

    public ContactDataStorageImpl(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public ContactData getContactData() {
        // Gson returns null for an empty string, so this yields null both before anything was
        // saved and after clearContactData.
        return GSON.fromJson(prefs.getContactDataJson(), ContactData.class);
    }

    @Override
    public void putContactData(ContactData contactData) {
        prefs.saveContactDataJson(GSON.toJson(contactData));
    }

    @Override
    public void clearContactData() {
        prefs.saveContactDataJson("");
    }
}
