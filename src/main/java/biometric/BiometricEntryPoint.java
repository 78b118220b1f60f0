package biometric;

/** The fragment component's entry point for BiometricSetupFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface BiometricEntryPoint {
}
