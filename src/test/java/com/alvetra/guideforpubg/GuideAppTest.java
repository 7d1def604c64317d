/*
 * Robolectric tests that drive the app's screens in the order a user meets them: the launcher
 * splash, the landing screen, the guide list and the detail screen. Each test builds a screen with
 * start, then reads the views or fires clicks on them. For screens that open the next one, started
 * takes the recorded intent and checks its target and slide transition. Where a test needs the
 * next screen, the recorded intent is passed to start again. Tests that depend on timing move the
 * main looper forward by set amounts of time.
 */
package com.alvetra.guideforpubg;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup takes the screen through create, start and resume, so its views exist and are laid out
     * before the test reads them.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asserts the screen started next and its slide transition, and returns the intent. */
    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity pops the recorded intent, so a second call sees only a later
        // start, or null.
        ShadowActivity shadow = shadowOf(from);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // These ids are recorded by the overridePendingTransition call in Utility.gotoNext.
        assertEquals(R.anim.slide_right_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_right_out, shadow.getPendingTransitionExitAnimationResourceId());
        return next;
    }

    /**
     * The cast means id must name a TextView or one of its subclasses.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherSplashShowsTaglineThenOpensLandingAfterTwoSeconds() {
        // The launch intent is resolved from the manifest, so this also checks that the splash is
        // the screen the launcher opens.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, launcher);
        assertEquals(app.getString(R.string.tagline), text(splash, R.id.txt_tagline));

        // 1800 ms with nothing started, then 200 ms more, pins the delayed start to the two-second
        // mark (1800 + 200 = 2000), neither earlier nor later.
        ShadowLooper.idleMainLooper(1800, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        started(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void landingRendersIntroAndOnlyGuideViewOpensList() {
        GuideActivity landing = start(GuideActivity.class, null);
        assertEquals(app.getString(R.string.guide_title), text(landing, R.id.txt_title));
        String intro = text(landing, R.id.txt_detail);
        // No "<" in the text shows the HTML source was parsed into styled text rather than shown
        // as raw markup.
        assertTrue(intro.startsWith("PUBG, or PlayerUnkown's Battlegrounds"));
        assertFalse(intro.contains("<"));

        // Calling onClick directly with the title view checks that the shared click handler
        // ignores views other than the guide one.
        landing.onClick(landing.findViewById(R.id.txt_title));
        assertNull(shadowOf(landing).getNextStartedActivity());
        landing.findViewById(R.id.txt_guide).performClick();
        started(landing, GuideListActivity.class);
    }

    @Test
    public void listShowsNineEntriesInOrderAndSkipsUnloadedInterstitial() {
        GuideListActivity list = start(GuideListActivity.class, null);
        ListView rows = list.findViewById(R.id.list_guide);
        // The last row is fetched through the adapter, not getChildAt, because only rows that fit
        // on screen exist as children.
        assertEquals(9, rows.getCount());
        assertEquals("Mastering the essentials: setting up and basic controls",
                ((TextView) rows.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Advanced PUBG tips for how to win Battlegrounds in the late-game and final 10",
                ((TextView) rows.getAdapter().getView(8, null, rows).findViewById(R.id.txt_title))
                        .getText().toString());

        // Nothing starts and the list keeps running, because the shown InterstitialAd.isLoaded
        // returns false and the ad is never shown.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }

    @Test
    public void rowClickOpensDetailWithThatRowsBody() {
        GuideListActivity list = start(GuideListActivity.class, null);
        ((ListView) list.findViewById(R.id.list_guide)).getChildAt(1).performClick();
        // The "data" extra carries the row's HTML. The second row's tips begin at number 8.
        String body = started(list, GuideDetailActivity.class).getStringExtra("data");
        assertTrue(body.startsWith("<font size='+2'><p><strong>8.</strong>"));
    }

    @Test
    public void recycledRowOpensItsNewPosition() {
        GuideListActivity list = start(GuideListActivity.class, null);
        ListView rows = list.findViewById(R.id.list_guide);
        // Passing row 0 as the recycled view for position 8 checks that the click opens position
        // 8's body (tip 68), not the position the view was first made for.
        rows.getAdapter().getView(8, rows.getChildAt(0), rows).performClick();
        String body = started(list, GuideDetailActivity.class).getStringExtra("data");
        assertTrue(body.contains("<strong>68.</strong>"));
    }

    @Test
    public void detailRendersRowBodyWithSizedWhiteBackIcon() {
        GuideListActivity list = start(GuideListActivity.class, null);
        ((ListView) list.findViewById(R.id.list_guide)).getChildAt(0).performClick();
        GuideDetailActivity detail =
                start(GuideDetailActivity.class, shadowOf(list).getNextStartedActivity());

        String body = text(detail, R.id.txt_detail);
        assertTrue(body.startsWith("1. Remember to put away your weapon"));
        assertFalse(body.contains("<"));
        ImageView back = detail.findViewById(R.id.imgv_back);
        // Multiplying before dividing keeps precision: a 480 px width gives 480 * 45 / 320 = 67.
        int w45 = detail.getWindowManager().getDefaultDisplay().getWidth() * 45 / 320;
        assertEquals(w45, back.getLayoutParams().width);
        assertEquals(w45, back.getLayoutParams().height);
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP),
                back.getColorFilter());
    }

    @Test
    public void backImagesAndBackKeyFinishTheirScreens() {
        // A hand-made intent with its own "data" extra lets the detail screen be tested without
        // opening it from the list.
        GuideDetailActivity detail = start(GuideDetailActivity.class,
                new Intent(app, GuideDetailActivity.class).putExtra("data", "<p>Tip</p>"));
        detail.findViewById(R.id.imgv_back).performClick();
        assertTrue(detail.isFinishing());

        GuideListActivity list = start(GuideListActivity.class, null);
        list.findViewById(R.id.imgv_back).performClick();
        assertTrue(list.isFinishing());

        // A fresh list screen is needed because the one above is already finishing.
        GuideListActivity keyed = start(GuideListActivity.class, null);
        keyed.onBackPressed();
        assertTrue(keyed.isFinishing());
    }
}
