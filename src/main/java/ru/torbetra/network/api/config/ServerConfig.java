/*
 * Holds the chosen server type and stand name on top of the endpoint URLs, with a setter for each.
 */
package ru.torbetra.network.api.config;

public interface ServerConfig extends ServerEndpoints {

    String PROD = "PROD";
    String RC = "RC";
    String CUSTOM = "CUSTOM";

    String getCurrentServerType();

    String getCurrentStandName();

    void setCurrentType(String type);

    void setCurrentName(String name);
}
