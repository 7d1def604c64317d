/*
 * Displays one guide entry: an HTML string passed in the launching intent under the key data fills
 * the detail text, and a banner requests an ad. onCreate reads the display size, scales sizes from
 * a 320x480 reference, finds the views, attaches the click listener, fills data and applies
 * padding, in that order. Each step reads fields set by the earlier ones. Tapping the back image
 * in the header calls Utility.gotoBack.
 */
package com.alvetra.guideforpubg;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GuideDetailActivity extends AppCompatActivity implements View.OnClickListener {

    int width, height;
    Display display;
    /**
     * w45 sizes the back icon on both axes.
     */
    int w5, w10, w15, w20, w30, w45;
    int h5, h3, h7, h15, h10, h12, h20;
    Context context;
    FrameLayout ll_header;
    TextView txt_title, txt_detail;
    ImageView imgv_back;
    /**
     * HTML text taken from the intent extras in setData and rendered there.
     */
    String data;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_detail);

        context = this;

        initialize();
        calculate();
        setView();
        setListener();
        setData();
        setPadding();
    }

    private void initialize() {
        display = getWindowManager().getDefaultDisplay();
        height = display.getHeight();
        width = display.getWidth();
    }

    private void calculate() {
        // Scale sizes from a 320x480 reference screen.
        w20 = width * 20 / 320;
        w30 = width * 30 / 320;
        w5 = width * 5 / 320;
        w10 = width * 10 / 320;
        w15 = width * 15 / 320;
        w45 = width * 45 / 320;
        h5 = height * 5 / 480;
        h3 = height * 3 / 480;
        h7 = height * 7 / 480;
        h15 = height * 15 / 480;
        h10 = height * 10 / 480;
        h12 = height * 12 / 480;
        h20 = height * 20 / 480;
    }

    private void setListener() {
        imgv_back.setOnClickListener(this);
    }

    private void setView() {
        txt_detail = (TextView) findViewById(R.id.txt_detail);
        txt_title = (TextView) findViewById(R.id.txt_title);
        ll_header = (FrameLayout) findViewById(R.id.ll_header);
        imgv_back = (ImageView) findViewById(R.id.imgv_back);
        mAdView = (AdView) findViewById(R.id.adView);
    }

    private void setPadding() {
        txt_title.setPadding(0, h12, 0, h12);
        ll_header.setPadding(0, 0, w10, 0);
        imgv_back.setPadding(w10, h3, w10, h3);
        // Both width and height use the width-scaled w45, so the icon stays square; on a
        // 1080-pixel-wide screen that is 48600/320 = 151 pixels.
        imgv_back.getLayoutParams().width = w45;
        imgv_back.getLayoutParams().height = w45;
        // Tints the back image with the white colour resource.
        imgv_back.setColorFilter(context.getResources().getColor(R.color.color_white));
        txt_detail.setPadding(w20, h10, w20, h10);
    }

    @Override
    public void onClick(View v) {
        if (v == imgv_back) {
            Utility.gotoBack(context);
        }
    }

    private void setData() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The launching intent must carry extras holding a string under data; getExtras returns
        // null when none were attached.
        data = getIntent().getExtras().getString("data");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Flag 0 selects legacy HTML parsing on API 24 and above, the same behaviour as the
            // one-argument overload below.
            txt_detail.setText(Html.fromHtml(data
                    , 0));
        } else {
            txt_detail.setText(Html.fromHtml(data));

        }
    }
}
