/*
 * Sends a POST through OkHttp: the RequestProducer builds the Request from the host and the form
 * data, and the injected client executes it synchronously on the calling thread.
 */
package ru.torbetra.analytics.impl.userway.network.executor;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer;

public final class OkHttpRequestConsumer implements RequestConsumer<Response> {

    private final OkHttpClient client;
    private final RequestProducer<Request> requestBuilder;

    @Inject
    public OkHttpRequestConsumer(OkHttpClient client, RequestProducer<Request> requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public Response post(String host, Map<String,String> data) throws IOException {
        Request request = requestBuilder.createRequest("POST", host, data);
        // execute blocks until a response arrives and throws IOException on network failure; the
        // caller gets the open Response and is responsible for closing it.
        return client.newCall(request).execute();
    }
}
