/*
 * Caches trigger, aimer, illumination, action-key and output-mode settings in public fields, along
 * with SymbologySettings and Notifications, and syncs them with the device through ScanManager.
 * read pulls every group from the device into the fields. Callers then change fields and call
 * write to push them back. The fields hold their initial defaults until read runs, which
 * openScanner triggers through init.
 */
package com.galvotix.device.XT30.scanner;

public class ScanSettings {

    public TriggerMode triggerMode = TriggerMode.ONESHOT;
    public int triggerTimeout = 30;
    public boolean aimerOn = true;
    public boolean illumOn = false;
    public ActionKey actionKey = ActionKey.NONE;
    public ResultMode resultMode = ResultMode.INTENT;

    private static final int TRIGGERING_MODES = 8;
    private static final int LASER_ON_TIME = 40;
    public  static final int LABEL_APPEND_ENTER  = 11;

    /**
     * read and write both index these as laser-on time, 2D lights bit field, triggering mode and
     * append key, so keep this order.
     */
    private static int[] ids = { LASER_ON_TIME, PropertyID.DEC_2D_LIGHTS_MODE,
                                 TRIGGERING_MODES, LABEL_APPEND_ENTER };
    private ScanManager scanManager = null;

    private SymbologySettings symbologySettings = null;
    private Notifications notifications = null;

    ScanSettings(ScanManager sm) {
        this.scanManager = sm;
        symbologySettings = new SymbologySettings(this);
        notifications = new Notifications(this);
    }

    public SymbologySettings getSymbologySettings() {
        return symbologySettings;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    int toInt(boolean value) {
        return (value) ? 1 : 0;
    }

    boolean fromInt(int value) {
        return (value > 0);
    }

    void init() {
        read();
        SymbologySettings.KixPost kixPost = symbologySettings.getKixPost();
        // When KixPost reads as disabled, Code 128 is set to lengths 2 to 30 with ISBT 128 off if
        // it is supported. KixPost is then enabled and all settings are written. Once KixPost
        // reads as enabled, init only reads.
        if (!kixPost.enabled) {
            SymbologySettings.Code128 code128 = symbologySettings.getCode128();
            if (code128.isSupported()) {
                code128.enabled = true;
                code128.minLength = 2;
                code128.maxLength = 30;
                code128.enableISBT128 = false;
            }
            kixPost.enabled = true;
            write();
        }
    }

    public void read() {
        symbologySettings.read();
        notifications.read();
        resultMode = scanManager.getResultMode();

        int[] values = getParameterInts(ids);
        int laserOnTime = values[0];
        // The stored value is triggerTimeout divided by 100, so a stored 30 reads as 3000.
        triggerTimeout = laserOnTime * 100;
        int value2d = values[1];
        // Bit 0 is the aimer and bit 1 the illumination, so a value of 3 turns both on.
        aimerOn = ((value2d & 0x01) == 1);
        illumOn = ((value2d & 0x02) == 2);
        triggerMode = TriggerMode.fromInt(values[2]);
        actionKey = ActionKey.fromInt(values[3]);
    }

    public void write() {
        symbologySettings.write();
        notifications.write();
        int value2d = 0;
        if (aimerOn) {
            value2d |= 0x01;
        }
        if (illumOn) {
            value2d |= 0x02;
        }
        // Integer division truncates, so 3050 becomes 30. Anything under 100 gives 0, which is
        // replaced by 5 and so reads back as 500.
        int laserOnTime = triggerTimeout / 100;
        if (laserOnTime == 0) {
            laserOnTime = 5;
        }
        int[] values = new int[] {laserOnTime, value2d,
                triggerMode.getValue(), actionKey.getValue()};
        setParameterInts(ids, values);
        // The output mode is switched only when it differs from the device's current mode.
        ResultMode outputMode = scanManager.getResultMode();
        if (outputMode != resultMode) {
            scanManager.setResultMode(resultMode);
        }
    }

    int setParameterInts(int[] ids,  int[] values) {
        return scanManager.setParameterInts(ids, values);
    }

    int[] getParameterInts(int[] ids) {
        return scanManager.getParameterInts(ids);
    }

    boolean isSymbologySupported(Symbology symbology) {
        return scanManager.isSymbologySupported(symbology);
    }

    boolean isSymbologyEnabled(Symbology symbology) {
        return scanManager.isSymbologyEnabled(symbology);
    }

    void enableSymbology(Symbology symbology, boolean enable) {
        scanManager.enableSymbology(symbology, enable);
    }
}
