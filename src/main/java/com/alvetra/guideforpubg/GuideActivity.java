/*
 * Shows an introductory guide screen with fixed HTML text, a banner ad and a tappable guide label.
 * onCreate reads the display size and derives padding values scaled from a 320x480 reference. It
 * then looks up the views, fills them and applies padding. These steps share the activity's size
 * and view fields, so each must run after the steps that set what it reads. Tapping the guide
 * label passes the context and GuideListActivity to Utility.gotoNext.
 */
package com.alvetra.guideforpubg;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GuideActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw display size in pixels, set by initialize; every scaled value below is derived from
     * these two.
     */
    int width, height;
    Display display;
    /**
     * Width-based sizes, each named for its value on a 320-pixel-wide screen; the h fields below
     * do the same against 480 pixels of height.
     */
    int w5, w10, w15, w20, w30;
    int h5, h3, h7, h15, h10, h12, h20;
    TextView txt_guide, txt_detail, txt_title;
    /**
     * Holds the activity itself so onClick can hand it to Utility.
     */
    Context context;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        context = this;

        // Order matters. calculate needs the width and height read by initialize, and setListener,
        // setData and setPadding all use the views found in setView.
        initialize();
        calculate();
        setView();
        setListener();
        setData();
        // Padding only needs the views from setView and the sizes from calculate, so it works
        // anywhere after both.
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
        // Multiplying before dividing keeps integer precision; on a 1080-pixel-wide screen w30 is
        // 32400/320 = 101, with the fraction dropped.
        w30 = width * 30 / 320;
        w5 = width * 5 / 320;
        w10 = width * 10 / 320;
        w15 = width * 15 / 320;
        // Heights scale against 480 instead; a 1920-pixel-high screen gives h10 = 19200/480 = 40
        // and h7 = 13440/480 = 28.
        h5 = height * 5 / 480;
        h3 = height * 3 / 480;
        h7 = height * 7 / 480;
        h15 = height * 15 / 480;
        h10 = height * 10 / 480;
        h12 = height * 12 / 480;
        h20 = height * 20 / 480;

    }

    private void setListener() {

        // Only the guide label gets this listener, and onClick tells it apart by identity.
        txt_guide.setOnClickListener(this);
    }

    private void setView() {
        txt_detail = (TextView) findViewById(R.id.txt_detail);
        txt_guide = (TextView) findViewById(R.id.txt_guide);
        txt_title = (TextView) findViewById(R.id.txt_title);
        // The casts assume each layout id names a view of this type; a mismatch throws
        // ClassCastException when the screen is created.
        mAdView = (AdView) findViewById(R.id.adView);
    }

    private void setPadding() {
        // The guide label gets wider side padding (w30) than the title and detail (w20), with h7
        // above and below.
        txt_guide.setPadding(w30, h7, w30, h7);
        txt_title.setPadding(w20, h10, w20, h10);
        txt_detail.setPadding(w20, h10, w20, h10);
    }

    @Override
    public void onClick(View v) {
        // Compared by reference, so any other view routed here is ignored.
        if (v == txt_guide) {
            Utility.gotoNext(context, GuideListActivity.class);
        }
    }

    private void setData() {
        // The ad is requested with a default request; loadAd returns at once, so the text below is
        // set without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // From API 24 (N) fromHtml takes a flags argument; 0 is legacy mode, matching the
        // one-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_detail.setText(Html.fromHtml("<font size='+2'><p><strong>PUBG</strong>, or <strong>PlayerUnkown's " +
                            "Battlegrounds</strong> to those who like to keep it official, is pretty simple on the surface, but it's a " +
                            "classic example of a game much deeper than it looks.</p><p>This <strong>PUBG tips</strong> page will tackle " +
                            "as much of that depth as possible, from <strong>beginners PUBG tips</strong> to a more advanced guide to the game.</p></section><section class=''><h2>" +
                            "PUBG beginners guide: How Battlegrounds works and how to survive until the end game</h2><p>There are so many little tips and tricks worth knowing for PUBG that we've decided to compile " +
                            "one big ol' list of them right here, splitting them up into the relevant categories so you can choose to skip ahead," +
                            " or just browse at your leisure.</p><p>Before diving in though, it's worth talking a little about how to approach " +
                            "PUBG matches in general, especially if you're a newcomer or just looking to learn the game a little better.</p>" +
                            "</font>"
                    , 0));
        } else {
            txt_detail.setText(Html.fromHtml("<font size='+2'><p><strong>PUBG</strong>, or <strong>PlayerUnkown's " +
                    "Battlegrounds</strong> to those who like to keep it official, is pretty simple on the surface, but it's a " +
                    "classic example of a game much deeper than it looks.</p><p>This <strong>PUBG tips</strong> page will tackle " +
                    "as much of that depth as possible, from <strong>beginners PUBG tips</strong> to a more advanced guide to the game.</p></section><section class=''><h2>" +
                    "PUBG beginners guide: How Battlegrounds works and how to survive until the end game</h2><p>There are so many little tips and tricks worth knowing for PUBG that we've decided to compile " +
                    "one big ol' list of them right here, splitting them up into the relevant categories so you can choose to skip ahead," +
                    " or just browse at your leisure.</p><p>Before diving in though, it's worth talking a little about how to approach " +
                    "PUBG matches in general, especially if you're a newcomer or just looking to learn the game a little better.</p>" +
                    "</font>"));

        }
    }
}
