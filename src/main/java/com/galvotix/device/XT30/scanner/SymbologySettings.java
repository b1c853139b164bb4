/*
 * Mirrors the scanner's per-symbology decoder settings as plain fields that callers edit in memory
 * and push back through a ScanSettings object. One instance of each nested setting class is built
 * while the outer object initializes, and each adds itself to a shared list that read(), write(),
 * enableAll() and the lookups walk. A setting's get() pulls its parameters by id, decodes them
 * into fields and arms a flag. Its set() encodes the fields in the same id order and writes them
 * only while that flag is armed, then clears it, so each write needs a fresh get().
 */
package com.galvotix.device.XT30.scanner;

import android.util.Log;

import java.util.ArrayList;

public class SymbologySettings
{
    /**
     * Prefix for the log tags; each nested setting appends its runtime class name to it.
     */
    static final String TAG = "SymbologySettings";

    /**
     * Every read, write and support check of the nested settings goes through this object. It is
     * assigned in the constructor and is never replaced.
     */
    private ScanSettings scanSettings;

    /**
     * Registry of every setting object, kept in construction order. It must stay declared above
     * the setting fields: each setting's constructor adds itself here during field initialization,
     * and a list declared below them would still be null at that point.
     */
    private ArrayList<SymbologySetting> symbologySettingArrayList = new ArrayList<SymbologySetting>();

    /**
     * Each setting field is created exactly once with the outer object. Its getter returns that
     * same live instance, so field changes a caller makes on it are what a later write() sends.
     */
    private Code11 code11 = new Code11();

    public Code11 getCode11() {
        return code11;
    }


    private Code39 code39 = new Code39();

    public Code39 getCode39() {
        return code39;
    }

    private Code32 code32 = new Code32();

    public Code32 getCode32() {
        return code32;
    }

    private I2of5 i2of5 = new I2of5();

    public I2of5 getI2of5() {
        return i2of5;
    }


    private Codabar codabar = new Codabar();

    public Codabar getCodabar() {
        return codabar;
    }


    private Code93 code93 = new Code93();

    public Code93 getCode93() {
        return code93;
    }


    private Code128 code128 = new Code128();

    public Code128 getCode128() {
        return code128;
    }


    private Gs1_128 gs1_128 = new Gs1_128();

    public Gs1_128 getGs1_128() {
        return gs1_128;
    }


    private Gs1_14 gs1_14 = new Gs1_14();

    public Gs1_14 getGs1_14() {
        return gs1_14;
    }


    private Gs1_Limit gs1_Limit = new Gs1_Limit();

    public Gs1_Limit getGs1_Limit() {
        return gs1_Limit;
    }


    private Gs1_Expanded gs1_Expanded = new Gs1_Expanded();

    public Gs1_Expanded getGs1_Expanded() {
        return gs1_Expanded;
    }


    private UpcA upcA = new UpcA();

    public UpcA getUpcA() {
        return upcA;
    }


    private UpcE0 upcE0 = new UpcE0();

    public UpcE0 getUpcE0() {
        return upcE0;
    }


    private UpcE1 upcE1 = new UpcE1();

    public UpcE1 getUpcE1() {
        return upcE1;
    }

    private Ean13 ean13 = new Ean13();

    public Ean13 getEan13() {
        return ean13;
    }


    private Ean8 ean8 = new Ean8();

    public Ean8 getEan8() {
        return ean8;
    }


    private Msi msi = new Msi();

    public Msi getMsi() {
        return msi;
    }


    private Pdf417 pdf417 = new Pdf417();

    public Pdf417 getPdf417() {
        return pdf417;
    }


    private MicroPdf417 microPdf417 = new MicroPdf417();

    public MicroPdf417 getMicroPdf417() {
        return microPdf417;
    }


    private Datamatrix datamatrix = new Datamatrix();

    public Datamatrix getDatamatrix() {
        return datamatrix;
    }


    private Maxicode maxicode = new Maxicode();

    public Maxicode getMaxicode() {
        return maxicode;
    }


    private Trioptic trioptic = new Trioptic();

    public Trioptic getTrioptic() {
        return trioptic;
    }


    private QRCode qrCode = new QRCode();

    public QRCode getQrCode() {
        return qrCode;
    }


    private Aztec aztec = new Aztec();

    public Aztec getAztec() {
        return aztec;
    }


    private Planet planet = new Planet();

    public Planet getPlanet() {
        return planet;
    }


    private Postnet postnet = new Postnet();

    public Postnet getPostnet() {
        return postnet;
    }


