package otp;

/** The fragment component's entry point for OtpFragment; InjectableFragmentBase fills the screen's fields itself. */
public interface OtpEntryPoint {
}
