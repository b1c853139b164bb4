/*
 * Reports the device serial number through a platform DeviceManager. The Information singleton and
 * the DeviceManager are each created on first use and then reused.
 */
package com.galvotix.device.XT30;

import android.device.DeviceManager;

public class Information {

    private static final String TAG = Information.class.getSimpleName();

    private static Information mInstance = null;
    private static String serialNumber = null;

    public static Information getInstance() {
        if (mInstance == null) {
            mInstance = new Information();
        }
        return mInstance;
    }

    private Information() {
    }

    private static DeviceManager deviceManager = null;

    private static DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            deviceManager = new DeviceManager();
        }
        return deviceManager;
    }

    /**
     * Asks the device manager for its device ID on every call rather than caching it.
     */
    public String getSerialNumber() {
        return getDeviceManager().getDeviceId();
    }
}
