/*
 * ContentPlaceholder variant that carries a required Promotion, with value semantics that come
 * entirely from that promotion.
 */
package app.happening.nav;

import com.zenretix.domain.type.models.promotion.Promotion;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionOneForOne extends ContentPlaceholder {
    public final Promotion promotion;
    public PromotionOneForOne(Promotion promotion) {
        super();
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        this.promotion = promotion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionOneForOne)) {
            return false;
        }
        PromotionOneForOne other = (PromotionOneForOne) o;
        // Delegates to Promotion.equals, so wrappers holding equal promotions compare equal even
        // when they are different instances.
        if (!Intrinsics.areEqual(promotion, other.promotion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the non-null promotion, which keeps it consistent with equals.
        return promotion.hashCode();
    }

    @Override
    public final String toString() {
        return "PromotionOneForOne(promotion=" + promotion + ")";
    }
}
