package login;

/** The fragment component's entry point for LoginFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface LoginEntryPoint {
}
