package playback;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's media item (the build names it playback.PlaybackItem), which no package
 * served here holds: what to play, its MIME type and request headers.
 */
public final class PlaybackItem {
    public final Uri uri;
    public final String mimeType;
    public final Map<String, String> requestHeaders;

    PlaybackItem(Uri uri, String mimeType, Map<String, String> requestHeaders) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.requestHeaders = requestHeaders;
    }
}
