package tickets;

/** The fragment component's entry point for TicketsFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface TicketsEntryPoint {
}
