/*
 * A Carousel whose layout manager places its items in one horizontal, non-reversed line.
 */
package app.epoxy;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.Carousel;

public final class HorizontalCarouselView extends Carousel {

    public HorizontalCarouselView(Context context) {
        super(context);
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }
}
