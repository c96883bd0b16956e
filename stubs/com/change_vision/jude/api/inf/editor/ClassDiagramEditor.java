/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.model.Element;
import com.change_vision.jude.api.inf.model.IClassDiagram;
import com.change_vision.jude.api.inf.model.IPackage;

public class ClassDiagramEditor extends DiagramEditor {

    public IClassDiagram createClassDiagram(IPackage parent, String name) {
        return ((Element) parent).add("diagram", "type", "ClassDiagram", "name", name);
    }
}
