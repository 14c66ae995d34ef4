/*
 * Four permission name strings held as constants in the nested permission class, each beginning
 * with com.jalrorel.app.
 */
package com.jalrorel.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.jalrorel.app.permission.C2D_MESSAGE",
        MESSAGE = "com.jalrorel.app.push.permission.MESSAGE",
        PROCESS_PUSH_MSG = "com.jalrorel.app.permission.PROCESS_PUSH_MSG",
        MIPUSH_RECEIVE = "com.jalrorel.app.permission.MIPUSH_RECEIVE";
  }
}
