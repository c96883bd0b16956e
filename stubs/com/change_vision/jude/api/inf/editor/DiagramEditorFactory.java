/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

public class DiagramEditorFactory {

    public ClassDiagramEditor getClassDiagramEditor() {
        return new ClassDiagramEditor();
    }

    public UseCaseDiagramEditor getUseCaseDiagramEditor() {
        return new UseCaseDiagramEditor();
    }
}
