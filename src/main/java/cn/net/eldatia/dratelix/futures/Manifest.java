package cn.net.eldatia.dratelix.futures;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The permission name is prefixed with the application ID cn.net.sylera.gpjiaoshi.syn, not with
   * this package.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.net.sylera.gpjiaoshi.syn.permission.JPUSH_MESSAGE";
  }
}
