// Replacement for the app framework's bean base (not served by any registry).
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
