package net.nend.android.internal.error;

/**
 * A response with a status other than success, with the body the server sent.
 */
public class ApiException extends Exception {
    public final int status;
    public final String body;

    public ApiException(int status, String body) {
        super(status + ": " + body);
        this.status = status;
        this.body = body;
    }
}
