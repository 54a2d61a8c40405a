/*
 * Groups a request with its response data and references; all three are set once in the
 * constructor and exposed only through getters.
 */
package ru.torbetra.network.api.legacy.model;

public class InvokeResult<TRequest, TResponse, TReferences> {
    private TRequest request;
    private TResponse data;
    private TReferences references;

    public InvokeResult(TRequest request, TResponse data, TReferences references) {
        this.request = request;
        this.data = data;
        this.references = references;
    }

    public TRequest getRequest() { return request; }
    public TResponse getData() {
        return data;
    }
    public TReferences getReferences() {
        return references;
    }
}
