/*
 * Resolves the app's launch intent and builds that screen, then runs the main looper for two
 * seconds so the splash's delayed start fires. It reads the intent that start recorded on the
 * application and builds that screen in turn. It then walks the screen's view tree depth first,
 * printing the text of each TextView in child order.
 */
package com.alvetra.guideforpubg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a launcher does, with Robolectric as the host: run with
 * {@code mvn -q test -Dtest=Launch}. Prints the texts of the screen the splash leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        // Two seconds matches the splash delay that GuideAppTest pins down.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Reading from the application's shadow means the splash reference is not needed.
        print(start(shadowOf(app).getNextStartedActivity()).getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // Class.forName throws if the intent's component names no loadable class.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view) {
        // Views that are neither a TextView nor a ViewGroup, such as images, print nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
