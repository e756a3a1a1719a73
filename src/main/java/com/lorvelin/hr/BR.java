/*
 * Declares a single static int constant, _all, set to zero.
 */
package com.lorvelin.hr;

public class BR {
  public static final int _all = 0;
}
