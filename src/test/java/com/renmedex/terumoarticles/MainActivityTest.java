/*
 * Launches the activity under Robolectric, then checks that its bridge injects script into the
 * bundled start page and loads the local origin.
 */
package com.renmedex.terumoarticles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsBridgeAndServesBundledApp() throws Exception {
        // The shadow WebView package is set before the activity is built, so startup code that
        // reads the current WebView package finds one.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Feeds the bundled index.html through the local server's injection stream and expects the
        // result to contain the nativeBridge text.
        assertTrue(new String(activity.getBridge().getLocalServer().getJavaScriptInjectedStream(activity.getAssets().open("public/index.html")).readAllBytes()).contains("nativeBridge"));
        // The last URL loaded is the local origin, not an asset file path.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
