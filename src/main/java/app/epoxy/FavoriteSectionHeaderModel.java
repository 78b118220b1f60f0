/*
 * Describes a section header item. bind writes the title and picks the label Favourites or Near Me
 * from isFavouriteOutlet. It uses showHeader both to show or hide the main header block and to
 * raise the outlets block with elevation. The controller sets the three fields through chained
 * setters that call onMutation, and equals and hashCode compare all three by value for Epoxy's
 * diffing.
 */
package app.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.zenretix.customer.R;

public final class FavoriteSectionHeaderModel extends EpoxyModelWithHolder<SectionHeaderBinding>
        implements GeneratedModel<SectionHeaderBinding> {

    public String title;

    /**
     * Chooses the header label: true shows Favourites, false shows Near Me.
     */
    public boolean isFavouriteOutlet;

    /**
     * True makes the main header visible and gives the outlets block an elevation of 10; false
     * hides the header and flattens the block to 0.
     */
    public boolean showHeader;

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, SectionHeaderBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SectionHeaderBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always one span, whatever the grid's total; with a span count of 2, the header takes
        // half the row rather than the full width.
        return 1;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_favourite_section_header;
    }

    @Override
    public SectionHeaderBinding createNewHolder(android.view.ViewParent parent) {
        return new SectionHeaderBinding();
    }

    @Override
    public void bind(SectionHeaderBinding holder) {
        ((TextView) holder.getSectionHeader()).setText(title);
        ((RelativeLayout) holder.getRlMainHeader())
                .setVisibility(showHeader ? View.VISIBLE : View.GONE);
        ((RelativeLayout) holder.getRlOutlets())
                .setElevation(showHeader ? 10f : 0f);
        ((TextView) holder.getHeader())
                .setText(isFavouriteOutlet ? "Favourites" : "Near Me");
    }

    /**
     * Nothing to undo, since bind sets every view it touches.
     */
    @Override
    public void unbind(SectionHeaderBinding holder) {
    }

    @Override
    public FavoriteSectionHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "FavoriteSectionHeaderModel_{" +
                "title=" + title +
                ", isFavouriteOutlet=" + isFavouriteOutlet +
                ", showHeader=" + showHeader +
                "}" + super.toString();
    }

    /**
     * Base hash times 31^4, then the title, isFavouriteOutlet and showHeader are folded in with a
     * factor of 31 each; a null title contributes 0.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isFavouriteOutlet ? 1 : 0);
        result = 31 * result + (showHeader ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FavoriteSectionHeaderModel)) return false;
        // Base EpoxyModel state, such as the id, must match before the three fields are compared.
        if (!super.equals(o)) return false;

        FavoriteSectionHeaderModel that = (FavoriteSectionHeaderModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (isFavouriteOutlet != that.isFavouriteOutlet) return false;
        if (showHeader != that.showHeader) return false;
        return true;
    }

    // The generated builder setters that the controller calls.
    public FavoriteSectionHeaderModel id(CharSequence id) { super.id(id); return this; }
    /**
     * Each setter calls onMutation before assigning, so changing a model that was already added to
     * the controller is caught by Epoxy.
     */
    public FavoriteSectionHeaderModel isFavouriteOutlet(boolean isFavouriteOutlet) { onMutation(); this.isFavouriteOutlet = isFavouriteOutlet; return this; }
    public FavoriteSectionHeaderModel showHeader(boolean showHeader) { onMutation(); this.showHeader = showHeader; return this; }
    public FavoriteSectionHeaderModel title(String title) { onMutation(); this.title = title; return this; }
}
