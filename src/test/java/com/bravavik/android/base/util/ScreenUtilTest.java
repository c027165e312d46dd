/*
 * Checks that ScreenUtil reports pixel size, density and orientation from the device configuration
 * Robolectric sets up for each test through its qualifiers. FoxSDK is initialised before each
 * test, so ScreenUtil is only called after that init.
 */
package com.bravavik.android.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravavik.android.view.base.FoxSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtilTest {
    @Before
    public void start() {
        FoxSDK.init(RuntimeEnvironment.getApplication(), "key", "secret");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    public void portraitScreen() {
        // xhdpi is density 2.0, so 360dp by 640dp gives 720 by 1280 pixels.
        assertEquals(720, ScreenUtil.getScreenWidth());
        assertEquals(1280, ScreenUtil.getScreenHeight());
        assertEquals(2.0f, ScreenUtil.getDensity(), 0);
        // The height is greater than the width and the qualifier says port, so portrait is
        // expected.
        assertTrue(ScreenUtil.isPortrait());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-hdpi")
    public void landscapeScreen() {
        // hdpi is density 1.5, so 640dp × 1.5 = 960 and 360dp × 1.5 = 540.
        assertEquals(960, ScreenUtil.getScreenWidth());
        assertEquals(540, ScreenUtil.getScreenHeight());
        assertEquals(1.5f, ScreenUtil.getDensity(), 0);
        // The width is greater than the height under a land qualifier, so isPortrait must be
        // false.
        assertFalse(ScreenUtil.isPortrait());
    }
}
