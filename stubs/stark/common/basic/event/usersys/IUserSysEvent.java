// Plain stand-in for the app framework's user-system events (pay and VIP).
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

    interface IPayEventCallback {
        void onPayOk(boolean isOk);
    }
}
