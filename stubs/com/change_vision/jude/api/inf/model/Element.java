/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.presentation.INodePresentation;

import org.w3c.dom.Node;

/**
 * One element of the project in memory, kept as the XML element that exportXMI writes: the model,
 * a package, use case, actor, class, attribute, operation, association, dependency, diagram, or
 * a node or link of a diagram.
 */
public class Element implements IModel, IClass, IClassDiagram, IAssociation, IDependency,
        INodePresentation {

    private static int count;
    private final org.w3c.dom.Element node;

    /**
     * Appends a new XML element, with an id of its own, to the parent node.
     *
     * @param parent the node that holds the new element
     * @param tag the XML element's name
     * @param attributes pairs of XML attribute name and value; an Element value is written as its id
     */
    public Element(Node parent, String tag, Object... attributes) {
        node = parent.getOwnerDocument().createElement(tag);
        node.setUserData(Element.class.getName(), this, null);
        node.setAttribute("xmi:id", "E" + ++count);
        for (int i = 0; i < attributes.length; i += 2) {
            Object value = attributes[i + 1];
            node.setAttribute((String) attributes[i],
                    value instanceof Element ? ((Element) value).node.getAttribute("xmi:id") : String.valueOf(value));
        }
        parent.appendChild(node);
    }

    /** Adds an element that this one holds. */
    public Element add(String tag, Object... attributes) {
        return new Element(node, tag, attributes);
    }

    /** Returns the element that holds this one. */
    public Element getOwner() {
        return (Element) node.getParentNode().getUserData(Element.class.getName());
    }

    @Override
    public void setDefinition(String definition) {
        add("ownedComment", "body", definition);
    }
}
