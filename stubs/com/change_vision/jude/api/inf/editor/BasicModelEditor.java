/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.model.Element;
import com.change_vision.jude.api.inf.model.IAssociation;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IDependency;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IPackage;

/**
 * Creates packages, classes and their members, and the relations between classes.
 */
public class BasicModelEditor {

    public IPackage createPackage(IPackage parent, String name) {
        return ((Element) parent).add("packagedElement", "xmi:type", "uml:Package", "name", name);
    }

    public IClass createClass(IPackage parent, String name) {
        return ((Element) parent).add("packagedElement", "xmi:type", "uml:Class", "name", name);
    }

    public void createAttribute(IClass cls, String name, String type) {
        ((Element) cls).add("ownedAttribute", "name", name, "type", type);
    }

    public void createOperation(IClass cls, String name, String returnType) {
        ((Element) cls).add("ownedOperation", "name", name)
                .add("ownedParameter", "direction", "return", "type", returnType);
    }

    /** The association is held by the package of its first end. */
    public IAssociation createAssociation(IClass a, IClass b, String name, String end1, String end2) {
        Element association = ((Element) a).getOwner()
                .add("packagedElement", "xmi:type", "uml:Association", "name", name);
        association.add("ownedEnd", "name", end1, "type", a);
        association.add("ownedEnd", "name", end2, "type", b);
        return association;
    }

    /** The dependency is held by the package of its client. */
    public IDependency createDependency(INamedElement supplier, INamedElement client, String name) {
        return ((Element) client).getOwner().add("packagedElement", "xmi:type", "uml:Dependency",
                "name", name, "supplier", supplier, "client", client);
    }
}
