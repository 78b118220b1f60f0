/*
 * Join-queue state meaning nothing to do, shared as one stateless instance.
 */
package app.queue;

public final class NoAction extends JoinQueueState {
    public static final NoAction instance = new NoAction();
}
