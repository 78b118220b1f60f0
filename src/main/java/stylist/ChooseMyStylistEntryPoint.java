package stylist;

/** The fragment component's entry point for ChooseMyStylistFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface ChooseMyStylistEntryPoint {
}
