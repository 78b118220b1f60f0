/*
 * Adapts retrofit's `Client` interface onto OkHttp. `execute` turns a retrofit `Request` (URL,
 * method, optional body and headers) into an okhttp3 request and runs it synchronously through the
 * stored call factory. It then converts the okhttp3 response back into a retrofit `Response`.
 * Outgoing bodies are wrapped in `TypedOutputRequestBody`, and incoming bodies are exposed through
 * a `TypedInput` that reads straight from OkHttp's `ResponseBody`. The factory is the only state,
 * and it is set once in the constructor.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public final class OkHttpRetrofitClient implements Client {
    public final Call.Factory callFactory;
    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public OkHttpRetrofitClient(final OkHttpClient client) {
        // The public constructor rejects null at once, so a bad client fails here rather than on
        // the first `execute`.
        if (client == null) {
            throw new NullPointerException("client == null");
        }
        callFactory = client;
    }

    @Override
    public final Response execute(final Request request) throws IOException {
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());

        final String method = request.getMethod();
        final TypedOutput body = request.getBody();
        // This stays null for requests without a body; OkHttp's `Request.Builder.method` then
        // checks whether the HTTP method allows or requires a body.
        TypedOutputRequestBody requestBody = null;
        if (body != null) {
            final String mimeType = body.mimeType();
            // For a string it cannot parse, `MediaType.parse` gives null, and the body is then
            // sent without a content type.
            final MediaType mediaType = MediaType.parse(mimeType);
            requestBody = new TypedOutputRequestBody(mediaType, body);
        }

        final okhttp3.Request.Builder builder2 = builder.method(method, requestBody);

        final List<Header> headers = request.getHeaders();
        for (int i = 0, size = headers.size(); i < size; i = i + 1) {
            final Header header = headers.get(i);

            String value;
            // Null header values are sent as an empty string because OkHttp's `addHeader` does not
            // accept a null value.
            if ((value = header.getValue()) == null) {
                value = "";
            }
            final String name = header.getName();
            // `addHeader` appends rather than replaces, so repeated names such as two `Accept`
            // entries are both sent.
            builder2.addHeader(name, value);
        }
        final okhttp3.Request fetchTransactionDetailsRequest = builder2.build();
        // This blocks the calling thread until the response arrives; any `IOException` from the
        // call propagates to the caller.
        final okhttp3.Response fetchTransactionDetailsResponse = callFactory.newCall(fetchTransactionDetailsRequest).execute();
        // The URL comes from the response's own request, so after OkHttp follows a redirect this
        // is the final URL, not the one that was asked for.
        final String responseUrl = fetchTransactionDetailsResponse.request().url().toString();
        final int fetchTransactionDetailsResponse_status = fetchTransactionDetailsResponse.code();
        final String fetchTransactionDetailsResponse_reason = fetchTransactionDetailsResponse.message();
        final Headers responseHeaders = fetchTransactionDetailsResponse.headers();
        final int responseHeaderCount = responseHeaders.size();
        final List retrofitHeaders = new ArrayList(responseHeaderCount);
        int i2 = 0;
        // Each name/value pair is copied in order, so a header that appears twice becomes two
        // retrofit `Header` entries.
        for (; i2 < responseHeaderCount; i2 = i2 + 1) {
            final String headerName = responseHeaders.name(i2);
            final String headerValue = responseHeaders.value(i2);
            retrofitHeaders.add(new Header(headerName, headerValue));
        }
        final ResponseBody responseBody = fetchTransactionDetailsResponse.body();
        // Only a declared length of 0 yields a null body; an unknown length (-1) still yields a
        // `TypedInput`.
        final TypedInput retrofitBody = responseBody.contentLength() != 0L ?
                typedInput(responseBody)
                : null;
        return new Response(responseUrl, fetchTransactionDetailsResponse_status, fetchTransactionDetailsResponse_reason, retrofitHeaders, retrofitBody);
    }

    // The response body as retrofit's TypedInput: its media type, length and stream.
    private static TypedInput typedInput(final ResponseBody body) {
        // Nothing is read or buffered here. `mimeType` is null when the response has no
        // `Content-Type`, and `in()` hands out OkHttp's live stream, which can be consumed only
        // once.
        return new TypedInput() {
            @Override
            public String mimeType() {
                final MediaType mediaType = body.contentType();
                return mediaType != null ? mediaType.toString() : null;
            }

            @Override
            public long length() {
                return body.contentLength();
            }

            @Override
            public InputStream in() {
                return body.byteStream();
            }
        };
    }
}
