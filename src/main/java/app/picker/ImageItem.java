/*
 * Holds one image's file path; the name and time constructor arguments are ignored. equals
 * compares paths case-insensitively, and selection lookups depend on that.
 */
package app.picker;

public class ImageItem {
    public String path;

    public ImageItem(String path, String name, long time) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