    private Postal4State postal4State = new Postal4State();

    public Postal4State getPostal4State() {
        return postal4State;
    }


    private UpuFics upuFics = new UpuFics();

    public UpuFics getUpuFics() {
        return upuFics;
    }


    private RoyalMail royalMail = new RoyalMail();

    public RoyalMail getRoyalMail() {
        return royalMail;
    }


    private AustraliaPost australiaPost = new AustraliaPost();

    public AustraliaPost getAustraliaPost() {
        return australiaPost;
    }


    private KixPost kixPost = new KixPost();

    public KixPost getKixPost() {
        return kixPost;
    }


    private JapanPost japanPost = new JapanPost();

    public JapanPost getJapanPost() {
        return japanPost;
    }


    private CompositeAB compositeAB = new CompositeAB();

    public CompositeAB getCompositeAB() {
        return compositeAB;
    }


    /**
     * Field initializers have already run by the time this body executes, so every setting exists
     * and is registered. Assigning scanSettings afterwards works because the setting constructors
     * never touch it; their get() and set() use it later.
     */
    SymbologySettings(ScanSettings settings)
    {
        scanSettings = settings;
    }

    /**
     * Builds a new array on each call, in the order the fields are declared (Code11 first,
     * CompositeAB last). The elements are the live setting objects, not copies.
     */
    public SymbologySetting[] getSymbologies()
    {
        return symbologySettingArrayList.toArray(new SymbologySetting[symbologySettingArrayList.size()]);
    }

    /**
     * The output follows the input order. A requested value with no registered setting is dropped,
     * and a repeated value is repeated in the output: {CODE39, CODE39} yields the Code39 object
     * twice. An empty input gives an empty array.
     */
    public SymbologySetting[] getSymbologies(Symbology[] symbologies)
    {
        ArrayList<SymbologySetting> results = new ArrayList<SymbologySetting>();

        for (Symbology symbology: symbologies)
        {
            SymbologySetting setting = getSymbology(symbology);
            if (setting != null)
            {
                results.add(setting);
            }
        }

        return results.toArray(new SymbologySetting[results.size()]);
    }

    /**
     * Linear scan that compares enum values by identity and returns the first match, or null when
     * no setting was registered for that symbology.
     */
    SymbologySetting getSymbology(Symbology symbology)
    {
        for (SymbologySetting setting: symbologySettingArrayList)
        {
            if (setting.symbology == symbology)
            {
                return setting;
            }
        }
        return null;
    }

    /**
     * Flips the enable flag on every registered setting in memory only; nothing reaches the device
     * until write() runs.
     */
    public void enableAll(boolean enabled)
    {
        for (SymbologySetting symbologySetting: symbologySettingArrayList)
        {
            // Needed before the assignment: get() arms the flag that set() checks and refreshes
            // the other fields from the device. Without it write() would skip this setting, or
            // would send stale option values next to the new flag.
            symbologySetting.get();
            // Assigned after get() because get() overwrites enabled with the device's current
            // state.
            symbologySetting.enabled = enabled;
        }
    }

    /**
     * Calls get() on every setting, supported or not, which arms each one for the next write().
     */
    void read()
    {
        for (SymbologySetting setting: symbologySettingArrayList)
        {
            setting.get();
        }
    }

    /**
     * Sends each supported setting. A setting whose get() has not run since its last set() writes
     * nothing, so two write() calls after one read() send data only once.
     */
    void write()
    {
        for (SymbologySetting setting: symbologySettingArrayList)
        {
            // Unsupported symbologies are never written, so their armed flag from read() stays
            // set.
            if (setting.isSupported())
            {
                setting.set();
            }
        }
    }

    /**
     * Base for all symbology settings. It owns the enable flag, the get-before-set gate and the
     * id-based parameter helpers. Each subclass overrides get() to decode its own parameter ids
     * before calling super.get(), and overrides set() to encode them before calling super.set().
     */
    public class SymbologySetting
    {
        /**
         * Computed at construction with the runtime class, so a Code11 instance logs as
         * "SymbologySettings/Code11" even though the field is declared here.
         */
        final String TAG = SymbologySettings.TAG + "/" + this.getClass().getSimpleName();

        /**
         * Package-private and never reassigned after construction; getSymbology() matches on it.
         */
        Symbology symbology;
        public boolean enabled = false;
        /**
         * Armed by get() and cleared by a successful set(). While false, both set() and
         * setParameterInts() refuse to write.
         */
        private boolean didGet = false;

