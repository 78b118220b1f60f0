package app.di;

/**
 * The application's Hilt injector entry point, which the singleton component implements. The
 * application has no injected fields, so it has no inject method; the application only checks
 * that its component is one.
 */
public interface ApplicationInjector {
}
