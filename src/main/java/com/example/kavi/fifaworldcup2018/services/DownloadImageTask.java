package com.example.kavi.fifaworldcup2018.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

/**
 * Downloads the image at the given address off the main thread and sets it into the ImageView,
 * if the view's tag still names that address. A failed download is logged, leaves the view as it
 * was and clears the tag, so that the next bind tries again.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    private ImageView imageView;
    private String url;

    public DownloadImageTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        url = urls[0];
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("DownloadImageTask", "Failure to download " + urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A recycled view may have been bound to another item's image since this one started.
        if (!Objects.equals(url, imageView.getTag())) {
            return;
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setTag(null);
        }
    }
}
