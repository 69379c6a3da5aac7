/*
 * Mutable latitude and longitude pair; the no-argument constructor leaves both at 0.0.
 */
package app.model;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
