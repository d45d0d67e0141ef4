/*
 * Pairs an integer error code with a message, both set by the constructor but still writable
 * through the public fields.
 */
package app.ad.model;

public class ApiError {

    public int code;
    public String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
