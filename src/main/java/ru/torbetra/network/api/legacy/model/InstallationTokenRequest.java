/*
 * Request body whose only field fixes grantType to "installation".
 */
package ru.torbetra.network.api.legacy.model;

public class InstallationTokenRequest {
    @SuppressWarnings("FieldCanBeLocal")
    private final String grantType = "installation";

    public InstallationTokenRequest() {
    }
}
