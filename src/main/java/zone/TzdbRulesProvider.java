package zone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Time-zone rules read from a TZDB.dat stream (ThreeTenBP's TzdbZoneRulesProvider, which is not
 * in the build), and the registered providers.
 */
public final class TzdbRulesProvider {
    private static final List<TzdbRulesProvider> providers = new CopyOnWriteArrayList<>();

    /** The TZDB data as read from the stream. */
    public final byte[] data;

    public TzdbRulesProvider(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        data = out.toByteArray();
    }

    public static void register(TzdbRulesProvider provider) {
        providers.add(provider);
    }
}
