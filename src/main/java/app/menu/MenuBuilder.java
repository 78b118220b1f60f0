/*
 * Holds a context and starts with an empty, mutable list of items.
 */
package app.menu;

import android.content.Context;

import java.util.ArrayList;

public final class MenuBuilder {
    public final Context context;
    public final ArrayList items;

    public MenuBuilder(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
}
