/*
 * Fixed integer identifiers, one per property name, numbered from 0 in alphabetical order.
 */
package com.evdevex.chatlibrary;

public class BR {
  public static final int _all = 0;

  public static final int code = 1;

  public static final int content = 2;

  public static final int data = 3;

  public static final int detail = 4;

  public static final int details = 5;

  public static final int info = 6;

  public static final int isSelected = 7;

  public static final int item = 8;

  public static final int mobile = 9;

  public static final int newCode = 10;

  public static final int newPhone = 11;

  public static final int nick = 12;

  public static final int password = 13;

  public static final int passwordtwo = 14;

  public static final int phone = 15;

  public static final int selected = 16;

  public static final int userInfo = 17;
}
