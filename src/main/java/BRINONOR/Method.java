package BRINONOR;

import java.util.ArrayList;

/**
 * Class Method of BRINONOR is responsible for storing the methods of the DSL
 * language
 *
 */
public class Method {

    private String name;
    /**
     * Stays null until setAttributes(ArrayList) is called. Adding by name needs that list to be
     * set first.
     */
    private ArrayList<Attribute> attributes;
    /**
     * Null when built with only a name. Generate_Artifacts then creates the operation as void.
     */
    private String type;

    /**
     * Default constructor.
     */
    public Method() {
    }

    /**
     * Constructor that sets the name of method
     *
     * @param lexema is used to set the Name method
     */
    Method(String lexema) {
        name = lexema;
    }

    /**
     * Constructor that sets the name and type of method
     *
     * @param lexema is used to set the Name method
     * @param type is used to set the Type of method
     */
    Method(String lexema, String type) {
        name = lexema;
        this.type = type;
    }

    /**
     * Method getter that returns a list of attributes
     *
     * @return a list of attributes
     */
    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * Method getter that returns the methods name
     *
     * @return the name of the method
     */
    public String getName() {
        return name;
    }

    /**
     * Method setter that sets the list of attributes
     *
     * @param Atributos is used to set the list of attributes
     */
    public void setAttributes(ArrayList<Attribute> Atributos) {
        // Keeps the given list itself, so later changes made through either reference are shared.
        this.attributes = Atributos;
    }

    /**
     * Method setter that sets the method name
     *
     * @param name is used to set the method name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Method getter that returns the methods type
     *
     * @return the type of the method
     */
    public String getType() {
        return type;
    }

    /**
     * Method setter that sets the type of the method
     *
     * @param type is used to set the type of the method
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Set attributes only if they aren't already on the attributes list yet.
     *
     * @param attributeName is an attribute's name to be checked
     */
    public void setAttributes(String attributeName) {
        // Names are compared exactly, so adding "id" twice keeps one entry, while "Id" and "id"
        // stay separate.
        if (!searchAttributes(attributeName)) {
            attributes.add(new Attribute(attributeName));
        }
    }

    /**
     * This method searched if an attribute already is on the list.
     *
     * @param attributeName is an attribute's name to be searched
     *
     * @return a boolean that indicates if the attribute is already on list or
     * not
     */
    private boolean searchAttributes(String attributeName) {
        boolean found = false;
        // The loop goes through the whole list even after a match, and the result is the same.
        for (Attribute attribute : attributes) {
            if (attributeName.equals(attribute.getName())) {
                found = true;
            }
        }
        return found;
    }

}
