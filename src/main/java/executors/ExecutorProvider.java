package executors;

import java.util.concurrent.Executor;

import app.ui3.f4_2;

import rp.a1_2;

import uc.d_2;
import uc.s_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Four shared instances that differ only in kind. Kind 0 uses qualifier pc.a_2, 1 uses pc.c_2, 2
 * uses pc.b_2, and any other value uses pc.d_2.
 */
public final class ExecutorProvider implements d_2 {
    public static final ExecutorProvider background = new ExecutorProvider(0);
    public static final ExecutorProvider io = new ExecutorProvider(1);
    public static final ExecutorProvider main = new ExecutorProvider(2);
    public static final ExecutorProvider defaultExecutor = new ExecutorProvider(3);
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(f4_2 container) {
        // Every branch calls provide, so this switch does not change the result. The qualifier is
        // chosen inside provide.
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
    public final a1_2 provide(f4_2 container) {
        switch (this.kind) {
            case 0: {
                Object obj = container.b(new s_2(pc.a_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a1_2((Executor) obj);
            }
            case 1: {
                Object obj = container.b(new s_2(pc.c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a1_2((Executor) obj);
            }
            case 2: {
                Object obj = container.b(new s_2(pc.b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a1_2((Executor) obj);
            }
            // Any kind other than 0 to 2 lands here, including 3. An unexpected kind therefore
            // quietly gets the pc.d_2 executor instead of failing.
            default: {
                Object obj = container.b(new s_2(pc.d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new a1_2((Executor) obj);
            }
        }
    }
}
