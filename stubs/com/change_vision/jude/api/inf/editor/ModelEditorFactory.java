/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

public class ModelEditorFactory {

    public static BasicModelEditor getBasicModelEditor() {
        return new BasicModelEditor();
    }

    public static UseCaseModelEditor getUseCaseModelEditor() {
        return new UseCaseModelEditor();
    }
}
