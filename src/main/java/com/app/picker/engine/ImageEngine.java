package com.app.picker.engine;

/**
 * The picker's thumbnail loader for the photo editors.
 */
public class ImageEngine implements com.zhihu.matisse.engine.ImageEngine {
}
