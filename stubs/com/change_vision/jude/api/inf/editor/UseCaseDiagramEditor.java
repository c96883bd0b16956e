/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.model.Element;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IPackage;

public class UseCaseDiagramEditor extends DiagramEditor {

    public IDiagram createUseCaseDiagram(IPackage parent, String name) {
        return ((Element) parent).add("diagram", "type", "UseCaseDiagram", "name", name);
    }
}
