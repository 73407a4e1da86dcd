package rm.com.android.sdk.json;

import android.util.Log;

/**
 * An exception caught in a named method. No server is named to send it to, so send() writes it
 * to the Android log at error level.
 */
public class ErrorReport {

    private static final String TAG = "ErrorReport";

    private final Exception exception;
    private final String methodName;

    private ErrorReport(Builder builder) {
        exception = builder.exception;
        methodName = builder.methodName;
    }

    public void send() {
        // A null method name prints as "Error in null"; Log.e also writes the exception's stack
        // trace.
        Log.e(TAG, "Error in " + methodName, exception);
    }

    /**
     * The exception is fixed at construction; the method name is optional and set by chaining.
     */
    public static class Builder {

        private final Exception exception;
        private String methodName;

        public Builder(Exception exception) {
            this.exception = exception;
        }

        public Builder setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public ErrorReport build() {
            return new ErrorReport(this);
        }
    }

}
