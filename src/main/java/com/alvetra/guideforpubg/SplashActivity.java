package com.alvetra.guideforpubg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    private static int SPLASH_TIME_OUT = 2000;

    Context context;
    TextView txt_tagline;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        context = this;

        setView();
    }

    private void setView() {
        txt_tagline = (TextView) findViewById(R.id.txt_tagline);

        // Runs once on the main thread, unless the splash stops first. finish() takes the splash
        // off the back stack, so pressing back from GuideActivity doesn't return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utility.gotoNext(context, GuideActivity.class);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    // Leaving the splash cancels the pending move, and returning waits the full delay again.
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        setView();
    }
}
