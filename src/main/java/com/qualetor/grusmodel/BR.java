/*
 * Three fixed integer constants, numbered 0 to 2, used as ids.
 */
package com.qualetor.grusmodel;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presenter = 2;
}
