package com.galvotix.device.XT30.scanner;

/*
 * 사용방법:
 *      Symbology CODE39 = Symbology.CODE39;
      * CODE39.getIdx() ...
      * CODE39.getCode ...
      * CODE39.getDeviceSymbology() ...
 */

public enum Symbology {

    CODE11('h',             46),
    CODE39('b',             1),
    CODE32('<',             26),
    INTERLEAVED25('e',      4),
    CODABAR('a',            5),
    CODE93('i',             7),
    CODE128('j',            8),
    /**
     * The code 'I' is shared with GS1_LIMIT and GS1_EXP. fromCode returns the first match in
     * declaration order, so 'I' resolves to GS1_128. Moving these lines changes that result.
     */
    GS1_128('I',            42),
    UPCA('c',               9),
    UPCE('E',               10),
    UPCE1('1',              47),
    EAN13('d',              11),
    EAN8('D',               12),
    MSI('g',                14),
    PDF417('r',             22),
    DATAMATRIX('w',         23),
    MAXICODE('x',           24),
    TRIOPTIC('=',           25),
    MICROPDF417('R',        29),
    QRCODE('s',             31),
    AZTEC('z',              32),
    POSTAL_PLANET('L',      34),
    POSTAL_POSTNET('P',     35),
    POSTAL_4STATE('M',      36),
    POSTAL_UPUFICS('N',     37),
    POSTAL_ROYALMAIL('B',   38),
    POSTAL_AUSTRALIAN('A',  39),
    POSTAL_KIX('K',         40),
    POSTAL_JAPAN('J',       41),
    /**
     * The code 'y' is shared with GS1_14. Because this constant is declared first, fromCode('y')
     * returns COMPOSITE_CC_AB.
     */
    COMPOSITE_CC_AB('y',    44),
    /**
     * These three constants reuse codes declared earlier, so fromCode never returns them. They can
     * only be reached through fromIdx with 18, 19 or 17.
     */
    GS1_LIMIT('I',          18),
    GS1_EXP('I',            19),
    GS1_14('y',             17),

    /**
     * NONE is the fallback for both lookups. A '\0' code and index 0 also map to it directly.
     */
    NONE('\0',              0);

    private final SymValue symValue;
    /**
     * values() returns a new array on every call, so it is cached once to avoid an allocation per
     * lookup. The array is never handed out, so its contents stay as declared.
     */
    private static Symbology[] symbologies = values();

    Symbology(char code, int idx) {
        symValue = new SymValue(code, idx);
    }

    /**
     * Returns Symbology instance for the specified code.
     *
     * @param code symbology code
     * @return Symbology instance
     */
    static public Symbology fromCode(char code) {
        // This is a linear scan where the first match wins, which is why duplicate codes depend on
        // constant order. An unmatched code returns NONE rather than null.
        for (Symbology symbology : symbologies) {
            if (symbology.symValue.codeID == code)
                return symbology;
        }
        return NONE;
    }

    /**
     * Returns Symbology instance for the specified Symbology index.
     *
     * @param idx symbology index
     * @return Symbology instance
     */
    static public Symbology fromIdx(int idx) {
        // Indices are unique among the constants, so order does not matter here. An unmatched
        // index returns NONE, the same as 0.
        for (Symbology symbology : symbologies) {
            if (symbology.symValue.symID == idx)
                return symbology;
        }
        return NONE;
    }

    /**
     * Returns symbology index for this Symbology instance.
     *
     * @return symbology index
     */
    public int getIdx() {
        return symValue.symID;
    }

    /**
     * Return symbology code for this instance.
     *
     * @return symbology code
     */
    char getCode() {
        return symValue.codeID;
    }

    /**
     * Return symbology instance with the corresponded id in XT-30's scan api.
     *
     * @return XT-30 symbology instance
     */
    android.device.scanner.configuration.Symbology getDeviceSymbology() {
        // The index is passed unchanged to the platform's fromInt. Each constant's idx must
        // therefore follow that API's numbering, which SymID lists.
        return android.device.scanner.configuration.Symbology.fromInt(symValue.symID);
    }

