/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

import com.change_vision.jude.api.inf.model.Element;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.presentation.INodePresentation;

import java.awt.geom.Point2D;

/**
 * Draws nodes and links in the diagram set with setDiagram.
 */
public abstract class DiagramEditor {

    private Element diagram;

    public void setDiagram(IDiagram diagram) {
        this.diagram = (Element) diagram;
    }

    /** The node keeps the point's place at the time of the call. */
    public INodePresentation createNodePresentation(INamedElement element, Point2D location) {
        return diagram.add("node", "element", element, "x", location.getX(), "y", location.getY());
    }

    public void createLinkPresentation(INamedElement element, INodePresentation source,
            INodePresentation target) {
        diagram.add("link", "element", element, "source", source, "target", target);
    }
}
