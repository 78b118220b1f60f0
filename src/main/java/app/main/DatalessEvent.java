/*
 * One shared MainViewEvent with no data, compared by identity because equals is not overridden.
 */
package app.main;

public final class DatalessEvent extends MainViewEvent {

    public static final DatalessEvent INSTANCE = new DatalessEvent();

}
