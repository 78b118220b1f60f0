package addcard;

/** The fragment component's entry point for AddCardFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface AddCardEntryPoint {
}
