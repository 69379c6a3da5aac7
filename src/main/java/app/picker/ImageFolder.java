package app.picker;

import java.util.List;

public class ImageFolder {
    public String name; // folder name
    public String path; // compared in equals
    public ImageItem cover; // image cover of this folder
    public List<ImageItem> images; // all images within this folder

    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder item = (ImageFolder) o;
            return this.path.equalsIgnoreCase(item.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
