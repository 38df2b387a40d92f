// Stand-in for com.google.android.gms.common.api.ApiException.
package com.google.android.gms.common.api;

/**
 * Lacks getStatus and getStatusCode.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
