// Replacement for the app framework's request callback (not served by any registry).
package stark.common.base;

import androidx.annotation.Nullable;

public interface RequestCallback<T> {
    void onResult(boolean isSucc, String msg, @Nullable T data);
}
