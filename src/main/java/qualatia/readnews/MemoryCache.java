package qualatia.readnews;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides a memory cache that stores bitmaps in <code>SoftReference</code>s.
 * SoftReferences are released when the memory is needed, so the garbage
 * collector frees the bitmaps placed in the cache if necessary.
 */
public class MemoryCache {

    /**
     * A synchronized map, so get, put and clear can be called from several threads.
     */
    private Map<Integer, SoftReference<Bitmap>> cache =
            Collections.synchronizedMap(
                    new HashMap<Integer, SoftReference<Bitmap>>());

    /**
     * Retrieve a bitmap from the cache
     * @param id the id of the image
     * @return the cached bitmap, or null if none is cached
     */
    public Bitmap get(int id) {
        Bitmap bitmap;
        // Returns null for an unknown id and also for an entry whose bitmap the garbage collector
        // has already cleared. Cleared entries stay in the map until clear().
        if (!cache.containsKey(id))
            bitmap = null;
        else {
            SoftReference<Bitmap> ref = cache.get(id);
            bitmap = ref == null ? null : ref.get();
        }

        return bitmap;
    }

    /**
     * Put a bitmap into the cache, using the image id as key.
     * @param id the id of the image
     * @param bitmap the picture we want to cache
     */
    public void put(int id, Bitmap bitmap) {

        // Putting the same id again replaces the earlier reference.
        cache.put(id, new SoftReference<>(bitmap));
    }

    /**
     * Remove all bitmaps from the cache.
     */
    public void clear() {
        cache.clear();
    }

}
