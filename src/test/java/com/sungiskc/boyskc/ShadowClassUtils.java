/*
 * Replaces ARouter's ClassUtils lookup under Robolectric with a scan of the package's folder on
 * the test class path.
 */
package com.sungiskc.boyskc;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no dex files: lists ARouter's generated classes from the class path instead. */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    /**
     * Turns the package into a resource path, so com.a.b becomes com/a/b, and lists that one
     * folder. Files ending in .class become class names, so Foo.class gives com.a.b.Foo;
     * subfolders and other files are skipped.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        File folder = new File(ClassUtils.class.getClassLoader().getResource(dir).toURI());
        for (String f : folder.list()) {
            if (f.endsWith(".class")) {
                // Six is the length of ".class", which is cut off the file name.
                names.add(packageName + "." + f.substring(0, f.length() - 6));
            }
        }
        return names;
    }
}
