/*
 * Shows a ten-second countdown, then opens FirstScreen if JsonLocalReader.adsData is non-null, or
 * shows an error toast if it is null; the activity finishes on both paths. JsonInitializer.init is
 * called with this activity before the timer starts, and onDestroy cancels the timer.
 */
package com.jaldebex.azartips.screens;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldebex.azartips.R;
import com.jaldebex.azartips.jsonReader.JsonInitializer;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaeger.library.StatusBarUtil;

public class MainActivity extends AppCompatActivity {
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTransparent(this);


        JsonInitializer.init(this);

        final TextView textView = findViewById(R.id.textCard);
        // start() returns the timer itself, so the field holds the running instance that onDestroy
        // cancels.
        countDownTimer = new CountDownTimer(10000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the milliseconds left by 100 gives tenths of a second: with
                // 9500 ms left the text reads "Loading... 0/95", falling toward 0.
                textView.setText("Loading... 0/"+millisUntilFinished/100);
            }

            @Override
            public void onFinish() {
                textView.setText("Done");
                textView.setTextSize(30);
                textView.setTextColor(Color.parseColor("#d3d3d3"));

                // adsData is checked only once, when the timer ends; if it is null, the user sees
                // the toast and no other screen opens.
                if(JsonLocalReader.adsData!=null) {
                    startActivity(new Intent(MainActivity.this, FirstScreen.class));
                    finish();
                } else {
                        Toast.makeText(MainActivity.this, "Error. Please check your connexion and try again later", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onFinish from starting FirstScreen or showing the toast after the activity has
        // been destroyed.
        countDownTimer.cancel();
    }
}
