/* Stand-in for Matisse's Glide thumbnail loader (not served here). */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
