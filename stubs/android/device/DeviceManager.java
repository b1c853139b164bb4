/*
 * Stand-in for the XT30 platform API's android.device.DeviceManager, which only the device has.
 */
package android.device;

public class DeviceManager {

    /**
     * The serial number that Android reports for this device.
     */
    public String getDeviceId() {
        return android.os.Build.getSerial();
    }
}
