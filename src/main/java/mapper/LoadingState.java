package mapper;

/**
 * What FirebaseRefs is constructed with (app/di builds it with no arguments). FirebaseRefs keeps
 * it in its {@code app} field; no caller reads anything from it, so it has no members.
 */
public final class LoadingState {
}
