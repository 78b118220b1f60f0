/*
 * Describes a full-width horizontal carousel of nested Epoxy models, with its view built in code
 * rather than from a layout. A BitSet records which setters were called: bit 6 marks that models
 * was given, which addTo requires, and bit 5 marks an explicit padding. bind and applyProperties
 * also read bits 1 to 4 to choose between alternative padding and item-count settings. A fresh
 * view gets every property through applyProperties, a reused view gets only the settings that
 * differ from its previous model, and unbind clears the carousel.
 */
package app.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;

public final class HorizontalCarouselModel extends EpoxyModel<HorizontalCarouselView>
        implements GeneratedModel<HorizontalCarouselView> {

    /**
     * Padding in dp, used whenever no other padding choice is flagged; padding() resets it to -1.
     */
    public int paddingDp = -1;

    public Carousel.Padding padding = null;

    /**
     * Nested models handed to the carousel; they are compared with List.equals, so an equal new
     * list skips a rebind.
     */
    public List models;

    /**
     * Seven flags with indexes 0 to 6; in this class only the models and padding setters set any.
     */
    public final BitSet setFlags = new BitSet(7);


    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, HorizontalCarouselView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HorizontalCarouselView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // Checked after the model is registered and its state recorded, so a model built without
        // models() fails here with IllegalStateException.
        if (!setFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row in a grid: with a total span count of 3, it returns 3.
        return totalSpanCount;
    }

    @Override
    public View buildView(ViewGroup parentView) {
        Context context = parentView.getContext();
        HorizontalCarouselView carouselView = new HorizontalCarouselView(context);
        // Turns off nested scrolling for the carousel and gives it the full parent width with
        // wrapped height (-1 and -2 are MATCH_PARENT and WRAP_CONTENT).
        carouselView.setNestedScrollingEnabled(false);
        carouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carouselView;
    }

    @Override
    public int getDefaultLayout() {
        // Always throws, because the view comes from buildView; getViewType is overridden so the
        // view type is not derived from this layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(HorizontalCarouselView object) {
        applyProperties(object);
    }

    @Override
    public void unbind(HorizontalCarouselView object) {
        // Clears the carousel's nested models when the view is recycled.
        object.clear();
    }

    @Override
    public void bind(HorizontalCarouselView object, EpoxyModel<?> previousModel) {
        // Only a previous HorizontalCarouselModel has fields to diff against; anything else gets
        // the full set of properties.
        if (!(previousModel instanceof HorizontalCarouselModel)) {
            applyProperties(object);
            return;
        }

        HorizontalCarouselModel that = (HorizontalCarouselModel) previousModel;

        // paddingRes is always 0, so nothing changes while it is the chosen padding
        if (!setFlags.get(3)) {
            // Padding follows the same precedence as applyProperties. paddingDp applies when it
            // changed, and explicit padding applies when it is new or unequal. If nothing is
            // flagged now but the previous model flagged some padding, paddingDp is reapplied to
            // undo it. Example: the previous model used padding(p) and this one set nothing, so
            // setPaddingDp(-1) runs.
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

        // setModels runs only when the list differs, so rebinding an equal list leaves the
        // carousel's current models in place.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    /**
     * Full apply for a fresh view. Padding goes by precedence: bit 3, then 4, then 5, then the
     * default paddingDp. Fixed size is turned off. Bit 1, or the default, sets the items on screen
     * to 0.0, while bit 2 sets the prefetch count to 0 instead. Models are set last.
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
    public HorizontalCarouselModel id(long id) {
        super.id(id);
        return this;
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

    /**
     * Mixes the base hash, paddingDp, padding and models; the constant settings add nothing, which
     * matches equals.
     */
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
        // Padding and models are compared with their own equals, null-safely.
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
        if (models != null ? !models.equals(that.models) : that.models != null) return false;

        return true;
    }

    // The generated builder setters that the controller calls.
    public HorizontalCarouselModel id(CharSequence id) { super.id(id); return this; }
    /**
     * Clears the alternative padding flags and resets paddingDp to -1, so applyProperties and bind
     * pick the explicit padding.
     */
    public HorizontalCarouselModel padding(Carousel.Padding padding) { setFlags.set(5); setFlags.clear(3); setFlags.clear(4); paddingDp = -1; onMutation(); this.padding = padding; return this; }
    /**
     * Sets bit 6, which addTo checks.
     */
    public HorizontalCarouselModel models(List<? extends EpoxyModel<?>> models) { setFlags.set(6); onMutation(); this.models = models; return this; }
}
