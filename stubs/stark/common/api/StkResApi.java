// Plain stand-in for the app framework's cloud resource service: there is no such service here, so
// each request reports failure through its callback.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import stark.common.base.RequestCallback;

public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", size);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache, RequestCallback callback) {
        callback.onResult(false, "no resource service", null);
    }
}
