/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.model.Element;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IPackage;

public class UseCaseModelEditor {

    public IClass createUseCase(IPackage parent, String name) {
        return ((Element) parent).add("packagedElement", "xmi:type", "uml:UseCase", "name", name);
    }

    public IClass createActor(IPackage parent, String name) {
        return ((Element) parent).add("packagedElement", "xmi:type", "uml:Actor", "name", name);
    }
}
