package app.billing;

/**
 * Holds no state. The instance is created lazily under the class lock in CloseOrderListener.
 */
public final class InstanceHolder {

  public static InstanceHolder instance;
}
