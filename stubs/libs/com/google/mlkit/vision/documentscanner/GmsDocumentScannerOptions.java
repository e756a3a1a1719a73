/*
 * Stand-in for ML Kit's document scanner options (see GmsDocumentScanning.kt): Java, as in the
 * library, so that its constants can be imported as statics. It lies at its package path under
 * stubs/libs because kotlinc finds Java sources by that path.
 */
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;

    private final int scannerMode;
    private final int[] resultFormats;

    private GmsDocumentScannerOptions(int scannerMode, int[] resultFormats) {
        this.scannerMode = scannerMode;
        this.resultFormats = resultFormats;
    }

    public int getScannerMode() { return scannerMode; }

    public int[] getResultFormats() { return resultFormats.clone(); }

    public static final class Builder {
        private int scannerMode = SCANNER_MODE_FULL;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};

        public Builder setScannerMode(int scannerMode) {
            this.scannerMode = scannerMode;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            resultFormats = new int[more.length + 1];
            resultFormats[0] = format;
            System.arraycopy(more, 0, resultFormats, 1, more.length);
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(scannerMode, resultFormats);
        }
    }
}
