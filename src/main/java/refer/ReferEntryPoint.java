package refer;

/** The fragment component's entry point for ReferFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface ReferEntryPoint {
}
