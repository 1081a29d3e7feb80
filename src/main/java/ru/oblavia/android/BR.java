/*
 * Two fixed integer ids, _all as 0 and vm as 1, with no logic of their own.
 */
package ru.oblavia.android;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
