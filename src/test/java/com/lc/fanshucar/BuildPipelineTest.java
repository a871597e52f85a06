/*
 * Checks that Robolectric sees the app's merged resources and manifest: a color resolves to its
 * declared ARGB value, and the installed version name equals BuildConfig's.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void appResourcesAndManifestReachRobolectric() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF2B6DE5, ContextCompat.getColor(context, R.color.main_color));
        // Flag 0 asks for the basic PackageInfo only, which already holds versionName.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }
}
