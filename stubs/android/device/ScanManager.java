/*
 * Stand-in for the XT30 platform API's android.device.ScanManager, which only the device has.
 * It keeps one scanner's state in memory, so that the library runs off the device.
 */
package android.device;

import android.device.scanner.configuration.Symbology;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ScanManager {

    /**
     * True while a decode started on an open scanner runs; public so that a test sees what
     * reached the device.
     */
    public boolean decoding = false;
    private boolean open = false;
    private boolean triggerLocked = false;
    private int outputMode = 0;
    private final Map<Integer, Integer> intParameters = new HashMap<>();
    private final Map<Integer, String> stringParameters = new HashMap<>();
    private final Set<Symbology> enabledSymbologies = new HashSet<>();

    public boolean openScanner() {
        open = true;
        return true;
    }

    public boolean closeScanner() {
        open = false;
        decoding = false;
        return true;
    }

    public boolean getScannerState() {
        return open;
    }

    public boolean startDecode() {
        decoding = open;
        return decoding;
    }

    public boolean stopDecode() {
        decoding = false;
        return true;
    }

    public boolean lockTrigger() {
        triggerLocked = true;
        return true;
    }

    public boolean unlockTrigger() {
        triggerLocked = false;
        return true;
    }

    public boolean lockTriggler() {
        return lockTrigger();
    }

    public boolean unlockTriggler() {
        return unlockTrigger();
    }

    public boolean getTriggerLockState() {
        return triggerLocked;
    }

    /**
     * Returns how many values were stored.
     */
    public int setParameterInts(int[] ids, int[] values) {
        for (int i = 0; i < ids.length; i++) {
            intParameters.put(ids[i], values[i]);
        }
        return ids.length;
    }

    /**
     * An id never set reads 0.
     */
    public int[] getParameterInts(int[] ids) {
        int[] values = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = intParameters.getOrDefault(ids[i], 0);
        }
        return values;
    }

    public boolean setParameterString(int[] ids, String[] values) {
        for (int i = 0; i < ids.length; i++) {
            stringParameters.put(ids[i], values[i]);
        }
        return true;
    }

    /**
     * An id never set reads null.
     */
    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = stringParameters.get(ids[i]);
        }
        return values;
    }

    public boolean resetScannerParameters() {
        intParameters.clear();
        stringParameters.clear();
        return true;
    }

    public boolean enableSymbology(Symbology symbology, boolean enable) {
        if (enable) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
        return true;
    }

    public boolean isSymbologyEnabled(Symbology symbology) {
        return enabledSymbologies.contains(symbology);
    }

    /**
     * Every symbology but number 0, which means none.
     */
    public boolean isSymbologySupported(Symbology symbology) {
        return symbology != Symbology.fromInt(0);
    }

    public boolean switchOutputMode(int mode) {
        outputMode = mode;
        return true;
    }

    public int getOutputMode() {
        return outputMode;
    }
}
