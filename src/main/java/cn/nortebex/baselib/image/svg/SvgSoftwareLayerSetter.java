/*
 * Glide request listener that puts the target ImageView on a software layer once a PictureDrawable
 * is ready, and clears the layer when the load fails. Both callbacks return false, so Glide still
 * applies the resource or error drawable itself.
 */
package cn.nortebex.baselib.image.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // The cast requires the request to target an ImageView through an ImageViewTarget; any
        // other Target throws ClassCastException here.
        ImageView imageView = ((ImageViewTarget<?>) target).getView();
        imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView imageView = ((ImageViewTarget<?>) target).getView();
        // A software layer makes the view draw the Picture through a software canvas rather than
        // the hardware pipeline.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
