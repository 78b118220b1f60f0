package app.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.j_2;
import com.airbnb.epoxy.v_2;

import java.util.BitSet;
import java.util.List;

/**
 * Carousel of nested models built in code. setFlags records which options were chosen: bits 3, 4
 * and 5 are alternative paddings, 1 and 2 are alternative item-count options, and 6 is the models.
 */
public final class HorizontalCarouselModel extends c0_2<HorizontalCarouselView>
        implements i0_2<HorizontalCarouselView> {

    public int paddingDp = -1;

    public j_2 padding = null;

    public List models;

    public final BitSet setFlags = new BitSet(7);


    @Override
    public void a(HorizontalCarouselView object, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, HorizontalCarouselView object) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(v_2 modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
        // The model is already added to the collector when this check runs, so a missing bit 6
        // fails after collection rather than before it.
        if (!setFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public int j(int position) {
        return position;
    }

    @Override
    public View h(RecyclerView parentView) {
        Context context = parentView.getContext();
        HorizontalCarouselView carouselView = new HorizontalCarouselView(context,null,6,0);
        // Nested scrolling is off so the horizontal list does not join the parent RecyclerView's
        // nested scrolling.
        carouselView.setNestedScrollingEnabled(false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // items.
        carouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carouselView;
    }

    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void f(HorizontalCarouselView object) {
        applyProperties(object);
    }

    @Override
    public void s(HorizontalCarouselView object) {
        object.p0();
    }

    /**
     * Rebinds against the previous model and touches the view only where a value differs. A
     * previous model of another type gets the full applyProperties.
     */
    @Override
    public void e(c0_2<?> previousModel, HorizontalCarouselView object) {
        if (!(previousModel instanceof HorizontalCarouselModel)) {
            applyProperties(object);
            return;
        }

        HorizontalCarouselModel that = (HorizontalCarouselModel) previousModel;

        // paddingRes is always 0, so nothing changes while it is the chosen padding
        if (!setFlags.get(3)) {
            if (setFlags.get(4)) {
                if (paddingDp != that.paddingDp) {
                    object.setPaddingDp(paddingDp);
                }
            } else if (setFlags.get(5)) {
                if (that.setFlags.get(5)) {
                    if (padding != null ? !padding.equals(that.padding)
                            : that.padding != null) {
                        object.setPadding(padding);
                    }
                } else {
                    object.setPadding(padding);
                }
            } else if (that.setFlags.get(3) || that.setFlags.get(4) || that.setFlags.get(5)) {
                object.setPaddingDp(paddingDp);
            }
        }

        // numViewsToShowOnScreen is always 0.0
        if (setFlags.get(1)) {
            if (Float.compare(0.0F, 0.0F) != 0) {
                object.setNumViewsToShowOnScreen(0.0F);
            }
        } else if (!setFlags.get(2) && (that.setFlags.get(1) || that.setFlags.get(2))) {
            object.setNumViewsToShowOnScreen(0.0F);
        }

        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    /**
     * Padding precedence is bit 3, then 4, then 5. With none set, paddingDp is applied, and it
     * defaults to -1. Models are always set last.
     */
    public void applyProperties(HorizontalCarouselView object) {
        if (setFlags.get(3)) {
            object.setPaddingRes(0);
        } else if (setFlags.get(4)) {
            object.setPaddingDp(paddingDp);
        } else if (setFlags.get(5)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }

        object.setHasFixedSize(false);

        if (setFlags.get(1)) {
            object.setNumViewsToShowOnScreen(0.0F);
        } else if (setFlags.get(2)) {
            object.setInitialPrefetchItemCount(0);
        } else {
            object.setNumViewsToShowOnScreen(0.0F);
        }
        object.setModels(models);
    }

    @Override
    public void l(long id) {
        super.l(id);
    }

    @Override
    public String toString() {
        return "HorizontalCarouselModel_{" +
                "hasFixedSize_Boolean=false" +
                ", numViewsToShowOnScreen_Float=0.0" +
                ", initialPrefetchItemCount_Int=0" +
                ", paddingRes_Int=0" +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // -196513505 == 31^9 (int overflow)
        int result = super.hashCode() * -196513505 + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HorizontalCarouselModel)) return false;
        if (!super.equals(o)) return false;

        HorizontalCarouselModel that = (HorizontalCarouselModel) o;
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        if (paddingDp != that.paddingDp) return false;
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
        if (models != null ? !models.equals(that.models) : that.models != null) return false;

        return true;
    }


}
