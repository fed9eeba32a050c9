package tr.brirovex.istanbul.mdk_personel.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads remote images into views. One Picasso is shared by all helpers so they share its cache
 * and threads.
 */
public class PicassoHelper {

    private static Picasso sPicasso;

    private Picasso mPicasso;

    public PicassoHelper(Context context) {
        synchronized (PicassoHelper.class) {
            if (sPicasso == null) {
                sPicasso = new Picasso.Builder(context.getApplicationContext()).build();
            }
        }
        mPicasso = sPicasso;
    }

    /**
     * An empty url leaves the view as it is.
     */
    public void load(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mPicasso.load(url).into(imageView);
    }

    /**
     * The fallback shows while loading, when the load fails and when there is no url.
     */
    public void load(ImageView imageView, String url, int fallbackResId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(fallbackResId);
            return;
        }
        mPicasso.load(url).placeholder(fallbackResId).error(fallbackResId).into(imageView);
    }
}
