package contactus;

/** The fragment component's entry point for ContactUsFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface ContactUsEntryPoint {
}
