package app.main;

/**
 * Parent of the events MainViewModel emits to the main activity (loading, errors, master-data
 * notices, flash deals, free tickets...). It carries nothing itself.
 */
public abstract class MainViewEvent {
}
