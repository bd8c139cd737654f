package qualatia.readnews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes drawables scaled down to about the given size and keeps them in a MemoryCache by id.
 */
public class ImageLoader {

    private final MemoryCache memoryCache = new MemoryCache();
    private final Context context;
    private final int width;
    private final int height;

    public ImageLoader(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * Id 0 (no drawable of that name) leaves the view empty.
     */
    public void DisplayImage(int drawableId, ImageView imageView) {
        Bitmap bitmap = null;
        if (drawableId != 0) {
            bitmap = memoryCache.get(drawableId);
            if (bitmap == null) {
                bitmap = decode(drawableId);
                memoryCache.put(drawableId, bitmap);
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    private Bitmap decode(int drawableId) {
        // Reads the size first, then halves the sample size while the image stays at least
        // width x height.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), drawableId, options);
        int scale = 1;
        while (options.outWidth / (scale * 2) >= width && options.outHeight / (scale * 2) >= height) {
            scale *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        return BitmapFactory.decodeResource(context.getResources(), drawableId, options);
    }
}
