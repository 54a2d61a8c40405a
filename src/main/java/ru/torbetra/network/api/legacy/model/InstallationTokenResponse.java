/*
 * Wraps a single token string, set in the constructor and read back.
 */
package ru.torbetra.network.api.legacy.model;

public class InstallationTokenResponse {
    private String token;

    public InstallationTokenResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