        /**
         * Each inner constructor registers the new object in the enclosing instance's list, which
         * is how the outer class learns about every setting without listing them again.
         */
        SymbologySetting(Symbology symbology)
        {
            this.symbology = symbology;
            symbologySettingArrayList.add(this);
        }

        public Symbology getSymbology() {
            return symbology;
        }

        /**
         * Asks the device on each call. write() consults it, but read() and enableAll() do not.
         */
        public boolean isSupported()
        {
            return scanSettings.isSymbologySupported(symbology);
        }

        /**
         * Subclasses call this last, so the enabled value they decoded from their own enable
         * parameter is replaced here by the result of isSymbologyEnabled.
         */
        void get()
        {
            didGet = true;
            enabled = scanSettings.isSymbologyEnabled(symbology);
            Log.d(TAG, "get " + symbology.name() + " enabled:" + enabled);
        }

        /**
         * Returns true only when the enable state was actually sent.
         */
        boolean set()
        {
            if (! didGet)
            {
                // nothing is written until get() has been called
                return false;
            }

            // Runs after a subclass has already written its parameter block, which includes its
            // enable id, so the enable state goes out twice in one set().
            scanSettings.enableSymbology(symbology, enabled);
            didGet = false; // the next set() needs a fresh get()
            Log.d(TAG, "set " + symbology.name() + " enabled:" + enabled);
            return true;
        }

        /**
         * Encodes a flag as 1 or 0 for the integer parameter arrays.
         */
        int toInt(boolean b)
        {
            return b ? 1 : 0;
        }

        /**
         * Any positive value counts as true; zero and negatives are false. For example, fromInt(2)
         * is true and fromInt(-1) is false, so a round trip through toInt turns 2 into 1.
         */
        boolean fromInt(int i)
        {
            return i > 0;
        }

        /**
         * Returns 0 without calling the device when get() has not run since the last set().
         * Otherwise it forwards both arrays, which are paired by index (data[i] is the value for
         * ids[i]).
         */
        int setParameterInts(int[] ids, int[] data)
        {
            if (! didGet)
            {
                return 0;
            }
            return scanSettings.setParameterInts(ids, data);
        }

        /**
         * Unguarded read. Every caller indexes the result by the position of each id in its ids
         * array, so the returned array must hold one entry per requested id.
         */
        int[] getParameterInts(int[] ids)
        {
            return scanSettings.getParameterInts(ids);
        }
    }

    /**
     * Adds check-digit flags. The base class neither reads nor writes them; each subclass decides
     * which of them map to device parameters.
     */
    public class SymbologySettingWithCheckDigit extends SymbologySetting
    {
        /**
         * Subclasses that map this flag copy it to and from a 0/1 parameter.
         */
        public boolean sendCheckDigit = false;
        public boolean enableCheckDigit = false;

        SymbologySettingWithCheckDigit(Symbology symbology) {
            super(symbology);
        }
    }

    /**
     * Adds length bounds, which subclasses copy to and from the device as raw integers with no
     * range checks.
     */
    public class SymbologySettingMinMax extends SymbologySetting
    {
        public int minLength = 0;
        public int maxLength = 0;

        SymbologySettingMinMax(Symbology symbology) {
            super(symbology);
        }
    }

    /**
     * Combines the length bounds with its own pair of check-digit flags.
     */
    public class SymbologySettingMinMaxWithCheckDigit extends SymbologySettingMinMax
    {
        public boolean sendCheckDigit = false;
        public boolean enableCheckDigit = false;

        SymbologySettingMinMaxWithCheckDigit(Symbology symbology) {
            super(symbology);
        }
    }

    // region CODES

    public class Code11 extends SymbologySettingMinMaxWithCheckDigit
    {
        /**
         * Parameter ids for this symbology. The values array in get() and set() is positional
         * against ids below, so adding an id means updating both methods at the same index.
         */
        private final int CODE11_ENABLE = 0x20A;
        private final int CODE11_ENABLE_CHECK = 0x20B;
        private final int CODE11_SEND_CHECK = 0x20C;
        private final int CODE11_LENGTH1 = 0x224;
        private final int CODE11_LENGTH2 = 0x225;

        /**
         * Position map: 0 enable, 1 check on, 2 send check, 3 min length, 4 max length.
         */
        private final int[] ids = {CODE11_ENABLE, CODE11_ENABLE_CHECK, CODE11_SEND_CHECK, CODE11_LENGTH1, CODE11_LENGTH2};

