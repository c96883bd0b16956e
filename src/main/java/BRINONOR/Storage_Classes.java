package BRINONOR;

import java.util.ArrayList;

/**
 * Class Storage_Classes of BRINONOR is responsible for storing one class of
 * the use case: its name, type (Controller, Boundary or Entity), attributes
 * and methods
 *
 */
public class Storage_Classes {

    private final String name;
    /**
     * Null until setType is called.
     */
    private String type;
    /**
     * Not final, because setAttributes(ArrayList) replaces the whole list.
     */
    private ArrayList<Attribute> attributes;
    private final ArrayList<Method> methods;

    /**
     * Constructor that sets the name of class
     *
     * @param name is used to set the Name class
     */
    Storage_Classes(String name) {
        this.name = name;
        this.attributes = new ArrayList<>();
        this.methods = new ArrayList<>();
    }

    /**
     * Method getter that returns the class name
     *
     * @return the name of the class
     */
    public String getName() {
        return name;
    }

    /**
     * Method getter that returns the class type
     *
     * @return the type of the class
     */
    public String getType() {
        return type;
    }

    /**
     * Method setter that sets the type of the class
     *
     * @param type is used to set the type of the class
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Method getter that returns a list of attributes
     *
     * @return a list of attributes
     */
    public ArrayList<Attribute> getAttributes() {
        // Returns the list itself, so changes made by the caller show in this class.
        return attributes;
    }

    /**
     * Method getter that returns a list of methods
     *
     * @return a list of methods
     */
    public ArrayList<Method> getMethods() {
        return methods;
    }

    /**
     * Method setter that sets the list of attributes
     *
     * @param Atributos is used to set the list of attributes
     */
    public void setAttributes(ArrayList<Attribute> Atributos) {
        // Keeps the given list itself, as Method does.
        this.attributes = Atributos;
    }

    /**
     * Set an attribute only if it isn't already on the attributes list yet.
     *
     * @param attributeName is an attribute's name to be checked
     */
    public void setAttributes(String attributeName) {
        setAttributes(attributeName, "");
    }

    /**
     * Set an attribute with its type only if it isn't already on the
     * attributes list yet.
     *
     * @param attributeName is an attribute's name to be checked
     * @param attributeType is the attribute's type
     */
    public void setAttributes(String attributeName, String attributeType) {
        // On a duplicate name the first attribute and its type are kept, and the new type is
        // dropped. A null name throws NullPointerException once the list has an entry.
        for (Attribute attribute : attributes) {
            if (attributeName.equals(attribute.getName())) {
                return;
            }
        }
        attributes.add(new Attribute(attributeName, attributeType));
    }

    /**
     * Set a method only if none of its name is on the methods list yet.
     *
     * @param method is the method to be checked
     */
    public void setMethods(Method method) {
        // A second method with an equal name is dropped, even if it differs in other ways.
        for (Method m : methods) {
            if (method.getName().equals(m.getName())) {
                return;
            }
        }
        methods.add(method);
    }

    /**
     * Adds a method to the methods list.
     *
     * @param method is the method to be added
     */
    public void addMethods(Method method) {
        // There is no duplicate check here, unlike setMethods, so the same name may be listed
        // twice.
        methods.add(method);
    }
}
