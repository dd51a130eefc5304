package com.jaldebex.azartips.jsonReader;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldebex.azartips.utils.ConstantsUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the JSON at link off the main thread and hands it to JsonLocalReader.setJsonData.
 * onDataFirst runs before the download and onDataFinished after it, both on the main thread. With
 * no network or a failed download, jsonData is left as it was.
 */
public abstract class JsonServerToLocal extends AsyncTask<Void, Void, JSONObject> {
    protected JsonLocalReader jsonLocalReader;
    private final AppCompatActivity mActivity;
    private final String link;

    public JsonServerToLocal(AppCompatActivity mActivity, String link) {
        this.mActivity = mActivity;
        this.link = link;
    }

    @Override
    protected void onPreExecute() {
        onDataFirst();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        if (!ConstantsUtil.isNetworkAvailable(mActivity)) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(link).openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line).append('\n');
            }
            return new JSONObject(body.toString());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        if (result != null) {
            JsonLocalReader.setJsonData(result);
        }
        onDataFinished();
    }

    protected abstract void onDataFirst();

    protected abstract void onDataFinished();
}
