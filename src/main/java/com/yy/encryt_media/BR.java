package com.yy.encryt_media;

/**
 * The binding variable ids that the private-space module's bindings read.
 */
public class BR {
  public static final int handler = 1;
}
