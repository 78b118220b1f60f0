/*
 * Firebase component factory that turns a qualified Executor from the component container into a
 * coroutine dispatcher. create hands the container to provide, which picks the qualifier by kind,
 * fetches that executor and wraps it with ExecutorsKt.from. Each static instance can be registered
 * as the factory for one such dispatcher.
 */
package executors;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Four shared instances that differ only in kind. Kind 0 uses qualifier Background, 1 uses Lightweight,
 * 2 uses Blocking, and any other value uses UiThread.
 */
public final class ExecutorProvider implements ComponentFactory {
    public static final ExecutorProvider background = new ExecutorProvider(0);
    public static final ExecutorProvider io = new ExecutorProvider(1);
    public static final ExecutorProvider main = new ExecutorProvider(2);
    public static final ExecutorProvider defaultExecutor = new ExecutorProvider(3);
    /**
     * Set once at construction and read on every create, so a given instance always resolves the
     * same qualifier.
     */
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Every case calls provide with the same container; the qualifier is chosen inside
        // provide, not here.
        switch (this.kind) {
            case 0:
                return provide(container);
            case 1:
                return provide(container);
            case 2:
                return provide(container);
            default:
                return provide(container);
        }
    }

    // Looks up the executor registered under the qualifier that belongs to this kind.
    public final CoroutineDispatcher provide(ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                // container.get resolves the Executor registered under the Background qualifier;
                // the container supplies that executor, and ExecutorsKt.from wraps it as a
                // dispatcher instead of starting new threads.
                Object obj = container.get(new Qualified(Background.class, Executor.class));
                // If the container returns null, this throws with the given message before the
                // cast and the wrap.
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj);
            }
            case 1: {
                // The same steps as kind 0, but with the Lightweight qualifier.
                Object obj = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj);
            }
            case 2: {
                Object obj = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj);
            }
            // Any kind other than 0 to 2 lands here, including 3. An unexpected kind therefore
            // quietly gets the UiThread executor instead of failing.
            default: {
                Object obj = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj);
            }
        }
    }
}
