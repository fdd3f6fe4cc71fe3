package unnamed;

/** The size of a crop, and whether it follows the image's subject. */
public final class CropRequest {
    public int width;
    public int height;
    public boolean smartCrop;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void enableSmartCrop() {
        smartCrop = true;
    }
}
