/*
 * Wraps one untyped store whose kind the constructor picks: a HashMap with keyed lookup and
 * removal, a single-thread executor, a nine-float array used as a 3x3 matrix, or an error handler
 * that receives reported failures. Each method casts store to the kind it needs, so it must only
 * be called on an instance built with the matching constructor, or a ClassCastException follows.
 * getInstance lazily builds a shared map-backed instance. mapException turns reflection and JSON
 * exceptions into error kinds that reportError can pass on.
 */
package com.valtaza.imgedit.utils;

import com.unity3d.services.ads.gmascar.handlers.e;
import com.unity3d.services.ads.webplayer.g;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * 矩阵信息映射转换
 */
public class MatrixMapHolder {
    /**
     * Map-backed shared instance, created on the first getInstance call.
     */
    public static MatrixMapHolder instance;
    public static MatrixMapHolder fallbackInstance;
    // Depending on the constructor: an error handler, a HashMap, a single-thread executor or a 3x3 matrix
    public Object store;

    public MatrixMapHolder(e errorHandler) {
        this.store = errorHandler;
    }

    public static MatrixMapHolder getInstance() {
        if (instance == null) {
            instance = new MatrixMapHolder(1);
        }
        return instance;
    }

    /**
     * Starts from an all-zero matrix and copies the values in; more than nine values throws
     * ArrayIndexOutOfBoundsException, and fewer leave the rest at zero.
     */
    public MatrixMapHolder(float[] values) {
        this(0);
        for(int i = 0; i < values.length; ++i) {
            ((float[])this.store)[i] = values[i];
        }

    }

    /**
     * 1 selects the map, 2 the executor, and any other value the zeroed nine-float matrix.
     */
    public MatrixMapHolder(int kind) {
        if(kind != 1) {
            if(kind != 2) {
                this.store = new float[9];
            } else {
                this.store = Executors.newSingleThreadExecutor();
            }
        } else {
            this.store = new HashMap();
        }

    }

    /**
     * Returns null when the key is absent; it is synchronized on this instance together with
     * remove.
     */
    public synchronized g getValue(String key) {
        if(((HashMap)this.store).containsKey(key)) {
            return (g) ((HashMap)this.store).get(key);
        }

        return null;
    }

    /**
     * Checks run in order and the first matching type wins; anything else, including null, maps to
     * UNKNOWN_ERROR.
     */
    public com.unity3d.services.store.a mapException(Exception exception) {
        com.unity3d.services.store.a errorType = com.unity3d.services.store.a.UNKNOWN_ERROR;
        if(exception instanceof NoSuchMethodException) {
            errorType = com.unity3d.services.store.a.NO_SUCH_METHOD;
        } else if(exception instanceof IllegalAccessException) {
            errorType = com.unity3d.services.store.a.ILLEGAL_ACCESS;
        } else if(exception instanceof JSONException) {
            errorType = com.unity3d.services.store.a.JSON_ERROR;
        } else if(exception instanceof InvocationTargetException) {
            errorType = com.unity3d.services.store.a.INVOCATION_TARGET;
        } else if(exception instanceof ClassNotFoundException) {
            errorType = com.unity3d.services.store.a.CLASS_NOT_FOUND;
        }

        return errorType;
    }

    /**
     * exception must be non-null, because its message is read twice, once as the message and once
     * as the last argument.
     */
    public void reportError(com.unity3d.services.store.b source, com.unity3d.services.store.a errorType, int code, Exception exception) {
        ((e)this.store).handleError(new com.unity3d.services.store.core.b(source, exception.getMessage(), Integer.valueOf(code), errorType, exception.getMessage()));
    }

    public synchronized void remove(String key) {
        if(((HashMap)this.store).containsKey(key)) {
            ((HashMap)this.store).remove(key);
        }

    }

    /**
     * Returns a copy, so callers may change it without touching the stored matrix.
     */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        float[] matrix = (float[])this.store;
        System.arraycopy(matrix, 0, values, 0, 9);
        return values;
    }

    /**
     * The result is an inverse only for a scale-and-translate matrix, since every other entry is
     * overwritten: 1/s on the diagonal and −t/s as the translation. For example, x scale 2 with
     * translate 10 gives 0.5 and −5. A zero scale gives infinite entries.
     */
    public MatrixMapHolder invert() {
        float[] values = (new MatrixMapHolder(this.getMatrixValues())).getMatrixValues();
        float xScale = values[0];
        float yScale = values[4];
        values[0] = 1.0F / xScale;
        values[1] = 0.0F;
        values[2] = this.getMatrixValues()[2] / xScale * -1.0F;
        values[3] = 0.0F;
        values[4] = 1.0F / yScale;
        values[5] = this.getMatrixValues()[5] / yScale * -1.0F;
        values[6] = 0.0F;
        values[7] = 0.0F;
        values[8] = 1.0F;
        return new MatrixMapHolder(values);
    }

}
