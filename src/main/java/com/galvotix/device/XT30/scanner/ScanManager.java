/*
 * Wraps the platform android.device.ScanManager to open and close the scanner, drive the soft
 * trigger and trigger lock, switch the output mode, and forward parameter and symbology calls. The
 * constructor builds DecodeIntentNames, ScanSettings and DecodeResult, and each holds a
 * back-reference to this object. All settings and results therefore reach the hardware through it.
 * Decoded barcodes arrive as broadcast intents and are parsed into one shared DecodeResult.
 */
package com.galvotix.device.XT30.scanner;

import android.content.Intent;

public class ScanManager {

    private static final String TAG = "ScanManager";

    ScanSettings scanSettings = null;
    public DecodeIntentNames decodeIntentNames = null;
    private DecodeResult decodeResult = null;
    android.device.ScanManager deviceScanManager = null;

    private static ScanManager mInstance = null;

    /**
     * Creates a shared instance lazily. The public constructor can still create others, each with
     * its own device wrapper and DecodeResult.
     */
    public static ScanManager getInstance() {
        if (mInstance == null) {
            mInstance = new ScanManager();
        }
        return mInstance;
    }

    public ScanManager() {
        deviceScanManager = new android.device.ScanManager();
        decodeIntentNames = new DecodeIntentNames(this);
        scanSettings = new ScanSettings(this);
        decodeResult = new DecodeResult(this);
    }

    public boolean openScanner() {
        // init reads the device settings and may write defaults, so it runs only after a
        // successful open. A failed open leaves the settings at their field defaults.
        if (deviceScanManager.openScanner()) {
            scanSettings.init();
            return true;
        }
        return false;
    }

    public ScanSettings getScanSettings() {
        return scanSettings;
    }

    /**
     * Returns the same object on every call. It returns null when the intent's action differs from
     * the configured decode action, and the previous result is cleared in either case.
     */
    public DecodeResult getDecodeResult(Intent intent) {
        decodeResult.recycle();
        if (!decodeResult.fromIntent(intent)) {
            return null;
        }
        return decodeResult;
    }

    public boolean setResultMode(ResultMode resultMode) {
        return deviceScanManager.switchOutputMode(resultMode.value);
    }

    public ResultMode getResultMode() {
        return ResultMode.fromInt(deviceScanManager.getOutputMode());
    }

    public boolean closeScanner() {
        return deviceScanManager.closeScanner();
    }

    public boolean isScannerOpen() {
        return deviceScanManager.getScannerState();
    }

    public void setSoftTrigger(boolean isTrigger) {
        if (isTrigger) {
            deviceScanManager.startDecode();
        } else {
            deviceScanManager.stopDecode();
        }
    }

    public void setTriggerEnable(boolean enable) {
        if (enable) {
            deviceScanManager.unlockTriggler();
            deviceScanManager.unlockTrigger();
        } else {
            deviceScanManager.lockTriggler();
            deviceScanManager.lockTrigger();
        }
    }

    public boolean getTriggerEnable() {
        // The device reports the lock state, so the result is its inverse: a locked trigger reads
        // as disabled.
        return !deviceScanManager.getTriggerLockState();
    }

    void resetScannerParameters() {
        deviceScanManager.resetScannerParameters();
    }

    /**
     * ids and values are parallel arrays, and each value is applied to the ID at the same index.
     */
    int setParameterInts(int[] ids,  int[] values) {
        return deviceScanManager.setParameterInts(ids, values);
    }

    int[] getParameterInts(int[] ids) {
        return deviceScanManager.getParameterInts(ids);
    }

    boolean setParameterString(int[] ids,  String[] values) {
        return deviceScanManager.setParameterString(ids, values);
    }

    String[] getParameterString(int[] ids) {
        return deviceScanManager.getParameterString(ids);
    }

    boolean isSymbologySupported(Symbology symbology) {
        return deviceScanManager.isSymbologySupported(symbology.getDeviceSymbology());
    }

    boolean isSymbologyEnabled(Symbology symbology) {
        return deviceScanManager.isSymbologyEnabled(symbology.getDeviceSymbology());
    }

    void enableSymbology(Symbology symbology, boolean enable) {
        deviceScanManager.enableSymbology(symbology.getDeviceSymbology(), enable);
    }

    /**
     * Resolves the intent action and extra names used to parse decode broadcasts. It reads them
     * from string parameters on each call instead of caching them.
     */
    public class DecodeIntentNames {
        static final String ACTION_DECODE = "android.intent.ACTION_DECODE_DATA";
        static final String BARCODE_STRING_TAG = "barcode_string";
        static final String BARCODE_TYPE_TAG = "barcodeType";
        static final String BARCODE_LENGTH_TAG = "length";
        static final String DECODE_DATA_TAG = "barcode";

        private ScanManager scanManager = null;

        DecodeIntentNames(ScanManager sm) {
            this.scanManager = sm;
        }

        /**
         * Queries a single ID and returns the default when the device gives null, an empty array,
         * or a null or empty string. For example, an unset action name yields
         * android.intent.ACTION_DECODE_DATA.
         */
        private String getParameterString(int id, String defaultValue) {
            String[] results = scanManager.getParameterString(new int[] {id});
            if (results != null &&
                    results.length != 0 &&
                    results[0] != null &&
                    !results[0].isEmpty()) {
                return results[0];
            } else {
                return defaultValue;
            }
        }

        private boolean setParameterString(int id, String value) {
            return scanManager.setParameterString(new int[] {id}, new String[] {value});
        }

        public String getAction() {
            return getParameterString(PropertyID.WEDGE_INTENT_ACTION_NAME, ACTION_DECODE);
        }

        public boolean setAction(String action) {
            // Null or empty input stores the default name instead of clearing the parameter.
            if (action == null || action.isEmpty()) {
                action = ACTION_DECODE;
            }
            return setParameterString(PropertyID.WEDGE_INTENT_ACTION_NAME, action);
        }

        public String getDecodeValue() {
            return getParameterString(PropertyID.WEDGE_INTENT_DECODE_DATA_TAG, DECODE_DATA_TAG);
        }

        public boolean setDecodeValue(String decodeData) {
            if (decodeData == null || decodeData.isEmpty()) {
                decodeData = DECODE_DATA_TAG;
            }
            return setParameterString(PropertyID.WEDGE_INTENT_DECODE_DATA_TAG, decodeData);
        }

        public String getDecodeLength() {
            // The length extra name is fixed and is not read from the device.
            return BARCODE_LENGTH_TAG;
        }

        public boolean setDecodeLength(String decodeLength) {
            return false;
        }

        public String getSymId() {
            return getParameterString(PropertyID.WEDGE_INTENT_LABEL_TYPE_TAG, BARCODE_TYPE_TAG);
        }

        public boolean setSymId(String symId) {
            if (symId == null || symId.isEmpty()) {
                symId = BARCODE_TYPE_TAG;
            }
            return setParameterString(PropertyID.WEDGE_INTENT_LABEL_TYPE_TAG, symId);
        }

    }
}
