package app.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.zenretix.customer.R;

/**
 * Section header whose label reads "Favourites" or "Near Me" depending on isFavouriteOutlet. The
 * title is set separately, and the main header bar shows only when showHeader is true.
 */
public final class FavoriteSectionHeaderModel extends d0_2<SectionHeaderBinding>
        implements i0_2<SectionHeaderBinding> {

    public String title;

    public boolean isFavouriteOutlet;

    public boolean showHeader;

    @Override
    public void a(SectionHeaderBinding object, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, SectionHeaderBinding object) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(v_2 modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    @Override
    public int j(int position) {
        return 1;
    }

    @Override
    public int i() {
        return R.layout.item_favourite_section_header;
    }

    @Override
    public SectionHeaderBinding u() {
        return new SectionHeaderBinding();
    }

    /**
     * Elevation is 10f in pixels while the header shows and 0 otherwise, so the outlets bar is
     * raised only under a visible header. Every view is rewritten on each bind.
     */
    @Override
    public void f(SectionHeaderBinding holder) {
        ((TextView) holder.sectionHeader.a(holder, SectionHeaderBinding.delegatedProperties[0])).setText(title);
        ((RelativeLayout) holder.rlMainHeader.a(holder, SectionHeaderBinding.delegatedProperties[3]))
                .setVisibility(showHeader ? View.VISIBLE : View.GONE);
        ((RelativeLayout) holder.rlOutlets.a(holder, SectionHeaderBinding.delegatedProperties[2]))
                .setElevation(showHeader ? 10f : 0f);
        ((TextView) holder.header.a(holder, SectionHeaderBinding.delegatedProperties[1]))
                .setText(isFavouriteOutlet ? "Favourites" : "Near Me");
    }

    @Override
    public void s(SectionHeaderBinding holder) {
    }

    @Override
    public void l(long id) {
        super.l(id);
    }

    @Override
    public String toString() {
        return "FavoriteSectionHeaderModel_{" +
                "title=" + title +
                ", isFavouriteOutlet=" + isFavouriteOutlet +
                ", showHeader=" + showHeader +
                "}" + super.toString();
    }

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
        if (!super.equals(o)) return false;

        FavoriteSectionHeaderModel that = (FavoriteSectionHeaderModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        // Both flags count in equality and hash, so toggling either one makes the model differ
        // even when the title is unchanged.
        if (isFavouriteOutlet != that.isFavouriteOutlet) return false;
        if (showHeader != that.showHeader) return false;
        return true;
    }

}
