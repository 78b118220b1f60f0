/*
 * Event holding the loaded LuckyDraw, emitted by LuckyDrawLoadCollector; equality and hash follow
 * the draw, and both accept null.
 */
package luckydraw.info;

import com.zenretix.domain.type.models.account.result.LuckyDraw;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawInfoEvent extends LuckyDrawEvent {
    public final LuckyDraw luckyDraw;

    public LuckyDrawInfoEvent(LuckyDraw luckyDraw) {
        this.luckyDraw = luckyDraw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LuckyDrawInfoEvent) && Intrinsics.areEqual(this.luckyDraw, ((LuckyDrawInfoEvent) other).luckyDraw);
    }

    @Override
    public final int hashCode() {
        LuckyDraw luckyDraw = this.luckyDraw;
        // A null draw hashes to 0, which matches equals, where two null draws compare equal.
        if (luckyDraw == null) {
            return 0;
        }
        return luckyDraw.hashCode();
    }

    @Override
    public final String toString() {
        return "LuckyDrawInfo(luckyDraw=" + this.luckyDraw + ")";
    }
}
