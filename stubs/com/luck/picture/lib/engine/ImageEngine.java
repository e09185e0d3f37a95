/* Stand-in for PictureSelector 2's thumbnail loader type (not served here). */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
