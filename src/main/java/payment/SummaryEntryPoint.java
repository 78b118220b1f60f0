package payment;

/** The fragment component's entry point for SummaryFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface SummaryEntryPoint {
}
