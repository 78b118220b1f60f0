package card;

/** The fragment component's entry point for CardListFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface CardListEntryPoint {
}
