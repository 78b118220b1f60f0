package flags;

/**
 * The shared default holder a PaymentSheetController of type 4 keeps; it carries no state.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
