/*
 * Launches MainActivity under Robolectric and checks it in two steps. First it checks the manifest
 * entry: the splash theme, exported, and the package's launch target. Then it checks the theme
 * actually in use after onCreate.
 */
package com.nortevio.cardsforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensInSplashThemeAndGoesOnInAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PackageManager packageManager = activity.getPackageManager();
    // Flags 0 returns the activity's declared manifest data, including the theme it starts with.
    ActivityInfo info = packageManager.getActivityInfo(activity.getComponentName(), 0);
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    assertTrue(info.exported);
    assertEquals(activity.getComponentName(),
        packageManager.getLaunchIntentForPackage(activity.getPackageName()).getComponent());

    TypedValue value = new TypedValue();
    // With resolveRefs false, value.data keeps the referenced style id rather than following it,
    // so it can be compared with R.style.ResetEditText.
    activity.getTheme().resolveAttribute(android.R.attr.editTextStyle, value, false);
    assertEquals(R.style.ResetEditText, value.data);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
    // A splash background here would mean setTheme in onCreate never replaced the manifest theme.
    assertNotEquals(R.drawable.splashscreen, value.data);
    assertEquals("Cards for Kids", activity.getTitle().toString());
  }
}
