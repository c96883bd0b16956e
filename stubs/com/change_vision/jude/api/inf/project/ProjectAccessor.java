/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.project;

import com.change_vision.jude.api.inf.editor.DiagramEditorFactory;
import com.change_vision.jude.api.inf.model.Element;
import com.change_vision.jude.api.inf.model.IModel;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Holds one project in memory, as the XMI document that exportXMI writes. The tool's own project
 * file is not written.
 */
public class ProjectAccessor {

    private Document document;
    private Element project;

    /** Starts an empty project, its model named after the file. */
    public void create(String name) throws ParserConfigurationException {
        document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        org.w3c.dom.Element xmi = document.createElement("xmi:XMI");
        xmi.setAttribute("xmi:version", "2.1");
        xmi.setAttribute("xmlns:xmi", "http://schema.omg.org/spec/XMI/2.1");
        xmi.setAttribute("xmlns:uml", "http://schema.omg.org/spec/UML/2.1");
        document.appendChild(xmi);
        project = new Element(xmi, "uml:Model", "name", new File(name).getName().replace(".asta", ""));
    }

    public IModel getProject() {
        return project;
    }

    public DiagramEditorFactory getDiagramEditorFactory() {
        return new DiagramEditorFactory();
    }

    public void exportXMI(String path) throws TransformerException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(document), new StreamResult(new File(path)));
    }

    public void close() {
        document = null;
        project = null;
    }
}
