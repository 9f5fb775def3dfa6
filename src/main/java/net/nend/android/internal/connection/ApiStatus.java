/*
 * Named HTTP status values; SUCCESS holds 200, read with getCode.
 */
package net.nend.android.internal.connection;

public enum ApiStatus {
    SUCCESS(200);

    private final int code;

    ApiStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
