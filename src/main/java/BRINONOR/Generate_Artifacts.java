/*
 * Builds a modeling-tool project from parsed use case data. Constructing the object runs init at
 * once. It creates a new project file and adds a package holding a use case diagram and a class
 * diagram, fills both inside one transaction, exports the model as XMI and closes the project. Use
 * cases and actors are laid out in fixed columns. Then classes that have both attributes and
 * methods are created and stacked by kind, boundaries first, then controllers, then the rest.
 * Classes lacking either are skipped, counted in cont and listed in strb, which the getters
 * expose. Any failure shows an error dialog and ends the program.
 */
package BRINONOR;

import com.change_vision.jude.api.inf.editor.BasicModelEditor;
import com.change_vision.jude.api.inf.editor.ClassDiagramEditor;
import com.change_vision.jude.api.inf.editor.ModelEditorFactory;
import com.change_vision.jude.api.inf.editor.TransactionManager;
import com.change_vision.jude.api.inf.editor.UseCaseDiagramEditor;
import com.change_vision.jude.api.inf.editor.UseCaseModelEditor;
import com.change_vision.jude.api.inf.model.IAssociation;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IClassDiagram;
import com.change_vision.jude.api.inf.model.IDependency;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IModel;
import com.change_vision.jude.api.inf.model.IPackage;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.project.ProjectAccessor;
import com.change_vision.jude.api.inf.project.ProjectAccessorFactory;

import java.awt.geom.Point2D;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * This class has methods which allow the creation of use case and class
 * diagrams.
 */
public final class Generate_Artifacts {

    /**
     * Base file name with ".txt" removed; the project is saved as name.asta and exported as
     * name.xmi.
     */
    private final String name;
    private final Storage_Datas_Use_Case dcu;
    private IClass classA;
    private final ArrayList<IClass> control;
    private final ArrayList<IClass> boundary;
    private final ArrayList<IClass> entity;
    private final ArrayList<IClass> actorpri;
    private final ArrayList<IClass> actorsec;
    /**
     * useCase and psUC keep only the use case from the last pass of the use case loop, and every
     * actor association is attached to that one.
     */
    private IClass useCase;
    private IClass actor;
    /**
     * Each presentation list is filled in the same order as its class list, so index i of
     * psDCcontrol is the node of control.get(i); the dependency loops rely on this pairing.
     */
    private final ArrayList<INodePresentation> psDCcontrol;
    private final ArrayList<INodePresentation> psDCboundary;
    private final ArrayList<INodePresentation> psDCentity;
    private final ArrayList<INodePresentation> psActorpri;
    private final ArrayList<INodePresentation> psActorsec;
    private INodePresentation psUC;
    /**
     * p1 places nodes on the use case diagram and p2 on the class diagram; each point is moved
     * after a node is drawn and reused for the next.
     */
    private final Point2D.Double p1;
    private final Point2D.Double p2;
    /**
     * Current drawing position, reset to a column start before each group of nodes.
     */
    private int posx;
    private int posy;
    private final int export;
    private IAssociation as;
    private IDependency dep;
    /**
     * Fixed heading followed by one line per class that was not created; cont holds how many names
     * were appended.
     */
    private final StringBuffer strb;
    private int cont;

    /**
     * Constructor
     *
     * @param name name of the input file, used for the project and xmi files
     * @param export export option
     * @param dcu data of the use case
     */
    Generate_Artifacts(String name, int export, Storage_Datas_Use_Case dcu) {
        this.dcu = dcu;
        // For example "shop.txt" gives "shop".
        this.name = name.replace(".txt", "");
        this.export = export;

        this.cont = 0;

        psDCcontrol = new ArrayList<>();
        psDCentity = new ArrayList<>();
        psDCboundary = new ArrayList<>();
        psActorpri = new ArrayList<>();
        psActorsec = new ArrayList<>();
        psUC = null;
        p1 = new Point2D.Double();
        p2 = new Point2D.Double();

        posx = 300;
        posy = 150;

        control = new ArrayList();
        boundary = new ArrayList();
        entity = new ArrayList();
        actorpri = new ArrayList();
        actorsec = new ArrayList();

        this.strb = new StringBuffer();

        this.strb.append("The following classes could not be created by lack of attributes and/or methods: ");
        // init runs from the constructor, so getCont and getStrb already return final values once
        // the object exists.
        this.init();
    }

