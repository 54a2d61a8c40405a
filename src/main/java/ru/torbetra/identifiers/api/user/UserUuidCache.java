/*
 * Read access to the stored user identifier. Declared in Java so that Kotlin callers may read it
 * both as getUserUuid() and as the userUuid property.
 */
package ru.torbetra.identifiers.api.user;

public interface UserUuidCache {

    UserUuid getUserUuid();
}
