/*
 * Integer ids for binding variables; setVariable and change callbacks compare incoming ids against
 * these constants.
 */
package com.jalrorel.app;

public class BR {
  public static final int _all = 0;

  public static final int delegate = 1;

  public static final int fragment = 2;

  public static final int activity = 3;

  public static final int all = 4;

  public static final int bean = 5;
}