    /**
     * Both fields are assigned only in the constructor.
     */
    private class SymValue {
        char codeID;
        int symID;

        SymValue(char codeID, int symID) {
            this.codeID = codeID;
            this.symID = symID;
        }
    }

    /**
     * The enum constants repeat these numbers as literals instead of referencing them. A change
     * here must be mirrored in the constant list, and the reverse.
     */
    class SymID {
        public static final int NONE	   	   =  0;
        public static final int CODE39		   =  1;  // Code 39
        public static final int DISCRETE25     =  2;  // Discrete 2 of 5
        public static final int MATRIX25	   =  3;  // Matrix 2 of 5
        public static final int INTERLEAVED25  =  4;  // Interleaved 2 of 5
        public static final int CODABAR		   =  5;  // Codabar
        public static final int RESERVED_6	   =  6;
        public static final int CODE93		   =  7;  // Code 93
        public static final int CODE128		   =  8;  // Code 128
        public static final int UPCA	       =  9;  // UPC-A
        public static final int UPCE	       = 10;  // UPC-E
        public static final int EAN13		   = 11;  // EAN 13
        public static final int EAN8		   = 12;  // EAN 8
        public static final int RESERVED_13	   = 13;
        public static final int MSI			   = 14;  // MSI Plessey
        public static final int RESERVED_15	   = 15;
        public static final int RESERVED_16	   = 16;
        public static final int GS1_14		   = 17;  // GS1 DataBar-14
        public static final int GS1_LIMIT	   = 18;  // GS1 DataBar Limited
        public static final int GS1_EXP		   = 19;  // GS1 DataBar Expanded
        public static final int RESERVED_20	   = 20;
        public static final int RESERVED_21	   = 21;
        public static final int PDF417		   = 22;  // PDF417
        public static final int DATAMATRIX	   = 23;  // Data Matrix
        public static final int MAXICODE	   = 24;  // MaxiCode
        public static final int TRIOPTIC	   = 25;  // Trioptic Code
        public static final int CODE32		   = 26;  // Code 32
        public static final int RESERVED_27	   = 27;
        public static final int RESERVED_28	   = 28;
        public static final int MICROPDF417	   = 29;  // MicroPDF417
        public static final int RESERVED_30	   = 30;
        public static final int QRCODE		   = 31;  // QR Code
        public static final int AZTEC		   = 32;  // Aztec
        public static final int RESERVED_33	   = 33;
        public static final int POSTAL_PLANET  = 34;
        public static final int POSTAL_POSTNET = 35;
        public static final int POSTAL_4STATE  = 36;
        public static final int POSTAL_UPUFICS = 37;
        public static final int POSTAL_ROYALMAIL = 38;
        public static final int POSTAL_AUSTRALIAN = 39;
        public static final int POSTAL_KIX     = 40;
        public static final int POSTAL_JAPAN   = 41;
        public static final int GS1_128		   = 42;
        public static final int COMPOSITE_CC_C = 43;
        public static final int COMPOSITE_CC_AB= 44;
        public static final int CHINESE25	   = 45;
        public static final int CODE11		   = 46;
        public static final int UPCE1		   = 47;
        public static final int COMPOSITE_TLC39= 48;
        public static final int HANXIN		   = 49;
        public static final int DOTCODE		   = 49;  // Dotcode

        private SymID() {}
    }

