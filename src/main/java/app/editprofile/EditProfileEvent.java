package app.editprofile;

/**
 * Parent of the edit profile screen's events: ProfileRetrieved, UpdateSuccess, OtpRequested,
 * EmailValidation, ErrorState, ResendVerificationSuccess and the link / unlink results.
 */
public abstract class EditProfileEvent {
}
