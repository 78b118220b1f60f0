/*
 * An OkHttp `RequestBody` that sends either a retrofit `TypedOutput` or another `RequestBody`,
 * chosen by `kind`, which each constructor fixes. `contentLength` and `writeTo` branch on `kind`
 * and cast `body` to match. `contentType` always returns the stored media type, whichever kind is
 * held.
 */
package app.http;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import retrofit.mime.TypedOutput;

public final class TypedOutputRequestBody extends RequestBody {
    /**
     * Held as `Object`; the casts in `contentLength` and `writeTo` are valid only because `kind`
     * always matches the constructor that set this field.
     */
    public final Object body;
    public final MediaType mediaType;
    // 0: body is a TypedOutput, otherwise body is another RequestBody
    public final int kind;

    public TypedOutputRequestBody(final MediaType mediaType, final TypedOutput body) {
        this.kind = 0;
        this.mediaType = mediaType;
        this.body = body;
    }

    /**
     * Sets `kind` 1. The wrapped body's own `contentType` is never consulted; the `mediaType`
     * given here is what gets reported.
     */
    public TypedOutputRequestBody(final RequestBody body, final MediaType mediaType) {
        this.kind = 1;
        this.body = body;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        final  int kind = this.kind;
        final Object body = this.body;
        switch (kind) {
            case 0:
                return ((TypedOutput) body).length();
            // Any `kind` other than 0 is treated as a wrapped `RequestBody`.
            default:
                return ((RequestBody) body).contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(final  BufferedSink sink) throws IOException {
        final  int kind = this.kind;
        final Object body = this.body;
        switch (kind) {
            case 0:
                // `TypedOutput` writes to a plain `OutputStream`, so the okio sink is adapted
                // through its stream view.
                final OutputStream out = sink.outputStream();
                ((TypedOutput) body).writeTo(out);
                return;
            default:
                ((RequestBody)body).writeTo(sink);
        }
    }
}
