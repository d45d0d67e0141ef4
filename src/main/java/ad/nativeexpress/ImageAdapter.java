/*
 * Exposes a TTImage's URL through ImageBase, falling back to the base implementation when no image
 * is set.
 */
package ad.nativeexpress;

import com.bytedance.sdk.openadsdk.TTImage;

import app.builder.ImageBase;

public class ImageAdapter extends ImageBase {
    public TTImage image;

    public ImageAdapter(TTImage imgInfo) {
        image = imgInfo;
    }

    @Override
    public String getImageUrl() {
        if (image != null) {
            return image.getImageUrl();
        }
        return super.getImageUrl();
    }
}
