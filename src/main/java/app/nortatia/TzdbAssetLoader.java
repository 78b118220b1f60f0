/*
 * Loads time-zone rules from a data file in the Android app assets and registers them as a zone
 * rules provider when the threeten library asks this initializer for providers. The asset path is
 * fixed in the constructor.
 */
package app.nortatia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {
    public final String tzdbPath;
    public final Context context;

    public TzdbAssetLoader(Context context) {
        tzdbPath = "org/threeten/bp/TZDB.dat";
        this.context = context;
    }

    @Override
    protected final void initializeProviders() {
        InputStream stream = null;
        TzdbZoneRulesProvider tzdb = null;
        try {
            // The provider is built from the stream inside the try, so the close in finally runs
            // only after the provider has read the data.
            stream = context.getAssets().open(tzdbPath);
            tzdb = new TzdbZoneRulesProvider(stream);
        } catch (IOException ex) {
            // A missing or unreadable asset becomes an unchecked exception, so the registration
            // below is never reached.
            throw new IllegalStateException(tzdbPath + " missing from assets", ex);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        ZoneRulesProvider.registerProvider(tzdb);
    }

}
