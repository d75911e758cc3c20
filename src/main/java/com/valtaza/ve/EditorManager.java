/*
 * Holds one shared VideoEditor, an EpEditorEngine built on Utils' application context.
 */
package com.valtaza.ve;

import com.blankj.utilcode.util.Utils;
import com.valtaza.ve.core.VideoEditor;
import com.valtaza.ve.core.epeditor.EpEditorEngine;

/**
 * The app's one video editor.
 */
public class EditorManager {
    public static final VideoEditor videoEditor = new EpEditorEngine(Utils.getApp());
}