    /**
     * This method do all the creation of the class and use case diagram.
     */
    public void init() {
        try {
            // Create a new project
            ProjectAccessor prjAccessor = ProjectAccessorFactory.getProjectAccessor();
            // The project file is created before any model element, and the model root is then
            // taken from this accessor.
            prjAccessor.create(name + ".asta");

            // Create objects to create the model
            IModel project;
            project = prjAccessor.getProject();
            // Every model and diagram edit up to endTransaction happens inside this one
            // transaction.
            TransactionManager.beginTransaction();
            BasicModelEditor bMEditor = ModelEditorFactory.getBasicModelEditor();
            UseCaseModelEditor uce = ModelEditorFactory.getUseCaseModelEditor();
            ClassDiagramEditor cde = prjAccessor.getDiagramEditorFactory().getClassDiagramEditor();
            UseCaseDiagramEditor ucde = prjAccessor.getDiagramEditorFactory().getUseCaseDiagramEditor();

            // Create package and diagrams
            IPackage packA = bMEditor.createPackage(project, "DSL");
            IDiagram iucde = ucde.createUseCaseDiagram(packA, "DSLUseCaseDiagram");
            IClassDiagram diagram = cde.createClassDiagram(packA, "DSLClassDiagram");

            // Create the use case diagram
            ucde.setDiagram(iucde);
            // Use cases form a column at x = 300, starting at y = 150 and 150 apart. Spaces in
            // names become underscores, so "Place order" becomes "Place_order".
            for (int i = 0; i < dcu.useCase.size(); i++) {
                p1.setLocation(posx, posy);
                useCase = uce.createUseCase(packA, dcu.useCase.get(i).replace(' ', '_'));
                psUC = ucde.createNodePresentation(useCase, p1);

                posy += 150;
            }

            posx = 150;
            posy = 150;

            // Primary actors form a column at x = 150 with the same spacing, and each name gets
            // the "<<Primary Actor>>" prefix.
            for (int i = 0; i < dcu.primaryActor.size(); i++) {
                p1.setLocation(posx, posy);
                actor = uce.createActor(packA, "<<Primary Actor>>" + dcu.primaryActor.get(i));
                psActorpri.add(ucde.createNodePresentation(actor, p1));
                actorpri.add(actor);

                posy += 150;
            }

            posx = 300;
            posy = 150;

            if (!dcu.secundaryActor.isEmpty()) {
                // Secondary actors form a column at x = 600, 150 apart: (600, 150), (600, 300)
                // and so on.
                p1.setLocation(posx + 300, posy);

                for (int i = 0; i < dcu.secundaryActor.size(); i++) {
                    actor = uce.createActor(packA, "<<Secondary Actor>>" + dcu.secundaryActor.get(i));
                    psActorsec.add(ucde.createNodePresentation(actor, p1));
                    actorsec.add(actor);

                    p1.setLocation(posx + 300, posy += 150);
                }
            }

            posx = 300;
            posy = 150;

            // Each actor is associated with useCase. The link is drawn from psUC to the actor's
            // node, taken by the same index from the parallel presentation list.
            for (int i = 0; i < actorpri.size(); i++) {
                as = bMEditor.createAssociation(useCase, actorpri.get(i), "", "", "");
                ucde.createLinkPresentation(as, psUC, psActorpri.get(i));
            }

            for (int i = 0; i < actorsec.size(); i++) {
                as = bMEditor.createAssociation(useCase, actorsec.get(i), "", "", "");
                ucde.createLinkPresentation(as, psUC, psActorsec.get(i));
            }

            // Create classes.
            p2.setLocation(posx, posy);
            // The class name takes the form "<<Type>> Name " with a trailing space, while the
            // definition holds the type alone.
            for (int i = 0; i < dcu.classes.size(); i++) {
                // Create the class only if it has attributes and methods.
                if (!dcu.classes.get(i).getAttributes().isEmpty() && !dcu.classes.get(i).getMethods().isEmpty()) {
                    classA = bMEditor.createClass(packA, "<<" + dcu.classes.get(i).getType() + ">> " + dcu.classes.get(i).getName() + " ");
                    classA.setDefinition(dcu.classes.get(i).getType());

                    // Create attributes 
                    for (int j = 0; j < dcu.classes.get(i).getAttributes().size(); j++) {
                        // If attribute type is not empty
                        if (!dcu.classes.get(i).getAttributes().get(j).getType().equals("")) {
                            // An attribute whose type is the empty string is created with type
                            // String instead.
                            bMEditor.createAttribute(classA, dcu.classes.get(i).getAttributes().get(j).getName(), dcu.classes.get(i).getAttributes().get(j).getType());
                        } else {
                            bMEditor.createAttribute(classA, dcu.classes.get(i).getAttributes().get(j).getName(), "String");
                        }
                    }

                    // Create methods
                    for (int k = 0; k < dcu.classes.get(i).getMethods().size(); k++) {
                        // A method whose type is null becomes a void operation.
                        if (dcu.classes.get(i).getMethods().get(k).getType() == null) {
                            bMEditor.createOperation(classA, dcu.classes.get(i).getMethods().get(k).getName(), "void");
                        } else {
                            bMEditor.createOperation(classA, dcu.classes.get(i).getMethods().get(k).getName(), dcu.classes.get(i).getMethods().get(k).getType());
                        }
                    }

                    // Inserts classes to their corresponding arraylists 
                    // (controll, boundary and entity). This lists are used to 
                    // locate the classes in the chart and draw dependencies
                    if (dcu.classes.get(i).getType().equals("Controller")) {
                        control.add(classA);
                    } else if (dcu.classes.get(i).getType().equals("Boundary")) {
                        boundary.add(classA);
                    } else {
                        // Any type other than exactly "Controller" or "Boundary" is placed with
                        // the entities.
                        entity.add(classA);
                    }
                    // Stores the classes that could not be created because
                    // attributes or methods are not declared
                } else {
                    // Each skipped class adds a newline and its name to strb and one to cont.
                    this.strb.append("\n");
                    this.strb.append(dcu.classes.get(i).getName());
                    this.cont++;
                }
            }

            // Creates the diagram of the classes
            cde.setDiagram(diagram);

            // All class nodes share one column at x = 300, starting at y = 150 and 400 apart, in
            // the order boundary, controller, entity. With one of each they sit at y = 150, 550
            // and 950.
            for (int i = 0; i < boundary.size(); i++) {
                psDCboundary.add(cde.createNodePresentation(boundary.get(i), p2));
                posy += 400;
                p2.setLocation(posx, posy);
            }

            for (int i = 0; i < control.size(); i++) {
                psDCcontrol.add(cde.createNodePresentation(control.get(i), p2));
                posy += 400;
                p2.setLocation(posx, posy);
            }

            for (int i = 0; i < entity.size(); i++) {
                psDCentity.add(cde.createNodePresentation(entity.get(i), p2));
                posy += 400;
                p2.setLocation(posx, posy);
            }

            // Every entity gets a dependency on every controller, and below every boundary gets
            // one on every controller. So 1 boundary, 2 controllers and 3 entities give 6 + 2 = 8
            // links.
            for (int i = 0; i < control.size(); i++) {
                for (int j = 0; j < entity.size(); j++) {
                    dep = bMEditor.createDependency(entity.get(j), control.get(i), "");
                    cde.createLinkPresentation(dep, psDCentity.get(j), psDCcontrol.get(i));
                }
            }

            for (int i = 0; i < boundary.size(); i++) {
                for (int j = 0; j < control.size(); j++) {
                    dep = bMEditor.createDependency(boundary.get(i), control.get(j), "");
                    cde.createLinkPresentation(dep, psDCboundary.get(i), psDCcontrol.get(j));
                }
            }

            cde.setDiagram(diagram);

            // Ending the transaction commits the edits before the model is exported and the
            // project closed.
            TransactionManager.endTransaction();

            // Exports project as xmi file
            prjAccessor.exportXMI(name + ".xmi");

            // Close the project
            prjAccessor.close();
        } catch (Throwable e) {
            // Any failure, including an Error, is reported and the program is finalized.
            JOptionPane.showMessageDialog(null, e.getMessage(),
                    "Diagrams not generated!", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }

    }

    /**
     * Method getter of the cont attribute
     *
     * @return the cont
     */
    public int getCont() {
        // Number of classes left out for lacking attributes or methods.
        return cont;
    }

    /**
     * Method getter of the strb attribute
     *
     * @return the strb
     */
    public StringBuffer getStrb() {
        // Returns the buffer itself, not a copy, so appends made by the caller change this
        // object's message.
        return strb;
    }

}
