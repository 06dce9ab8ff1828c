// Stand-in for the device's OpenGL ES 2.0 (no GPU here), handed to libGDX in place of its GL20
// and used as the GL10 of the surface calls: it hands out object ids, reports shaders compiled
// and programs linked, no extensions, and draws nothing.
package com.google.android.gles_jni;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL20 {
    private static int lastId;

    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
                (proxy, method, args) -> answer(method, args));
    }

    private static synchronized Object answer(Method method, Object[] args) {
        switch (method.getName()) {
            case "glCreateShader":
            case "glCreateProgram":
            case "glGenTexture":
            case "glGenBuffer":
                return ++lastId;
            case "glGetShaderiv":
            case "glGetProgramiv":
                int pname = (Integer) args[1];
                ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
        }
        Class<?> type = method.getReturnType();
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        return type == String.class ? "" : null;
    }
}
