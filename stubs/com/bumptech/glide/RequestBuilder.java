// Stand-in for com.bumptech.glide.RequestBuilder<Drawable>: shows a Drawable, or the image file at a path
// decoded small, in the ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class RequestBuilder {
    /** Decoded images are sampled down to about this many pixels on their longer side. */
    private static final int TARGET_SIZE = 256;

    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<?> resourceClass;
    public final Context context;
    private Object model;
    private RequestOptions options;
    private boolean centerCrop;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        // Kept but never read, so no caching or other option takes effect.
        this.options = options;
        return this;
    }

    public RequestBuilder centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** Shows the result at once. A path that is not a readable image leaves the view empty. */
    public void into(ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("You must pass in a non null View");
        }
        if (centerCrop) {
            // Only the scale type is set here, while Glide crops the bitmap itself.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof String || model instanceof File) {
            String path = model instanceof File ? ((File) model).getPath() : (String) model;
            view.setImageBitmap(decodeSampled(path));
        } else {
            view.setImageDrawable(null);
        }
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / (sample * 2) >= TARGET_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, decode);
    }
}
