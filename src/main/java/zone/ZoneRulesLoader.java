package zone;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The time-zone rules initializer (ThreeTenBP's ZoneRulesInitializer, which is not in the build):
 * one loader may be set before the rules are first needed, and its load() registers the rules.
 */
public abstract class ZoneRulesLoader {
    /** Set once the rules have been asked for; no loader may be set after that. */
    public static final AtomicBoolean initialized = new AtomicBoolean();

    /** The loader that registers the rules; set at most once. */
    public static final AtomicReference<ZoneRulesLoader> initializer = new AtomicReference<>();

    public abstract void load();
}
