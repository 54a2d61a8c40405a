/*
 * Names the contact form fields, each with two spellings. One is the Gson name used in the data,
 * such as "contactsEmail"; the other is fieldName, a plain constant such as "email". An incoming
 * name matching none of the constants deserializes to null.
 */
package ru.torbetra.train.core.api.validate;

import com.google.gson.annotations.SerializedName;

public enum ContactDataFieldType {
    @SerializedName("contactsLastName")
    LAST_NAME("lastName"),

    @SerializedName("contactsFirstName")
    FIRST_NAME("firstName"),

    @SerializedName("contactsEmail")
    EMAIL("email"),

    @SerializedName("contactsPhoneNumber")
    PHONE_NUMBER("phoneNumber");

    public final String fieldName;

    ContactDataFieldType(String fieldName) {
        this.fieldName = fieldName;
    }
}
