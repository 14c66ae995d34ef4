/*
 * Assigns the integer ids of the binding variables; InnerBrLookup in the mapper repeats the same
 * pairs.
 */
package cn.nortebex.baselib;

public class BR {
  public static final int _all = 0;

  public static final int delegate = 1;

  public static final int fragment = 2;

  public static final int activity = 3;
}