        Code11()
        {
            super(Symbology.CODE11);
        }


        @Override
        void get()
        {
            // Decodes by position; for example, a reply of {1, 0, 1, 4, 20} gives enableCheckDigit
            // false, sendCheckDigit true, minLength 4 and maxLength 20.
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            enableCheckDigit = fromInt(values[1]);
            sendCheckDigit = fromInt(values[2]);
            minLength = values[3];
            maxLength = values[4];
            // Called last so that didGet is armed and enabled is taken from the device's enable
            // query.
            super.get();
        }

        @Override
        boolean set()
        {
            // Encoded in the same order as ids so each value lands on its own parameter.
            int[] values = {
                    toInt(enabled),
                    toInt(enableCheckDigit),
                    toInt(sendCheckDigit),
                    minLength,
                    maxLength
            };
            // Must run before super.set(), which clears didGet; in the other order this call would
            // return 0 and skip the parameter block. Its return value is not checked, so set()
            // reports only the enable write.
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Like Code11, but with a full-ASCII flag at position 3, which pushes the lengths to positions
     * 4 and 5.
     */
    public class Code39 extends SymbologySettingMinMaxWithCheckDigit
    {
        private final int CODE39_ENABLE = 0x100;
        private final int CODE39_ENABLE_CHECK = 0x102;
        private final int CODE39_SEND_CHECK = 0x103;
        private final int CODE39_FULL_ASCII = 0x105;
        private final int CODE39_LENGTH1 = 0x120;
        private final int CODE39_LENGTH2 = 0x121;

        private final int[] ids = {CODE39_ENABLE, CODE39_ENABLE_CHECK, CODE39_SEND_CHECK, CODE39_FULL_ASCII, CODE39_LENGTH1, CODE39_LENGTH2};

        /**
         * Package-private, unlike the other option fields, so callers outside the package cannot
         * change it directly.
         */
        boolean fullAscii = false;


        Code39()
        {
            super(Symbology.CODE39);
        }


        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            enableCheckDigit = fromInt(values[1]);
            sendCheckDigit = fromInt(values[2]);
            fullAscii = fromInt(values[3]);
            minLength = values[4];
            maxLength = values[5];
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(enableCheckDigit),
                    toInt(sendCheckDigit),
                    toInt(fullAscii),
                    minLength,
                    maxLength
            };
            setParameterInts(ids, values);
            return super.set();
        }

    }

    /**
     * Two flags only: enable at position 0 and the start-character flag at position 1.
     */
    public class Code32 extends SymbologySetting
    {
        private final int CODE32_ENABLE = 0x110;
        private final int CODE32_SEND_START = 0x113;

        private final int[] ids = {CODE32_ENABLE, CODE32_SEND_START};

        public boolean sendStart = false;

