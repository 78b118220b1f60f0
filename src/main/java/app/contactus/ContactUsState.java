package app.contactus;

/**
 * Parent of the contact-us screen's states: ButtonState, ErrorState and FeedbackSuccess.
 */
public abstract class ContactUsState {
}
