/*
 * Android activity that adds nothing, so all of its behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.renmedex.terumoarticles;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
