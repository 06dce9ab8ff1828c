// Stand-in for Android's native EGL context (no device here): earlier on the class path than
// android-all, so EGL10's constants load without the native GL library.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        // Android's EGLContextImpl gives its GL; this gives null.
        return null;
    }
}
