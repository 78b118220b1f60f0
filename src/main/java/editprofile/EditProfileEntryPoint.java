package editprofile;

/** The fragment component's entry point for EditProfileFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface EditProfileEntryPoint {
}