        Code32()
        {
            super(Symbology.CODE32);
        }


        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            sendStart = fromInt(values[1]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                toInt(enabled),
                toInt(sendStart),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Mapped to the INTERLEAVED25 enum value, so lookups with that value return this object. The
     * EAN-13 conversion flag sits last, at position 5, after the lengths.
     */
    public class I2of5 extends SymbologySettingMinMaxWithCheckDigit
    {
        private final int I25_ENABLE = 0x210;
        private final int I25_ENABLE_CHECK = 0x212;
        private final int I25_SEND_CHECK = 0x213;
        private final int I25_LENGTH1 = 0x228;
        private final int I25_LENGTH2 = 0x229;
        private final int I25_TO_EAN13 = 0x22A;

        private final int[] ids = {I25_ENABLE, I25_ENABLE_CHECK, I25_SEND_CHECK, I25_LENGTH1, I25_LENGTH2, I25_TO_EAN13};

        public boolean convertToEAN13 = false;


        I2of5()
        {
            super(Symbology.INTERLEAVED25);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            enableCheckDigit = fromInt(values[1]);
            sendCheckDigit = fromInt(values[2]);
            minLength = values[3];
            maxLength = values[4];
            convertToEAN13 = fromInt(values[5]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(enableCheckDigit),
                    toInt(sendCheckDigit),
                    minLength,
                    maxLength,
                    toInt(convertToEAN13),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Length-bounded, with no check-digit fields. Positions: 0 enable, 1 NOTIS, 2 CLSI, 3 and 4
     * lengths.
     */
    public class Codabar extends SymbologySettingMinMax
    {
        private final int CODABAR_ENABLE = 0x300;
        private final int CODABAR_NOTIS = 0x305;
        private final int CODABAR_CLSI = 0x306;
        private final int CODABAR_LENGTH1 = 0x320;
        private final int CODABAR_LENGTH2 = 0x321;

        private final int[] ids = {CODABAR_ENABLE, CODABAR_NOTIS, CODABAR_CLSI, CODABAR_LENGTH1, CODABAR_LENGTH2};

        public boolean enableNOTIS = false;
        public boolean enableCLSI = false;

        Codabar()
        {
            super(Symbology.CODABAR);
        }


        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            enableNOTIS = fromInt(values[1]);
            enableCLSI = fromInt(values[2]);
            minLength = values[3];
            maxLength = values[4];
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(enableNOTIS),
                    toInt(enableCLSI),
                    minLength,
                    maxLength,
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable plus the two length bounds, at positions 0 to 2.
     */
    public class Code93 extends SymbologySettingMinMax
    {
        private final int CODE93_ENABLE = 0x400;
        private final int CODE93_LENGTH1 = 0x420;
        private final int CODE93_LENGTH2 = 0x421;

        private final int[] ids = {CODE93_ENABLE, CODE93_LENGTH1, CODE93_LENGTH2};


        Code93()
        {
            super(Symbology.CODE93);
        }


        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            minLength = values[1];
            maxLength = values[2];
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    minLength,
                    maxLength,
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * The ISBT flag sits at position 3, after the lengths, so it must stay last in both arrays.
     */
    public class Code128 extends SymbologySettingMinMax
    {
        private final int CODE128_ENABLE = 0x408;
        private final int CODE128_LENGTH1 = 0x424;
        private final int CODE128_LENGTH2 = 0x425;
        private final int CODE_ISBT_128 = 0x426;

        private final int[] ids = {CODE128_ENABLE, CODE128_LENGTH1, CODE128_LENGTH2, CODE_ISBT_128};

        public boolean enableISBT128 = false;

        Code128()
        {
            super(Symbology.CODE128);
        }


        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            minLength = values[1];
            maxLength = values[2];
            enableISBT128 = fromInt(values[3]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    minLength,
                    maxLength,
                    toInt(enableISBT128),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Maps one parameter, the enable flag. The inherited length fields are neither read nor
     * written here.
     */
    public class Gs1_128 extends Gs1
    {
        private final int CODE128_GS1_ENABLE = 0x40C;

        private final int[] ids = {CODE128_GS1_ENABLE};

        Gs1_128()
        {
            super(Symbology.GS1_128);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * Enable at position 0, and the UPC/EAN conversion flag at position 1.
     */
    public class Gs1_14 extends Gs1
    {
        private final int GS1_14_ENABLE = 0x800;
        private final int GS1_14_TO_UPC_EAN = 0x801;

        private final int[] ids = {GS1_14_ENABLE, GS1_14_TO_UPC_EAN};

        public boolean convertToUPCEAN = false;


        public Gs1_14()
        {
            super(Symbology.GS1_14);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            convertToUPCEAN = fromInt(values[1]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(convertToUPCEAN),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Maps only its enable parameter.
     */
    public class Gs1_Limit extends Gs1
    {
        private final int GS1_LIMIT_ENABLE = 0x808;

        private final int[] ids = {GS1_LIMIT_ENABLE};


        public Gs1_Limit()
        {
            super(Symbology.GS1_LIMIT);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * The only GS1 class here that maps the inherited length bounds, at positions 1 and 2.
     */
    public class Gs1_Expanded extends Gs1
    {
        private final int GS1_EXP_ENABLE = 0x810;
        private final int GS1_EXP_LENGTH1 = 0x824;
        private final int GS1_EXP_LENGTH2 = 0x825;

        private final int[] ids = {GS1_EXP_ENABLE, GS1_EXP_LENGTH1, GS1_EXP_LENGTH2};


        public Gs1_Expanded()
        {
            super(Symbology.GS1_EXP);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            minLength = values[1];
            maxLength = values[2];
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    minLength,
                    maxLength,
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Grouping layer for the GS1 settings; its overrides only delegate, so the get/set chain still
     * ends in SymbologySetting.
     */
    class Gs1 extends SymbologySettingMinMax
    {
        Gs1(Symbology symbology) {
            super(symbology);
        }


        @Override
        void get() {
            super.get();
        }

        @Override
        boolean set() {
            return super.set();
        }
    }

    /**
     * Maps enable, send-check and send-system; the inherited enableCheckDigit flag has no id here.
     */
    public class UpcA extends Upc
    {
        private final int UPCA_ENABLE = 0x500;
        private final int UPCA_SEND_CHECK = 0x502;
        private final int UPCA_SEND_SYS = 0x503;

        private final int[] ids = {UPCA_ENABLE, UPCA_SEND_CHECK, UPCA_SEND_SYS};


        public UpcA()
        {
            super(Symbology.UPCA);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            sendCheckDigit = fromInt(values[1]);
            sendSys = fromInt(values[2]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(sendCheckDigit),
                    toInt(sendSys),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Adds the system-digit flag shared by the UPC variants. Its overrides just pass through.
     */
    class Upc extends SymbologySettingWithCheckDigit
    {
        public boolean sendSys = false;

        public Upc(Symbology symbology)
        {
            super(symbology);
        }

    @Override
    void get()
    {
        super.get();
    }

    @Override
    boolean set()
    {
        return super.set();
    }
    }

    /**
     * Mapped to the UPCE enum value, so looking up UPCE returns this object. Positions: enable,
     * send check, send system, convert to UPC-A.
     */
    public class UpcE0 extends UpcE
    {
        private final int UPCE_ENABLE = 0x508;
        private final int UPCE_SEND_CHECK = 0x509;
        private final int UPCE_SEND_SYS = 0x50A;
        private final int UPCE_TO_UPCA = 0x50B;

        private final int[] ids = {UPCE_ENABLE, UPCE_SEND_CHECK, UPCE_SEND_SYS, UPCE_TO_UPCA};


        public UpcE0()
        {
            super(Symbology.UPCE);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            sendCheckDigit = fromInt(values[1]);
            sendSys = fromInt(values[2]);
            convertToUPCA = fromInt(values[3]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(sendCheckDigit),
                    toInt(sendSys),
                    toInt(convertToUPCA),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Same layout as UpcE0, on its own block of parameter ids and the UPCE1 enum value.
     */
    public class UpcE1 extends UpcE
    {
        private final int UPCE1_ENABLE = 0x50C;
        private final int UPCE1_SEND_CHECK = 0x50D;
        private final int UPCE1_SEND_SYS = 0x50E;
        private final int UPCE1_TO_UPCA = 0x50F;

        private final int[] ids = {UPCE1_ENABLE, UPCE1_SEND_CHECK, UPCE1_SEND_SYS, UPCE1_TO_UPCA};


        public UpcE1()
        {
            super(Symbology.UPCE1);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            sendCheckDigit = fromInt(values[1]);
            sendSys = fromInt(values[2]);
            convertToUPCA = fromInt(values[3]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(sendCheckDigit),
                    toInt(sendSys),
                    toInt(convertToUPCA),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Adds the UPC-A conversion flag used by both UPC-E settings; its overrides only delegate.
     */
    class UpcE extends Upc
    {
        public boolean convertToUPCA = false;

        public UpcE(Symbology symbology)
        {
            super(symbology);
        }


        @Override
        void get()
        {
            super.get();
        }

        @Override
        boolean set()
        {
            return super.set();
        }
    }

    /**
     * The three shared EAN ids from Ean fill positions 3 to 5. securityLevel is copied as a raw
     * integer, not through fromInt.
     */
    public class Ean13 extends Ean
    {
        private final int EAN13_ENABLE = 0x510;
        private final int EAN13_BOOKLANDEAN = 0x514;
        private final int EAN13_BOOKLAND_FORMAT = 0x515;

        private final int[] ids = {EAN13_ENABLE, EAN13_BOOKLANDEAN, EAN13_BOOKLAND_FORMAT, EAN_EXT_ENABLE_2_5_DIGIT, UPC_EAN_SECURITY_LEVEL, UCC_COUPON_EXT_CODE };

        public boolean convertBooklandToEAN = false;
        public boolean enableBookland = false;

        public Ean13()
        {
            super(Symbology.EAN13);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            // enableBookland comes from EAN13_BOOKLANDEAN at values[1] and convertBooklandToEAN
            // from EAN13_BOOKLAND_FORMAT at values[2]; set() writes them back in the same positions.
            enableBookland = fromInt(values[1]);
            convertBooklandToEAN = fromInt(values[2]);
            enableExt25 = fromInt(values[3]);
            securityLevel = values[4];
            enableCouponCode = fromInt(values[5]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(enableBookland),
                    toInt(convertBooklandToEAN),
                    toInt(enableExt25),
                    securityLevel,
                    toInt(enableCouponCode),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Shares the same three EAN ids, at positions 2 to 4. Both EAN settings write those ids, and
     * write() visits Ean13 before Ean8, so when both are armed and supported, Ean8's values for
     * them are the ones left on the device.
     */
    public class Ean8 extends Ean
    {
        private final int EAN8_ENABLE = 0x518;
        private final int EAN8_TO_EAN13 = 0x51B;

        private final int[] ids = {EAN8_ENABLE, EAN8_TO_EAN13, EAN_EXT_ENABLE_2_5_DIGIT, UPC_EAN_SECURITY_LEVEL, UCC_COUPON_EXT_CODE};

        public boolean convertToEAN13 = false;

        public Ean8()
        {
            super(Symbology.EAN8);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            convertToEAN13 = fromInt(values[1]);
            enableExt25 = fromInt(values[2]);
            securityLevel = values[3];
            enableCouponCode = fromInt(values[4]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(convertToEAN13),
                    toInt(enableExt25),
                    securityLevel,
                    toInt(enableCouponCode),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Holds the parameter ids and fields common to EAN-13 and EAN-8. The ids are instance fields
     * here so that both subclasses can list them in their own ids arrays.
     */
    class Ean extends SymbologySetting
    {
        final int EAN_EXT_ENABLE_2_5_DIGIT = 0x51C;
        final int UPC_EAN_SECURITY_LEVEL = 0x51D;
        final int UCC_COUPON_EXT_CODE = 0x51F;

        public boolean enableExt25 = false;
        /**
         * Kept as a raw integer copied to and from the device.
         */
        public int securityLevel = 0;
        public boolean enableCouponCode = false;

        Ean(Symbology symbology) {
            super(symbology);
        }


        @Override
        void get() {
            super.get();
        }

        @Override
        boolean set() {
            return super.set();
        }
    }

    /**
     * Reads and writes only the enable parameter; the other MSI fields are not part of ids.
     */
    public class Msi extends SymbologySetting
    {
        private final int MSI_ENABLE = 0x608;
        private final int MSI_REQUIRE_2_CHECK = 0x60A;
        private final int MSI_SEND_CHECK = 0x60B;
        private final int MSI_CHECK_2_MOD_11 = 0x60C;
        private final int MSI_LENGTH1 = 0x624;
        private final int MSI_LENGTH2 = 0x625;

        private final int[] ids = {MSI_ENABLE};


        public Msi()
        {
            super(Symbology.MSI);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only, as a single-element array.
     */
    public class Pdf417 extends SymbologySetting
    {
        private final int PDF417_ENABLE = 0xA00;

        private final int[] ids = {PDF417_ENABLE};


        public Pdf417()
        {
            super(Symbology.PDF417);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only, as a single-element array.
     */
    public class MicroPdf417 extends SymbologySetting
    {
        private final int MICROPDF417_ENABLE = 0xA08;

        private final int[] ids = {MICROPDF417_ENABLE};


        public MicroPdf417()
        {
            super(Symbology.MICROPDF417);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * Enable at 0, lengths at 1 and 2, and the inverse flag last at 3.
     */
    public class Datamatrix extends SymbologySettingMinMax
    {
        private final int DATAMATRIX_ENABLE = 0xB00;
        private final int DATAMATRIX_LENGTH1 = 0xB20;
        private final int DATAMATRIX_LENGTH2 = 0xB21;
        private final int DATAMATRIX_INVERSE = 0xB22;

        private final int[] ids = {DATAMATRIX_ENABLE, DATAMATRIX_LENGTH1, DATAMATRIX_LENGTH2, DATAMATRIX_INVERSE};

        public boolean enableInverse = false;


        public Datamatrix()
        {
            super(Symbology.DATAMATRIX);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            minLength = values[1];
            maxLength = values[2];
            enableInverse = fromInt(values[3]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    minLength,
                    maxLength,
                    toInt(enableInverse)
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only.
     */
    public class Maxicode extends SymbologySetting
    {
        private final int MAXICODE_ENABLE = 0xB08;

        private final int[] ids = {MAXICODE_ENABLE};


        public Maxicode()
        {
            super(Symbology.MAXICODE);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only.
     */
    public class Trioptic extends SymbologySetting
    {
        private final int TRIOPTIC_ENABLE = 0x108;

        private final int[] ids = {TRIOPTIC_ENABLE};


        public Trioptic()
        {
            super(Symbology.TRIOPTIC);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Three flags at positions 0 to 2: QR enable, Micro QR enable and inverse.
     */
    public class QRCode extends SymbologySetting
    {
        private final int QRCODE_ENABLE = 0xB10;
        private final int MICROQRCODE_ENABLE = 0xB14;
        private final int QRCODE_INVERSE = 0xB15;

        private final int[] ids = {QRCODE_ENABLE, MICROQRCODE_ENABLE, QRCODE_INVERSE};

        public boolean enableMicroQR = false;
        public boolean enableInverse = false;


        public QRCode()
        {
            super(Symbology.QRCODE);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            enableMicroQR = fromInt(values[1]);
            enableInverse = fromInt(values[2]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(enableMicroQR),
                    toInt(enableInverse),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * Reads and writes only the enable parameter.
     */
    public class Aztec extends SymbologySetting
    {
        private final int AZTEC_ENABLE = 0xB18;
        private final int AZTEC_INVERSE = 0xB19;

        private final int[] ids = {AZTEC_ENABLE};


        public Aztec()
        {
            super(Symbology.AZTEC);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Reads and writes only the enable parameter; the inherited check-digit flags are not read or
     * written.
     */
    public class Planet extends SymbologySettingWithCheckDigit
    {
        private final int US_PLANET_ENABLE = 0x911;
        private final int US_POSTAL_SEND_CHECK = 0x912;

        private final int[] ids = {US_PLANET_ENABLE};


        public Planet()
        {
            super(Symbology.POSTAL_PLANET);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * Enable only.
     */
    public class Postnet extends SymbologySetting
    {
        private final int US_POSTNET_ENABLE = 0x910;

        private final int[] ids = {US_POSTNET_ENABLE};


        public Postnet()
        {
            super(Symbology.POSTAL_POSTNET);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * Enable only.
     */
    public class Postal4State extends SymbologySetting
    {
        private final int USPS_4STATE_ENABLE = 0x913;

        private final int[] ids = {USPS_4STATE_ENABLE};


        public Postal4State()
        {
            super(Symbology.POSTAL_4STATE);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }


    /**
     * Enable only.
     */
    public class UpuFics extends SymbologySetting
    {
        private final int UPU_FICS_ENABLE = 0x914;

        private final int[] ids = {UPU_FICS_ENABLE};


        public UpuFics()
        {
            super(Symbology.POSTAL_UPUFICS);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable at 0 and send-check at 1. The inherited enableCheckDigit flag is not mapped.
     */
    public class RoyalMail extends SymbologySettingWithCheckDigit
    {
        private final int ROYAL_MAIL_ENABLE = 0x915;
        private final int ROYAL_MAIL_SEND_CHECK = 0x916;

        private final int[] ids = {ROYAL_MAIL_ENABLE, ROYAL_MAIL_SEND_CHECK};


        public RoyalMail()
        {
            super(Symbology.POSTAL_ROYALMAIL);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            sendCheckDigit = fromInt(values[1]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {
                    toInt(enabled),
                    toInt(sendCheckDigit),
            };
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only.
     */
    public class AustraliaPost extends SymbologySetting
    {
        private final int AUSTRALIAN_POST_ENABLE = 0x917;

        private final int[] ids = {AUSTRALIAN_POST_ENABLE};


        public AustraliaPost()
        {
            super(Symbology.POSTAL_AUSTRALIAN);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only.
     */
    public class KixPost extends SymbologySetting
    {
        private final int KIX_CODE_ENABLE = 0x918;

        private final int[] ids = {KIX_CODE_ENABLE};


        public KixPost()
        {
            super(Symbology.POSTAL_KIX);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Enable only.
     */
    public class JapanPost extends SymbologySetting
    {
        private final int JAPANESE_POST_ENABLE = 0x919;

        private final int[] ids = {JAPANESE_POST_ENABLE};


        public JapanPost()
        {
            super(Symbology.POSTAL_JAPAN);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }

    /**
     * Reads and writes only the composite AB enable parameter.
     */
    public class CompositeAB extends SymbologySetting
    {
        private final int COMPOSITE_CC_AB_ENABLE = 0xA30;
        private final int COMPOSITE_CC_C_ENABLE = 0xA40;

        private final int[] ids = {COMPOSITE_CC_AB_ENABLE};


        public CompositeAB()
        {
            super(Symbology.COMPOSITE_CC_AB);
        }

        @Override
        void get()
        {
            int[] values = getParameterInts(ids);
            enabled = fromInt(values[0]);
            super.get();
        }

        @Override
        boolean set()
        {
            int[] values = {toInt(enabled)};
            setParameterInts(ids, values);
            return super.set();
        }
    }


    // endregion
}
