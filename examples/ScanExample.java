/*
 * Drives the library end to end under Robolectric, the way an app would. It opens the scanner,
 * reads the settings, changes and writes some of them, and reads them back to show what the device
 * kept. It then builds a decode broadcast by hand, keyed by the extra names decodeIntentNames
 * holds, and turns it into a DecodeResult. Finally it prints the decoded fields and the serial
 * number and closes the scanner. The barcode text and the one-character symbology code come from
 * system properties, each with a default.
 */
import android.content.Intent;

import com.galvotix.device.XT30.Information;
import com.galvotix.device.XT30.scanner.ActionKey;
import com.galvotix.device.XT30.scanner.DecodeResult;
import com.galvotix.device.XT30.scanner.ScanManager;
import com.galvotix.device.XT30.scanner.ScanSettings;
import com.galvotix.device.XT30.scanner.TriggerMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What an app does with the library: open the scanner, change its settings, turn the decode
 * broadcast into a DecodeResult and read the serial number. Run it with
 * mvn -q test -Dtest=ScanExample -Dbarcode=TEXT -Dcode=C
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {

    @Test
    public void scan() {
        // Tests build a new ScanManager each time; here the one from getInstance is used, as an
        // app would use it.
        ScanManager scanManager = ScanManager.getInstance();
        scanManager.openScanner();

        // Each write() uses up the last read(), so read before changing anything.
        ScanSettings settings = scanManager.getScanSettings();
        settings.read();
        print("Settings read", settings);
        settings.triggerMode = TriggerMode.CONTINUOUS;
        settings.triggerTimeout = 5000;
        settings.actionKey = ActionKey.CR;
        settings.getNotifications().beep = true;
        settings.getSymbologySettings().getQrCode().enabled = true;
        settings.write();
        // Read again because the write used up the earlier read, so the values printed are the
        // ones the device kept; for example, a 5000 ms timeout is stored as 50 and comes back as
        // 5000.
        settings.read();
        print("Settings after the change", settings);

        // The broadcast the device sends after a read.
        String barcode = System.getProperty("barcode", "4006381333931");
        // Only the first character counts, and an empty -Dcode= makes charAt(0) throw.
        char code = System.getProperty("code", "d").charAt(0);
        ScanManager.DecodeIntentNames names = scanManager.decodeIntentNames;
        Intent intent = new Intent(names.getAction());
        intent.putExtra(names.getDecodeValue(), barcode.getBytes());
        // The length counts chars, which equals the byte count only for single-byte text such as
        // the default digits.
        intent.putExtra(names.getDecodeLength(), barcode.length());
        intent.putExtra(names.getSymId(), (byte) code);

        DecodeResult result = scanManager.getDecodeResult(intent);
        System.out.println("Decoded: " + result + " (length " + result.decodeLength
                + ", symId '" + (char) result.symId + "', symName " + result.symName
                + ", symType " + result.symType + ")");
        System.out.println("Serial number: " + Information.getInstance().getSerialNumber());
        scanManager.closeScanner();
    }

    /**
     * Prints only the fields of the object, so it shows whatever the last read() or assignment
     * left there, not the device directly.
     */
    private static void print(String title, ScanSettings settings) {
        System.out.println(title + ": triggerMode " + settings.triggerMode
                + ", triggerTimeout " + settings.triggerTimeout
                + ", aimerOn " + settings.aimerOn + ", illumOn " + settings.illumOn
                + ", actionKey " + settings.actionKey + ", resultMode " + settings.resultMode
                + ", beep " + settings.getNotifications().beep
                + ", vibrate " + settings.getNotifications().vibrate
                + ", QR code " + settings.getSymbologySettings().getQrCode().enabled);
    }
}