    /**
     * The enum's code characters are literals that match these values, so keep both in step. Like
     * the enum, several names here share one character: ';' is shared, and 'y' is used three
     * times.
     */
    private class CodeID
    {
        private static final char NONE = (char)(0x00);
        private static final char DOTCODE = '.';
        private static final char UPCE1 = '1';   // UPCE1
        private static final char MERGED_COUPON = ';'; // merged coupons
        private static final char CODE32 = (char)0x3c;  // '<' Code 32
        private static final char TRIOPTIC = (char)0x3d;  // '=' Trioptic Code
        private static final char KOREAN_POST = (char)0x3f; // '?' Korean Postal Symbol
        private static final char INFOMAIL = ';';
        private static final char POSTAL_AUSTRALIAN = 'A';    // Aust. Post
        private static final char POSTAL_ROYALMAIL = 'B';     // UK Postal
        private static final char CANADIAN_POST = 'C';
        private static final char EAN8 = 'D';                 // EAN8
        private static final char UPCE = 'E';                 // UPCE
        private static final char LABELCODE = 'F';            // Label Code
        private static final char BC412 = 'G';                // BC412
        private static final char HAN_XIN_CODE = 'H';
        private static final char GS1_128 = 'I';              // GS1-128
        private static final char POSTAL_JAPAN = 'J';         // Japan Post
        private static final char POSTAL_KIX = 'K';           // KIX Symbol
        private static final char POSTAL_PLANET = 'L';        // Planet Code
        private static final char POSTAL_4STATE = 'M';        // 4 State
        private static final char POSTAL_UPUFICS = 'N';       // UPU FICS Postal
        private static final char OCR = 'O';                  // OCR B
        private static final char POSTAL_POSTNET = 'P';       // Postnet
        private static final char HK25 = 'Q';                 // HK 25
        private static final char MICROPDF = 'R';
        private static final char SECURE_CODE = 'S';          // Secure Code
        private static final char TLC39 = 'T';                // TLC39
        private static final char ULTRACODE = 'U';            // Ultracode
        private static final char CODABLOCK_A = 'V';          // Codablock A
        private static final char POSICODE = 'W';             // Posicode
        private static final char GRID_MATRIX = 'X';          // Grid Matrix
        private static final char NEC25 = 'Y';            // NEC 25
        private static final char MESA = 'Z';                 // MESA
        private static final char CODABAR = (char)0x61;  // 'a' CODABAR
        private static final char CODE39 = (char)0x62;  // 'b' normal CODE39 and Full ASCII CODE39
        private static final char UPCA = (char)0x63;  // 'c' UPCA
        private static final char EAN13 = (char)0x64;  // 'd' EAN13
        private static final char I25 = (char)0x65;  // 'e' I2OF5
        private static final char S25 = (char)0x66;  // 'f' S2OF5
        private static final char MSI = (char)0x67;  // 'g' MSI Plessey
        private static final char CODE11 = (char)0x68;  // 'h' CODE11
        private static final char CODE93 = (char)0x69;  // 'i' CODE93
        private static final char CODE128 = (char)0x6a;  // 'j' CODE128
        private static final char UNUSED = (char)0x6b;  // 'k' unused
        private static final char CODE49 = (char)0x6c;  // 'l' CODE49
        private static final char M25 = (char)0x6d;  // 'm' M2OF5
        private static final char PLESSEY = (char)0x6e;  // 'n' Plessey
        private static final char CODE16K = (char)0x6f;  // 'o' Code16K
        private static final char CHANNELCODE = (char)0x70;  // 'p' ChannelCode
        private static final char CODABLOCK_F = (char)0x71;  // 'q' Codablock
        private static final char PDF417 = (char)0x72;  // 'r' PDF417
        private static final char QRCODE = (char)0x73;  // 's' QRCODE
        private static final char TELEPEN = (char)0x74;  // 't' Telepen
        private static final char CODEZ = (char)0x75;  // 'u' CODEZ
        private static final char VERICODE = (char)0x76;  // 'v' Vericode
        private static final char DATAMATRIX = (char)0x77;  // 'w' Data Matrix
        private static final char MAXICODE = (char)0x78;  // 'x' Maxicode
        private static final char GS1_14 = (char) 0x79;
        private static final char GS1_DATABAR = (char)0x79;  // 'y' GS1 DataBar
        private static final char COMPOSITE_CC_AB = (char)0x79;  // 'y' Composite CC-A/B
        private static final char AZTEC = (char)0x7a;  // 'z' Aztec

    }
}
