package BRINONOR;

/**
 * Class Attribute of BRINONOR is responsible for storing the attributes of
 * the classes of the DSL language
 *
 */
public class Attribute {

    /**
     * Names are compared with equals in Storage_Classes.setAttributes, so case matters: "Code" and
     * "code" are two attributes.
     */
    private final String name;
    /**
     * Empty when no type is given; the attribute is then created as String.
     */
    private final String type;

    /**
     * Constructor that sets the name of attribute
     *
     * @param name is used to set the Name attribute
     */
    Attribute(String name) {
        this(name, "");
    }

    /**
     * Constructor that sets the name and type of attribute
     *
     * @param name is used to set the Name attribute
     * @param type is used to set the Type of attribute
     */
    Attribute(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Method getter that returns the attributes name
     *
     * @return the name of the attribute
     */
    public String getName() {
        return name;
    }

    /**
     * Method getter that returns the attributes type
     *
     * @return the type of the attribute
     */
    public String getType() {
        return type;
    }
}
