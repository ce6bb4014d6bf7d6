package com.jalvibex.library;

import java.io.IOException;

/**
 * A failed server request. Its type tells the SDK how to treat it.
 */
public class RequestException extends Exception {
    public enum ErrorType {
        Unknown,
        NetworkUnavailable,
        InvalidAppToken;

        /**
         * A RequestException keeps its own type; an IOException means the server could not be
         * reached.
         */
        public static ErrorType fromThrowable(Throwable error) {
            if (error instanceof RequestException) {
                return ((RequestException) error).getErrorType();
            }
            return error instanceof IOException ? NetworkUnavailable : Unknown;
        }
    }

    private ErrorType errorType = ErrorType.Unknown;

    public RequestException(String message) {
        super(message);
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }
}
