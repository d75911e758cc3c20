// Replacement for the app framework's result callback (not served by any registry).
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean isSucc, String msg, @Nullable T data);
}
