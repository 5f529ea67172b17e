// Stand-in for the maker's base library (not available): a failed api call.
package com.viterbi.common.exception;

public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
