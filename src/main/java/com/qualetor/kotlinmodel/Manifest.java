/*
 * Declares one custom permission name as a string constant in a nested class.
 */
package com.qualetor.kotlinmodel;

public final class Manifest {
  public static final class permission {
    /**
     * For JPush notification
     * @hide
     */
    public static final String JPUSH_MESSAGE="com.qualetor.kotlinmodel.permission.JPUSH_MESSAGE";
  }
}
