/*
 * Mirrors the good-read beep and vibrate switches into scanner parameters through ScanSettings.
 */
package com.galvotix.device.XT30.scanner;

public class Notifications {
    private static final int SEND_GOOD_READ_BEEP_ENABLE   =  6;
    private static final int SEND_GOOD_READ_VIBRATE_ENABLE = 7;
    public static final int GOOD_READ_BEEP_ENABLE         =  9;
    public static final int GOOD_READ_VIBRATE_ENABLE      = 10;

    public boolean beep = false;
    public boolean vibrate = false;
    private ScanSettings scanSettings;
    /**
     * Order matters: read uses only positions 0 and 1, and write pairs each position with the
     * value at the same index.
     */
    private final int[] ids = new int[] {
            SEND_GOOD_READ_BEEP_ENABLE, SEND_GOOD_READ_VIBRATE_ENABLE,
            GOOD_READ_BEEP_ENABLE, GOOD_READ_VIBRATE_ENABLE };

    Notifications(ScanSettings ss) {
        this.scanSettings = ss;
    }

    int toInt(boolean value) {
        return (value) ? 1 : 0;
    }

    boolean fromInt(int value) {
        return (value > 0);
    }

    void read() {
        int[] values = scanSettings.getParameterInts(ids);
        beep = fromInt(values[0]);
        vibrate = fromInt(values[1]);
    }

    void write() {
        // Each flag is written under two IDs, the SEND_ one and the public one, so both hold the
        // same 1 or 0.
        int[] values = new int[] {
                toInt(beep), toInt(vibrate),
                toInt(beep), toInt(vibrate) };
        scanSettings.setParameterInts(ids, values);
    }
}
