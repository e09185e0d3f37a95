/* Stand-in for Matisse's thumbnail loader type (not served here). */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
