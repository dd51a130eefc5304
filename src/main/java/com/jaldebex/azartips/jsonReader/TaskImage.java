/*
 * Fetches one image from url on a background thread and decodes it with Drawable.createFromStream,
 * passing name as the source name. onPostExecute stores the result before calling onDataFinished,
 * so a subclass can read getDrawable inside that callback.
 */
package com.jaldebex.azartips.jsonReader;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one image off the main thread, then calls onDataFinished on the main thread. A failed
 * download leaves getDrawable null.
 */
public abstract class TaskImage extends AsyncTask<Void, Void, Drawable> {
    private final String url;
    private final String name;
    /**
     * Written only in onPostExecute on the main thread; null before then and after any failure.
     */
    private Drawable drawable;

    public TaskImage(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    protected Drawable doInBackground(Void... voids) {
        try (InputStream in = new URL(url).openStream()) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Drawable result) {
        drawable = result;
        onDataFinished();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    protected abstract void onDataFinished();
}
