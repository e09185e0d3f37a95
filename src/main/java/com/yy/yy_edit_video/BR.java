package com.yy.yy_edit_video;

/**
 * The binding variable ids that the video-editing bindings read.
 */
public class BR {
  public static final int clickHandler = 1;

  public static final int backClickHandler = 2;

  public static final int actionClickListener = 3;

  public static final int trimHandler = 4;
}
