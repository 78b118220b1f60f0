package help;

/** The fragment component's entry point for FaqFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface FaqEntryPoint {
}
