package com.ja.eoito;

/**
 * The binding variable ids that the photo-layout bindings read.
 */
public class BR {
  public static final int frame = 1;

  public static final int clickHandler = 2;

  public static final int handler = 3;
}
