// Stand-in for UMP's FormError (not served): never produced, as no form ever fails.
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
