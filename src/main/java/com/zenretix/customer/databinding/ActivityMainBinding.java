/*
 * Inflates the main activity layout and keeps its bottom navigation, offline cover and tab views;
 * the private constructor leaves inflate as the only entry. Lookups use plain findViewById, so a
 * missing ID leaves its field null rather than throwing.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.TabBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenretix.customer.R;

/** View binding of res/layout/activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bottomNav;
    public final BottomNavigationView bottomNavigation;
    public final CardView layoutOffline;
    /** The cover over the bottom navigation while offline. */
    public final TabBinding tabLayout;

    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        this.bottomNav = root.findViewById(R.id.bottomNav);
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
        this.layoutOffline = root.findViewById(R.id.layoutOffline);
        // The tabLayout view must be a ConstraintLayout for this cast; a missing view is cast as
        // null and passed on to TabBinding.
        this.tabLayout = new TabBinding((ConstraintLayout) root.findViewById(R.id.tabLayout), null, null);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a ConstraintLayout, and it is inflated without a parent.
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
