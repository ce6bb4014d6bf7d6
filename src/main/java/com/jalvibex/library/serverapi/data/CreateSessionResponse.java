/*
 * Gson-mapped session reply: either ok with a result that carries the access token, or an error;
 * isInvalid is stored with it when Settings saves the object.
 */
package com.jalvibex.library.serverapi.data;

public class CreateSessionResponse {
    public boolean ok;
    public Error error;
    public Result result;
    /** Marks a stored session that the server refused. */
    public boolean isInvalid;

    public CreateSessionResponse withIsInvalid(boolean isInvalid) {
        this.isInvalid = isInvalid;
        return this;
    }

    public static class Error {
        public int code;
        public String message;

        @Override
        public String toString() {
            // Code 14019 with message refused prints as 14019 refused.
            return code + " " + message;
        }
    }

    public static class Result {
        public String access_token;
    }
}
