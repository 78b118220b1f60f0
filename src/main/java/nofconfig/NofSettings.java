package nofconfig;

/**
 * Settings the app passes to NofService.initialize.
 */
public final class NofSettings {

    private NofSettings() {
    }

    /** The NETS environment: production, matching the production hosts passed beside it. */
    public static String environment() {
        return "PRODUCTION";
    }
}
