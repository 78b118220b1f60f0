package register;

/** The fragment component's entry point for NewUserFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface NewUserEntryPoint {
}
