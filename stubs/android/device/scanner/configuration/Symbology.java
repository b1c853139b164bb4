/*
 * Stand-in for the XT30 platform API's android.device.scanner.configuration.Symbology, which only
 * the device has.
 */
package android.device.scanner.configuration;

import java.util.HashMap;
import java.util.Map;

public class Symbology {

    private static final Map<Integer, Symbology> symbologies = new HashMap<>();

    private Symbology() {
    }

    /**
     * Gives one object per number, so symbologies compare by identity.
     */
    public static synchronized Symbology fromInt(int value) {
        return symbologies.computeIfAbsent(value, v -> new Symbology());
    }
}
