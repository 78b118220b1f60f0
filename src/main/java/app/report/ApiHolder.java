package app.report;

/**
 * Where Java callers reach the app's ErrorReporter (callers name it in several packages).
 */
public final class ApiHolder {
    public static final ErrorReporter reporter = ErrorReporter.INSTANCE;

    private ApiHolder() {
    }
}
