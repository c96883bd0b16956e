package BRINONOR;

import java.util.ArrayList;

/**
 * Class Storage_Datas_Use_Case of BRINONOR is responsible for storing all
 * that one use case holds: its name, its actors and its classes
 *
 */
public class Storage_Datas_Use_Case {

    ArrayList<String> useCase = new ArrayList<>();
    ArrayList<String> primaryActor = new ArrayList<>();
    ArrayList<String> secundaryActor = new ArrayList<>();
    /**
     * Order matters: in the tests, the class at index 0 is the use case's controller.
     */
    ArrayList<Storage_Classes> classes = new ArrayList<>();

    /**
     * Adds the name of a use case
     *
     * @param name is the name of the use case
     */
    public void addUseCase(String name) {
        useCase.add(name);
    }

    /**
     * Adds the name of a primary actor
     *
     * @param name is the name of the actor
     */
    public void addPrimaryActor(String name) {
        primaryActor.add(name);
    }

    /**
     * Adds the name of a secondary actor
     *
     * @param name is the name of the actor
     */
    public void addSecundaryActor(String name) {
        secundaryActor.add(name);
    }

    /**
     * Adds a class at the end of the classes list
     *
     * @param cls is the class to be added
     */
    public void addClasses(Storage_Classes cls) {
        classes.add(cls);
    }

    /**
     * Puts a class at an index, in place of the one there, or at the end when
     * the index is the size of the list
     *
     * @param index is the position of the class
     * @param cls is the class to be put
     */
    public void addClasses(int index, Storage_Classes cls) {
        // Any other index must be below the size, or set throws IndexOutOfBoundsException. An
        // index past the end is never appended, and the class it replaces is lost.
        if (index == classes.size()) {
            classes.add(cls);
        } else {
            classes.set(index, cls);
        }
    }

    /**
     * Method getter that returns one class
     *
     * @param index is the position of the class
     * @return the class at that position
     */
    public Storage_Classes getClasses(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
        return classes.get(index);
    }

    /**
     * Method getter that returns the list of classes
     *
     * @return the list of classes
     */
    public ArrayList<Storage_Classes> getClasse() {
        // Returns the list itself, not a copy.
        return classes;
    }
}
