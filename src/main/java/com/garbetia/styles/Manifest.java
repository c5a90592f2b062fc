/*
 * Holds the permission name string for C2D_MESSAGE as a constant.
 */
package com.garbetia.styles;

public final class Manifest {
  
  public static final class permission {
    public static final String C2D_MESSAGE = "com.daramedia.naijagospel.permission.C2D_MESSAGE";
  }
}
