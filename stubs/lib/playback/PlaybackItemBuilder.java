package playback;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/** Stand-in for ExoPlayer's media item builder (see {@link PlaybackItem}). */
public final class PlaybackItemBuilder {
    public Uri uri;
    public String mimeType;
    private Map<String, String> requestHeaders = Collections.emptyMap();

    public void setRequestHeaders(Map<String, String> headers) {
        requestHeaders = headers;
    }

    public PlaybackItem build() {
        return new PlaybackItem(uri, mimeType, requestHeaders);
    }
}
