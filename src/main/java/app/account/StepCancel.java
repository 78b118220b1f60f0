package app.account;

/** The fragment component's entry point for AccountFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface StepCancel {
}
