/*
 * Callback contract for changes to one Google Maps Marker. Every method takes the target marker
 * first, and all except show and remove also take the single value to apply, such as a float,
 * icon, view, options or style.
 */
package app.maps.events;

import android.view.View;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import lk.MarkerStyle;

public interface MarkerListener {

    void setAlpha(Marker marker, float alpha);

    void setIcon(Marker marker, BitmapDescriptor icon);

    void remove(Marker marker);

    void setRotation(Marker marker, float rotation);

    void show(Marker marker);

    void setZIndex(Marker marker, float zIndex);

    void setInfoWindow(Marker marker, View infoWindow);

    void setOptions(Marker marker, MarkerOptions options);

    void setStyle(Marker marker, MarkerStyle style);

    void setTitle(Marker marker, String title);

}
