package app.epoxy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.l_2;

public final class HorizontalCarouselView extends l_2 {

    public HorizontalCarouselView(Context context, AttributeSet attrs,
            int defStyle, int flags) {
        super(context, attrs, defStyle, flags);
    }

    /**
     * Items run horizontally in normal, non-reversed order.
     */
    @Override
    public LinearLayoutManager r0() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }
}
