/*
 * Checks that Information.getSerialNumber returns the build serial that Robolectric's ShadowBuild
 * sets.
 */
package com.galvotix.device.XT30;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void serialNumberIsTheDevicesSerial() {
        ShadowBuild.setSerial("XT30-0001");
        assertEquals("XT30-0001", Information.getInstance().getSerialNumber());
    }
}
